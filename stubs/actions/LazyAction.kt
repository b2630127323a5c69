// Stand-in for the shrinker's name of Kotlin's Function0 under the package `actions`.
package actions

typealias LazyAction = callbacks.LazyAction
