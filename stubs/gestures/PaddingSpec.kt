// Compose foundation's BringIntoViewSpec under a renamed name.
package gestures

typealias PaddingSpec = androidx.compose.foundation.gestures.BringIntoViewSpec
