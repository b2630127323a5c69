// Kotlin's CoroutineContext and its Element under renamed names.
package context

typealias ContextHolder = kotlin.coroutines.CoroutineContext
typealias GroupInfo = kotlin.coroutines.CoroutineContext.Element
