// Compose runtime's ShouldPauseCallback under a renamed name.
package app.signal

typealias PauseSignal = androidx.compose.runtime.ShouldPauseCallback
