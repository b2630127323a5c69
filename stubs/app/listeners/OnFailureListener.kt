// Play services Tasks' OnFailureListener under a renamed package.
package app.listeners

typealias OnFailureListener = com.google.android.gms.tasks.OnFailureListener
