/*
 * Packages a deferred computation whose integer kind decides, at invocation time, which of many
 * unrelated operations runs against the untyped payload. Kinds 0 to 28 each have their own branch,
 * and any other kind falls through to the last branch. Every branch first casts the payload to the
 * type it expects, so a mismatched payload fails with a ClassCastException only when invoke runs,
 * not when the object is built. Results range from computed values to Unit for branches that only
 * have side effects, and kinds 15, 16, 20 and 28 hand the payload back unchanged. The supplier
 * keeps no state of its own between calls.
 */
package app.style

import action.LazyAction
import android.os.Bundle
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.core.view.p0_2
import appcontext.AppContextHolder
import appcontext.AppContextWrapper
import app.billing.listener.BillingWrapper
import certificate.CertificateChain
import com.facebook.react.bridge.ReactContext
import com.minolia.kids.MainApplication
import composestate.ComposeState
import config.ConfigParams
import config.GraphHolder
import dev.hyo.openiap.C_2
import expo.modules.kotlin.ExpoBridgeModule
import expo.modules.kotlin.views.ExpoComposeView
import holder.ResolvableHolder
import holder.ResultHolder
import java.io.ByteArrayInputStream
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import app.layout.ActionCallbackHolder
import app.layout.ContextBundle
import app.layout.ContextConfig
import app.layout.LayoutNode
import app.layout.StateKeys
import ads.PreDrawListener
import measure.Clock
import measure.MeasureContext
import measure.TimeSpan
import nodeutils.ComposeUtils
import observer.InsetsObserver
import app.textlayout.OffsetPainter
import app.textlayout.Painter
import compat.PreDrawRegistration
import project.ProjectIdentity
import project.ProjectInfo
import reactview.ViewHost
import app.compose.collectors.ResourceSource
import app.compose.collectors.SourceReader
import scope.LayoutScope
import signing.isCertificateAuthority
import signing.readProjectIdentity
import streams.SourceHelper
import subscription.Subscription
import subscription.SubscriptionGroup
import cybenex.WindowInsetsHelper
import androidx.compose.foundation.gestures.Orientation
import androidx.activity.OnBackPressedDispatcherOwner

/**
 * Produces the value selected by [kind] from [payload] when invoked.
 */
