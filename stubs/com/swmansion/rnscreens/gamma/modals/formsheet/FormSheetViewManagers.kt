// Stand-in for react-native-screens' form-sheet view managers (npm only); no sheet is shown here.
package com.swmansion.rnscreens.gamma.modals.formsheet

import android.widget.FrameLayout
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager

/** The `RNSFormSheetHost` view manager; its views are plain containers. */
class FormSheetHostViewManager : ViewGroupManager<FrameLayout>() {
    override fun getName() = "RNSFormSheetHost"

    override fun createViewInstance(context: ThemedReactContext) = FrameLayout(context)
}

/** The `RNSFormSheetContentWrapper` view manager; its views are plain containers. */
class FormSheetContentWrapperViewManager : ViewGroupManager<FrameLayout>() {
    override fun getName() = "RNSFormSheetContentWrapper"

    override fun createViewInstance(context: ThemedReactContext) = FrameLayout(context)
}
