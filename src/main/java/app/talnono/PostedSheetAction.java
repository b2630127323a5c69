/*
 * Wraps a present request for a sheet as a LazyAction that schedules the call instead of making
 * it.
 */
package app.talnono;

import base.Unit;
import functions.LazyAction;

/** Posts a present call onto the sheet view's message queue. */
public final class PostedSheetAction implements LazyAction {
  public final SheetView sheet;
  public final int index;
  public final boolean dismissTop;
  public final LazyAction callback;

  public PostedSheetAction(
      SheetView sheet, int index, boolean dismissTop, LazyAction callback) {
    this.sheet = sheet;
    this.index = index;
    this.dismissTop = dismissTop;
    this.callback = callback;
  }

  @Override
  public final Object invoke() {
    // invoke returns Unit before present runs, and present receives the index, dismissTop and
    // callback captured at construction.
    sheet.post(
        () ->
            sheet.present(index, dismissTop, callback));
    return Unit.INSTANCE;
  }
}
