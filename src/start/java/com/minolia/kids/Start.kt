package com.minolia.kids

import android.accessibilityservice.AccessibilityService
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import app.bridge2.PromiseResolver
import com.minolia.parental_control_manager.AppBlockerService
import expo.modules.kotlin.JsPromise
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.system.exitProcess

/**
 * The README's start command: runs the app under Robolectric, then plays the JS side, calling
 * `Module.function` with a JSON array of arguments for each call given on the command line and
 * printing each result, error and event.
 */
@RunWith(org.robolectric.RobolectricTestRunner::class)
class Start {
    @Test
    fun run() {
        val args = System.getProperty(ARGS).orEmpty().split('\u0000').filter { it.isNotEmpty() }
        var url: String? = null
        var accessibility = false
        val calls = mutableListOf<Pair<String, String>>()
        var i = 0
        while (i < args.size) {
            val arg = args[i++]
            when {
                arg == "--url" -> url = args[i++]
                arg == "--accessibility" -> accessibility = true
                i < args.size && args[i].trimStart().startsWith("[") -> calls += arg to args[i++]
                else -> calls += arg to "[]"
            }
        }
        val app = RuntimeEnvironment.getApplication()
        if (accessibility) {
            // As Android does once the user turns the blocker on in Settings: record it, start it, connect it.
            val service = ComponentName(app, AppBlockerService::class.java).flattenToString()
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, service)
            val blocker = Robolectric.setupService(AppBlockerService::class.java)
            AccessibilityService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(blocker)
        }
        val intent = Intent(app, MainActivity::class.java).apply {
            if (url == null) {
                action = Intent.ACTION_MAIN
                addCategory(Intent.CATEGORY_LAUNCHER)
            } else {
                action = Intent.ACTION_VIEW
                data = Uri.parse(url)
            }
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val appContext = (app as MainApplication).appContext
        appContext.eventListener = { module, event, body -> println("event $module.$event ${json(body)}") }
        for (module in appContext.moduleNames) {
            appContext.definition(module).events.forEach { appContext.startObserving(module, it) }
        }
        for ((call, json) in calls) {
            val module = call.substringBeforeLast('.')
            val function = call.substringAfterLast('.')
            val promise = JsPromise()
            appContext.callFunction(module, function, fromJson(JSONArray(json)) as List<Any?>, PromiseResolver(promise))
            val deadline = System.currentTimeMillis() + 15_000
            while (!promise.isSettled && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                promise.await(10)
            }
            shadowOf(Looper.getMainLooper()).idle()
            when {
                !promise.isSettled -> println("$call($json) !! not settled within 15 s")
                promise.errorCode != null -> println("$call($json) !! ${promise.errorCode}: ${promise.errorMessage}")
                else -> println("$call($json) -> ${json(promise.value)}")
            }
        }
        if (controller.get().isFinishing) println("MainActivity finished")
        controller.pause().stop().destroy()
    }

    private fun fromJson(value: Any?): Any? = when (value) {
        JSONObject.NULL -> null
        is JSONArray -> (0 until value.length()).map { fromJson(value.get(it)) }
        is JSONObject -> value.keys().asSequence().associateWith { fromJson(value.get(it)) }
        else -> value
    }

    private fun json(value: Any?): String = when (value) {
        null -> "null"
        is String -> JSONObject.quote(value)
        is Map<*, *> -> JSONObject(value).toString()
        is Collection<*> -> JSONArray(value).toString()
        else -> value.toString()
    }

    companion object {
        private const val ARGS = "start.args"

        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty(ARGS, args.joinToString("\u0000"))
            val result = JUnitCore().run(Start::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
