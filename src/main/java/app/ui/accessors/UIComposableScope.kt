package app.ui.accessors

import ads.ViewCallbackHolder

/**
 * Every scope defaults to null, so any subset may be given.
 */
public data class UIComposableScope(
  public val rowScope: K.D0_2? = null,
  public val columnScope: K.A_2? = null,
  public val boxScope: K.w_2? = null,
  public val nestedScrollConnection: Y0.a_2? = null
) : ViewCallbackHolder
