/*
 * Helper functions, all static on the companion object, for file naming, text selection handle
 * positioning, parcel copying, layout constraint packing, circular progress mapping, slot view
 * lookup, colour and blend mode conversion, download destination resolution and reflection
 * resolver contexts. The one piece of shared mutable state is `instance`, set once by
 * ensureInstance. addLayoutListener and removeLayoutListener also share the listener map L5.e_2.D,
 * keyed by activity hash code, so a removal only works on an entry an earlier add created.
 * validateProgressMapping checks the progress lists that mapProgress then searches, and both rely
 * on progressDistance-style circular ordering in [0, 1).
 */
package app.util

import Bg.m_2
import Hf.B_2
import Hf.s_2
import Hf.x_2
import P6.n_2
import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.util.TypedValue
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import com.facebook.react.bridge.ReactApplicationContext
import d0.E_2
import d0.l0_2
import d0.o0_2
import d1.z_2
import e0.y_2
import expo.modules.filesystem.FileSystemDirectory
import expo.modules.filesystem.FileSystemFile
import expo.modules.filesystem.FileSystemPath
import expo.modules.filesystem.UnableToDownloadException
import expo.modules.kotlin.views.ExpoComposeView
import expo.modules.ui.SlotView
import app.task.F_2
import java.io.File
import java.net.URI
import java.net.URLConnection
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import t2.r
import app.ui.accessors.G3_2
import w.w_2
import wh.k
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaTypeParameterResolver
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameterListOwner
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.name.Name
import androidx.compose.runtime.MutableState

abstract class SharedUtils {
    abstract fun updateItems(newItems: ArrayList<*>?)

