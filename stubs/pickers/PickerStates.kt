// Stand-in for Material 3's TimePickerState, the time input's state and DateRangePickerState under a renamed package (material3 is not in the build).
package pickers

/** A time picker's chosen [hour] (0..23) and [minute]. */
class TimePickerState(private var hour: Int, private var minute: Int) {
    fun hour(): Int = hour

    fun minute(): Int = minute
}

/** A time input's hour and minute, set from the picker. */
class TimeInputState(@JvmField var hour: Int, @JvmField var minute: Int) {
    fun setHour(value: Int) {
        hour = value
    }

    fun setMinute(value: Int) {
        minute = value
    }
}

/** A date range picker's selected start and end (epoch millis, null when not chosen). */
class DateRangeState {
    private var start: Long? = null
    private var end: Long? = null

    fun selectedStart(): Long? = start

    fun selectedEnd(): Long? = end

    /** Selects [start]..[end]; an end without a start, or before it, throws IllegalArgumentException. */
    fun updateSelection(start: Long?, end: Long?) {
        require(end == null || (start != null && start <= end)) { "The end date is invalid for the start date" }
        this.start = start
        this.end = end
    }
}
