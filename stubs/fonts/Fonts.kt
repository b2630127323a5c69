// Stand-in for Compose's font family resolver and its request under the renamed package `fonts`.
package fonts

import androidx.compose.runtime.State

/** A font to resolve: family, weight, style, synthesis and platform extra. */
data class FontRequest(val family: Any?, val weight: Any?, val style: Int, val synthesis: Int, val extra: Any?)

/** Resolves a request to a typeface state. */
fun interface FontResolver {
    fun resolve(request: FontRequest): State<Any?>
}
