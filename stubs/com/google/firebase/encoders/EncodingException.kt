// Stand-in for firebase-encoders' EncodingException (the artifact isn't in the build).
package com.google.firebase.encoders

/** Thrown when a value can't be encoded. */
class EncodingException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
