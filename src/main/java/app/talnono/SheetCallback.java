/*
 * A Function1 that takes a SheetView and forwards it, with the stored flag and promise, to one of
 * two TrueSheetModule calls chosen by id.
 */
package app.talnono;

import com.facebook.react.bridge.Promise;
import com.lodev09.truesheet.TrueSheetModule;

import kotlin.jvm.functions.Function1;

public final class SheetCallback implements Function1 {
  public final int id;
  public final boolean flag;
  public final Promise promise;

  public SheetCallback(int id, Promise promise, boolean flag) {
    this.id = id;
    this.flag = flag;
    this.promise = promise;
  }

  @Override
  public final Object invoke(Object obj) {
    // Id 0 selects the first call and every other id the second; an argument that is not a
    // SheetView throws ClassCastException.
    switch (this.id) {
      case 0:
        Promise promise = this.promise;
        SheetView sheet = (SheetView) obj;
        return TrueSheetModule.i(
            this.flag, promise, sheet);
      default:
        Promise otherPromise = this.promise;
        SheetView otherSheet = (SheetView) obj;
        return TrueSheetModule.d(
            this.flag, otherPromise, otherSheet);
    }
  }
}
