// Compose foundation's Orientation (Vertical, Horizontal) under a renamed name.
package app.tasks

typealias ScrollState = androidx.compose.foundation.gestures.Orientation
