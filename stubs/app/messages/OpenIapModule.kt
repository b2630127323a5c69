// expo-iap's module under the name SuspendWorkBlock gives it; the same module state as IapModule.
package app.messages

/** The expo-iap module, as [IapModule] holds it. */
typealias OpenIapModule = IapModule
