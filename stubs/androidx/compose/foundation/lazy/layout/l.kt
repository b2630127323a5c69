// Stand-in for a shrunk item type of Compose foundation's lazy layout (the items a pinned-items vector holds).
package androidx.compose.foundation.lazy.layout

/** One pinned lazy-layout item. */
class l
