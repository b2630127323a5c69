// Material 3's TextKt under a renamed name: its ProvideTextStyle.
package material;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import composable.ContentLambda;
import textdata.TextAttributes;

/** Provides a text style to content. */
public final class TextStyleScope {
    private TextStyleScope() {
    }

    public static void provideStyle(TextAttributes attributes, ContentLambda content, Composer composer, int changed) {
        TextKt.ProvideTextStyle(attributes.style, content, composer, changed);
    }
}
