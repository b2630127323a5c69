// expo-modules-core's AppContextProvider under a renamed package (the tree's modules.AppContextHolder).
package app.modules

typealias AppContextHolder = modules.AppContextHolder
