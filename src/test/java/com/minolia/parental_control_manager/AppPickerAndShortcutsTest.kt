/*
 * Drives the app picker bottom sheet, the installed-app listing, the app icon view and home-screen
 * shortcut requests through the "ParentalControl" module functions, calling them as a JavaScript
 * caller would. setUp installs four launcher apps in the shadow package manager and starts
 * MainActivity so the picker has an activity to show in. start sends a call with a fresh
 * JsPromise. settled then pumps the main looper and HomeShortcutCoordinator.executor until that
 * promise settles, and turns a rejection into "!" plus its error code so one assertEquals covers
 * both outcomes. sheet waits for the picker dialog, the adapter extension digs its
 * CategorizedAppListAdapter out of the view tree, and rows flattens the adapter into strings so
 * tests compare what the list shows and in what order.
 */
package com.minolia.parental_control_manager

import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ListView
import android.widget.SearchView
import app.bridge2.PromiseResolver
import com.minolia.kids.MainActivity
import com.minolia.kids.MainApplication
import com.tencent.mmkv.MMKV
import expo.modules.kotlin.JsPromise
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowShortcutManager

@RunWith(RobolectricTestRunner::class)
class AppPickerAndShortcutsTest {
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication
    private val pm get() = shadowOf(app.packageManager)
    /**
     * Kept as a field so the icon view test can check by identity, with assertSame, that it shows
     * Chess's own drawable; the adapter test also reuses it as the icon of both apps.
     */
    private val chess = ColorDrawable()

