// Stand-in for the renamed Compose layout state holders that ads.ValueFactory creates (kinds 2-4).
package app.layout

/** A fresh layout state, created once per remembered slot. */
class LayoutState

/** A scroll-like state holding its current [offset], starting where its creator says. */
class OffsetState(@JvmField var offset: Int)

/** Layout defaults; [SHARED] is the one instance every caller shares. */
class LayoutDefaults private constructor() {
    companion object {
        @JvmField val SHARED = LayoutDefaults()
    }
}
