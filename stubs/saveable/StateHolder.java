// Compose's SaveableStateHolder under a renamed name, with its lowered provider under the name the code calls.
package saveable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import composable.ComposableContent;

/** A SaveableStateHolder; {@link #provide} is its SaveableStateProvider. */
public interface StateHolder extends SaveableStateHolder {
    default void provide(Object key, ComposableContent content, Composer composer, int changed) {
        SaveableStateProvider(key, content, composer, changed);
    }
}
