/*
 * Models a blocking schedule that has a name, a start and end time and one of three kinds,
 * optionally with a usage limit in seconds. isActive and isExpired test it against the current
 * clock. toJson and fromJson round-trip it as a JSON object string. Both use the same zone-less
 * local-time pattern, so times survive a round trip under the same default time zone but lose
 * their milliseconds.
 */
package com.minolia.parental_control_manager

import org.json.JSONException
import org.json.JSONObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

data class Schedule(
    val id: String,
    val name: String,
    val type: ScheduleType,
    val startTime: Date,
    val endTime: Date,
    val usageLimitSeconds: Int? = null
) {
    fun isActive(): Boolean {
        val now = Date()
        return when (type) {
            ScheduleType.DAILY -> {
                val cal = Calendar.getInstance()
                // DAILY ignores the date and compares only minutes since midnight, so a schedule
                // created on any day repeats every day.
                val currentMinutes = cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE)
                val startMinutes = Calendar.getInstance().apply { time = startTime }.let { it.get(Calendar.HOUR_OF_DAY) * 60 + it.get(Calendar.MINUTE) }
                val endMinutes = Calendar.getInstance().apply { time = endTime }.let { it.get(Calendar.HOUR_OF_DAY) * 60 + it.get(Calendar.MINUTE) }
                // When start is later than end, the window wraps past midnight. Example: start
                // 22:00 (1320) and end 07:00 (420) match 23:30 (1410 >= 1320) and 06:59 (419 <=
                // 420). Both ends are inclusive, so the whole end minute counts as active.
                if (startMinutes <= endMinutes) currentMinutes in startMinutes..endMinutes
                else currentMinutes >= startMinutes || currentMinutes <= endMinutes
            }
            // The comparisons are strict, so the exact start and end instants are not active.
            ScheduleType.INSTANT -> now.after(startTime) && now.before(endTime)
            // The times are ignored here, so a usage-limit schedule is always reported active.
            ScheduleType.USAGE_LIMIT -> true
        }
    }

    fun isExpired(): Boolean {
        val now = Date()
        return when(type) {
            // Only INSTANT schedules can expire; DAILY and USAGE_LIMIT always return false.
            ScheduleType.INSTANT -> now.after(endTime)
            else -> false
        }
    }

    fun toJson(): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val jsonObject = JSONObject().apply {
            put("id", id)
            put("name", name)
            put("startTime", formatter.format(startTime))
            put("endTime", formatter.format(endTime))
            put("type", type.name)
            // The key is omitted when the limit is null; fromJson checks for the key with has() to
            // restore null.
            if (usageLimitSeconds != null) {
                put("usageLimitSeconds", usageLimitSeconds)
            }
        }
        return jsonObject.toString()
    }

    companion object {
        /**
         * Also fails with IllegalArgumentException from valueOf when the stored type name is not
         * an enum constant, for example after one is renamed.
         */
        @Throws(ParseException::class, JSONException::class)
        fun fromJson(jsonString: String): Schedule {
            val jsonObject = JSONObject(jsonString)
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            return Schedule(
                id = jsonObject.getString("id"),
                name = jsonObject.getString("name"),
                type = ScheduleType.valueOf(jsonObject.getString("type")),
                startTime = formatter.parse(jsonObject.getString("startTime"))!!,
                endTime = formatter.parse(jsonObject.getString("endTime"))!!,
                usageLimitSeconds = if (jsonObject.has("usageLimitSeconds")) jsonObject.getInt("usageLimitSeconds") else null
            )
        }
    }
}
