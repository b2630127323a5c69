// Stand-in for expo-modules-core's AppContextProvider under the package `appcontext`.
package appcontext

typealias AppContextHolder = modules.AppContextHolder
