// kotlinx-coroutines' launch under another renamed package (the tree's app.coroutines.Builders).
package coroutines

typealias CoroutineBuilders = app.coroutines.Builders
