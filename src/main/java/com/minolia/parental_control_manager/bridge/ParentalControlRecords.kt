/*
 * Maps an AppDetail to an AppDetailRecord by copying only its name and id.
 */
package com.minolia.parental_control_manager.bridge

import com.minolia.parental_control_manager.AppDetail

internal fun AppDetail.toRecord(): AppDetailRecord {
  return AppDetailRecord(this.appName, this.appId)
}
