// Play services' Tasks (await and the rest) under a renamed name.
package taskutil

/** Waits for and builds gms tasks. */
typealias ConfigTasks = com.google.android.gms.tasks.Tasks
