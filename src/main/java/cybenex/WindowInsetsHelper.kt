/*
 * Holds one set of untyped fields that each entry point reinterprets by casting, so the methods
 * that can be called depend on which constructor and setup ran first. One path drives a window
 * insets animation. startControlRequest stores a cancellation signal and callback and requests
 * control. updateInsets and currentInset read the bottom inset through host, and animateInsets
 * springs toward the shown or hidden bottom value. A second path reads splash theme attributes
 * into the fields and later applies them to a splash view, with host as the MainActivity. The
 * remaining methods cache media source factories by content type and forward connection results
 * through a ClientManager held in animator.
 */
package cybenex

import android.app.Activity
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.CancellationSignal
import android.util.TypedValue
import android.view.View
import android.view.WindowInsetsAnimationController
import android.widget.ImageView
import androidx.compose.runtime.H0_2
import androidx.compose.runtime.J0_2
import androidx.compose.runtime.Z_2
import androidx.core.view.O_2
import androidx.core.view.Q0_2
import androidx.core.view.T_2
import androidx.core.view.k0_2
import androidx.core.view.p0_2
import androidx.media3.exoplayer.dash.DashMediaSource.Factory as DashMediaSourceFactory
import androidx.media3.exoplayer.hls.HlsMediaSource.Factory as HlsMediaSourceFactory
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource.Factory as SsMediaSourceFactory
import androidx.media3.session.legacy.p_2
import apiclient.ClientConnection
import apiclient.ClientKey
import apiclient.ClientManager
import callback.SplashCallback
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.internal.play_billing.r0_2
import com.horcrux.svg.E0_2
import com.minolia.kids.MainActivity
import connection.ConnectionResultListener
import factories.FactorySupplier
import flags.AnimationFlags
import geometry.InsetValues
import handlers.DispatchConsumer
import insetanim.AnimationEndListener
import insetanim.Interpolators
import insetrequest.InsetsRequestCallback
import loaders.FactoryLoader
import app.style.DispatchSupplier
import slider.SliderMath
import sourcefactory.SourceFactory
import splash.SplashViewProvider
import splashicon.ScaledIconDrawable
import splashicon.SplashLayoutListener
import splashui.SplashHost
import springs.FloatAccessor
import springs.SpringAnimator
import springs.SpringConfig
import app.task.ColorMapper
import java.util.HashMap
import androidx.media3.exoplayer.source.MediaSource
import android.view.WindowInsetsAnimationControlListener

// The fields are shared by several roles: splash theme values, insets animation state,
// the media source factory cache and connection result dispatch.
open class WindowInsetsHelper : ConnectionResultListener {
    /**
     * Holds a resource id from loadThemeAttributes, a CancellationSignal from startControlRequest,
     * a HashMap cache for createMediaSourceFactory, or a ClientKey for dispatchConnectionResult.
     * Each reader casts to its own type, so a mismatched setup throws ClassCastException.
     */
    @JvmField
    var cachedValue: Any? = null

    /**
     * Either the raw theme data read with cachedValue, used as a background color, or the
     * InsetsRequestCallback passed to startControlRequest.
     */
    @JvmField
    var extraValue: Any? = null

    /**
     * A SpringAnimator after animateInsets, a SplashCallback after attachSplashView, or a
     * ClientManager read by the connection result methods.
     */
    @JvmField
    var animator: Any? = null

    /**
     * In the insets path, this is the visibility of inset type 8 when the request starts, and it
     * swaps the from and to ends in updateInsets. In the splash path, it is true when the resolved
     * resource id equals the id attachSplashView uses for the icon dimension.
     */
    @JvmField
    var reversed: Boolean = false

    /**
     * The Lazy control listener from the no-arg constructor, the splash icon Drawable, or the p_2
     * value passed to the media factories.
     */
    @JvmField
    var resource: Any? = null

