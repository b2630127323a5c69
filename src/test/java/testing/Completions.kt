package testing

import app.continuation.ResumeHandle
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** A completion for suspend frames called directly: it ignores how they end; the tests read their effects. */
val completion: ResumeHandle = object : ResumeHandle {
    override val context: CoroutineContext = EmptyCoroutineContext
    override fun resumeWith(result: Result<Any?>) {}
}
