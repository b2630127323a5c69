// Stand-in for react-native-true-sheet's view managers (npm only); no sheet is drawn here.
package com.lodev09.truesheet

import android.widget.FrameLayout
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager

/** The `TrueSheetView` view manager; its views are plain containers. */
class TrueSheetViewManager : ViewGroupManager<FrameLayout>() {
    override fun getName() = "TrueSheetView"

    override fun createViewInstance(context: ThemedReactContext) = FrameLayout(context)
}

/** The `TrueSheetContainerView` view manager; its views are plain containers. */
class TrueSheetContainerViewManager : ViewGroupManager<FrameLayout>() {
    override fun getName() = "TrueSheetContainerView"

    override fun createViewInstance(context: ThemedReactContext) = FrameLayout(context)
}

/** The `TrueSheetContentView` view manager; its views are plain containers. */
class TrueSheetContentViewManager : ViewGroupManager<FrameLayout>() {
    override fun getName() = "TrueSheetContentView"

    override fun createViewInstance(context: ThemedReactContext) = FrameLayout(context)
}

/** The `TrueSheetHeaderView` view manager; its views are plain containers. */
class TrueSheetHeaderViewManager : ViewGroupManager<FrameLayout>() {
    override fun getName() = "TrueSheetHeaderView"

    override fun createViewInstance(context: ThemedReactContext) = FrameLayout(context)
}

/** The `TrueSheetFooterView` view manager; its views are plain containers. */
class TrueSheetFooterViewManager : ViewGroupManager<FrameLayout>() {
    override fun getName() = "TrueSheetFooterView"

    override fun createViewInstance(context: ThemedReactContext) = FrameLayout(context)
}

/** The `TrueSheetPeekView` view manager; its views are plain containers. */
class TrueSheetPeekViewManager : ViewGroupManager<FrameLayout>() {
    override fun getName() = "TrueSheetPeekView"

    override fun createViewInstance(context: ThemedReactContext) = FrameLayout(context)
}
