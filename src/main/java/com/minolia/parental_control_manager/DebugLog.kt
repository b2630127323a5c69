package com.minolia.parental_control_manager

import android.app.Application
import android.content.pm.ApplicationInfo
import android.util.Log

/**
 * DebugLog provides a centralized logging utility that respects the app's debug/release state.
 * 
 * Usage:
 * - Use DebugLog.d() for debug messages (only shown in debug builds)
 * - Use DebugLog.e() for error messages (always shown in all builds)
 * - Use DebugLog.i() for info messages (only shown in debug builds)
 * - Use DebugLog.v() for verbose messages (only shown in debug builds)
 * 
 * This approach ensures that sensitive information is not logged in release builds
 * while still allowing critical errors to be tracked when needed.
 */
object DebugLog {
    // Detect debug state from the host app's debuggable flag at runtime.
    private val DEBUG: Boolean by lazy { debugDelegate() }

    internal fun debugDelegate(): Boolean {
        // Runs once, through the lazy DEBUG property, so the answer found on the first d, i, v or
        // w call stays fixed for the life of the process.
        return try {
            val activityThreadClass = Class.forName("android.app.ActivityThread")
            // currentApplication is static, so it is invoked with a null receiver; the safe cast
            // gives null instead of throwing when the result is not an Application.
            val currentApplication = activityThreadClass.getMethod("currentApplication").invoke(null) as? Application
            val appInfo = currentApplication?.applicationInfo
            // A missing application or application info counts as a release build
            appInfo != null && (appInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        } catch (_: Exception) {
            // Any reflection failure counts as a release build, leaving only e() output.
            false
        }
    }
    
    /**
     * Debug level logging - only logs in debug builds
     */
    fun d(tag: String, message: String) {
        if (DEBUG) Log.d(tag, message)
    }
    
    /**
     * Error level logging - logs in all build types for critical errors
     */
    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }
    
    /**
     * Info level logging - only logs in debug builds
     */
    fun i(tag: String, message: String) {
        if (DEBUG) Log.i(tag, message)
    }
    
    /**
     * Verbose level logging - only logs in debug builds
     */
    fun v(tag: String, message: String) {
        if (DEBUG) Log.v(tag, message)
    }
    
    /**
     * Warning level logging - only logs in debug builds
     */
    fun w(tag: String, message: String) {
        if (DEBUG) Log.w(tag, message)
    }
    
    /**
     * Error level logging with throwable - logs in all build types
     */
    fun e(tag: String, message: String, throwable: Throwable) {
        Log.e(tag, message, throwable)
    }
    
    /**
     * Warning level logging with throwable - only logs in debug builds
     */
    fun w(tag: String, message: String, throwable: Throwable) {
        if (DEBUG) Log.w(tag, message, throwable)
    }
}