    @Before
    fun setUp() {
        MMKV.initialize(app)
        // Two games, one social app and one of undefined category, which the picker groups under
        // the headers "Games", "Social" and "Other".
        install("com.chess", "Chess", ApplicationInfo.CATEGORY_GAME, chess)
        install("com.racer", "Racer", ApplicationInfo.CATEGORY_GAME)
        install("com.chat", "Chat", ApplicationInfo.CATEGORY_SOCIAL)
        install("com.notes", "Notes", ApplicationInfo.CATEGORY_UNDEFINED)
        Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /**
     * Registers the package, its unbadged icon and a ResolveInfo for the ACTION_MAIN plus
     * CATEGORY_LAUNCHER intent, so a query for launcher activities finds the app;
     * nonLocalizedLabel is what loadLabel returns for it.
     */
    private fun install(pkg: String, label: String, category: Int, icon: ColorDrawable = ColorDrawable()) {
        val info = ApplicationInfo().apply { packageName = pkg; name = label; nonLocalizedLabel = label; this.category = category }
        pm.installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = info })
        pm.setUnbadgedApplicationIcon(pkg, icon)
        pm.addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main"; applicationInfo = info }
        })
    }

    /**
     * Returns at once without waiting; the varargs pass to the module as a list, and
     * PromiseResolver settles the returned JsPromise.
     */
    private fun start(function: String, vararg args: Any?): JsPromise =
        JsPromise().also { app.appContext.callFunction("ParentalControl", function, args.toList(), PromiseResolver(it)) }

    /**
     * Each round idles the main looper, then submits an empty task to
     * HomeShortcutCoordinator.executor and blocks on it, which gives shortcut work queued there a
     * turn before the check. Only after that comes await(10). Up to 300 rounds are tried before
     * failing. A rejection with code ERR_X comes back as "!ERR_X", otherwise the resolved value is
     * returned.
     */
    private fun JsPromise.settled(): Any? {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            HomeShortcutCoordinator.executor.submit {}.get()
            if (isSettled) return errorCode?.let { "!$it" } ?: value
            await(10)
        }
        throw AssertionError("not settled")
    }

    private fun call(function: String, vararg args: Any?) = start(function, *args).settled()

    /** Waits for the picker's load thread, then returns the bottom sheet. */
    private fun sheet(): Dialog {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = ShadowDialog.getLatestDialog()
            // A dialog counts only once it holds the save button and is showing, so another dialog
            // that shows up first is passed over.
            if (dialog?.findViewById<View>(R.id.save_button) != null && dialog.isShowing) return dialog
            Thread.sleep(10)
        }
        throw AssertionError("no sheet")
    }

    /**
     * Takes the search view's parent, its last child and that child's first child as the ListView;
     * this follows the sheet layout's nesting exactly, so moving views in that layout breaks every
     * test that uses it.
     */
    private val Dialog.adapter get() = (findViewById<View>(R.id.search_view).parent as ViewGroup).let { root ->
        ((root.getChildAt(root.childCount - 1) as ViewGroup).getChildAt(0) as ListView).adapter as CategorizedAppListAdapter
    }

    /**
     * Headers appear as their category name and apps as their label behind two spaces, so "Games"
     * is a header row and "  Chess" an app row; row looks up rows by these exact strings.
     */
    private fun CategorizedAppListAdapter.rows() = (0 until count).map {
        when (val item = getItem(it)) {
            is CategorizedListItem.CategoryHeader -> item.categoryName
            is CategorizedListItem.AppItem -> "  " + item.appInfo.label
        }
    }

    /**
     * Builds a fresh view for the first row with that text, with a throwaway ListView as parent;
     * clicks on it reach that row's listeners, not a view the dialog is showing.
     */
    private fun CategorizedAppListAdapter.row(label: String): View =
        getView(rows().indexOf(label), null, ListView(app))

    @Test
    fun installedAppsAreListedByCategory() {
        // Not settled here: the promise stays pending while the sheet is open.
        start("setCategorizedApps", "games")
        // On opening, only the headers show, in the order Games, Social, Other.
        assertEquals(listOf("Games", "Social", "Other"), sheet().adapter.rows())
        val records = call("getInstalledApps") as List<*>
        // The records are ordered by app name across categories, and CATEGORY_GAME maps to the
        // category string "games".
        assertEquals(listOf("Chat", "Chess", "Notes", "Racer"), records.map { (it as Map<*, *>)["appName"] })
        assertEquals(mapOf("appName" to "Chess", "appId" to "com.chess", "category" to "games", "isSystemApp" to false), records[1])
    }

    @Test
    fun searchFiltersAppsAndAnEmptyQueryRestoresThemAll() {
        start("setCategorizedApps", "games")
        val sheet = sheet()
        val search = sheet.findViewById<SearchView>(R.id.search_view)
        // "CH" matches Chess and Chat regardless of case, and their categories show expanded with
        // only the matching apps.
        search.setQuery("CH", false)
        assertEquals(listOf("Games", "  Chess", "Social", "  Chat"), sheet.adapter.rows())
        // A package name also matches: "com.notes" finds Notes alone under "Other".
        search.setQuery("com.notes", false)
        assertEquals(listOf("Other", "  Notes"), sheet.adapter.rows())
        // The empty query brings back every app with every category expanded.
        search.setQuery("", false)
        assertEquals(listOf("Games", "  Chess", "  Racer", "Social", "  Chat", "Other", "  Notes"), sheet.adapter.rows())
    }

    @Test
    fun saveStoresTheSelectionUnderTheKeyAndResolvesTheCount() {
        // Stores Chess under the key "games" first; the picker opened with that key keeps it
        // selected, which the count of 2 at the end shows.
        call("saveAppDetailList", "games", listOf(mapOf("appName" to "Chess", "appId" to "com.chess")))
        val promise = start("setCategorizedApps", "games")
        val sheet = sheet()
        // Clicking the header expands Social, so the "  Chat" row exists for the next click.
        sheet.adapter.row("Social").performClick()
        sheet.adapter.row("  Chat").performClick()
        sheet.findViewById<View>(R.id.save_button).performClick()
        // The save resolves the selection size: Chess stored before plus Chat just picked gives 2.
        assertEquals(2, promise.settled())
        assertFalse(sheet.isShowing)
        assertEquals(setOf("com.chess", "com.chat"), (call("getAppDetailList", "games") as List<*>).map { (it as Map<*, *>)["appId"] }.toSet())
    }

    @Test
    fun categoryCheckboxSelectsItsAppsAndClosingThePickerResolvesZero() {
        // No key is given to pickApps here.
        val promise = start("pickApps")
        val sheet = sheet()
        val adapter = sheet.adapter
        // The header checkbox selects every app of Games; the header click after it expands the
        // category so the app rows can be inspected.
        adapter.row("Games").findViewById<CheckBox>(R.id.category_checkbox).performClick()
        adapter.row("Games").performClick()
        assertEquals(listOf(true, true), listOf("  Chess", "  Racer").map { adapter.row(it).findViewById<CheckBox>(R.id.app_checkbox).isChecked })
        assertFalse(adapter.row("Social").findViewById<CheckBox>(R.id.category_checkbox).isChecked)
        // Close resolves 0, not the number of checked apps, even with two apps checked.
        sheet.findViewById<View>(R.id.close_button).performClick()
        assertEquals(0, promise.settled())
        assertFalse(sheet.isShowing)
    }

    @Test
    fun adapterSelectionFollowsCategoryAndAppChecksAndRowsExpandAndCollapse() {
        // The adapter is built directly, with no dialog; both apps share the chess drawable as
        // their icon.
        val apps = listOf(AppInfo("Chess", "com.chess", chess, "Games"), AppInfo("Racer", "com.racer", chess, "Games"))
        // The listeners change this set in place, so the test reads the selection straight from
        // it.
        val selected = mutableSetOf("com.chess")
        val adapter = CategorizedAppListAdapter(app, linkedMapOf("Games" to apps), selected)
        val header = CategorizedListItem.CategoryHeader("Games", false)
        // A click on the header expands Games; the same click at the end collapses it again.
        CategoryClickListener(adapter, header, 0).onClick(View(app))
        assertEquals(listOf("Games", "  Chess", "  Racer"), adapter.rows())
        // With Chess already selected, checking Racer means every app of Games is selected, so the
        // header checkbox shows as checked.
        CategoryCheckListener(adapter, apps[1], 1).onCheckedChanged(CheckBox(app), true)
        assertTrue(adapter.row("Games").findViewById<CheckBox>(R.id.category_checkbox).isChecked)
        // A click on the Chess row toggles it off: only com.racer stays and the header goes
        // unchecked.
        ViewClickHandler(adapter, 1, apps[0]).onClick(View(app))
        assertEquals(setOf("com.racer"), selected)
        assertFalse(adapter.row("Games").findViewById<CheckBox>(R.id.category_checkbox).isChecked)
        // Checking the header adds every app of the category, and unchecking it below removes them
        // all.
        CategoryCheckListener(adapter, header, 0).onCheckedChanged(CheckBox(app), true)
        assertEquals(setOf("com.chess", "com.racer"), selected)
        CategoryCheckListener(adapter, header, 0).onCheckedChanged(CheckBox(app), false)
        assertEquals(emptySet<String>(), selected)
        CategoryClickListener(adapter, header, 0).onClick(View(app))
        assertEquals(listOf("Games"), adapter.rows())
    }

    @Test
    fun iconViewShowsTheIconOfTheChosenAppOfAStoredList() {
        call("saveAppDetailList", "games", listOf(mapOf("appName" to "Racer", "appId" to "com.racer"), mapOf("appName" to "Chess", "appId" to "com.chess")))
        // The view is made by module and view name with its props; appIndex 1.0 picks the second
        // stored entry, Chess, since Racer was stored first.
        val view = app.appContext.createView(
            "ParentalControl", "ParentalControlAppIconView", app,
            mapOf("appIndex" to 1.0, "isCategory" to false, "scheduleId" to "games"),
        ) as ParentalControlAppIconView
        // The same drawable object set for com.chess in setUp is shown.
        assertSame(chess, (view.getChildAt(0) as ImageView).drawable)
    }

    private val shortcuts get() = app.getSystemService(ShortcutManager::class.java)

    @Test
    fun homeShortcutIsCreatedUpdatedEnabledFoundAndRemoved() {
        // The shadow launcher pins the shortcut and sends the callback broadcast, which resolves the request.
        assertEquals("created", call("createHomeShortcut", mapOf("id" to "games", "name" to "Games")))
        // The created shortcut is listed by its id.
        assertEquals(listOf("games"), call("getCreatedHomeShortcuts"))
        // Updating returns true and relabels the pinned shortcut to "Play".
        assertEquals(true, call("updateHomeShortcut", mapOf("id" to "games", "name" to "Play", "route" to "play")))
        assertEquals("Play", shortcuts.pinnedShortcuts.single().shortLabel)
        // Blank, padded and duplicate ids in the list still give true.
        assertEquals(true, call("enableHomeShortcuts", listOf(" games ", "games", "")))
        assertEquals(true, call("hasHomeShortcut", "games"))
        // A pinned shortcut can only be disabled.
        assertEquals(true, call("removeHomeShortcut", "games"))
        // After removal the shortcut is no longer listed as created.
        assertEquals(emptyList<String>(), call("getCreatedHomeShortcuts"))
    }

    @Test
    fun shortcutRequestsResolveFailedRequestedOrUnsupported() {
        // A request without an id resolves "failed".
        assertEquals("failed", call("createHomeShortcut", mapOf("name" to "no id")))
        // A launcher that never calls back: the timeout finds no shortcut.
        app.unregisterReceiver(shadowOf(app).registeredReceivers.first { it.broadcastReceiver is ShortcutCallbackReceiver }.broadcastReceiver)
        val unanswered = start("createHomeShortcut", mapOf("id" to "maps"))
        // Three rounds of looper and executor let the request reach the shortcut manager before
        // its state is reset.
        repeat(3) { shadowOf(Looper.getMainLooper()).idle(); HomeShortcutCoordinator.executor.submit {}.get() }
        // Clearing the shadow shortcut state means the timeout check finds no pinned shortcut.
        ShadowShortcutManager.reset()
        // Moving the main looper clock forward 3 seconds runs the timeout, which resolves
        // "requested".
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        assertEquals("requested", unanswered.settled())
        // When pinning is not supported, a request resolves "unsupported".
        shadowOf(shortcuts).setIsRequestPinShortcutSupported(false)
        assertEquals("unsupported", call("createHomeShortcut", mapOf("id" to "video")))
    }
}
