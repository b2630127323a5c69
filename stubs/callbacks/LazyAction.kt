// Stand-in for the shrinker's name of Kotlin's Function0 (a lazy value or deferred action).
package callbacks

typealias LazyAction = () -> Any?
