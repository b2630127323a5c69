package com.minolia.parental_control_manager

import org.json.JSONArray
import android.content.Context

/**
 * Hosts that website blocking never blocks, in block and allow mode alike: the device's own local
 * host, plus the hosts stored under "exempt_hosts" in the parental store as a JSON array.
 */
object WebsiteBlockerExemptions {
    val SYSTEM_EXEMPT_HOSTS: Set<String> = setOf("localhost")

    /** An absent or unparsable list gives no hosts. */
    fun getDynamicExemptHosts(context: Context): List<String> = try {
        val array = JSONArray(MmkvStore.parental(context).decodeString("exempt_hosts", "[]") ?: "[]")
        (0 until array.length()).map { array.getString(it) }.filter { it.isNotBlank() }
    } catch (e: Exception) {
        DebugLog.e("WebsiteBlockerExemptions", "Ignoring corrupt exempt hosts", e)
        emptyList()
    }
}
