/*
 * Forwards checked-state changes of checkboxes in the categorized app list to static callbacks on
 * the adapter, with one listener per bound row.
 */
package com.minolia.parental_control_manager;

import android.widget.CompoundButton;

public final class CategoryCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CategorizedAppListAdapter adapter;
    public final Object item;
    public final int mode;

    public CategoryCheckListener(CategorizedAppListAdapter adapter, Object item, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.item = item;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Mode 0 means the item is a category header. Any other mode casts it to AppInfo, so a
        // mismatched item throws ClassCastException.
        if (this.mode == 0) {
            CategorizedAppListAdapter.onCategoryCheckedChanged(this.adapter, (CategorizedListItem.CategoryHeader) this.item, compoundButton, isChecked);
        } else {
            CategorizedAppListAdapter.onAppCheckedChanged(this.adapter, (AppInfo) this.item, compoundButton, isChecked);
        }
    }
}