    /**
     * A MainActivity for the theme and splash methods, or a p0_2 for the insets methods. A
     * non-null p0_2 blocks new control requests.
     */
    @JvmField
    var host: Any? = null

    /**
     * startControlRequest later casts resource to Lazy and uses its value as the
     * WindowInsetsAnimationControlListener. Insets control therefore needs this constructor.
     */
    constructor() {
        resource = SliderMath.lazyValue(DispatchSupplier(25, this))
    }

    constructor(host: MainActivity?) {
        this.host = host
    }

    constructor(variant: Int)

    /**
     * Posts the work to the manager's handler, so handling runs on that handler's thread rather
     * than the caller's.
     */
    override fun onConnectionResult(result: ConnectionResult) {
        val task = r0_2(4, this, result, false)
        (animator as ClientManager).handler.post(task)
    }

    /**
     * Springs from the current bottom inset toward the shown or hidden bottom value, with an
     * optional starting velocity. Throws IllegalStateException when host is null.
     */
    fun animateInsets(velocity: Float?, toShown: Boolean) {
        val controller = host as p0_2? ?: throw IllegalStateException("Controller should not be null")
        val holder = controller.a
        val consumer = DispatchConsumer(24, this)
        val supplier = DispatchSupplier(24, controller)
        val target = if (toShown) {
            InsetValues.fromPlatform((holder.controller as WindowInsetsAnimationController).shownStateInsets).bottom.toFloat()
        } else {
            InsetValues.fromPlatform((holder.controller as WindowInsetsAnimationController).hiddenStateInsets).bottom.toFloat()
        }
        val accessor = FloatAccessor(supplier, consumer)
        val animation: SpringAnimator
        // A NaN target gets no final position. If the one-argument constructor leaves spring null,
        // the check below fills in a target-less SpringConfig.
        if (target.isNaN()) {
            animation = SpringAnimator(accessor)
        } else {
            animation = SpringAnimator(accessor, 0)
            animation.spring = null
            animation.pendingValue = Float.MAX_VALUE
            animation.endRequested = false
            animation.spring = SpringConfig(target)
        }
        if (animation.spring == null) {
            animation.spring = SpringConfig()
        }
        val spring = animation.spring
        spring.setDamping(1.0f)
        spring.setStiffness(1500.0f)
        // A null velocity leaves the animator's own initial velocity unchanged.
        if (velocity != null) {
            animation.velocity = velocity
        }
        val endListener = AnimationEndListener(0, this)
        val listeners = animation.endListeners
        if (!listeners.contains(endListener)) {
            listeners.add(endListener)
        }
        animation.start()
        // Stored so reset can cancel a running spring.
        animator = animation
    }

    val currentInset: Int
        get() {
            val controller = host as p0_2? ?: throw IllegalStateException("Current WindowInsetsAnimationController is null."
                        + "This should only be called if isAnimationInProgress() returns true"
            )
            return controller.b().bottom
        }

    val cachedValueInt: Int
        get() = (cachedValue as Z_2 as J0_2).h()

    val extraFloat: Float
        get() = (extraValue as H0_2).h()

    /**
     * Sets the bottom inset to the clamped position and returns how far it moved from the current
     * value. Example: hidden 0, shown 300, clamped 120, not reversed gives fraction
     * (120-0)/(300-0) = 0.4. Reversed, it gives (120-300)/(0-300) = 0.6. With a current bottom of
     * 200, it returns 80.
     */
    fun updateInsets(position: Int): Int {
        val controller = host as p0_2? ?: throw IllegalStateException("Current WindowInsetsAnimationController is null."
                    + "This should only be called if isAnimationInProgress() returns true"
        )
        val holder = controller.a
        val hidden = InsetValues.fromPlatform((holder.controller as WindowInsetsAnimationController).hiddenStateInsets).bottom
        val shown = InsetValues.fromPlatform((holder.controller as WindowInsetsAnimationController).shownStateInsets).bottom
        val reversed = this.reversed
        val from = if (reversed) shown else hidden
        val to = if (reversed) hidden else shown
        val clamped = SliderMath.clamp(position, hidden, shown)
        val remaining = controller.b().bottom - clamped
        val insets = InsetValues.of(0, 0, 0, clamped)
        k0_2.o(
            holder.controller as WindowInsetsAnimationController,
            insets.toPlatform(),
            (clamped - from).toFloat() / (to - from)
        )
        return remaining
    }

