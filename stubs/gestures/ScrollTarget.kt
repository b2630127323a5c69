// Compose foundation's ScrollableState under a renamed name.
package gestures

typealias ScrollTarget = androidx.compose.foundation.gestures.ScrollableState
