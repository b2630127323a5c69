// A chained step run before a task completes: java.lang.Runnable under a renamed name.
package tasks

/** A step to run. */
typealias PendingAction = Runnable