    /**
     * Must run before attachSplashView, which reads the fields set here. One TypedValue is reused,
     * so each resolve overwrites the previous result. Attributes that fail to resolve leave their
     * fields unchanged.
     */
    fun loadThemeAttributes() {
        val tempValue = TypedValue()
        val activity = host as MainActivity
        val theme = activity.getTheme()

        if (theme.resolveAttribute(2130970185, tempValue, true)) {
            // The resource id and the raw data come from the same lookup. attachSplashView prefers
            // a nonzero id and falls back to the data as a color.
            cachedValue = tempValue.resourceId
            extraValue = tempValue.data
        }

        if (theme.resolveAttribute(2130970183, tempValue, true)) {
            resource = ColorMapper.drawable(activity, tempValue.resourceId)
        }

        if (theme.resolveAttribute(2130969859, tempValue, true)) {
            reversed = tempValue.resourceId == 2131166304
        }
        applyThemeOverride(theme, tempValue)
    }

    /**
     * Requires cachedValue to hold a HashMap already, or the !! throws NullPointerException. Each
     * content type is built once, and later calls return the cached instance. Example: contentType
     * 2 yields an HLS FactorySupplier tagged 2, and contentType 4 yields FactorySupplier(this,
     * playerId, 3).
     */
    fun createMediaSourceFactory(contentType: Int): SourceFactory {
        var result: SourceFactory?
        @Suppress("UNCHECKED_CAST")
        val factoryCache = cachedValue as HashMap<Int, SourceFactory>?

        val fromCache: SourceFactory? = factoryCache!!.get(contentType)
        if (fromCache != null) {
            result = fromCache
        } else {
            val playerId = resource as p_2
            result = when (contentType) {
                0 -> FactorySupplier(
                    DashMediaSourceFactory::class.java.asSubclass(
                        MediaSource.Factory::class.java
                    ), playerId, 0
                )

                1 -> FactorySupplier(
                    SsMediaSourceFactory::class.java.asSubclass(
                        MediaSource.Factory::class.java
                    ), playerId, 1
                )

                2 -> FactorySupplier(
                    HlsMediaSourceFactory::class.java.asSubclass(
                        MediaSource.Factory::class.java
                    ), playerId, 2
                )

                // Loaded by name, so Class.forName throws ClassNotFoundException when that class
                // is not on the classpath. The result is then never cached.
                3 -> FactoryLoader(
                    3,
                    Class.forName("androidx.media3.exoplayer.rtsp.RtspMediaSource\$Factory")
                        .asSubclass(MediaSource.Factory::class.java)
                )

                4 -> FactorySupplier(this, playerId, 3)
                else -> throw IllegalArgumentException(E0_2.i(contentType, "Unrecognized contentType: "))
            }
            factoryCache[contentType] = result
        }
        return result
    }

    /**
     * Clearing host allows the next startControlRequest. resource is kept, so the Lazy listener
     * survives. Expects animator to be null or a SpringAnimator.
     */
    fun reset() {
        host = null
        cachedValue = null
        reversed = false
        val animation = animator as SpringAnimator?
        animation?.cancel()
        animator = null
        extraValue = null
    }

