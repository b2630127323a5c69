/*
 * Shows a bottom-sheet picker of launchable apps and returns the ones the user confirms, and can
 * also list those apps as plain records. showAppPickerDialog puts up a loading dialog that cannot
 * be cancelled, scans launcher activities on a worker thread, groups the apps by category, then
 * builds the sheet on the UI thread. Inside the sheet, one mutable set of selected package names
 * is handed to the list adapter and read back on Save, while search regroups the matching apps
 * into the same adapter. handleSetCategorizedApps wraps this flow with StorageHelper, loading the
 * earlier selection for a key and saving the confirmed one.
 */
package com.minolia.parental_control_manager

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.minolia.parental_control_manager.bridge.InstalledAppRecord
import app.bridge2.PromiseResolver2

/**
 * The activity provider may return null, and each method that needs an activity checks for that
 * first; package queries that need no activity use the stored context instead.
 */
class AppPickerController(
    private val context: Context,
    private val currentActivity: () -> Activity?,
    private val storageHelper: StorageHelper
) {

    /**
     * Builds the picker dialog without showing it. selectedPackageNames is passed by reference to
     * the adapter and read on Save, so the caller should pass its own copy. categorizedApps is the
     * unfiltered grouping that search restores on an empty query. allAppsInfo is the flat list
     * that both search and Save look apps up in. onCancel runs for the close button and for back
     * or outside-touch cancels, never for Save.
     */
    private fun createModernAppPickerBottomSheet(
        context: Context,
        categorizedApps: Map<String, List<AppInfo>>,
        selectedPackageNames: MutableSet<String>,
        allAppsInfo: List<AppInfo>,
        onConfirm: Function1<List<AppDetail>, Unit>,
        onCancel: () -> Unit
    ): Dialog {
        // Inflation and the surface color lookup both go through this wrapper, so they resolve
        // against the bottom-sheet theme.
        val themeWrapper = ContextThemeWrapper(context, R.style.AppBottomSheetTheme)
        val bottomSheetDialog = Dialog(themeWrapper, android.R.style.Theme_Translucent_NoTitleBar)

        val dialogView = LayoutInflater.from(themeWrapper).inflate(R.layout.modern_bottom_sheet_dialog, null)

        // Get view references
        val closeButton = dialogView.findViewById<ImageButton>(R.id.close_button)
        val saveButton = dialogView.findViewById<Button>(R.id.save_button)
        val searchView = dialogView.findViewById<SearchView>(R.id.search_view)
        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.apps_recycler_view)

        // Replaces the RecyclerView once the dialog content is built
        lateinit var listView: ListView

        // Set up close button
        closeButton.setOnClickListener {
            // dismiss() does not fire the OnCancelListener set below, so onCancel runs exactly
            // once on this path.
            onCancel()
            bottomSheetDialog.dismiss()
        }

        // SAVE ACTION
        saveButton.setOnClickListener {
            // Each selected id is mapped back to its AppInfo, and ids with no match in allAppsInfo
            // are dropped. For example, a stored selection for an app that is now excluded or gone
            // drops out, so the set {a, b, gone} yields two details.
            val selectedAppDetails = selectedPackageNames.mapNotNull { pkgName ->
                allAppsInfo.find { it.packageName == pkgName }?.let { appInfo ->
                    AppDetail(appName = appInfo.label, appId = appInfo.packageName)
                }
            }
            // Save ends with dismiss rather than cancel, so onCancel is not called after
            // onConfirm.
            onConfirm(selectedAppDetails)
            bottomSheetDialog.dismiss()
        }

        // Set up search functionality
        searchView.visibility = View.VISIBLE
        searchView.isIconified = false // Start expanded
        searchView.isFocusable = true
        searchView.isFocusableInTouchMode = true
        searchView.clearFocus() // Initially no focus

        // Set up adapter
        val adapter = CategorizedAppListAdapter(context, LinkedHashMap(categorizedApps), selectedPackageNames)

        // Add filtering functionality
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting and every text change run the same filter, so the list updates as the
            // user types, and returning true marks the event as handled.
            override fun onQueryTextSubmit(query: String?): Boolean {
                if (query != null) {
                    filterApps(query, adapter, categorizedApps, allAppsInfo)
                }
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                if (newText != null) {
                    filterApps(newText, adapter, categorizedApps, allAppsInfo)
                }
                return true
            }
        })

        // SIMPLE KEYBOARD HANDLING - No complex margins or layout changes
        searchView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Scroll the list back to the top, dialog doesn't move
                listView.postDelayed({
                    // listView is lateinit and assigned further down. This lambda reads it only
                    // when focus arrives, and that happens after the dialog is shown, by which
                    // time the assignment has run.
                    listView.setSelection(0) // Scroll list to show search is active
                }, 100)

                // Ensure keyboard shows
                searchView.postDelayed({
                    // Runs 100 ms after the scroll is posted. SHOW_IMPLICIT asks for the keyboard
                    // without forcing it.
                    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
                    imm.showSoftInput(searchView, InputMethodManager.SHOW_IMPLICIT)
                }, 200)
            }
        }

        // Handle close button
        searchView.setOnCloseListener {
            // Closing the search box clears the filter through the empty-query branch of
            // filterApps. Returning false keeps SearchView's default close behavior of clearing
            // and collapsing the field.
            filterApps("", adapter, categorizedApps, allAppsInfo)
            false
        }

        // Create new ListView
        listView = ListView(context).apply {
            // This is the same adapter instance that filterApps updates, so filtering changes the
            // rows shown without swapping adapters.
            this.adapter = adapter
            isNestedScrollingEnabled = true
            overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS
            // With clipToPadding off, rows draw into the 16-pixel bottom padding instead of being
            // cut off at it.
            clipToPadding = false
            setPadding(0, 0, 0, 16) // Add bottom padding
        }

        // Replace RecyclerView with ListView
        val parent = recyclerView.parent as ViewGroup
        // The ListView takes over the RecyclerView's layout params, so it keeps the size rules set
        // for that slot. addView appends it as the parent's last child.
        val layoutParams = recyclerView.layoutParams
        parent.removeView(recyclerView)
        listView.layoutParams = layoutParams
        parent.addView(listView)

        // Set content view
        bottomSheetDialog.setContentView(dialogView)

        // Configure window for bottom sheet
        val window = bottomSheetDialog.window
        // SIMPLE: Just adjust for keyboard, don't change layout
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // This flag lets the window paint the navigation bar itself, which is what makes
        // navigationBarColor take effect.
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val colorSurface = themeWrapper.getColor(R.color.surface)
        window?.navigationBarColor = colorSurface

        // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR exists only from API 26, hence this check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val currentNightMode = themeWrapper.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            // In night mode the light-bar bit is cleared so navigation icons draw light on the
            // dark surface; otherwise it is set for dark icons. Only that bit changes, and the
            // other visibility flags are kept.
            if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
                window?.decorView?.systemUiVisibility =
                    window?.decorView?.systemUiVisibility?.and(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()) ?: 0
            } else {
                window?.decorView?.systemUiVisibility =
                    window?.decorView?.systemUiVisibility?.or(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
                        ?: View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
        }

        // Back presses and outside touches both cancel the dialog, which runs the OnCancelListener
        // and therefore onCancel.
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setCanceledOnTouchOutside(true)

        // Simple keyboard visibility detection - just for internal tracking
        try {
            dialogView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                private var wasKeyboardShowing = false

                override fun onGlobalLayout() {
                    try {
                        val r = Rect()
                        dialogView.getWindowVisibleDisplayFrame(r)
                        val screenHeight = dialogView.rootView.height
                        val keyboardHeight = screenHeight - r.bottom
                        // The keyboard counts as showing when the hidden strip below the visible
                        // frame is more than 15% of the root height. For example, with a
                        // 2000-pixel root and r.bottom at 1200, the strip is 800 > 300, so it
                        // counts as showing.
                        val isKeyboardShowing = keyboardHeight > screenHeight * 0.15

                        if (isKeyboardShowing != wasKeyboardShowing) {
                            wasKeyboardShowing = isKeyboardShowing
                            // Keyboard state changed - just track it, no layout changes
                        }
                    } catch (e: Exception) {
                        DebugLog.e("KeyboardDetection", "Error in keyboard detection", e)
                    }
                }
            })
        } catch (e: Exception) {
            DebugLog.e("KeyboardDetection", "Error setting up keyboard detection", e)
        }

        // Set initial dialog dimensions - snap to bottom without margins
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Position at bottom
        bottomSheetDialog.window?.setGravity(Gravity.BOTTOM)
        // Bottom gravity, together with MATCH_PARENT width and WRAP_CONTENT height, keeps the
        // sheet flush with the bottom edge and only as tall as its content.
        bottomSheetDialog.window?.attributes?.windowAnimations = android.R.style.Animation_Dialog

        // Handle back button/dismiss
        bottomSheetDialog.setOnCancelListener {
            onCancel()
        }

        return bottomSheetDialog
    }

    // Helper function to filter apps
    private fun filterApps(
        query: String,
        adapter: CategorizedAppListAdapter,
        originalCategorizedApps: Map<String, List<AppInfo>>,
        allAppsInfo: List<AppInfo>
    ) {
        // Matching is case-insensitive on both sides. The query "MAP" becomes "map" and matches a
        // label "Street Maps" or a package "com.example.maps".
        val lowerCaseQuery = query.lowercase()

        // An empty query hands back the grouping as first passed in, skipping both the filter and
        // the regroup.
        if (query.isEmpty()) {
            // Reset to original categorized data
            adapter.resetToOriginalData(originalCategorizedApps)
        } else {
            // Filter across all apps, then group the filtered results
            val filteredApps = allAppsInfo.filter { appInfo ->
                appInfo.label.lowercase().contains(lowerCaseQuery) ||
                        appInfo.packageName.lowercase().contains(lowerCaseQuery)
            }
            // Regrouping only the matches means a category with no matching app is absent from the
            // map given to the adapter.
            val filteredCategorizedApps = groupAppsByCategory(filteredApps)
            adapter.updateCategorizedApps(filteredCategorizedApps)
        }
    }

    /**
     * Returns one AppInfo per launchable package, with label, icon and category, sorted by label
     * ignoring case. It returns an empty list when no activity is available. It loads every icon,
     * and showAppPickerDialog calls it on a worker thread.
     */
    private fun getAllAppsComprehensive(): List<AppInfo> {
        val activity = currentActivity.invoke() ?: return emptyList()
        val packageManager = activity.packageManager
        val addedPackages = mutableSetOf<String>()
        // This app's own package, the system settings package and two other fixed packages are
        // never offered.
        val excludedPackages = setOf(
            context.packageName,
            "com.kahfkids.app", "com.minolia.kids", "com.android.settings"
        )

        val mainIntent = Intent(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
        }

        // MATCH_ALL turns off any filtering the platform would otherwise apply to the results.
        val launcherApps = packageManager.queryIntentActivities(mainIntent, PackageManager.MATCH_ALL)

        return launcherApps.mapNotNull { resolveInfo ->
            val appInfo = resolveInfo.activityInfo?.applicationInfo
            if (appInfo != null) {
                val packageName = appInfo.packageName
                // An app with several launcher activities is returned once per activity. add()
                // returns false for a package already seen, so only the first entry is kept.
                // Excluded packages are tested first and never enter the set.
                if (excludedPackages.contains(packageName) || !addedPackages.add(packageName)) {
                    null
                } else {
                    AppInfo(
                        label = packageManager.getApplicationLabel(appInfo).toString(),
                        packageName = packageName,
                        icon = appInfo.loadIcon(packageManager),
                        category = getCategoryNameFromAppInfo(appInfo)
                    )
                }
            } else {
                null
            }
        }.sortedBy { it.label.lowercase() }
    }

    /**
     * Orders the groups with "Other" last and the rest alphabetically ignoring case, so {Other,
     * games, Audio} becomes Audio, games, Other. mapValues builds a map that keeps this key order
     * while sorting each group's apps by label.
     */
    private fun groupAppsByCategory(apps: List<AppInfo>): Map<String, List<AppInfo>> {
        return apps.groupBy { it.category }
            // "Other" always goes last, the rest alphabetically ignoring case
            .toSortedMap(Comparator<String> { first, second ->
                when {
                    first == "Other" && second != "Other" -> 1
                    second == "Other" && first != "Other" -> -1
                    else -> first.compareTo(second, ignoreCase = true)
                }
            })
            .mapValues { (_, appsInCategory) ->
                appsInCategory.sortedBy { it.label.lowercase() }
            }
    }

    /**
     * Runs the same launcher scan and exclusions as getAllAppsComprehensive, but through the
     * stored context, so it works without an activity. It loads no icons, uses lowercase category
     * names, marks system apps and runs on the calling thread.
     */
    fun getInstalledAppsAsRecords(): List<InstalledAppRecord> {
        val pm = context.packageManager
        val addedPackages = mutableSetOf<String>()
        val excludedPackages = setOf(
            context.packageName,
            "com.kahfkids.app", "com.minolia.kids", "com.android.settings"
        )

        val mainIntent = Intent(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
        }

        val launcherApps = pm.queryIntentActivities(mainIntent, PackageManager.MATCH_ALL)

        return launcherApps.mapNotNull { resolveInfo ->
            val appInfo = resolveInfo.activityInfo?.applicationInfo
            if (appInfo != null) {
                val packageName = appInfo.packageName
                if (excludedPackages.contains(packageName) || !addedPackages.add(packageName)) {
                    null
                } else {
                    InstalledAppRecord(
                        appName = pm.getApplicationLabel(appInfo).toString(),
                        appId = packageName,
                        category = appInfo.getCategoryNameLower(),
                        isSystemApp = (appInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0
                    )
                }
            } else {
                null
            }
        }.sortedBy { it.appName.lowercase() }
    }

    /**
     * Maps the manifest category, which exists from API 26, to a lowercase name. Below API 26, and
     * for undefined or unlisted categories, the result is "other".
     */
    private fun ApplicationInfo.getCategoryNameLower(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            when (this.category) {
                ApplicationInfo.CATEGORY_GAME -> "games"
                ApplicationInfo.CATEGORY_AUDIO -> "audio"
                ApplicationInfo.CATEGORY_VIDEO -> "video"
                ApplicationInfo.CATEGORY_IMAGE -> "images"
                ApplicationInfo.CATEGORY_SOCIAL -> "social"
                ApplicationInfo.CATEGORY_NEWS -> "news"
                ApplicationInfo.CATEGORY_MAPS -> "maps"
                ApplicationInfo.CATEGORY_PRODUCTIVITY -> "productivity"
                ApplicationInfo.CATEGORY_ACCESSIBILITY -> "accessibility"
                else -> "other"
            }
        } else {
            "other"
        }
    }

    /**
     * Opens the picker with the selection stored under key; on confirm it saves the new list under
     * the same key before passing the selected count to promise.b. A cancel passes 0, so a count
     * of 0 alone does not tell a cancel from an empty save. Errors reject with APP_PICKER_ERROR,
     * keeping the original message but not the original code.
     */
    fun handleSetCategorizedApps(key: String, promise: PromiseResolver2) {
        DebugLog.d("CategorizedApps", "handleSetCategorizedApps called for key: $key")

        val initiallySelectedAppDetails: List<AppDetail> = storageHelper.getAppDetailList(key)
        // Only ids carry over, and Save rebuilds each AppDetail with the app's current label.
        val initiallySelectedPackageNames = initiallySelectedAppDetails.map { it.appId }.toSet()

        showAppPickerDialog(
            initiallySelectedAppIds = initiallySelectedPackageNames,
            onSuccess = { selectedAppDetails ->
                DebugLog.d("CategorizedApps", "onSuccess for key '$key'. Selected: ${selectedAppDetails.size}")
                storageHelper.saveAppDetailList(key, selectedAppDetails)
                promise.b(selectedAppDetails.size)
            },
            onError = { _, errorMessage, _ ->
                promise.reject("APP_PICKER_ERROR", errorMessage, null)
            },
            onCancel = {
                promise.b(0)
            }
        )
    }

    /**
     * Reports ACTIVITY_NOT_AVAILABLE at once on the calling thread when there is no activity.
     * Otherwise every callback, including APP_LOAD_ERROR, runs later on the UI thread.
     */
    fun showAppPickerDialog(
        initiallySelectedAppIds: Set<String>,
        onSuccess: Function1<List<AppDetail>, Unit>,
        onError: (String, String, String?) -> Unit,
        onCancel: () -> Unit
    ) {
        val activity = currentActivity.invoke()
        if (activity == null) {
            onError("ACTIVITY_NOT_AVAILABLE", "Activity is not available", null)
            return
        }

        activity.runOnUiThread {
            // Themed context for the loading dialog and the bottom sheet
            val themeContext = ContextThemeWrapper(activity, 2132017865)

            val loadingDialogBuilder = AlertDialog.Builder(themeContext)
            val progressBar = ProgressBar(activity).apply { isIndeterminate = true }
            loadingDialogBuilder.setView(progressBar)
            // The loading dialog cannot be cancelled by the user
            loadingDialogBuilder.setCancelable(false)
            val loadingDialog = loadingDialogBuilder.create()
            loadingDialog.show()

            // The package scan runs on a new thread. Dialog changes are posted back with
            // runOnUiThread, since views may only be touched on the UI thread.
            Thread {
                try {
                    val allAppsList = getAllAppsComprehensive()
                    activity.runOnUiThread {
                        loadingDialog.dismiss()
                        // A mutable copy, so changes the sheet makes to its selection set never
                        // reach initiallySelectedAppIds.
                        val initialSelectionMutable = initiallySelectedAppIds.toMutableSet()
                        val categorizedApps = groupAppsByCategory(allAppsList)

                        val bottomSheet = createModernAppPickerBottomSheet(
                            context = themeContext, // Use the themed context
                            categorizedApps = categorizedApps,
                            selectedPackageNames = initialSelectionMutable,
                            allAppsInfo = allAppsList,
                            onConfirm = { resultAppDetails -> onSuccess(resultAppDetails) },
                            onCancel = { onCancel() }
                        )
                        bottomSheet.show()
                    }
                } catch (e: Throwable) {
                    // Catching Throwable means errors as well as exceptions close the loading
                    // dialog, which the user cannot dismiss.
                    activity.runOnUiThread {
                        loadingDialog.dismiss()
                        onError("APP_LOAD_ERROR", "Error loading applications", e.message)
                    }
                }
            }.start()
        }
    }

    /** The picker's listener and task bodies, as the Java helper classes and merged runners call them. */
    companion object {
        /**
         * Makes the same keyboard request as the sheet's focus listener, exposed as a static
         * function.
         */
        @JvmStatic
        fun showSoftKeyboard(context: Context, searchView: SearchView) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(searchView, InputMethodManager.SHOW_IMPLICIT)
        }

        @JvmStatic
        fun cancelAndDismissDialog(onCancel: () -> Any?, dialog: Dialog, view: View) {
            // onCancel runs before dismiss, the same order as the sheet's close button.
            onCancel()
            dialog.dismiss()
        }

        /** The cancel callback of [handleSetCategorizedApps]: resolves 0. */
        @JvmStatic
        fun pickApps(promise: PromiseResolver2) = promise.b(0)

        /** The load task of [showAppPickerDialog]: gathers the apps, then opens the sheet on the UI thread. */
        @JvmStatic
        fun loadAppsInBackground(
            controller: AppPickerController, activity: Activity, loadingDialog: AlertDialog, selected: Set<String>,
            themeContext: ContextThemeWrapper, onSuccess: Function1<List<AppDetail>, Unit>, onCancel: () -> Any?,
            onError: (String, String, String?) -> Unit,
        ) {
            // Mirrors the worker-thread body of showAppPickerDialog; selected is copied into a new
            // mutable set before it reaches the sheet.
            try {
                val allAppsList = controller.getAllAppsComprehensive()
                activity.runOnUiThread {
                    loadingDialog.dismiss()
                    controller.createModernAppPickerBottomSheet(
                        themeContext, controller.groupAppsByCategory(allAppsList), selected.toMutableSet(), allAppsList,
                        onSuccess, { onCancel() },
                    ).show()
                }
            } catch (e: Throwable) {
                activity.runOnUiThread { h(loadingDialog, onError, e) }
            }
        }

        /** The load task's failure path: closes the loading dialog and reports APP_LOAD_ERROR. */
        @JvmStatic
        fun h(loadingDialog: AlertDialog, onError: (String, String, String?) -> Unit, e: Throwable) {
            // Dismisses first, so the loading dialog is already gone when the error callback runs.
            loadingDialog.dismiss()
            onError("APP_LOAD_ERROR", "Error loading applications", e.message)
        }
    }
}
