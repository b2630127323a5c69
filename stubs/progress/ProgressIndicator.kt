// Stand-in for @expo/ui's (npm only) lowered progress-indicator contents; the bodies aren't in the tree, so nothing is composed.
@file:JvmName("ProgressIndicatorKt")

package progress

import ads.ComposeChildRenderer
import androidx.compose.runtime.Composer
import expo.modules.ui.CircularProgressIndicatorProps
import expo.modules.ui.CircularWavyProgressIndicatorProps
import expo.modules.ui.LinearProgressIndicatorProps
import expo.modules.ui.LinearWavyProgressIndicatorProps

/** The content of a CircularWavyProgressIndicator view. */
fun CircularWavyProgressIndicatorContent(renderer: ComposeChildRenderer, props: CircularWavyProgressIndicatorProps, composer: Composer, changed: Int) {
}

/** The content of a LinearWavyProgressIndicator view. */
fun LinearWavyProgressIndicatorContent(renderer: ComposeChildRenderer, props: LinearWavyProgressIndicatorProps, composer: Composer, changed: Int) {
}

/** The content of a LinearProgressIndicator view. */
fun LinearProgressIndicatorContent(renderer: ComposeChildRenderer, props: LinearProgressIndicatorProps, composer: Composer, changed: Int) {
}

/** The content of a CircularProgressIndicator view. */
fun CircularProgressIndicatorContent(renderer: ComposeChildRenderer, props: CircularProgressIndicatorProps, composer: Composer, changed: Int) {
}
