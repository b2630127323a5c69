/*
 * Holds the optional Compose row, column and box scopes and a nested-scroll connection. Each field
 * defaults to null, and data-class equality compares all four.
 */
package app.ui.accessors

import ads.ViewCallbackHolder
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

public data class UIComposableScope(
  public val rowScope: RowScope? = null,
  public val columnScope: ColumnScope? = null,
  public val boxScope: BoxScope? = null,
  public val nestedScrollConnection: NestedScrollConnection? = null
) : ViewCallbackHolder
