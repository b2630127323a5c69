/*
 * Forwards clicks on a category header row to static callbacks on the categorized app list
 * adapter, passing along the header and the clicked view.
 */
package com.minolia.parental_control_manager;

import android.view.View;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategorizedAppListAdapter adapter;
    public final CategorizedListItem.CategoryHeader header;
    public final int mode;

    public CategoryClickListener(CategorizedAppListAdapter adapter, CategorizedListItem.CategoryHeader header, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.header = header;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 handles a click on the header itself. Any other mode handles the click as one on
        // the header's checkbox.
        if (this.mode == 0) {
            CategorizedAppListAdapter.onCategoryHeaderClick(this.adapter, this.header, view);
        } else {
            CategorizedAppListAdapter.onCategoryCheckboxClick(this.adapter, this.header, view);
        }
    }
}
