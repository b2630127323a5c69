// Stand-in for the shrinker's name of Kotlin's Function0 under the package `action`.
package action

typealias LazyAction = callbacks.LazyAction
