/*
 * Shows apps grouped by category in a list view, letting the user expand categories and select
 * apps one at a time or a whole category at once. The category map is flattened into flatItems, a
 * list of headers each followed by its apps when expanded, and the list-view callbacks read only
 * that list. Selections live in the caller's selectedPackageNames set, which the handlers change
 * in place. After every change the category's derived state is recomputed, the flat list is
 * rebuilt and notifyDataSetChanged is called, in that order.
 */
package com.minolia.parental_control_manager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

/**
 * categorizedApps and selectedPackageNames are the caller's own mutable collections; this adapter
 * adds, removes and replaces their contents rather than copying them.
 */
class CategorizedAppListAdapter(
    private val context: Context,
    private val categorizedApps: MutableMap<String, List<AppInfo>>,
    private val selectedPackageNames: MutableSet<String>
) : BaseAdapter() {

    private val layoutInflater = LayoutInflater.from(context)
    /**
     * Per-category state derived from selectedPackageNames by updateCategoryState; a category
     * missing here reads as UNCHECKED.
     */
    private val categoryStates = mutableMapOf<String, CategoryState>()
    /**
     * Categories whose apps appear in the flat list; it is empty at construction, so the first
     * list holds headers only until a header is tapped or updateCategorizedApps expands them all.
     */
    private val expandedCategories = mutableSetOf<String>()
    /**
     * Built during construction, so the three fields above must stay declared before it; it also
     * runs before the init block, so categoryStates is still empty and every header item is made
     * with isChecked false.
     */
    private var flatItems = createFlatItems()

    init {
        // Fills categoryStates after flatItems is built; header views read the state from
        // categoryStates in getView, not from the item's isChecked, so they still show it.
        initializeCategoryStates()
        DebugLog.d("CategorizedAppListAdapter", "Initialized with ${categorizedApps.size} categories")
    }

    override fun getCount(): Int = flatItems.size

    override fun getItem(position: Int): CategorizedListItem = flatItems[position]

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Two layouts are used; reporting the matching type lets the list view pass getView only a
     * recycled view of the same layout, which the tag casts in the create methods rely on.
     */
    override fun getViewTypeCount(): Int = 2

    override fun getItemViewType(position: Int): Int {
        return when (flatItems[position]) {
            is CategorizedListItem.CategoryHeader -> 0
            is CategorizedListItem.AppItem -> 1
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return when (val item = getItem(position)) {
            is CategorizedListItem.CategoryHeader -> {
                createCategoryHeaderView(item, convertView, parent)
            }
            is CategorizedListItem.AppItem -> {
                createAppItemView(item, convertView, parent)
            }
        }
    }

    private fun createCategoryHeaderView(
        header: CategorizedListItem.CategoryHeader,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view: View
        val holder: CategoryViewHolder

        // A fresh view gets its holder stored in its tag, and a recycled one reuses it, so
        // findViewById runs once per inflated view.
        if (convertView == null) {
            view = layoutInflater.inflate(R.layout.category_header_layout, parent, false)
            holder = CategoryViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as CategoryViewHolder
        }

        holder.categoryNameTextView?.text = header.categoryName
        holder.categoryIconImageView?.setImageResource(getCategoryIconResource(header.categoryName))
        
        // Set expand/collapse icon
        val isExpanded = expandedCategories.contains(header.categoryName)
        // A down chevron marks an expanded category and a right chevron a collapsed one.
        holder.expandIcon?.setImageResource(
            if (isExpanded) R.drawable.ic_chevron_down else R.drawable.ic_chevron_right
        )

        // Set checkbox state
        holder.categoryCheckbox?.apply {
            // Clearing the listener first keeps the isChecked assignment below from firing a
            // listener left by the row this recycled view showed before, which would change that
            // row's selection.
            setOnCheckedChangeListener(null) // Remove listener temporarily
            // Checked only when every app of the category is selected, as updateCategoryState
            // decides.
            isChecked = getCategoryState(header.categoryName) == CategoryState.CHECKED
            setOnCheckedChangeListener { _, isChecked -> 
                handleCategoryCheckboxChange(header.categoryName, isChecked)
            }
        }

        // Click listeners
        view.setOnClickListener { toggleCategoryExpansion(header.categoryName) }
        holder.categoryCheckbox?.setOnClickListener {
            handleCategoryCheckboxChange(header.categoryName, (it as CheckBox).isChecked)
        }

        return view
    }

    private fun createAppItemView(
        appItem: CategorizedListItem.AppItem,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view: View
        val holder: ViewHolder

        if (convertView == null) {
            view = layoutInflater.inflate(R.layout.app_item_layout, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }

        val appInfo = appItem.appInfo
        holder.appNameTextView?.text = appInfo.label
        holder.appIconImageView?.setImageDrawable(appInfo.icon)

        // Set checkbox state
        holder.appCheckbox?.apply {
            setOnCheckedChangeListener(null) // Remove listener temporarily
            // Read from the shared set rather than the item's isChecked, so it reflects the latest
            // selection.
            isChecked = selectedPackageNames.contains(appInfo.packageName)
            setOnCheckedChangeListener { _, isChecked ->
                handleAppSelectionChange(appInfo, isChecked)
            }
        }

        // Clicking the row toggles the app's selection
        view.setOnClickListener {
            // Passes the opposite of the current membership, so each tap alternates between adding
            // and removing the package.
            handleAppSelectionChange(appInfo, !selectedPackageNames.contains(appInfo.packageName))
        }

        return view
    }

    /**
     * Example: with A expanded holding a1 and a2 and B collapsed, the result is [header A, a1, a2,
     * header B] in the map's iteration order, so getCount returns 4. A failure while adding one
     * app or header is logged and that entry is skipped, so the rest of the list is still built.
     */
    private fun createFlatItems(): List<CategorizedListItem> {
        val items = mutableListOf<CategorizedListItem>()
        
        try {
            categorizedApps.forEach { (category, apps) ->
                try {
                    // Add category header
                    val headerState = getCategoryState(category) == CategoryState.CHECKED
                    items.add(CategorizedListItem.CategoryHeader(category, headerState))
                    
                    // Add apps if category is expanded
                    if (expandedCategories.contains(category)) {
                        apps.forEach { app ->
                            try {
                                val isChecked = selectedPackageNames.contains(app.packageName)
                                items.add(CategorizedListItem.AppItem(app, isChecked))
                            } catch (e: Exception) {
                                DebugLog.e("CategorizedAppListAdapter", "Error creating app item for ${app.packageName}: ${e.message}")
                            }
                        }
                    }
                } catch (e: Exception) {
                    DebugLog.e("CategorizedAppListAdapter", "Error creating category header for $category: ${e.message}")
                }
            }
        } catch (e: Exception) {
            DebugLog.e("CategorizedAppListAdapter", "Error creating flat items: ${e.message}")
        }
        
        return items
    }

    /**
     * Expansion only changes which items are in the flat list and leaves the selection untouched.
     */
    private fun toggleCategoryExpansion(category: String) {
        if (expandedCategories.contains(category)) {
            expandedCategories.remove(category)
        } else {
            expandedCategories.add(category)
        }
        refreshFlatItems()
        notifyDataSetChanged()
    }

    private fun handleCategoryCheckboxChange(category: String, isChecked: Boolean) {
        try {
            // An unknown category yields an empty list, so no selection changes and its state
            // becomes UNCHECKED.
            val apps = categorizedApps[category] ?: emptyList()
            
            if (isChecked) {
                apps.forEach { app ->
                    selectedPackageNames.add(app.packageName)
                }
            } else {
                apps.forEach { app ->
                    selectedPackageNames.remove(app.packageName)
                }
            }
            
            // State is recomputed before the flat list is rebuilt, because createFlatItems and
            // getView read categoryStates.
            updateCategoryState(category)
            refreshFlatItems()
            notifyDataSetChanged()
        } catch (e: Exception) {
            DebugLog.e("CategorizedAppListAdapter", "Error handling category checkbox change for $category: ${e.message}")
        }
    }

    private fun handleAppSelectionChange(appInfo: AppInfo, isChecked: Boolean) {
        if (isChecked) {
            selectedPackageNames.add(appInfo.packageName)
        } else {
            selectedPackageNames.remove(appInfo.packageName)
        }
        
        // Only the category named by appInfo.category is recomputed, so that value must match the
        // map key the app is listed under for its header to follow.
        updateCategoryState(appInfo.category)
        refreshFlatItems()
        notifyDataSetChanged()
    }

    private fun updateCategoryState(category: String) {
        try {
            val apps = categorizedApps[category] ?: emptyList()
            // Example: 3 apps with 2 selected gives UNCHECKED and 3 of 3 gives CHECKED; an empty
            // category is always UNCHECKED because of the isNotEmpty check, and there is no
            // partial state.
            val selectedCount = apps.count { selectedPackageNames.contains(it.packageName) }
            
            categoryStates[category] = when {
                selectedCount == apps.size && apps.isNotEmpty() -> CategoryState.CHECKED
                else -> CategoryState.UNCHECKED
            }
        } catch (e: Exception) {
            categoryStates[category] = CategoryState.UNCHECKED
        }
    }

    private fun initializeCategoryStates() {
        categorizedApps.keys.forEach { category ->
            try {
                updateCategoryState(category)
            } catch (e: Exception) {
                categoryStates[category] = CategoryState.UNCHECKED
            }
        }
    }

    private fun getCategoryState(category: String): CategoryState {
        return categoryStates[category] ?: CategoryState.UNCHECKED
    }

    private fun refreshFlatItems() {
        flatItems = createFlatItems()
    }

    /**
     * Replaces the contents of the shared map in place, drops all derived state and expands every
     * category, so the rebuilt list shows each header followed by all its apps. Selections in
     * selectedPackageNames are kept, and the new category states are computed from them.
     */
    fun updateCategorizedApps(newCategorizedApps: Map<String, List<AppInfo>>) {
        categorizedApps.clear()
        categorizedApps.putAll(newCategorizedApps)
        
        // Reset category states
        categoryStates.clear()
        expandedCategories.clear()
        
        // Expand all categories by default
        newCategorizedApps.keys.forEach { category ->
            expandedCategories.add(category)
        }
        
        initializeCategoryStates()
        flatItems = createFlatItems()
        notifyDataSetChanged()
    }

    /**
     * Ends with every category expanded, because updateCategorizedApps expands all keys of the map
     * it is given.
     */
    fun resetToOriginalData(originalCategorizedApps: Map<String, List<AppInfo>>) {
        expandedCategories.clear()
        updateCategorizedApps(originalCategorizedApps)
    }

    // ViewHolder classes
    inner class CategoryViewHolder(view: View) {
        /**
         * Each lookup yields null if the inflated layout lacks that id, and the ?. calls in
         * createCategoryHeaderView then skip that part of the binding.
         */
        val categoryIconImageView: ImageView? = view.findViewById(R.id.category_icon)
        val categoryNameTextView: TextView? = view.findViewById(R.id.category_name_text)
        val expandIcon: ImageView? = view.findViewById(R.id.expand_icon)
        val categoryCheckbox: CheckBox? = view.findViewById(R.id.category_checkbox)
    }

    inner class ViewHolder(view: View) {
        /**
         * As above, a missing id leaves the field null and createAppItemView skips it.
         */
        val appIconImageView: ImageView? = view.findViewById(R.id.app_icon_image_view)
        val appNameTextView: TextView? = view.findViewById(R.id.app_name_text_view)
        val appCheckbox: CheckBox? = view.findViewById(R.id.app_checkbox)
    }

    /** The row listeners as the Java listener classes call them. */
    companion object {
        /**
         * Static entry points for Java callers: each takes the adapter explicitly and forwards to
         * the matching private handler, so the same recompute, rebuild and notify sequence runs.
         */
        @JvmStatic
        fun onCategoryCheckedChanged(adapter: CategorizedAppListAdapter, header: CategorizedListItem.CategoryHeader, button: CompoundButton, isChecked: Boolean) =
            adapter.handleCategoryCheckboxChange(header.categoryName, isChecked)

        @JvmStatic
        fun onAppCheckedChanged(adapter: CategorizedAppListAdapter, appInfo: AppInfo, button: CompoundButton, isChecked: Boolean) =
            adapter.handleAppSelectionChange(appInfo, isChecked)

        @JvmStatic
        fun onCategoryHeaderClick(adapter: CategorizedAppListAdapter, header: CategorizedListItem.CategoryHeader, view: View) =
            adapter.toggleCategoryExpansion(header.categoryName)

        /**
         * The view must be a CheckBox; its checked state at click time is taken as the new
         * selection for the whole category.
         */
        @JvmStatic
        fun onCategoryCheckboxClick(adapter: CategorizedAppListAdapter, header: CategorizedListItem.CategoryHeader, view: View) =
            adapter.handleCategoryCheckboxChange(header.categoryName, (view as CheckBox).isChecked)

        /**
         * Toggles like a row tap, using the opposite of the package's current membership as the
         * new state.
         */
        @JvmStatic
        fun onAppItemClick(adapter: CategorizedAppListAdapter, appInfo: AppInfo, view: View) =
            adapter.handleAppSelectionChange(appInfo, !adapter.selectedPackageNames.contains(appInfo.packageName))
    }
}
