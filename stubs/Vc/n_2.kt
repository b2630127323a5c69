// Stand-in for the shrunk name of expo-modules-core's Promise.
package Vc

typealias n_2 = app.bridge2.PromiseResolver2
