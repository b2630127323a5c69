// Compose foundation's PressGestureScope (awaiting the release of a press) under a renamed name.
package app.tasks

typealias TaskSource = androidx.compose.foundation.gestures.PressGestureScope
