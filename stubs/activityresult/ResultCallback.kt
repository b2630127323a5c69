// Stand-in for androidx.activity's ActivityResultCallback under the renamed package `activityresult`.
package activityresult

/** ActivityResultCallback of any result. */
typealias ResultCallback = androidx.activity.result.ActivityResultCallback<Any?>
