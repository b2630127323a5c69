package com.minolia.parental_control_manager

import org.json.JSONObject

/**
 * Stored with the keys appName and appId. fromJson throws JSONException when either key is missing
 * or null.
 */
data class AppDetail(
    val appName: String, // App name
    val appId: String

    )
{

    // Convert AppDetail object to JSON
    fun toJson(): JSONObject {
        val json = JSONObject()
        json.put("appName", appName)
        json.put("appId", appId)

        return json
    }

    companion object {
        // Convert JSON to AppDetail object
        fun fromJson(jsonObject: JSONObject): AppDetail {
            return AppDetail(
                appName = jsonObject.getString("appName"),
                appId = jsonObject.getString("appId")
            )
        }
    }
}
