/*
 * Holds the accessibility, usage-stats and screen-time flags as an internal value record; each
 * flag is false unless set.
 */
package com.minolia.parental_control_manager.bridge

import converters.ViewEvent
import records.ComponentTarget
import records.Introspectable

@ViewEvent
internal data class ParentalPermissionsRecord(
  @ComponentTarget val accessibility: Boolean = false,
  @ComponentTarget val usageStats: Boolean = false,
  @ComponentTarget val screenTimeAuthorized: Boolean = false,
) : Introspectable
