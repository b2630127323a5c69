package com.minolia.kids

import android.accessibilityservice.AccessibilityService
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.app.admin.DevicePolicyManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.ListView
import android.widget.SearchView
import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import app.bridge2.PromiseResolver
import com.minolia.parental_control_manager.AppBlockerService
import com.minolia.parental_control_manager.BrowserUrlExtractor
import com.minolia.parental_control_manager.R
import com.minolia.parental_control_manager.UninstallProtection
import expo.modules.kotlin.JsPromise
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassVisitor
import org.objectweb.asm.MethodVisitor
import org.objectweb.asm.Opcodes
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowSystem
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import kotlin.system.exitProcess

/**
 * The README's start command: runs the app under Robolectric, then plays the JS side, calling
 * `Module.function` with a JSON array of arguments for each call given on the command line and
 * printing each result, error and event.
 */
@RunWith(org.robolectric.RobolectricTestRunner::class)
// The blocker's wall clock (System.currentTimeMillis) follows the device's clock, as its SystemClock does.
@Config(instrumentedPackages = ["com.minolia.parental_control_manager."])
class Start {
    @Test
    fun run() {
        val args = System.getProperty(ARGS).orEmpty().split('\u0000').dropLast(1)
        var url: String? = null
        var served = ""
        val denied = mutableListOf<String>()
        var accessibility = false
        var recents = false
        val calls = mutableListOf<Pair<String, String>>()
        var i = 0
        while (i < args.size) {
            val arg = args[i++]
            when {
                arg == "--url" -> url = args[i++]
                // Before the first call or step the blocker is on as the app starts; later, it is turned on at that place.
                arg == "--accessibility" -> if (calls.isEmpty()) accessibility = true else calls += arg to ""
                arg == "--recents" -> recents = true
                arg == "--serve" -> served = serve(File(args[i++]))
                arg == "--deny" -> denied += args[i++]
                arg in listOf("--tap", "--save", "--close", "--admin", "--boot") -> calls += arg to ""
                arg in listOf("--sensor", "--setting", "--install", "--search", "--check", "--wait", "--disable") -> calls += arg to args[i++]
                arg == "--open" -> calls += arg to args[i++] + " " + (if (i < args.size && args[i].trimStart().startsWith("[")) args[i++] else "[]")
                arg == "--browse" -> calls += arg to args[i++] + " " + args[i++]
                arg == "--view" -> calls += arg to args[i++] + " " + (if (i < args.size && args[i].trimStart().startsWith("{")) args[i++] else "{}")
                i < args.size && args[i].trimStart().startsWith("[") -> calls += arg to args[i++].replace("@serve", served)
                else -> calls += arg to "[]"
            }
        }
        val app = RuntimeEnvironment.getApplication()
        // The device's clock reads the time now (and so it has been up for a while: the blocker's debounces measure from boot).
        ShadowSystemClock.advanceBy(Duration.ofMillis(System.currentTimeMillis()))
        // The device: the manifest's permissions granted but the denied ones, and an accelerometer.
        val requested = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS)
        shadowOf(app).grantPermissions(*requested.requestedPermissions!!.filter { p -> denied.none { p.endsWith(it) } }.toTypedArray())
        val sensors = app.getSystemService(SensorManager::class.java)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensors).addSensor(accelerometer)
        // The device has only the activities it resolves: the app's own, the installed apps' and these Settings screens.
        shadowOf(app).checkActivities(true)
        mapOf(Settings.ACTION_SETTINGS to ".Settings", Settings.ACTION_ACCESSIBILITY_SETTINGS to ".Settings\$AccessibilitySettingsActivity",
            Settings.ACTION_USAGE_ACCESS_SETTINGS to ".Settings\$UsageAccessSettingsActivity", DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN to ".DeviceAdminAdd",
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS to ".applications.InstalledAppDetails").forEach { (action, cls) ->
            val page = ComponentName(SETTINGS, SETTINGS + cls)
            shadowOf(app.packageManager).addActivityIfNotPresent(page)
            shadowOf(app.packageManager).addIntentFilterForActivity(page, IntentFilter(action).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                if (action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS) addDataScheme("package")
            })
        }
        var blocker: AppBlockerService? = null
        // As Android does once the user turns the blocker on in Settings: record it, start it, connect it.
        fun connect() {
            val service = ComponentName(app, AppBlockerService::class.java).flattenToString()
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, service)
            blocker = Robolectric.setupService(AppBlockerService::class.java)
            AccessibilityService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(blocker)
        }
        if (accessibility) connect()
        val intent = Intent(app, MainActivity::class.java).apply {
            if (url == null) {
                action = Intent.ACTION_MAIN
                addCategory(Intent.CATEGORY_LAUNCHER)
            } else {
                action = Intent.ACTION_VIEW
                data = Uri.parse(url)
            }
            if (recents) addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)
        }
        val appContext = (app as MainApplication).appContext
        appContext.eventListener = { module, event, body -> println("event $module.$event ${json(body)}") }
        // The JS side observes every event while the activity lives.
        fun observe(start: Boolean) = appContext.moduleNames.forEach { module ->
            appContext.definition(module).events.forEach {
                if (start) appContext.startObserving(module, it) else appContext.stopObserving(module, it)
            }
        }
        var controller: ActivityController<MainActivity>? =
            Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { observe(true) }
        // Calls whose promise is still pending (e.g. on a dialog that waits for a tap): printed as they settle.
        val pending = mutableListOf<Pair<String, JsPromise>>()
        val installed = mutableListOf<String>()
        val pm = app.packageManager
        val launcher = ComponentName(app, MainActivity::class.java)
        var launcherState = pm.getComponentEnabledSetting(launcher)
        var actions = 0
        var toasts = 0
        var adminRequest: ComponentName? = null
        val usage = shadowOf(app.getSystemService(UsageStatsManager::class.java))
        // Today's usage stats: one record a package, holding its running total (the framework adds records it reads together).
        val records = mutableMapOf<String, UsageStats>()
        var front: String? = null
        var frontSince = 0L
        // An app comes to the front showing [root]: the usage events record it resumed and the app it covers paused (its
        // time in front counted), and the blocker, if connected, gets the accessibility event of its window.
        fun show(pkg: String, cls: String?, root: AccessibilityNodeInfo, type: Int) {
            val now = ShadowSystem.currentTimeMillis()
            if (pkg != front) {
                front?.let {
                    usage.addEvent(it, now, UsageEvents.Event.ACTIVITY_PAUSED)
                    val session = UsageStatsBuilder.newBuilder().setPackageName(it)
                        .setFirstTimeStamp(frontSince).setLastTimeStamp(now).setTotalTimeInForeground(now - frontSince).build()
                    val record = records[it]
                    if (record != null) record.add(session) else {
                        records[it] = session
                        usage.addUsageStats(UsageStatsManager.INTERVAL_BEST, session)
                    }
                }
                usage.addEvent(pkg, now, UsageEvents.Event.ACTIVITY_RESUMED)
                front = pkg
                frontSince = now
            }
            val service = blocker ?: return
            shadowOf(service).setRootInActiveWindow(root)
            service.onAccessibilityEvent(AccessibilityEvent(type).apply { packageName = pkg; className = cls })
        }
        // As the system does, a finished activity is destroyed once the step is over.
        fun settle() {
            shadowOf(Looper.getMainLooper()).idle()
            blocker?.let { repeat(3) { _ -> shadowOf(it.workerHandler!!.looper).idle(); shadowOf(Looper.getMainLooper()).idle() } }
            // What the device shows anew: the blocker's global actions (HOME brings the launcher to the front),
            // Toasts, the activities started, the launcher activity's enabled state.
            blocker?.let { shadowOf(it).globalActionsPerformed.drop(actions) }.orEmpty().forEach {
                actions++
                val name = mapOf(AccessibilityService.GLOBAL_ACTION_BACK to "BACK", AccessibilityService.GLOBAL_ACTION_HOME to "HOME",
                    AccessibilityService.GLOBAL_ACTION_RECENTS to "RECENTS")[it] ?: "$it"
                println("global action $name")
                if (name == "HOME") show(LAUNCHER, null, tree(emptyList()), AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED)
            }
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount()
                println("toast \"${ShadowToast.getTextOfLatestToast()}\"")
            }
            generateSequence { shadowOf(app).nextStartedActivity }.forEach {
                println("started ${it.action} ${it.data ?: it.component?.flattenToShortString() ?: ""}".trim())
                if (it.action == DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN) {
                    adminRequest = it.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, ComponentName::class.java)
                }
            }
            pm.getComponentEnabledSetting(launcher).takeIf { it != launcherState }?.let {
                launcherState = it
                println("MainActivity " + (listOf("default", "enabled").getOrNull(it) ?: "disabled"))
            }
            pending.filter { it.second.isSettled }.forEach { (call, promise) ->
                pending.remove(call to promise)
                if (promise.errorCode != null) println("$call !! ${promise.errorCode}: ${promise.errorMessage}")
                else println("$call -> ${json(promise.value)}")
            }
            val current = controller ?: return screen.report(app, null)
            if (current.get().isFinishing) {
                observe(false)
                current.pause().stop().destroy()
                println("MainActivity finished")
                controller = null
            }
            screen.report(app, current.get())
        }
        for ((call, json) in calls) {
            if (call.startsWith("--")) {
                when (call) {
                    // A tap on the last notification: a new intent for the running activity, or the
                    // activity's start when there is none.
                    "--tap" -> {
                        val posted = screen.lastPosted ?: run { println("tap: no notification"); continue }
                        posted.contentIntent.send()
                        val tapped = shadowOf(app).nextStartedActivity
                        println("tap: ${tapped.action} for ${tapped.component?.shortClassName}")
                        controller?.newIntent(tapped) ?: run {
                            controller = Robolectric.buildActivity(MainActivity::class.java, tapped).setup()
                            observe(true)
                        }
                    }
                    "--sensor" -> {
                        println("sensor $json")
                        val g = if (json == "landscape") floatArrayOf(9.8f, 0f, 0f) else floatArrayOf(0f, 9.8f, 0f)
                        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, g).build())
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                    }
                    "--setting" -> {
                        println("setting $json")
                        Settings.System.putInt(app.contentResolver, json.substringBefore('='), json.substringAfter('=').toInt())
                    }
                    "--install" -> {
                        val pkg = json.substringBefore('=')
                        val label = json.substringAfter('=').substringBefore(':')
                        // Category names as the module reports them, in the order of ApplicationInfo.CATEGORY_* (-1: undefined).
                        val category = listOf("games", "audio", "video", "images", "social", "news", "maps", "productivity", "accessibility")
                            .indexOf(json.substringAfter(':', ""))
                        val info = ApplicationInfo().apply { packageName = pkg; name = label; nonLocalizedLabel = label; this.category = category }
                        val pm = shadowOf(app.packageManager)
                        pm.installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = info })
                        pm.setUnbadgedApplicationIcon(pkg, ColorDrawable(0xff000000.toInt() or (pkg.hashCode() and 0xffffff)))
                        pm.addActivityIfNotPresent(ComponentName(pkg, "$pkg.Main"))
                        pm.addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), ResolveInfo().apply {
                            activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main"; applicationInfo = info }
                        })
                        installed += pkg
                        println("installed $pkg \"$label\" category $category")
                    }
                    // Steps on the showing dialog, through its views; each prints what its list shows then.
                    "--search", "--check", "--save", "--close" -> {
                        val dialog = sheet() ?: run { println("$call: no dialog showing"); continue }
                        val list = dialog.window!!.decorView.find<ListView>()!!
                        val rows = { (0 until list.adapter.count).map { list.adapter.getView(it, null, list) } }
                        when (call) {
                            "--search" -> dialog.window!!.decorView.find<SearchView>()!!.setQuery(json, false)
                            "--check" -> (rows().firstOrNull { it.find<TextView> { v -> v !is CompoundButton }?.text == json }?.find<CheckBox>()
                                ?: run { println("--check: no row $json"); continue }).performClick()
                            else -> dialog.findViewById<View>(if (call == "--save") R.id.save_button else R.id.close_button).performClick()
                        }
                        println("$call $json".trim())
                        if (!dialog.isShowing) println("dialog closed")
                        else rows().forEach { row ->
                            val header = row.findViewById<View>(R.id.category_checkbox) != null
                            val checked = if (row.find<CheckBox>()!!.isChecked) "[x]" else "[ ]"
                            val icons = if (!header) "" else listOf(R.id.category_icon, R.id.expand_icon).joinToString(", ", " (", ")") {
                                drawableName(app, shadowOf(row.findViewById<ImageView>(it).drawable).createdFromResId)
                            }
                            println("${if (header) "  " else "      "}$checked ${row.find<TextView> { it !is CompoundButton }?.text}$icons")
                        }
                    }
                    // An app comes to the front showing nodes with the texts given; `@app` stands for the name the blocker
                    // knows the app by on its own Settings page.
                    "--open" -> {
                        println("open $json")
                        val target = json.substringBefore(' ')
                        val texts = (fromJson(JSONArray(json.substringAfter(' '))) as List<*>).map { if (it == "@app") appName() else "$it" }
                        val cls = ComponentName.unflattenFromString(target)?.className
                        show(target.substringBefore('/'), cls, tree(texts), AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED)
                    }
                    // A browser in front showing the URL in its address bar, the node the blocker reads.
                    "--browse" -> {
                        println("browse $json")
                        val browser = json.substringBefore(' ')
                        val bar = (BrowserUrlExtractor::class.java.getDeclaredField("urlBarIds").apply { isAccessible = true }
                            .get(null) as Map<*, *>)[browser]
                        show(browser, null, tree(listOf(json.substringAfter(' ')), "$browser:id/$bar"), AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED)
                    }
                    // Time passes on the device's clock, a second at a time, and what is due runs.
                    "--wait" -> {
                        println("wait $json s")
                        repeat(json.toInt()) {
                            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                            settle()
                        }
                    }
                    // The user accepts the app's last device-admin request: the admin is active and its receiver told.
                    "--admin" -> {
                        val admin = adminRequest ?: run { println("admin: no request naming an admin"); continue }
                        shadowOf(app.getSystemService(DevicePolicyManager::class.java)).setActiveAdmin(admin)
                        app.sendBroadcast(Intent(android.app.admin.DeviceAdminReceiver.ACTION_DEVICE_ADMIN_ENABLED).setComponent(admin))
                        println("admin ${admin.shortClassName} active")
                        adminRequest = null
                    }
                    // The user turns the blocker on in Settings; 250 ms pass, for what it does on connecting.
                    "--accessibility" -> {
                        println("accessibility on")
                        connect()
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
                    }
                    "--boot" -> {
                        println("boot")
                        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
                    }
                    // A component of the app disabled, as `pm disable` does (e.g. `.MainActivity`, the launcher icon).
                    "--disable" -> {
                        println("disable $json")
                        pm.setComponentEnabledSetting(ComponentName.createRelative(app, json), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
                    }
                    // A module's view as the JS side mounts it, laid out at 96 x 96 px.
                    "--view" -> {
                        val name = json.substringBefore(' ')
                        val props = fromJson(JSONObject(json.substringAfter(' '))) as Map<String, Any?>
                        val view = appContext.createView(name.substringBeforeLast('.'), name.substringAfterLast('.'), controller?.get() ?: app, props)
                        view.measure(View.MeasureSpec.makeMeasureSpec(96, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(96, View.MeasureSpec.EXACTLY))
                        view.layout(0, 0, 96, 96)
                        val image = view.find<ImageView>()
                        val icon = image?.drawable
                        val owner = installed.firstOrNull { icon != null && app.packageManager.getApplicationInfo(it, 0).loadIcon(app.packageManager) === icon }
                        println("view $name ${json(props)}: ${view.width}x${view.height}, image ${image?.width}x${image?.height} " +
                            "shows ${icon?.javaClass?.simpleName} ${icon?.intrinsicWidth}x${icon?.intrinsicHeight}" + (owner?.let { ", the icon of $it" } ?: ""))
                    }
                }
                settle()
                continue
            }
            val module = call.substringBeforeLast('.')
            val function = call.substringAfterLast('.')
            val promise = JsPromise()
            appContext.callFunction(module, function, fromJson(JSONArray(json)) as List<Any?>, PromiseResolver(promise))
            val deadline = System.currentTimeMillis() + 15_000
            // A call that opens a dialog stays pending while the steps after it act on the dialog.
            while (!promise.isSettled && ShadowDialog.getLatestDialog()?.isShowing != true && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                promise.await(10)
            }
            pending += "$call($json)" to promise
            settle()
        }
        controller?.get()?.let { println("close"); it.finish() }
        settle()
        pending.forEach { println("${it.first} !! not settled") }
    }

    /** The dialog showing with a list, once the app has built it (the picker loads its apps on a thread first). */
    private fun sheet(): Dialog? {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.window!!.decorView.find<ListView>() != null }?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    /** A window's node tree: a root with a node for each text, each of view id [id]. */
    private fun tree(texts: List<String>, id: String? = null): AccessibilityNodeInfo = AccessibilityNodeInfo.obtain().apply {
        texts.forEach { shadowOf(this).addChild(AccessibilityNodeInfo.obtain().also { node -> node.text = it; node.viewIdResourceName = id }) }
    }

    /**
     * The name the blocker knows the app by on its own Settings info page, read from the code at run time: of the
     * strings its check holds, the one it takes, beside "Force stop", for the app's own page.
     */
    private fun appName(): String {
        val held = mutableListOf<String>()
        ClassReader(UninstallProtection::class.java.name).accept(object : ClassVisitor(Opcodes.ASM9) {
            override fun visitMethod(access: Int, name: String, desc: String?, signature: String?, exceptions: Array<out String>?) =
                if (name != "containsAppInfoElements") null else object : MethodVisitor(Opcodes.ASM9) {
                    override fun visitLdcInsn(value: Any?) { (value as? String)?.let(held::add) }
                }
        }, 0)
        val check = UninstallProtection(AppBlockerService(), Handler(Looper.getMainLooper()))
        return held.first { check.containsAppInfoElements("com.android.settings", tree(listOf(it, "Force stop"))) }
    }

    /** The first view of type T in the tree (depth first) that passes the test. */
    private inline fun <reified T : View> View.find(noinline test: (T) -> Boolean = { true }): T? = find(T::class.java, test)

    private fun <T : View> View.find(type: Class<T>, test: (T) -> Boolean): T? =
        type.takeIf { it.isInstance(this) && test(it.cast(this)) }?.cast(this)
            ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).find(type, test) } }

    /** A drawable's name and, for a bitmap, its size: what the placeholder art is. */
    private fun drawableName(app: Application, id: Int): String =
        app.resources.getResourceEntryName(id) + (app.getDrawable(id) as? BitmapDrawable)?.bitmap?.let { " ${it.width}x${it.height}" }.orEmpty()

    /** Prints what the device shows anew: channels, notifications, the activity's orientation. */
    private val screen = object {
        val channels = mutableSetOf<String>()
        val notifications = mutableSetOf<Notification>()
        var lastPosted: Notification? = null
        var orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

        fun report(app: Application, activity: Activity?) {
            val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
            manager.notificationChannels.filter { channels.add(it.id) }
                .forEach { println("channel ${it.id} importance ${it.importance}") }
            manager.allNotifications.filter { notifications.add(it) }.forEach {
                lastPosted = it
                val extras = it.extras
                println("notification on ${it.channelId}: ${extras.getCharSequence(Notification.EXTRA_TITLE)} / " +
                    "${extras.getCharSequence(Notification.EXTRA_TEXT)} [${extras.getString(Notification.EXTRA_TEMPLATE)?.substringAfter('$')}]" +
                    " icon ${drawableName(app, it.smallIcon.resId)}")
            }
            if (activity != null && activity.requestedOrientation != orientation) {
                orientation = activity.requestedOrientation
                println("MainActivity requestedOrientation $orientation")
            }
        }
    }

    /** Serves the file on a loopback port; its URL stands for `@serve` in the arguments. */
    private fun serve(file: File): String {
        val bytes = file.readBytes()
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val body = if (exchange.requestURI.path == "/" + file.name) bytes else null
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            exchange.responseBody.use { out -> body?.let(out::write) }
        }
        server.start()
        return "http://${server.address.hostString}:${server.address.port}/${file.name}"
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
        private const val LAUNCHER = "com.android.launcher3"
        private const val SETTINGS = "com.android.settings"

        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty(ARGS, args.joinToString("") { it + "\u0000" })
            // Activities get a context of their own, with a display, as on a device.
            System.setProperty("robolectric.createActivityContexts", "true")
            val result = JUnitCore().run(Start::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
