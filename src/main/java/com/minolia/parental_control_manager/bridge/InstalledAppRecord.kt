/*
 * Describes one installed app as a value record; built with no arguments it has an empty name and
 * id, category "other" and isSystemApp false.
 */
package com.minolia.parental_control_manager.bridge

import converters.ViewEvent
import records.ComponentTarget
import records.Introspectable

@ViewEvent
data class InstalledAppRecord(
  @ComponentTarget val appName: String = "",
  @ComponentTarget val appId: String = "",
  @ComponentTarget val category: String = "other",
  @ComponentTarget val isSystemApp: Boolean = false,
) : Introspectable
