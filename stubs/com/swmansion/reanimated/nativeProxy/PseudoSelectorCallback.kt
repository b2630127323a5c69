// react-native-reanimated's pseudo-selector callback (npm only).
package com.swmansion.reanimated.nativeProxy

import android.view.View

/** Told when a view's pseudo-selector state is to be applied. */
fun interface PseudoSelectorCallback {
    fun onPseudoSelector(view: View)
}
