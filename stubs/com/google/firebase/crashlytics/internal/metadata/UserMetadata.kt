// Stand-in for Crashlytics' UserMetadata (firebase-crashlytics is not served); the body of its shrunk `b` isn't in the tree.
package com.google.firebase.crashlytics.internal.metadata

/** A session's user metadata; [rollouts] holds the last rollout list written. */
class UserMetadata {
    @Volatile
    var rollouts: List<*> = emptyList<Any?>()

    companion object {
        /** Writes the rollout list to the metadata. */
        @JvmStatic
        fun b(metadata: UserMetadata, rollouts: List<*>) {
            metadata.rollouts = rollouts
        }
    }
}
