// Stand-in for expo-modules-core's ModulesProvider, under the name the tree gives it here.
package app.bridge2

/** The provider of the app's module classes that an AppContext is built from. */
typealias BillingClientFactory = expo.modules.kotlin.ModulesProvider
