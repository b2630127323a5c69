// Stand-in for Compose foundation's internal TextDragObserver under a renamed name (a thin subinterface).
package app.textlayout;

import androidx.compose.foundation.text.TextDragObserver;

/** The observer a text selection gesture reports its drag to. */
public interface TextLayoutState extends TextDragObserver {
}
