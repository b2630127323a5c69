// Compose foundation's BringIntoViewRequester under a shrunk name.
package P

/** BringIntoViewRequester. */
typealias c_2 = androidx.compose.foundation.relocation.BringIntoViewRequester