class DispatchSupplier(@JvmField val kind: Int, @JvmField val payload: Any?) : LazyAction {
    override fun invoke(): Any? {
        when (kind) {
            // Returns null when the size is unspecified or empty, otherwise the geometry derived
            // from that size.
            0 -> return run {
                with(payload as SizeCalculator) {
                    // 9205357640488583168L is the packed value of an unspecified size
                    if (sizeState.value.packedValue == 9205357640488583168L || sizeState.value.isEmpty()) {
                        null
                    } else {
                        geometry.fromSize(sizeState.value)
                    }
                }
            }
            // Does nothing when the view's context is not a ReactContext or its activity is not a
            // OnBackPressedDispatcherOwner.
            1 -> return run {
                // Forward a back press to the current activity's dispatcher
                with(payload as ViewHost) {
                    ((view.context as? ReactContext)?.currentActivity as? OnBackPressedDispatcherOwner)?.onBackPressedDispatcher?.onBackPressed()
                }
                Unit
            }
            2 -> return ExpoComposeView.d(payload as ExpoComposeView)
            3 -> return ExpoComposeView.b(payload as ComposeState)
            4 -> return run {
                (payload as ActionCallbackHolder).action?.invoke()
                // Reports true even when no action is set, since the null-safe call simply skips
                // it.
                true
            }
            5 -> return run {
                with(payload as LayoutNode) {
                    // A missing context config yields null, which clears both providers below
                    // rather than keeping their old values.
                    val config = ComposeUtils.modifierValue(this, StateKeys.contextConfigKey) as ContextConfig?
                    pagerProvider = config

                    pendingProvider = config?.run {
                        ContextBundle(
                            context,
                            measure,
                            timeout,
                            insets,
                        )
                    }
                }
                Unit
            }
            6 -> return run {
                with(payload as ResolvableHolder) {
                    // Throws IllegalArgumentException with this message if the holder's value is
                    // still null, before the resolver is reached.
                    resolver.resolve(this, requireNotNull(value) { "Value should be initialized" })
                }
            }
            // Yields null both when no listener is set and when the listener writes nothing, so
            // the caller never receives an empty Bundle.
            7 -> return (payload as ResultHolder).listener?.let {
                val bundle = bundleOf()
                it.writeTo(bundle)
                bundle.takeUnless(Bundle::isEmpty)
            }
            8 -> return run {
                val group = payload as SubscriptionGroup
                do {
                    // The lock keeps other threads out, but synchronized is reentrant, so the flag
                    // is what stops a nested call on the same thread from starting the drain again
                    // while one is in progress.
                    synchronized(group.lock) {
                        if (!group.flag) {
                            group.flag = true
                            try {
                                val vector = group.subs
                                val content = vector.content
                                val size = vector.size
                                for (index in 0 until size) {
                                    val subscription = content[index] as Subscription
                                    val set = subscription.groups
                                    val action = subscription.action
                                    val elements = set.elements
                                    val metadata = set.metadata
                                    // Walk the set's metadata words and hand every occupied slot to the action
                                    val lastGroup = metadata.size - 2
                                    // With fewer than two metadata words there are no groups to
                                    // walk, and the set is only cleared.
                                    if (lastGroup >= 0) {
                                        var groupIndex = 0
                                        while (true) {
                                            var slots = metadata[groupIndex]
                                            if ((slots.inv() shl 7 and slots and -9187201950435737472L) != -9187201950435737472L) {
                                                // For every group before the last, the difference is
                                                // negative, its inverse is non-negative and the
                                                // shift gives 0, so 8 slots are read; at the last
                                                // group the difference is 0, its inverse is -1, the
                                                // shift gives 1, and only 7 slots are read before
                                                // the loop breaks.
                                                val slotCount = 8 - ((groupIndex - lastGroup).inv() ushr 31)
                                                for (slot in 0 until slotCount) {
                                                    // A slot counts as occupied when its low byte is
                                                    // below 128, and its element sits at groupIndex
                                                    // times 8 plus the slot, so group 2 slot 3 maps to
                                                    // elements[19].
                                                    if ((slots and 0xffL) < 128L) {
                                                        action.invoke(elements[(groupIndex shl 3) + slot])
                                                    }
                                                    slots = slots shr 8
                                                }
                                                if (slotCount != 8) {
                                                    break
                                                }
                                            }
                                            if (groupIndex == lastGroup) {
                                                break
                                            }
                                            groupIndex++
                                        }
                                    }
                                    // Each subscription's set is emptied after its elements are
                                    // handed over, so the same elements are not delivered again on
                                    // the next pass.
                                    set.clear()
                                }
                            } finally {
                                // Resetting in finally lets a later pass run even if an action
                                // threw.
                                group.flag = false
                            }
                        }
                    }
                } while (group.hasPendingWork())
                // The enclosing do-while repeats the drain as long as the group reports pending
                // work, so work that appears during one pass is handled by another.
                Unit
            }
            // Throws NullPointerException when the owner has no node yet.
            9 -> return run {
                (payload as GraphHolder).owner.node!!
            }
            10 -> return run {
                with(payload as ConfigParams) {
                    // Without a name no ProjectInfo is built and the branch returns null.
                    name?.let {
                        ProjectInfo(
                            it,
                            entries,
                            enabled,
                            debug
                        )
                    }
                }
            }
            11 -> return run {
                with(payload as CertificateChain) {
                    // Each entry is text that is encoded as UTF-8 and parsed as an X.509
                    // certificate; an empty list, a parse failure or an expired or not-yet-valid
                    // certificate throws before any chain check.
                    if (this.certs.isEmpty()) {
                        throw CertificateException("No code signing certificates provided")
                    }

                    val certs = this.certs.map {
                        val cf = CertificateFactory.getInstance("X.509")
                        val cert = cf.generateCertificate(ByteArrayInputStream(it.toByteArray(Charsets.UTF_8))) as X509Certificate
                        cert.checkValidity()
                        cert
                    }

                    // Verify certificate chaining
                    for (i in 0 until certs.size - 1) {
                        // Each certificate must name the next one as its issuer and verify with
                        // that next certificate's public key, which fixes index 0 as the leaf and
                        // the last index as the root.
                        val cert = certs[i]
                        val prevCert = certs[i + 1]

                        if (cert.issuerX500Principal != prevCert.subjectX500Principal) {
                            throw CertificateException("Certificates do not chain")
                        }

                        cert.verify(prevCert.publicKey)
                    }

                    // Also check the root certificate is self signed
                    if (certs.last().issuerX500Principal == certs.last().subjectX500Principal) {
                        // The root is verified against its own public key.
                        certs.last().verify(certs.last().publicKey)
                    } else {
                        throw CertificateException("Root certificate not self-signed")
                    }

                    var inheritedProjectIdentity: ProjectIdentity? = null
                    // A single certificate acts as both root and leaf and skips the authority,
                    // project identity and path length checks.
                    if (certs.size > 1) {
                        // Validate that there is a Certificate Authority set for all non-leaf certificates.
                        if (!certs.last().isCertificateAuthority()) {
                            throw CertificateException("Root certificate subject must be a Certificate Authority")
                        }
                        inheritedProjectIdentity = certs.last().readProjectIdentity()
                        // basicConstraints gives a CA certificate's path length limit, or -1 for a
                        // non-CA one; with a root limit of 1, the first intermediate passes at 1
                        // and leaves 0, so a second intermediate fails, and minOf lets each
                        // intermediate only lower the remaining count.
                        var pathLenConstraints = certs.last().basicConstraints
                        // Walks the intermediates from the one just below the root toward the
                        // leaf, leaving out both ends.
                        for (i in certs.size - 2 downTo 1) {
                            with(certs[i]) {
                                if (!isCertificateAuthority()) {
                                    throw CertificateException("Non-leaf certificate subject must be a Certificate Authority")
                                }

                                val projectIdentity = readProjectIdentity()
                                // Once a parent carries a project identity, each child must carry
                                // the same one; a null parent identity lets the child set any.
                                if (inheritedProjectIdentity != null && inheritedProjectIdentity != projectIdentity) {
                                    throw CertificateException("Expo project information must be a subset or equal of that of parent certificates")
                                }

                                if (pathLenConstraints <= 0) {
                                    throw CertificateException("pathLenConstraint violated by intermediate certificate")
                                }
                                pathLenConstraints -= 1
                                pathLenConstraints = minOf(basicConstraints, pathLenConstraints)

                                inheritedProjectIdentity = projectIdentity
                            }
                        }
                        // The leaf must match the identity of its closest issuer whenever that
                        // issuer has one.
                        if (inheritedProjectIdentity != null && inheritedProjectIdentity != certs.first().readProjectIdentity()) {
                            throw CertificateException("Expo project information must be a subset of or equal to that of parent certificates")
                        }
                    }

                    val leafCert = certs.first()
                    // keyUsage index 0 is the digital signature bit, and a missing keyUsage also
                    // fails because its first element then compares as null; the extended key
                    // usage must contain the code signing identifier given here.
                    if (leafCert.keyUsage?.size == 0 || leafCert.keyUsage?.firstOrNull() != true || leafCert.extendedKeyUsage == null || !leafCert.extendedKeyUsage.contains(
                            "1.3.6.1.5.5.7.3.3"
                        )
                    ) {
                        throw CertificateException("First certificate in chain is not a code signing certificate. Must have X509v3 Key Usage: Digital Signature and X509v3 Extended Key Usage: Code Signing")
                    }

                    // The validated leaf certificate is the branch's result.
                    leafCert
                }
            }
            12 -> return run {
                with(payload as MeasureContext) { valueFor(125) }
            }
            13 -> return run {
                MainApplication.lazyInit(payload as MainApplication)
            }
            14 -> return run {
                // Wraps a reader over the origin's source, with this holder attached, in a
                // buffered source.
                with(payload as ResourceSource) {
                    SourceHelper.buffer(
                        SourceReader(origin.source(), this, 0)
                    )
                }
            }
            15 -> return payload
            16 -> return payload
            17 -> return run {
                // Passes the negation of the current flag to the callback.
                with(payload as StateChangeHolder) { onChange(!flag) }
                Unit
            }
            18 -> return run {
                // The cache is obtained from the owner only on the first call and stored on the
                // scope, so later calls return the same object.
                with(payload as LayoutScope) { (cached ?: ComposeUtils.requireOwner(this).obtainCache().also { cached = it }) }
            }
            19 -> return run {
                // Casts the registered view to EditText and the listener to PreDrawListener before
                // unregistering; either cast throws if the types differ.
                with(payload as PreDrawRegistration) { (view as EditText).viewTreeObserver.removeOnPreDrawListener(listener as PreDrawListener) }
            }
            20 -> return payload
            21 -> return with(payload as Painter) { current() }
            22 -> return run { OffsetPainter(payload as Orientation, 0.0f) }
            23 -> return TimeSpan((payload as Clock).currentTime())
            24 -> return run {
                (payload as p0_2).b().bottom.toFloat()
            }
            25 -> return InsetsObserver(payload as WindowInsetsHelper)
            26 -> return run {
                AppContextWrapper((payload as AppContextHolder).appContext)
            }
            27 -> return run {
                with(payload as C_2) { BillingWrapper(D, y) }
            }
            28 -> return payload
            else -> return run {
                // Any kind outside 0 to 28, negative values included, lands here.
                ExpoBridgeModule.a(payload as ExpoBridgeModule)
            }
        }
    }
}
