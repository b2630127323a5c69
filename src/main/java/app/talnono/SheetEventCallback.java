/*
 * A LazyAction bound to a SheetView: id 0 emits a sheet event, and any other id detaches the
 * controller's delegate; both return Unit.
 */
package app.talnono;

import com.facebook.react.uimanager.UIManagerHelper;
import com.facebook.react.uimanager.events.EventDispatcher;

import base.Unit;
import events.SheetEvent;
import functions.LazyAction;

public final class SheetEventCallback implements LazyAction {
  public final int id;
  public final SheetView sheet;

  public SheetEventCallback(SheetView sheet, int id) {
    this.id = id;
    this.sheet = sheet;
  }

  @Override
  public final Object invoke() {
    switch (this.id) {
      case 0:
        SheetView view = this.sheet;
        SheetController sheetView = view.controller;
        // The event is sent only while the sheet is presented and not dismissing, and it is
        // dropped without notice when the view has no event dispatcher.
        if (sheetView.presented && !sheetView.dismissing) {
          int surfaceId = UIManagerHelper.getSurfaceId(view);
          EventDispatcher eventDispatcher = view.getEventDispatcher();
          if (eventDispatcher != null) {
            eventDispatcher.dispatchEvent(
                new SheetEvent(
                    surfaceId,
                    view.getId(),
                    2));
          }
        }
        return Unit.INSTANCE;
      default:
        this.sheet.controller.setDelegate(null);
        return Unit.INSTANCE;
    }
  }
}
