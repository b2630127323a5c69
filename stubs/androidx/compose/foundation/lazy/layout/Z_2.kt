// Stand-in for Compose foundation's LazySaveableStateHolder (internal) under its shrunk name: the keys it composed, `C`.
package androidx.compose.foundation.lazy.layout

/** A saveable-state holder over [holder] and [registry], restored from [restored]; [C] holds the composed keys. */
class Z_2(val holder: B0.h_2?, val restored: Map<*, *>?, val registry: B0.f_2?) {
    @JvmField
    val C = w.K_2()
}
