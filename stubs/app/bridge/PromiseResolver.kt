// Stand-in for expo-modules-core's Promise, under another name the tree gives it.
package app.bridge

typealias PromiseResolver = app.bridge2.PromiseResolver2