    companion object {
        // Packed offset whose coordinates are both unspecified
        private const val UNSPECIFIED_OFFSET = 9205357640488583168L

        // Volatile so that the unsynchronized null check in ensureInstance sees a fully published
        // value written inside the synchronized block.
        @Volatile
        @JvmField
        var instance: n_2? = null

        /**
         * Generates a unique filename for an asset while preserving the original extension.
         */
        @JvmStatic
        fun generateUniqueFileName(filePath: Uri): String {
            // lastPathSegment is null when the Uri has no path, so such a Uri gets the base name
            // "asset" and no extension.
            var pathname = filePath.lastPathSegment

            if (pathname == null) {
                pathname = "asset"
            }
            // Splitting at the last dot gives "photo.final.jpg" the base "photo.final" and the
            // extension ".jpg", giving "photo.final_<8 hex>.jpg"; "README" has no dot and keeps no
            // extension; ".bashrc" gets an empty base and becomes "_<8 hex>.bashrc".
            val nameWithoutExt = pathname.substringBeforeLast(".", pathname)
            val ext = pathname.substringAfterLast(".", "")
            val extension = if (ext.isNotEmpty()) ".$ext" else ""

            // Generate a collision-resistant suffix using UUID
            val randomId = UUID.randomUUID().toString()
                .replace("-", "")  // Remove dashes
                .substring(0, 8)   // Take first 8 chars

            // The 8 hex characters come from the random part of a version 4 UUID, so every call
            // yields a different name with high probability even for the same Uri.
            return "${nameWithoutExt}_$randomId$extension"
        }

        /**
         * Returns the packed position that follows the dragged selection handle, clamped to the
         * bounds of its line, or [UNSPECIFIED_OFFSET] when there is none.
         */
        @JvmStatic
        fun calculateSelectionHandleCenter(
            state: o0_2,
            manager: y_2,
            fieldState: l0_2,
            magnifierSize: Long
        ): Long {
            // The packed drag position holds the x float bits in the upper 32 bits and the y float
            // bits in the lower 32 bits, the same layout this method uses for its result.
            val dragPosition = manager.n()
            // The mask clears the top bit of each 32-bit half before comparing with
            // UNSPECIFIED_OFFSET, so both sign variants of the unspecified value count as no drag;
            // empty text also yields no position.
            if ((dragPosition and 0x7fffffff7fffffffL) != UNSPECIFIED_OFFSET && state.d().C.length != 0) {
                val selection = state.d().D
                val handle = manager.l()
                // Maps the dragged handle to the selection end it follows
                val handleIndex = if (handle == null) -1 else e0.e_2.`$SwitchMap$T$T_2`[handle.ordinal]
                // A null handle maps to -1 and skips straight to the unspecified result.
                if (handleIndex != -1) {
                    // Handles 1 and 2 follow the upper 32 bits of the packed selection and handle
                    // 3 the lower 32 bits, so a selection of (5 shl 32) or 9 gives offset 5 or 9
                    // respectively.
                    val textOffset = when (handleIndex) {
                        1, 2 -> (selection shr 32).toInt()
                        3 -> (selection and 0xffffffffL).toInt()
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Without a layout result there is no line geometry to clamp against, so the
                    // method returns UNSPECIFIED_OFFSET.
                    val layoutResult = fieldState.c()
                    if (layoutResult != null) {
                        val multiParagraph = layoutResult.b
                        val dragX = Float.fromBits((dragPosition shr 32).toInt())
                        val line = multiParagraph.d(textOffset)
                        val lineLeft = layoutResult.f(line)
                        val lineRight = layoutResult.g(line)
                        // Taking min and max lets the clamp work when the line's left value
                        // exceeds its right; with left 120, right 40 and dragX 150 the clamped x
                        // is 120.
                        val clampedX = dragX.coerceIn(Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight))
                        // A zero magnifier size skips the distance check; otherwise a drag farther
                        // than half the magnifier width from the clamped x yields no position,
                        // e.g. width 100 gives limit 50, and dragX 180 against 120 is 60 away, so
                        // the result is unspecified.
                        if (C1.l.a(magnifierSize, 0L) ||
                            !(Math.abs(dragX - clampedX) > (magnifierSize shr 32).toInt() / 2)
                        ) {
                            val lineTop = multiParagraph.f(line)
                            // The y is the midpoint of lineTop and multiParagraph.b(line); values
                            // 20 and 60 give 40.
                            val centerY = (multiParagraph.b(line) - lineTop) / 2 + lineTop
                            val packedX = clampedX.toRawBits().toLong()
                            // Repacks the result in the same x-high, y-low layout as the drag
                            // position.
                            var center = (centerY.toRawBits().toLong() and 0xffffffffL) or (packedX shl 32)
                            val layoutCoordinates = fieldState.e()
                            var converted: K0.b_2? = null
                            // Each conversion runs only when its coordinates are non-null and
                            // report o() as true; otherwise center keeps the value computed so
                            // far.
                            if (layoutCoordinates != null && layoutCoordinates.o()) {
                                center = E_2.j(center, F_2.G(layoutCoordinates))
                            }
                            val innerCoordinates = fieldState.e()
                            if (innerCoordinates != null && innerCoordinates.o()) {
                                // fieldState.d is read through an unchecked cast to MutableState,
                                // so a different runtime type fails here with ClassCastException.
                                val decorationCoordinates = (fieldState.d as MutableState<Any?>).value as z_2?
                                if (decorationCoordinates != null && decorationCoordinates.o()) {
                                    converted = K0.b_2(decorationCoordinates.F(innerCoordinates, center))
                                }
                                if (converted != null) {
                                    center = converted.a
                                }
                            }
                            return center
                        }
                    }
                }
            }
            return UNSPECIFIED_OFFSET
        }

        @JvmStatic
        fun m_2.childContext(declaration: DeclarationDescriptor, typeParameterOwner: JavaTypeParameterListOwner? = null): m_2 {
            // LazyThreadSafetyMode.NONE computes the value on first access without locking, so the
            // returned context should be read from a single thread.
            val lazy = lazy(LazyThreadSafetyMode.NONE, Bg.l(this, 21, declaration))
            val resolver = if (typeParameterOwner != null) {
                LazyJavaTypeParameterResolver(this, declaration, typeParameterOwner, 0)
            } else {
                this.typeParameterResolver as TypeParameterResolver
            }
            return m_2(this.components as JavaResolverComponents, resolver, lazy)
        }

        /**
         * Copies a parcelable by writing it to a parcel and reading it back with [creator].
         */
        @JvmStatic
        fun copyParcelable(parcelable: Parcelable?, creator: Parcelable.Creator<*>): Parcelable? {
            // A null input returns null before a Parcel is obtained, so nothing needs recycling.
            if (parcelable == null) {
                return null
            }
            val parcel = Parcel.obtain()
            try {
                parcelable.writeToParcel(parcel, 0)
                // Rewinding to position 0 is required because writing leaves the position at the
                // end, and reading from there would find no data.
                parcel.setDataPosition(0)
                return creator.createFromParcel(parcel) as Parcelable?
            } finally {
                parcel.recycle()
            }
        }

        @JvmStatic
        fun m_2.copyWithAnnotations(additionalAnnotations: Annotations): m_2 {
            // With no extra annotations the receiver itself is returned, so callers can't rely on
            // getting a new object.
            if (additionalAnnotations.isEmpty()) {
                return this
            }
            // Otherwise the copy shares components and resolver with this context and only its
            // lazy annotation data, built by Bg.l with tag 22, differs.
            return m_2(
                this.components as JavaResolverComponents,
                this.typeParameterResolver as TypeParameterResolver,
                lazy(LazyThreadSafetyMode.NONE, Bg.l(this, 22, additionalAnnotations))
            )
        }

        /**
         * Queries the given [buckets]; the second query only runs when the first one returns true.
         */
        @JvmStatic
        suspend fun hasMediaInBuckets(context: ReactApplicationContext?, buckets: Array<String?>): Boolean {
            // The bucket ids are passed alongside the selection as arguments to Hd.p_2, and the IN
            // clause text comes from k.I(buckets).
            val selection = "bucket_id IN (" + k.I(buckets) + ")"

            // Both queries run on Dispatchers.IO, so the caller suspends instead of blocking its
            // own thread; the first result is cast to Boolean.
            val firstQueryResult: Boolean = withContext(
                Dispatchers.IO, Hd.p_2(
                    context, selection,
                    buckets, null, 0
                )
            ) as Boolean
            if (!firstQueryResult) {
                return false
            } else {
                val secondQueryResult = withContext(
                    Dispatchers.IO,
                    Hd.p_2(context, selection, buckets, null, 0)
                )
                return secondQueryResult
            }
        }

        @JvmStatic
        fun findSlotView(viewGroup: ViewGroup, slotName: String?): SlotView? {
            // Only direct children are searched and the first match wins; a null slotName matches
            // a child whose slot name value is null.
            for (i in 0 until viewGroup.childCount) {
                val child = viewGroup.getChildAt(i)
                if (child is SlotView && child.props.slotName.value == slotName) {
                    return child
                }
            }
            return null
        }

        /**
         * Packs the constraints after clamping them; the height range decides how many bits
         * are left for the width.
         */
        @JvmStatic
        fun packSizeConstraints(
            minWidth: Int,
            maxWidth: Int,
            minHeight: Int,
            maxHeight: Int
        ): Long {
            // Both height values are capped at 262142, except that an Int.MAX_VALUE max height is
            // kept to mean unbounded.
            val clampedMinHeight = Math.min(minHeight, 262142)
            val clampedMaxHeight = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE
            else Math.min(maxHeight, 262142)
            // The bounded max height picks the width budget; an unbounded max height falls back to
            // the min height.
            val focusSize = if (clampedMaxHeight == Int.MAX_VALUE) clampedMinHeight
            else clampedMaxHeight
            // Larger heights leave fewer bits for the width: a height of 500 allows widths up to
            // 262142, and a height of 40000 allows only 32766.
            val otherMax = when {
                focusSize < 8191 -> 262142
                focusSize < 32767 -> 65534
                focusSize < 65535 -> 32766
                focusSize < 262143 -> 8190
                else -> C1.b_2.l(focusSize)
            }
            // An Int.MAX_VALUE max width stays unbounded; any other max width, and the min width
            // below, are capped at the budget, so minWidth 50000 with height 40000 becomes 32766.
            val clampedMaxWidth = if (maxWidth != Int.MAX_VALUE) Math.min(otherMax, maxWidth) else Int.MAX_VALUE
            return C1.b_2.a(Math.min(otherMax, minWidth), clampedMaxWidth, clampedMinHeight, clampedMaxHeight)
        }

        /**
         * Packs the constraints after clamping them; the width range decides how many bits
         * are left for the height.
         */
        @JvmStatic
        fun packSizeConstraintsSwapped(
            minWidth: Int,
            maxWidth: Int,
            minHeight: Int,
            maxHeight: Int
        ): Long {
            // Mirror of packSizeConstraints with the roles swapped: width values are capped at
            // 262142 and the bounded max width, or else the min width, sets the budget that caps
            // the heights.
            val clampedMinWidth = Math.min(minWidth, 262142)
            val clampedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE
            else Math.min(maxWidth, 262142)
            val focusSize = if (clampedMaxWidth == Int.MAX_VALUE) clampedMinWidth
            else clampedMaxWidth
            val otherMax = when {
                focusSize < 8191 -> 262142
                focusSize < 32767 -> 65534
                focusSize < 65535 -> 32766
                focusSize < 262143 -> 8190
                else -> C1.b_2.l(focusSize)
            }
            val clampedMaxHeight = if (maxHeight != Int.MAX_VALUE) Math.min(otherMax, maxHeight) else Int.MAX_VALUE
            return C1.b_2.a(clampedMinWidth, clampedMaxWidth, Math.min(otherMax, minHeight), clampedMaxHeight)
        }

        @JvmStatic
        fun NameResolver.getQualifiedName(index: Int): mg.b_2 {
            // Pairs the qualified class name at index with its local-class flag from the same
            // resolver.
            return mg.b_2.Companion.fromString(getQualifiedClassName(index), isLocalClassName(index))
        }

        @JvmStatic
        fun Ef.d_2.filterRootItems(): ArrayList<Any?> {
            // Reading the Lazy value forces B_2.C to be computed if it has not been already.
            val allItems = (((this as B_2).C as Lazy<*>).value as x_2).a() as Iterable<*>
            return allItems.filterTo(ArrayList()) { item ->
                val member = item as s_2
                // Items are kept in order when they have no extension receiver and are Ef.t_2
                // instances; a new list is returned each call.
                member.r().extensionReceiverParameter == null && member is Ef.t_2
            }
        }

        @JvmStatic
        fun NameResolver.getString(index: Int): Name {
            // The inner getString(index) resolves to NameResolver's member function, since Kotlin
            // prefers members over extensions, so this extension does not call itself.
            return Name.guessByFirstCharacter(getString(index))
        }

        @JvmStatic
        fun createStrokePaint(strokeWidthPx: Float, color: Int): Paint? {
            // Zero, negative and NaN widths all fail the > 0f test and return null, so callers
            // must handle having no paint.
            if (strokeWidthPx > 0f) {
                val paint = Paint()
                paint.color = color
                paint.strokeWidth = strokeWidthPx
                paint.style = Paint.Style.STROKE
                paint.isAntiAlias = true
                return paint
            }
            return null
        }

        @JvmStatic
        fun isSlotViewWithName(view: ExpoComposeView, name: String?): Boolean {
            // A null name matches a SlotView whose slot name value is null; other view types are
            // always false.
            return view is SlotView && view.props.slotName.value == name
        }

        /**
         * Lazily creates the shared [n_2] instance.
         */
        @JvmStatic
        fun ensureInstance() {
            // Double-checked locking: the outer check avoids taking the lock once the instance
            // exists, and the inner check stops two racing threads from both creating one.
            if (instance == null) {
                synchronized(SharedUtils::class.java) { if (instance == null) instance = n_2(17) }
            }
        }

        /**
         * Maps [progress] through the segment of [xValues] that contains it onto [yValues].
         */
        @JvmStatic
        fun mapProgress(xValues: w_2, yValues: w_2, progress: Float): Float {
            // Throws IllegalArgumentException for progress outside [0, 1].
            require(0f <= progress && progress <= 1f) { "Invalid progress: $progress" }
            // The last segment may wrap around from the end back to the start
            val start = (0 until xValues.b).first { index ->
                val segmentStart = xValues.b(index)
                // Taking the next index modulo the size joins the last point back to the first, so
                // xValues [0.2, 0.6, 0.9] with progress 0.95 selects start 2 and end 0 through the
                // wrapped branch; if no segment matches, including for an empty list, first throws
                // NoSuchElementException.
                val segmentEnd = xValues.b((index + 1) % xValues.b)
                if (segmentEnd >= segmentStart) {
                    segmentStart <= progress && progress <= segmentEnd
                } else {
                    progress >= segmentStart || progress <= segmentEnd
                }
            }
            val end = (start + 1) % xValues.b
            val span = r.c(xValues.b(end) - xValues.b(start))
            // A span below 0.001 uses fraction 0.5 instead of dividing by a near-zero width.
            val fraction = if (span < 0.001f) 0.5f else r.c(progress - xValues.b(start)) / span
            // The y difference between the segment's ends is scaled by the fraction and added to
            // the start y, each step passing through r.c.
            return r.c(r.c(yValues.b(end) - yValues.b(start)) * fraction + yValues.b(start))
        }

        @JvmStatic
        fun toPorterDuffMode(blendMode: Int): PorterDuff.Mode? {
            // A blend mode of 0 returns null without calling O1.b_2.b; any result outside 0 to 17
            // also falls through to null.
            if (blendMode != 0) {
                when (O1.b_2.b(blendMode)) {
                    0 -> return PorterDuff.Mode.CLEAR
                    1 -> return PorterDuff.Mode.SRC
                    2 -> return PorterDuff.Mode.DST
                    3 -> return PorterDuff.Mode.SRC_OVER
                    4 -> return PorterDuff.Mode.DST_OVER
                    5 -> return PorterDuff.Mode.SRC_IN
                    6 -> return PorterDuff.Mode.DST_IN
                    7 -> return PorterDuff.Mode.SRC_OUT
                    8 -> return PorterDuff.Mode.DST_OUT
                    9 -> return PorterDuff.Mode.SRC_ATOP
                    10 -> return PorterDuff.Mode.DST_ATOP
                    11 -> return PorterDuff.Mode.XOR
                    12 -> return PorterDuff.Mode.ADD
                    13 -> return PorterDuff.Mode.MULTIPLY
                    14 -> return PorterDuff.Mode.SCREEN
                    15 -> return PorterDuff.Mode.OVERLAY
                    16 -> return PorterDuff.Mode.DARKEN
                    17 -> return PorterDuff.Mode.LIGHTEN
                }
            }
            return null
        }

        /**
         * Distance between two progress values on a circle of length 1.
         */
        @JvmStatic
        fun progressDistance(first: Float, second: Float): Float {
            val abs = Math.abs(first - second)
            // Taking the shorter way round the circle makes 0.9 and 0.1 differ by 0.2, not 0.8.
            return Math.min(abs, 1.0f - abs)
        }

        @JvmStatic
        fun convertMap(map: Map<*, *>, converter: md.e_2): md.d_2 {
            return converter.b.t2(map, null, false)
        }

        @Composable
        @JvmStatic
        fun SlotView.SlotContent() {
            Content(G3_2())
        }

        @JvmStatic
        fun resolveColorAttribute(context: Context, attr: Int): Int {
            val value = TypedValue()
            // Passing true asks the theme to follow attribute references; when resolution fails a
            // warning is logged and 0 is returned.
            if (!context.theme.resolveAttribute(attr, value, true)) {
                Log.w("ColorUtils", "[RNScreens] Failed to resolve color attribute. Falling back to 0.")
                return 0
            }
            return value.data
        }

        /**
         * Resolves the file a download from [url] is written to. For a directory the file name
         * is taken from the URL, falling back to "download".
         */
        @Throws(UnableToDownloadException::class)
        @JvmStatic
        fun resolveDownloadDestination(path: FileSystemPath?, url: URI): yc.f_2 {
            if (path is FileSystemDirectory) {
                // url.path is null for opaque URIs, and the empty string then drops through to the
                // fallbacks.
                val urlPath = url.path ?: ""
                // A path of "/files/report.pdf" gives "report.pdf"; a path with no slash is used
                // whole.
                var fileName = urlPath.substringAfterLast('/', urlPath)
                if (fileName.isBlank()) {
                    fileName = Uri.parse(url.toString()).lastPathSegment ?: ""
                }
                if (fileName.isBlank()) {
                    fileName = "download"
                }
                // The kind of value path.I() returns decides how the file is produced.
                val destination = path.I()
                if (destination is yc.e_2) {
                    // For yc.e_2 an existing entry with the same name is returned as is, so a
                    // repeated download targets the same file.
                    val existing = destination.o(fileName)
                    if (existing != null) {
                        return existing
                    }
                    // The MIME type is guessed from the name's extension; an unknown extension
                    // gives null, which becomes "application/octet-stream".
                    val mimeType = URLConnection.guessContentTypeFromName(fileName)
                    return destination.i(mimeType ?: "application/octet-stream", fileName)
                        ?: throw UnableToDownloadException("Unable to create destination file")
                }
                // Any destination that is neither yc.e_2 nor yc.d_2 throws
                // UnableToDownloadException.
                if (destination !is yc.d_2) {
                    throw UnableToDownloadException("Invalid destination directory type")
                }
                // For yc.d_2 the name is appended as a child file of the directory and wrapped in
                // a file Uri.
                return yc.d_2(Uri.fromFile(File(destination, fileName)))
            }
            // A null path or any type other than a directory or file throws; a file path returns
            // its own I() value without using the URL.
            if (path !is FileSystemFile) {
                throw UnableToDownloadException("Invalid destination type")
            }
            return path.I()
        }

        /**
         * Add a listener of views
         */
        @JvmStatic
        fun addLayoutListener(activity: Activity) {
            // Listeners are keyed by hashCode, so there is at most one listener per key and later
            // calls reuse it.
            val activityHash = activity.hashCode()
            var listeners: HashMap<Int, L5.e_2>? = null
            // Each access is guarded by l7.a_2.b, and any Throwable is passed to l7.a_2.a instead
            // of propagating.
            if (!l7.a_2.b(L5.e_2::class.java)) {
                try {
                    listeners = L5.e_2.D
                } catch (e: Throwable) {
                    l7.a_2.a(L5.e_2::class.java, e)
                }
            }
            var listener = listeners!![activityHash]
            // The first call for an activity creates its listener and stores it in the shared map
            // that removeLayoutListener reads.
            if (listener == null) {
                listener = L5.e_2(activity)
                listeners[activityHash] = listener
            }
            if (!l7.a_2.b(L5.e_2::class.java)) {
                try {
                    if (!l7.a_2.b(listener)) {
                        try {
                            // getAndSet(true) lets only the first call attach the listener; later
                            // calls find the flag set and do nothing.
                            if (!listener.C.getAndSet(true)) {
                                val rootView = listener.x.get() as Activity?
                                val rootDecorView = H5.e_2.m(rootView)
                                if (rootDecorView != null) {
                                    val viewTreeObserver = rootDecorView.viewTreeObserver
                                    if (viewTreeObserver.isAlive) {
                                        viewTreeObserver.addOnGlobalLayoutListener(listener)
                                        // listener.a() runs once right after attaching, before any
                                        // layout callback arrives.
                                        listener.a()
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            l7.a_2.a(listener, e)
                        }
                    }
                } catch (e: Throwable) {
                    l7.a_2.a(L5.e_2::class.java, e)
                }
            }
        }

        /**
         * Remove a listener of views
         */
        @JvmStatic
        fun removeLayoutListener(activity: Activity) {
            val activityHash = activity.hashCode()
            var listeners: HashMap<Int, L5.e_2>? = null
            if (!l7.a_2.b(L5.e_2::class.java)) {
                try {
                    listeners = L5.e_2.D
                } catch (e: Throwable) {
                    l7.a_2.a(L5.e_2::class.java, e)
                }
            }
            // The entry is removed from the map first, so a later addLayoutListener for the same
            // activity creates a new listener.
            val listener = listeners!!.remove(activityHash)
            if (listener != null && !l7.a_2.b(L5.e_2::class.java)) {
                try {
                    if (!l7.a_2.b(listener)) {
                        try {
                            // getAndSet(false) detaches only a listener that is marked attached,
                            // so a second removal is a no-op.
                            if (listener.C.getAndSet(false)) {
                                val rootView = listener.x.get() as Activity?
                                val rootDecorView = H5.e_2.m(rootView)
                                rootDecorView?.let { decorView ->
                                    val viewTreeObserver = decorView.viewTreeObserver
                                    // A dead ViewTreeObserver is skipped, since calling remove on
                                    // it throws IllegalStateException.
                                    if (viewTreeObserver.isAlive) {
                                        viewTreeObserver.removeOnGlobalLayoutListener(listener)
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            l7.a_2.a(listener, e)
                        }
                    }
                } catch (e: Throwable) {
                    l7.a_2.a(L5.e_2::class.java, e)
                }
            }
        }

        /**
         * Checks that the progress values lie in [0, 1), do not repeat and wrap around at most once.
         */
        @JvmStatic
        fun validateProgressMapping(p: w_2) {
            val size = p.b
            // An empty list is reported through x.a_2.e before any element is read.
            if (size == 0) {
                x.a_2.e("FloatList is empty.")
            }
            // Starting from the last element makes the first comparison cover the wrap from the
            // end of the list back to its start.
            var previous = p.a[size - 1]
            var wraps = 0
            for (i in 0 until size) {
                val progress = p.b(i)
                require(progress >= 0f && progress < 1f) {
                    "FloatMapping - Progress outside of range: " + p.c()
                }
                // Using the circular distance treats 0.0 and 0.99995 as a repeat, not just values
                // that are equal.
                require(progressDistance(progress, previous) > 0.0001f) {
                    "FloatMapping - Progress repeats a value: " + p.c()
                }
                // Each drop counts as a wrap: [0.5, 0.8, 0.1] wraps once at 0.1 and passes, while
                // [0.5, 0.1, 0.8, 0.2] wraps at 0.1 and again at 0.2 and fails, which keeps
                // mapProgress able to find one segment for every progress.
                if (progress < previous) {
                    wraps++
                    require(wraps <= 1) {
                        "FloatMapping - Progress wraps more than once: " + p.c()
                    }
                }
                previous = progress
            }
        }
    }
}
