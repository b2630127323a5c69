// Compose foundation's FlingBehavior under a renamed name.
package gestures

typealias ScrollSpec = androidx.compose.foundation.gestures.FlingBehavior
