// Compose's SaveableStateHolder under a renamed name.
package saveable;

import androidx.compose.runtime.saveable.SaveableStateHolder;

/** A SaveableStateHolder. */
public interface StateHolder extends SaveableStateHolder {
}