    /**
     * The background is chosen in order: a nonzero resource id, then the stored color, then the
     * window decor background. The icon is scaled to two thirds (0.6666667) of a dimension chosen
     * by reversed. When reversed, a background drawable is added behind the icon if one resolves.
     */
    fun attachSplashView(callback: SplashCallback) {
        animator = callback
        val activity = host as MainActivity
        val provider = SplashViewProvider(activity)
        val backgroundResId = cachedValue as Int?
        val backgroundColor = extraValue as Int?
        val view = (provider.impl as SplashHost).rootView()
        if (backgroundResId != null && backgroundResId != 0) {
            view.setBackgroundResource(backgroundResId)
        } else if (backgroundColor != null) {
            view.setBackgroundColor(backgroundColor)
        } else {
            view.background = activity.window.decorView.background
        }
        val icon = resource as Drawable?
        if (icon != null) {
            val iconView = view.findViewById<ImageView>(2131362417)
            val size: Float
            if (reversed) {
                val iconBackground = ColorMapper.drawable(iconView.context, 2131231135)
                size = iconView.resources.getDimension(2131166304) * 0.6666667f
                if (iconBackground != null) {
                    iconView.background = ScaledIconDrawable(iconBackground, size)
                }
            } else {
                size = iconView.resources.getDimension(2131166303) * 0.6666667f
            }
            iconView.setImageDrawable(ScaledIconDrawable(icon, size))
        }
        view.addOnLayoutChangeListener(SplashLayoutListener(this, provider))
    }

    /**
     * A resolved resourceId of zero names no theme, so setTheme is skipped.
     */
    fun applyThemeOverride(theme: Resources.Theme, value: TypedValue) {
        if (theme.resolveAttribute(2130969705, value, true)) {
            val resourceId = value.resourceId
            if (resourceId != 0) {
                (host as MainActivity).setTheme(resourceId)
            }
        }
    }

    /**
     * Refuses to start while host is non-null. The signal and callback are stored before a
     * controller is looked up, and the listener comes from the Lazy set by the no-arg constructor.
     */
    fun startControlRequest(
        view: View,
        callback: InsetsRequestCallback?,
    ) {
        if ((host as p0_2?) != null) {
            throw IllegalStateException(
                "Animation in progress. "
                        + "Can not start a new request to controlWindowInsetsAnimation()"
            )
        }
        reversed = false

        val rootInsets = O_2.a(view)
        if (rootInsets != null) {
            val ime: Boolean = rootInsets.isVisible(8)
            reversed = ime
        }

        cachedValue = CancellationSignal()
        extraValue = callback

        // Set before the lookup below, so it stays true even when no controller is found and no
        // request is made.
        AnimationFlags.active = true

        var controller: Q0_2?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            controller = T_2.c(view)
        } else {
            var context = view.context
            // Below API R, this unwraps base contexts until it reaches an Activity and uses its
            // window. A context that is not a ContextWrapper, or an Activity without a window,
            // gives no controller.
            while (true) {
                if (context is ContextWrapper) {
                    if (context is Activity) {
                        val w = context.window
                        controller = if (w != null) Q0_2(w, view) else null
                        break
                    }
                    context = context.baseContext
                } else {
                    controller = null
                    break
                }
            }
        }

        if (controller != null) {
            val interpolator = Interpolators.linear
            val signal = cachedValue as CancellationSignal?
            val listener = (resource as Lazy<*>).value as WindowInsetsAnimationControlListener
            controller.a.f(interpolator, signal, listener)
        }
    }

    /**
     * Looks up the connection by the ClientKey in cachedValue. When no connection is registered
     * under that key, the result is dropped.
     */
    fun dispatchConnectionResult(result: ConnectionResult?) {
        val connection = (animator as ClientManager)
            .clients[cachedValue as ClientKey] as ClientConnection?
        connection?.handleResult(result)
    }

    companion object {
        /**
         * True only for an exact match on the shown manufacturer string together with a model
         * starting with AF or KF.
         */
        @JvmStatic
        val isAmazonDevice: Boolean
            get() = Build.MANUFACTURER == "Amazon" && (Build.MODEL.startsWith("AF") || Build.MODEL.startsWith(
                "KF"
            ))
    }
}
