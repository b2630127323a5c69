/*
 * Supplies values on demand by kind: each invoke returns a shared constant, builds a fresh object
 * such as a state holder, regex, date formatter or error-message map, reads a system property, or
 * throws for kinds 0 and 1. Nothing is cached, so kinds that build objects return a new one per
 * call. Unknown kinds return a ServiceDisconnected error value rather than throwing it.
 */
package ads

import app.layout.OffsetState
import app.layout.LayoutDefaults
import app.layout.LayoutState
import registry.MapRegistry
import components.ComponentHolder
import app.image.ImageDataHolder
import app.image.ImageRequest
import dev.hyo.openiap.OpenIapError
import scopes.AnnotationScope
import assets.AssetSource
import assets.AssetCatalog
import callbacks.LazyAction
import graphics.EventBuilder
import units.TimeSpan
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import android.os.Build
import androidx.compose.ui.graphics.SolidColor

/**
 * kind is fixed at construction and selects the branch of invoke on every call.
 */
class ValueFactory(val kind:Int) : LazyAction {
    /**
     * Both arguments are ignored; the instance is fixed at kind 21 and returns
     * AnnotationScope.DEFAULT.
     */
    constructor(owner:ImageDataHolder,adId:ImageRequest) : this(
        kind = 21)

    override fun invoke():Any? = when (kind) {
        0 -> throw
        IllegalStateException("KType is not available for introspected properties, should not be accessed")

        1 -> throw
        IllegalStateException("KType is not available for introspected properties, should not be accessed")

        // Kind 2 returns a shared object, while kinds 3 to 5 build new state on every call.
        2 -> LayoutDefaults.SHARED

        3 -> LayoutState()

        4 -> OffsetState(0)

        5 -> MapRegistry(LinkedHashMap())
        6 -> null

        7 -> null

        8 -> true

        // Matches one parameter after a semicolon: group 1 is the token name, group 2 a plain
        // token value, group 3 a quoted value without its quotes. The name part is optional, so a
        // bare ';' also matches.
        9 -> Pattern.compile(";\\s*(?:\\s*([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)\\s*=\\s*(?:([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)|\"([^\"]*)\"))?\\s*")
        10 -> null

        11 -> null

        // HWUI texture allocation limit, never below 100 MiB; -1 when it cannot be read
        12 -> if (Build.VERSION.SDK_INT >= 29) {
            // SystemProperties is a hidden class reached by reflection; any failure, including a
            // missing method or denied access, lands in the catch and yields -1.
            try {
                val method = Class.forName("android.os.SystemProperties")
                    .getMethod("getInt", String::class.java, Int::class.javaPrimitiveType)
                method.isAccessible = true
                val intValue = method.invoke(null, "ro.hwui.max_texture_allocation_size", 104857600) as Int
                // A property of 64 MiB, or the default, is raised to 104857600, while 268435456 is
                // returned as is.
                if (intValue >= 104857600) intValue else 104857600
            } catch (e: Throwable) {
                -1
            }
        } else {
            -1
        }

        13 -> null

        14 -> Unit

        15 -> true

        16 -> Unit

        17 -> ComponentHolder()

        18 -> AssetSource()

        19 -> AssetCatalog()

        // Splits on a dash, slash or single space, one character per match.
        20 -> Pattern.compile("[-/ ]")

        21 -> AnnotationScope.DEFAULT

        22 -> {
            // Locale.US keeps digits fixed, and the pattern writes a literal Z, so the GMT zone
            // set below is what makes that suffix correct. Each call builds its own mutable
            // formatter.
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
            format.timeZone = TimeZone.getTimeZone("GMT")
            format
        }

        23 -> "[RNScreens] ReactContext missing in onHostResume! This should not happen."

        24 -> SolidColor(EventBuilder.of(1308617531))

        25 -> null

        // Kinds 26 and 27 each return a new zero-length TimeSpan.
        26 -> TimeSpan(0L)

        27 -> TimeSpan(0L)

        // Keys are error codes read from OpenIapError members plus three literal codes, each
        // mapped to a readable message. The InitConnection entry takes its message from that same
        // type, and a new map is built per call.
        28 -> mapOf(
            OpenIapError.ProductNotFound.D to
                    "Product not found",
            OpenIapError.PurchaseFailed.G to
                    "Purchase failed",
            OpenIapError.PurchaseCancelled.E to
                    "Purchase was cancelled by the user",
            OpenIapError.PurchaseDeferred.E to
                    "Purchase was deferred",
            OpenIapError.NetworkError.E to
                    "Network connection error",
            OpenIapError.UnknownError.G to
                    "Unknown error",
            "not-prepared" to
                    "Billing client not ready",
            OpenIapError.InitConnection.E to
                    OpenIapError.InitConnection.G,
            OpenIapError.QueryProduct.L to
                    "Failed to query product",
            "empty-sku-list" to
                    "SKU list cannot be empty",
            OpenIapError.SkuNotFound.G to
                    "SKU not found",
            "sku-offer-mismatch" to
                    "SKU and offer token count mismatch",
            OpenIapError.UserCancelled.G to
                    "User cancelled the operation",
            OpenIapError.ItemAlreadyOwned.G to
                    "Item is already owned",
            OpenIapError.ItemNotOwned.G to
                    "Item is not owned",
            OpenIapError.ServiceUnavailable.G to
                    "Billing service is unavailable",
            OpenIapError.BillingUnavailable.G to
                    "Billing API version is not supported",
            OpenIapError.ItemUnavailable.G to
                    "Requested product is not available for purchase",
            OpenIapError.DeveloperError.G to
                    "Invalid arguments provided to the API",
            OpenIapError.FeatureNotSupported.G to
                    "Requested feature is not supported by Play Store",
            OpenIapError.ServiceDisconnected.G to
                    "Play Store service is not connected",
            OpenIapError.ServiceTimeout.G to
                    "The request has reached the maximum timeout before billing service responds",
            OpenIapError.PaymentNotAllowed.E
                    to "Payment not allowed",
            OpenIapError.BillingError.G to
                    "Billing error",
            OpenIapError.InvalidPurchaseVerification.E to
                    "Purchase verification failed",
            OpenIapError.VerificationFailed.E to
                    "Verification failed",
            OpenIapError.RestoreFailed.E to
                    "Restore failed",
            OpenIapError.MissingCurrentActivity.E to
                    "Current activity is not available"
        )


        else -> OpenIapError.ServiceDisconnected("Billing connection failed")
    }
}
