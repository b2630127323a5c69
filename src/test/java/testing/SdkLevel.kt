package testing

import android.os.Build
import org.junit.rules.ExternalResource
import org.robolectric.util.ReflectionHelpers

/** Lets a test report another API level in Build.VERSION.SDK_INT, and puts the real one back after it. */
class SdkLevel : ExternalResource() {
    private val real = Build.VERSION.SDK_INT

    fun set(level: Int) = ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", level)

    override fun after() = set(real)
}
