// Material 3's filled-icon caches and Compose's stringResource under a renamed name.
package compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import vector.VectorIcon;

/** The Edit and DateRange icons once built, and string resources. */
public final class ComposeResources {
    public static VectorIcon editIcon;
    public static VectorIcon dateRangeIcon;

    private ComposeResources() {
    }

    public static String stringResource(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
