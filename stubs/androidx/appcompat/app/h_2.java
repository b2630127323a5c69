// appcompat's AlertDialog under its shrunk name, as a thin subclass for Java callers.
package androidx.appcompat.app;

import android.content.Context;

/** An alert dialog. */
public class h_2 extends AlertDialog {
    public h_2(Context context) {
        super(context);
    }
}
