/*
 * A React view group that tracks its own size and reports height changes to the SheetRootView
 * registered as its delegate, which then tells its sheet to handle the new size.
 */
package app.talnono;

import android.content.Context;

import com.facebook.react.views.view.ReactViewGroup;

public final class TrueSheetContainerView extends ReactViewGroup {
  public int height;
  public BillingConstants delegate;
  public int width;

  public TrueSheetContainerView(Context context) {
    super(context);
  }

  public final BillingConstants getDelegate() {
    return this.delegate;
  }

  public final void setDelegate(BillingConstants value) {
    this.delegate = value;
  }

  @Override
  public final void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);

    // width and height start at 0, and only a different size passes this check; the delegate must
    // be a SheetRootView or the cast throws.
    if (w != this.width || h != this.height) {
      this.width = w;
      this.height = h;

      BillingConstants delegate = this.delegate;
      if (delegate != null) {
        SheetRootView rootView = (SheetRootView) delegate;
        rootView.containerHeight = h;

        RootViewDelegate sheet = rootView.sheetDelegate;
        if (sheet != null) {
          ((SheetView) sheet).handleSizeChange();
        }
      }
    }
  }
}
