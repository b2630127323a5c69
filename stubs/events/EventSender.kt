// expo-modules-core's Module, as an event sender, under a renamed name.
package events

typealias EventSender = expo.modules.kotlin.modules.Module
