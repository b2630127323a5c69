/*
 * A React view group that finds its enclosing SheetRootView, registers with it, and then reports
 * layout size changes to that root's sheet. Registration is tried on window attach and again on
 * each layout pass while the delegate is null.
 */
package app.talnono;

import android.content.Context;
import android.view.ViewParent;

import com.facebook.react.views.view.ReactViewGroup;

public final class TrueSheetContentView extends ReactViewGroup {
  public ContentViewDelegate delegate;

  public TrueSheetContentView(Context context) {
    super(context);
  }

  public final ContentViewDelegate getDelegate() {
    return this.delegate;
  }

  public final void setDelegate(ContentViewDelegate value) {
    this.delegate = value;
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();

    this.attachToParentSheet();
  }

  @Override
  public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);

    // Repeated on every layout, so a view that found no SheetRootView ancestor on attach tries
    // again while its delegate is still null.
    this.attachToParentSheet();

    // Only a layout that changed the bounds, with a delegate registered, reaches handleSizeChange,
    // and a root with no sheet delegate stops there.
    if (changed && this.delegate != null) {
      int width = this.getWidth();
      int height = this.getHeight();

      ContentViewDelegate delegate = this.delegate;
      if (delegate != null) {
        SheetRootView rootView = (SheetRootView) delegate;

        RootViewDelegate sheet = rootView.sheetDelegate;
        if (sheet != null) {
          ((SheetView) sheet).handleSizeChange();
        }
      }
    }
  }

  /** Attaches this view to the nearest enclosing sheet root view while no delegate is set. */
  public final void attachToParentSheet() {
    if (this.delegate == null) {
      ViewParent parent = this.getParent();
      // Walks up from the direct parent; reaching the top of the hierarchy without a SheetRootView
      // leaves parent null, and nothing is registered.
      while (parent != null && !(parent instanceof SheetRootView)) {
        parent = parent.getParent();
      }
      SheetRootView rootView = parent instanceof SheetRootView ? (SheetRootView) parent : null;
      if (rootView != null) {
        rootView.attachContentView(this);
      }
    }
  }
}
