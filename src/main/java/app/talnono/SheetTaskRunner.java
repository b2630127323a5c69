/*
 * A Runnable that calls one of four SheetController steps chosen by id; the default step
 * re-applies the height of the current detent.
 */
package app.talnono;

public final class SheetTaskRunner implements Runnable {
  public final int id;
  public final SheetController sheet;

  public SheetTaskRunner(SheetController sheet, int id) {
    this.id = id;
    this.sheet = sheet;
  }

  @Override
  public final void run() {
    switch (this.id) {
      case 0:
        this.sheet.configure();
        return;
      case 1:
        SheetController.applyPendingDetent(this.sheet);
        return;
      case 2:
        SheetController sheetView = this.sheet;
        sheetView.setStateForDetentIndex(sheetView.currentDetentIndex);
        return;
      // Ids 0 to 2 are single calls; any other id runs this three-step sequence, reading
      // currentDetentIndex when it runs rather than when it was constructed.
      default:
        SheetController current = this.sheet;
        current.setSheetHeight(current.detents.heightAt(current.currentDetentIndex), true);
        SheetController.positionSheet(current, null, 3);
        current.notifyLayoutChanged();
        return;
    }
  }
}
