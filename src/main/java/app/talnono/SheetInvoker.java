/*
 * A Function1 that casts its argument to SheetView and passes it, with the stored id, flag and
 * promise, to TrueSheetModule.c; here id is forwarded, not switched on.
 */
package app.talnono;

import com.facebook.react.bridge.Promise;
import com.lodev09.truesheet.TrueSheetModule;

import kotlin.jvm.functions.Function1;

public final class SheetInvoker implements Function1 {
  public final int id;
  public final boolean flag;
  public final Promise promise;

  public SheetInvoker(int id, Promise promise, boolean flag) {
    this.id = id;
    this.flag = flag;
    this.promise = promise;
  }

  @Override
  public final Object invoke(Object obj) {
    Promise promise = this.promise;
    SheetView sheet = (SheetView) obj;
    return TrueSheetModule.c(
        this.id, this.flag, promise, sheet);
  }
}
