// Stand-in for the @expo/ui event records (npm only) that the Compose views send, with the fields each one carries.
package expo.modules.ui

import descriptors.Record

/** A checkbox's or switch's new checked state. */
class CheckedChangeEvent(val checked: Boolean) : Record

/** An event that carries one value. */
class GenericEventPayload1(val value: Any?) : Record

/** The pager's current page changed. */
class HorizontalPagerCurrentPageChangeEvent(val currentPage: Int) : Record

/** The user started or stopped dragging the pager. */
class HorizontalPagerDragInteractionEvent(val isDragged: Boolean) : Record

/** The pager scrolled: the current page and how far it is off its snapped position. */
class HorizontalPagerPageScrollEvent(val currentPage: Int, val currentPageOffsetFraction: Float) : Record

/** The pager started or stopped scrolling. */
class HorizontalPagerScrollInProgressChangeEvent(val isScrollInProgress: Boolean) : Record
