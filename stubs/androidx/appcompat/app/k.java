// Stand-in for appcompat's AppCompatActivity under its shrunk name (appcompat's resources need aapt2).
package androidx.appcompat.app;

import android.app.Activity;

/** The host activity of the contracts. */
public class k extends Activity {
}
