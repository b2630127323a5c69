// Stand-in for Kotlin's Continuation under a renamed name, as Java frames name it (a thin subinterface).
package app.continuation;

import kotlin.coroutines.Continuation;

/** A continuation that takes any result. */
public interface ResumeHandle extends Continuation<Object> {
}
