// Stand-in for the shrunk name of Kotlin's Function0 (a lazy value or deferred action).
package xf

typealias a_2 = () -> Any?
