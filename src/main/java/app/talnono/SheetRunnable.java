/*
 * A Runnable that performs one of three sheet view updates chosen by id: a layout refresh, a first
 * present, or a controller update.
 */
package app.talnono;

import ads.ValueFactory;
import helpers.SheetHelpers;

public final class SheetRunnable implements Runnable {
  public final int id;
  public final SheetView sheet;

  public SheetRunnable(SheetView sheet, int id) {
    this.id = id;
    this.sheet = sheet;
  }

  @Override
  public final void run() {
    switch (this.id) {
      case 0:
        SheetView view = this.sheet;
        // The pending flag is cleared before the container check, so it resets even when no
        // container view exists yet and nothing else runs.
        view.layoutUpdatePending = false;
        SheetController sheetView = view.controller;
        if (sheetView.getContainerView$lodev09_react_native_true_sheet_release() != null) {
          sheetView.setupSheetDetents(true);
          sheetView.refreshPosition(null);
          SheetHelpers.notifySizeChange(view);
        }
        return;
      case 1:
        SheetView target = this.sheet;
        target.present(
            target.initialDetentIndex,
            false,
            new ValueFactory(16));
        return;
      default:
        this.sheet.controller.updateSheet();
        return;
    }
  }
}
