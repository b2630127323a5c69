/*
 * Defers one of five static TrueSheetModule calls, chosen by id, passing each the stored promise;
 * invoke returns that call's result.
 */
package app.talnono;

import com.facebook.react.bridge.Promise;
import com.lodev09.truesheet.TrueSheetModule;

import functions.LazyAction;

public final class PromiseCallback implements LazyAction {
  public final int id;
  public final Promise promise;

  public PromiseCallback(Promise promise, int id) {
    this.id = id;
    this.promise = promise;
  }

  @Override
  public final Object invoke() {
    // Ids 0 to 3 each map to a fixed call, and any other id, including a negative one, takes the
    // default.
    switch (this.id) {
      case 0:
        return TrueSheetModule.f(this.promise);
      case 1:
        return TrueSheetModule.a(this.promise);
      case 2:
        return TrueSheetModule.b(this.promise);
      case 3:
        return TrueSheetModule.l(this.promise);
      default:
        return TrueSheetModule.k(this.promise);
    }
  }
}
