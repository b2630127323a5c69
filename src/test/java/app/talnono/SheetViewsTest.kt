/*
 * Checks the sheet view classes. TrueSheetContainerView and TrueSheetContentView report to a
 * SheetRootView delegate. The root records the container height and forwards real changes to its
 * sheetDelegate's handleSizeChange, which is counted here in sizeChanges. SheetEventCallback of
 * kind 0 sends topFocus only while the sheet's controller is presented and not dismissing.
 */
package app.talnono

import android.view.View
import android.widget.FrameLayout
import com.facebook.react.uimanager.events.Event
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.RecordingEventDispatcher

@RunWith(RobolectricTestRunner::class)
class SheetViewsTest {
    private val context = RuntimeEnvironment.getApplication()
    private var sizeChanges = 0
    // attachViewToParent skips ReactViewGroup's addView, which reads react-android's resource ids.
    private val root = object : SheetRootView(context) {
        fun adopt(child: View) = attachViewToParent(child, 0, LayoutParams(0, 0))
    }.apply {
        // The sheet delegate only counts handleSizeChange calls, so sizeChanges shows how many
        // changes reached it.
        sheetDelegate = object : SheetView(context) {
            override fun handleSizeChange() { sizeChanges++ }
        }
    }

    @Test
    fun containerNotifiesOnlyRealSizeChanges() {
        val container = TrueSheetContainerView(context).apply { delegate = root }
        // Going from 0 by 0 to 100 by 200 is a change; the repeat with equal old and new sizes is
        // not, and the move to 300 is a change, which gives two.
        container.onSizeChanged(100, 200, 0, 0)
        container.onSizeChanged(100, 200, 100, 200)
        assertEquals(200, root.containerHeight)
        container.onSizeChanged(100, 300, 100, 200)
        assertEquals(300, root.containerHeight)
        assertEquals(2, sizeChanges)
    }

    @Test
    fun contentFindsItsRootThroughParentsAndNotifiesChangedLayouts() {
        val content = TrueSheetContentView(context)
        val middle = FrameLayout(context).apply { addView(content) }
        // Before the content has a root ancestor, attaching finds nothing and leaves the delegate
        // null.
        content.attachToParentSheet()
        assertNull(content.delegate)
        root.adopt(middle)
        // Once root adopts middle, layout finds root by walking from content to middle to root,
        // and an unchanged layout notifies nothing.
        content.onLayout(false, 0, 0, 10, 10)
        assertSame(root, content.delegate)
        assertEquals(0, sizeChanges)
        // A changed layout notifies exactly once.
        content.onLayout(true, 0, 0, 10, 20)
        assertEquals(1, sizeChanges)
    }

    @Test
    fun focusEventGoesOutOnlyWhilePresentedAndNotDismissing() {
        val sent = mutableListOf<Event<*>>()
        val sheet = SheetView(context).apply {
            id = 7
            eventDispatcher = RecordingEventDispatcher(sent)
        }
        // The first call comes before any controller state is set, and the call while dismissing
        // also sends nothing.
        SheetEventCallback(sheet, 0).invoke()
        controllerState(sheet, presented = true, dismissing = true)
        SheetEventCallback(sheet, 0).invoke()
        assertEquals(0, sent.size)
        controllerState(sheet, presented = true, dismissing = false)
        SheetEventCallback(sheet, 0).invoke()
        // The event carries the name topFocus and the sheet's id 7 as its view tag.
        assertEquals(listOf("topFocus" to 7), sent.map { it.eventName to it.viewTag })
        // Kind 1 leaves the controller's delegate null.
        SheetEventCallback(sheet, 1).invoke()
        assertNull(sheet.controller.delegate)
    }

    private fun controllerState(sheet: SheetView, presented: Boolean, dismissing: Boolean) {
        sheet.controller.presented = presented
        sheet.controller.dismissing = dismissing
    }
}
