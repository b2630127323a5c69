/*
 * Kinds of schedule; Schedule.isActive and isExpired branch on each one.
 */
package com.minolia.parental_control_manager

enum class ScheduleType {
    DAILY,
    INSTANT,
    USAGE_LIMIT
}
