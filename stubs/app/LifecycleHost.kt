// Stand-in for androidx.activity's ComponentActivity in its lifecycle-owner role, under a renamed name.
package app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/** A lifecycle owner whose lifecycle takes observers through the shrunk `a`. */
interface LifecycleHost {
    fun getLifecycle(): HostLifecycle
}

/** A lifecycle whose shrunk `a` is `addObserver`. */
abstract class HostLifecycle : Lifecycle() {
    fun a(observer: LifecycleObserver) = addObserver(observer)
}
