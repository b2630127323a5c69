// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutines

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.MediaStore
import android.widget.ImageView
import assets.AssetRecord
import assets.AssetUris
import bundlequeries.BundleQueries
import callbacks.SelectionCallback
import com.bumptech.glide.b_2
import com.bumptech.glide.m_2
import com.canhub.cropper.CropImageActivity
import com.facebook.react.bridge.ReactApplicationContext
import com.horcrux.svg.E0_2
import common.GestureTarget
import common.PointerGestureTask
import common.SortClauseFormatter
import cropping.CroppingJob
import cropping.CroppingResult
import cropping.LoadingJob
import cropping.LoadingResult
import cursors.CursorReads
import cursors.CursorRows
import dragging.DragTask
import entries.AssetEntries
import events.EventSender
import expo.modules.medialibrary.AlbumException
import expo.modules.medialibrary.next.exceptions.QueryCouldNotBeExecuted
import expo.modules.medialibrary.next.objects.wrappers.MediaType
import expo.modules.ui.DatePickerResult
import expo.modules.ui.state.ObservableState
import flags.FirstRunFlag
import imageloading.ImageRequest
import layers.IndicationNode
import layers.IndicationTask
import layers.StateIndicationNode
import layers.StateIndicationTask
import library.AssetRepository
import mediastore.MediaCollections
import nodes.NodeGestureTask
import paths.MediaDirectories
import pickers.DateRangeState
import pickers.TimeInputState
import pickers.TimePickerState
import preview.PreviewPlaceholder
import requestoptions.LoadOptions
import resolverqueries.ContentQueries
import resolvers.ResolverUpdates
import selection.SelectionState
import textinput.SelectionTask
import textinput.TextInputNode
import tint.TintOptions
import transformations.ScaleTransformation
import java.io.File
import java.util.Calendar
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * Suspend lambda shared by several features; [caseIndex] selects the body that runs.
 */
@Suppress("UNCHECKED_CAST")
class MediaTaskCoroutine private constructor(
    @JvmField val caseIndex: Int,
    @JvmField var value: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Case 2 stores the model in value, the context in first and the image request in second. When
     * the body runs, it reads them back from those slots in that order.
     */
    constructor(
        context: ReactApplicationContext,
        model: Any?,
        request: ImageRequest,
        completion: Continuation<Any?>?
    ) : this(2, model, context, request, completion)

    /**
     * Case 1 stores the event body in value, the sender in first and the event name in second.
     * This ordering must match what create and the case 1 body cast each slot to.
     */
    constructor(
        sender: EventSender,
        eventName: String,
        body: Map<*, *>,
        completion: Continuation<Any?>?
    ) : this(1, body, sender, eventName, completion)

    /**
     * This is the general form for cases whose body needs three captured values. The caller picks
     * the case, and the value slot is filled up front rather than by create.
     */
    constructor(
        value: Any?,
        first: Any?,
        second: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int
    ) : this(caseIndex, value, first, second, completion)

    /**
     * Cases built this way start with a null value. For the cases that go through this form,
     * create later puts the invocation input, such as a CoroutineScope or a text string, into
     * value.
     */
    constructor(
        first: Any?,
        second: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int
    ) : this(caseIndex, null, first, second, completion)

    /**
     * Builds a fresh instance that runs with the given completion and copies the captured slots
     * into it, so the original instance can be invoked again. For cases 0, 4, 6, 9, 10, 11, 13,
     * 14, 15 and 16, the input argument replaces value. Every other case keeps the value it
     * captured at construction. Each branch must cast the slots to the same types that its
     * invokeSuspend branch expects, or the later cast fails with ClassCastException.
     */
    override fun create(input: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        // The selector is copied into the new instance, so the copy runs the same body as the
        // instance that created it.
        val task = when (caseIndex) {
            // Case 0 receives the text as input, so value is set after construction instead of
            // being passed in.
            0 -> MediaTaskCoroutine(first as ObservableState, second as ObservableState, continuation, 0)
                .also { it.value = input }
            1 -> MediaTaskCoroutine(first as EventSender, second as String, value as Map<*, *>, continuation)
            2 -> MediaTaskCoroutine(first as ReactApplicationContext, value, second as ImageRequest, continuation)
            3 -> MediaTaskCoroutine(value as List<*>, first as String, second as ReactApplicationContext, continuation, 3)
            4 -> MediaTaskCoroutine(first as ContentResolver, second as String, continuation, 4)
                .also { it.value = input }
            5 -> MediaTaskCoroutine(value as Bitmap?, first as PreviewPlaceholder, second as ImageView, continuation, 5)
            6 -> MediaTaskCoroutine(first as PointerInputScope, second as GestureTarget, continuation, 6)
                .also { it.value = input }
            7 -> MediaTaskCoroutine(value as sqlqueries.SqlQuery, first as ContentResolver, second as Array<String>, continuation, 7)
            8 -> MediaTaskCoroutine(value as queryargs.BundleQuery, first as ContentResolver, second as Array<String>, continuation, 8)
            9 -> MediaTaskCoroutine(first as AssetRepository, second as MediaType, continuation, 9)
                .also { it.value = input }
            10 -> MediaTaskCoroutine(first as TextInputNode, second as PointerInputScope, continuation, 10)
                .also { it.value = input }
            11 -> MediaTaskCoroutine(first as SelectionState, second as PointerInputScope, continuation, 11)
                .also { it.value = input }
            12 -> MediaTaskCoroutine(value as FirstRunFlag, first as TimeInputState, second as TimePickerState, continuation, 12)
            13 -> MediaTaskCoroutine(first as IndicationNode, second as MutableInteractionSource, continuation, 13)
                .also { it.value = input }
            14 -> MediaTaskCoroutine(first as StateIndicationNode, second as MutableInteractionSource, continuation, 14)
                .also { it.value = input }
            15 -> MediaTaskCoroutine(first as CroppingJob, second as CroppingResult, continuation, 15)
                .also { it.value = input }
            16 -> MediaTaskCoroutine(first as LoadingJob, second as LoadingResult, continuation, 16)
                .also { it.value = input }
            17 -> MediaTaskCoroutine(value as Long?, first as TimePickerState, second as Function1<*, *>, continuation, 17)
            else -> MediaTaskCoroutine(value as DateRangeState, first as Long?, second as Long?, continuation, 18)
        }
        // The cast only narrows the static type. The object is still a MediaTaskCoroutine, and
        // invoke relies on that when it casts the result back.
        return task as Continuation<Unit>
    }

    /**
     * Creates a bound copy with the scope as input and runs its body at once. invokeSuspend
     * contains no suspension point, so the body always finishes inside this call.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val task = create(scope, completion as Continuation<*>) as MediaTaskCoroutine
        return when (caseIndex) {
            // These cases hand back what their body produced: a launched Job, a Cursor, a list, a
            // summed Long or a loaded drawable. That value becomes the lambda's result.
            2, 4, 6, 7, 8, 9, 11, 13, 14 -> task.invokeSuspend(Result.success(Unit))
            else -> {
                // The remaining cases run only for their side effects, so any value the body
                // returns is dropped and Unit is reported instead.
                task.invokeSuspend(Result.success(Unit))
                Unit
            }
        }
    }

    /**
     * Every branch returns directly without suspending, and the result parameter is never read. A
     * single call therefore always completes the whole body.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Cases 15 and 16 set this flag to 1 once the bitmap has been handed to a live view. A
        // flag still at 0 means the bitmap is recycled at the end of the branch.
        var i = 0
        val a1 = Unit
        // This is the MediaStore id column. Cases 4 and 9 read it, and case 7 uses it as the
        // fallback sort column when a LIMIT clause must be appended.
        val s0 = "_id"

        when (caseIndex) {
            // Merges a picked date with the picker's time into one instant. For example, if
            // selectedDate is midnight of some day in the default zone and the picker reads 14:30,
            // the result is 14:30 on that same day. Seconds and milliseconds carry over from
            // selectedDate, or from the current time if it is null.
            17 -> {
                val picker = first as TimePickerState
                val cal = Calendar.getInstance()
                // With leniency off, an hour or minute outside its range is not rolled into the
                // next day. Instead, reading cal.time throws IllegalArgumentException.
                cal.isLenient = false
                // A null date leaves the calendar on the current moment, so only the time of day
                // changes.
                val selectedDate = value as Long?
                if (selectedDate != null) {
                    cal.timeInMillis = selectedDate
                }
                cal.set(Calendar.HOUR_OF_DAY, picker.hour())
                cal.set(Calendar.MINUTE, picker.minute())
                val onResult = second as ((DatePickerResult) -> Unit)
                // The callback receives epoch milliseconds in the default time zone of the device.
                onResult(DatePickerResult(cal.time.time))
                return a1
            }
            // Delivers a finished image load to a crop view, but only while the scope is still
            // active. Private fields and methods of the crop view and activity are reached by
            // reflection, so renaming them in the library makes these lookups throw.
            16 -> {
                val loadResult = second as LoadingResult
                // A cancelled scope skips the whole hand-off and falls through to recycling the
                // bitmap.
                if ((value as CoroutineScope).isActive) {
                    // The view is held weakly. If it has already been collected, get returns null
                    // and the loaded bitmap is treated as unclaimed.
                    val view = (LoadingJob::class.java.getDeclaredField("cropImageViewReference").apply { isAccessible = true }.get(first as LoadingJob) as java.lang.ref.WeakReference<com.canhub.cropper.CropImageView>).get()
                    if (view != null) {
                        // Clearing the worker job field marks that no load is in flight any
                        // longer. The progress bar update that follows depends on that state.
                        com.canhub.cropper.CropImageView::class.java.getDeclaredField("bitmapLoadingWorkerJob").apply { isAccessible = true }.set(view, null)
                        com.canhub.cropper.CropImageView::class.java.getDeclaredMethod("setProgressBarVisibility").apply { isAccessible = true }.invoke(view)
                        val error = loadResult.error
                        if (error == null) {
                            // On success, the rotation and flip flags from the load result are
                            // copied into the view before the bitmap is set. This lets setBitmap
                            // be passed the view's updated rotation.
                            com.canhub.cropper.CropImageView::class.java.getDeclaredField("mDegreesRotated").apply { isAccessible = true }.setInt(view, loadResult.degreesRotated)
                            com.canhub.cropper.CropImageView::class.java.getDeclaredField("mFlipHorizontally").apply { isAccessible = true }.setBoolean(view, loadResult.flipHorizontally)
                            com.canhub.cropper.CropImageView::class.java.getDeclaredField("mFlipVertically").apply { isAccessible = true }.setBoolean(view, loadResult.flipVertically)
                            // The degrees argument is read back from the field that was just
                            // written, so it equals loadResult.degreesRotated.
                            com.canhub.cropper.CropImageView::class.java.getDeclaredMethod("setBitmap", android.graphics.Bitmap::class.java, Int::class.java, android.net.Uri::class.java, Int::class.java, Int::class.java).apply { isAccessible = true }.invoke(view, loadResult.bitmap, 0, loadResult.uri, loadResult.loadSampleSize, com.canhub.cropper.CropImageView::class.java.getDeclaredField("mDegreesRotated").apply { isAccessible = true }.getInt(view))
                        }
                        // The listener is only notified when one is registered. It is expected to
                        // be a CropImageActivity, which the cast requires.
                        val listener = com.canhub.cropper.CropImageView::class.java.getDeclaredField("mOnSetImageUriCompleteListener").apply { isAccessible = true }.get(view)
                        if (listener != null) {
                            val activity = listener as CropImageActivity
                            if (error == null) {
                                // If the crop options carry an initial crop rectangle, it is
                                // applied to the activity's crop view.
                                val cropRect = (CropImageActivity::class.java.getDeclaredField("cropImageOptions").apply { isAccessible = true }.get(activity) as com.canhub.cropper.CropImageOptions).initialCropWindowRectangle
                                if (cropRect != null) {
                                    (CropImageActivity::class.java.getDeclaredField("cropImageView").apply { isAccessible = true }.get(activity) as com.canhub.cropper.CropImageView?)?.cropRect = cropRect
                                }
                                val rotation = (CropImageActivity::class.java.getDeclaredField("cropImageOptions").apply { isAccessible = true }.get(activity) as com.canhub.cropper.CropImageOptions).initialRotation
                                // Only a positive initial rotation is applied. Zero and negative
                                // values leave the view's rotation as it is.
                                if (rotation > 0) {
                                    (CropImageActivity::class.java.getDeclaredField("cropImageView").apply { isAccessible = true }.get(activity) as com.canhub.cropper.CropImageView?)?.rotatedDegrees = rotation
                                }
                                // When editing is skipped, the crop starts immediately after a
                                // successful load, without waiting for the user.
                                if ((CropImageActivity::class.java.getDeclaredField("cropImageOptions").apply { isAccessible = true }.get(activity) as com.canhub.cropper.CropImageOptions).skipEditing) {
                                    activity.cropImage()
                                }
                            } else {
                                // A failed load is reported to the activity with a null uri and
                                // the load error.
                                activity.setResult(null, error, 1)
                            }
                        }
                        // The view has taken ownership of the bitmap, so it must not be recycled
                        // below.
                        i = 1
                    }
                }
                // Nobody took the bitmap, so it is released here.
                if (i == 0) {
                    // This runs when the scope was cancelled or the view was already gone. In
                    // either case nothing holds the decoded bitmap.
                    loadResult.bitmap?.recycle()
                }
                return a1
            }
            // Delivers a finished crop to the view's completion listener, but only while the scope
            // is active and the weakly held view still exists. Otherwise the cropped bitmap is
            // recycled.
            15 -> {
                val cropResult = second as CroppingResult
                if ((value as CoroutineScope).isActive) {
                    val view = (CroppingJob::class.java.getDeclaredField("cropImageViewReference").apply { isAccessible = true }.get(first as CroppingJob) as java.lang.ref.WeakReference<com.canhub.cropper.CropImageView>).get()
                    if (view != null) {
                        // Clearing the cropping job field marks that no crop is in flight any
                        // longer before the progress bar is updated.
                        com.canhub.cropper.CropImageView::class.java.getDeclaredField("bitmapCroppingWorkerJob").apply { isAccessible = true }.set(view, null)
                        com.canhub.cropper.CropImageView::class.java.getDeclaredMethod("setProgressBarVisibility").apply { isAccessible = true }.invoke(view)
                        // The result is forwarded to the activity with the uri, error and sample
                        // size taken unchanged from the crop result.
                        val listener = com.canhub.cropper.CropImageView::class.java.getDeclaredField("mOnCropImageCompleteListener").apply { isAccessible = true }.get(view)
                        if (listener != null) {
                            view.cropPoints
                            view.cropRect
                            view.wholeImageRect
                            view.rotatedDegrees
                            (listener as CropImageActivity).setResult(
                                cropResult.uri,
                                cropResult.error,
                                cropResult.sampleSize
                            )
                        }
                        // This is set even when no listener is registered, so the bitmap is not
                        // recycled once a live view was found.
                        i = 1
                    }
                }
                // Nobody took the bitmap, so it is released here.
                if (i == 0) {
                    // This runs only if the scope was cancelled or the view was collected before
                    // the crop finished.
                    cropResult.bitmap?.recycle()
                }
                return a1
            }
            // Starts four StateIndicationTask coroutines, indexed 0 to 3, that share one node and
            // interaction source. They use the default start, so each is dispatched rather than
            // run in place. Only the Job of the last one is returned.
            14 -> {
                val scope = value as CoroutineScope
                val node = first as StateIndicationNode
                val interactions = second as MutableInteractionSource
                scope.launch(block = StateIndicationTask(node, interactions, null, 0) as suspend CoroutineScope.() -> Unit)
                scope.launch(block = StateIndicationTask(node, interactions, null, 1) as suspend CoroutineScope.() -> Unit)
                scope.launch(block = StateIndicationTask(node, interactions, null, 2) as suspend CoroutineScope.() -> Unit)
                return scope.launch(block = StateIndicationTask(node, interactions, null, 3) as suspend CoroutineScope.() -> Unit)
            }
            // Case 13 has the same shape as case 14, but for IndicationNode. Four tasks indexed 0
            // to 3 are launched with the default start, and only the Job of the fourth is
            // returned.
            13 -> {
                val scope = value as CoroutineScope
                val node = first as IndicationNode
                val interactions = second as MutableInteractionSource
                scope.launch(block = IndicationTask(node, interactions, null, 0) as suspend CoroutineScope.() -> Unit)
                scope.launch(block = IndicationTask(node, interactions, null, 1) as suspend CoroutineScope.() -> Unit)
                scope.launch(block = IndicationTask(node, interactions, null, 2) as suspend CoroutineScope.() -> Unit)
                return scope.launch(block = IndicationTask(node, interactions, null, 3) as suspend CoroutineScope.() -> Unit)
            }
            // The first call only records that the flag has been seen. From the second call
            // onward, the picker's hour and minute are copied into the text input state. For
            // example, if the picker reads 9:05, the next run sets the input to hour 9 and minute
            // 5.
            12 -> {
                val picker = second as TimePickerState
                val input = first as TimeInputState
                val flag = value as FirstRunFlag
                // Comparing with true treats both false and a null flag as not yet seen.
                if (flag.seen == true) {
                    input.setHour(picker.hour())
                    input.setMinute(picker.minute())
                }
                flag.seen = true
                return a1
            }
            // Each task is started UNDISPATCHED, so it runs on the current thread up to its first
            // suspension before the next launch. The tasks therefore begin in the order written.
            // The third task uses a different constructor, with the pointer scope first, and its
            // Job is the one returned.
            11 -> {
                val scope = value as CoroutineScope
                val selection = first as SelectionState
                val pointer = second as PointerInputScope
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = SelectionTask(selection, pointer, null, 1) as suspend CoroutineScope.() -> Unit
                )
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = SelectionTask(selection, pointer, null, 2) as suspend CoroutineScope.() -> Unit
                )
                return scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = SelectionTask(pointer, selection, null) as suspend CoroutineScope.() -> Unit
                )
            }
            // Starts three gesture coroutines for a text input node, all bound to the node's
            // selection state and the same pointer scope. The node gesture task and the drag task
            // share one SelectionCallback. The UNDISPATCHED start makes each one begin before the
            // next launch.
            10 -> {
                val scope = value as CoroutineScope
                val node = first as TextInputNode
                val selection = node.selectionState
                val pointer = second as PointerInputScope
                val callback = SelectionCallback(selection, 23, node)
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = SelectionTask(selection, pointer, null, 0) as suspend CoroutineScope.() -> Unit
                )
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = NodeGestureTask(node, selection, pointer, callback, null, 8) as suspend CoroutineScope.() -> Unit
                )
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = DragTask(selection, pointer, callback, null, 3) as suspend CoroutineScope.() -> Unit
                )
                // Unlike the other launching cases, this returns Unit rather than a Job. invoke
                // reports Unit for case 10 either way.
                return a1
            }
            // Queries the files collection for the id column only, filtered by a selection built
            // from the text media_type == and the MediaStore value of the given media type.
            9 -> {
                val scope = value as CoroutineScope
                val cursor = ContentQueries.query(
                    (first as AssetRepository).contentResolver,
                    MediaCollections.FILES_URI,
                    arrayOf(s0),
                    E0_2.i((second as MediaType).toMediaStoreValue(), "media_type == "),
                    null,
                    null
                )
                // Sums the _id values of every row of the given media type.
                return cursor.use {
                    // Cancellation is checked once before the rows are read. A scope cancelled
                    // after this point still finishes the loop.
                    scope.ensureActive()
                    var idSum = 0L
                    // A null cursor gives a sum of 0, the same result as a type with no rows.
                    if (it != null) {
                        while (it.moveToNext()) {
                            idSum += it.getLong(it.getColumnIndexOrThrow(s0))
                        }
                    }
                    idSum
                }
            }
            // Builds a Bundle-based MediaStore query from the query's limit, offset, selections,
            // arguments and sort orders. No clause strings are appended to the sort order here. A
            // null cursor raises QueryCouldNotBeExecuted.
            8 -> {
                val query = value as queryargs.BundleQuery
                // A null limit means no limit argument is added unless an offset needs one.
                val limit = query.limit as Int?
                val selection = if ((query.selections as List<*>).isEmpty()) {
                    null
                } else {
                    (query.selections as List<*>).joinToString(" AND ")
                }
                // The argument list is converted even when there is no selection. It is only put
                // into the bundle alongside a selection.
                val sSelectionArgs = (query.selectionArgs as List<String>).toTypedArray()
                var secondCol: String? = null
                // An empty sort list leaves the sort order unset, so the provider's default
                // ordering applies.
                if (!(query.sortOrders as List<*>).isEmpty()) {
                    secondCol = (query.sortOrders as List<*>).joinToString(
                        ", ",
                        transform = SortClauseFormatter(10) as (Any?) -> CharSequence
                    )
                }
                // Limit, offset, selection and sort order are passed as query arguments.
                val queryArgs = Bundle()
                if (limit != null) {
                    queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, limit)
                }
                val offset = query.offset as Int?
                if (offset != null) {
                    if (limit == null) {
                        // An offset without a limit still needs a limit argument. A limit of -1
                        // means no upper bound, so only the offset trims rows.
                        queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, -1)
                    }
                    queryArgs.putInt(ContentResolver.QUERY_ARG_OFFSET, offset)
                }
                if (selection != null) {
                    queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
                    queryArgs.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, sSelectionArgs)
                }
                if (secondCol != null) {
                    queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, secondCol)
                }
                val mediaStore = BundleQueries.query(
                    first as ContentResolver,
                    MediaCollections.FILES_URI,
                    second as Array<String>,
                    queryArgs
                )
                // Only a null cursor is treated as failure. An empty cursor is returned as it is.
                return mediaStore ?: throw QueryCouldNotBeExecuted()
            }
            // Builds an old-style query by appending LIMIT and OFFSET to the sort order string.
            // With sort orders present, a limit of 10 and an offset of 20, the sort becomes
            // "<sorts> LIMIT 10 OFFSET 20". With no sorts, no limit and an offset of 5, it becomes
            // "_id LIMIT -1 OFFSET 5".
            7 -> {
                val query = value as sqlqueries.SqlQuery
                // An empty selection list joins to an empty string, which is passed as the
                // selection.
                val sSel = (query.selections as List<*>).joinToString(" AND ")
                val offset = query.offset as Int?
                var secondCol: String? = null
                if (!(query.sortOrders as List<*>).isEmpty()) {
                    secondCol = (query.sortOrders as List<*>).joinToString(
                        ", ",
                        transform = SortClauseFormatter(9) as (Any?) -> CharSequence
                    )
                }
                // Limit and offset are appended to the sort order.
                val limit = query.limit as Int?
                if (limit != null) {
                    // When no sort order is given, the id column is used as the sort key, so the
                    // LIMIT clause has an expression before it.
                    secondCol = (secondCol ?: s0) + " LIMIT " + limit
                } else if (offset != null) {
                    // An offset alone gets LIMIT -1, since OFFSET is only accepted after a LIMIT
                    // clause and -1 means no limit.
                    secondCol = (secondCol ?: s0) + " LIMIT -1"
                } else if (secondCol == null) {
                    // With no sorts, no limit and no offset, the sort order is an empty string
                    // rather than null.
                    secondCol = ""
                }
                // OFFSET is added last, after the LIMIT clause that the steps above always supply
                // whenever an offset exists.
                val sortOrder = if (offset != null) "$secondCol OFFSET $offset" else secondCol
                val selectionArgs = (query.selectionArgs as List<String>).toTypedArray()
                val mediaStore = ContentQueries.query(
                    first as ContentResolver,
                    MediaCollections.FILES_URI,
                    second as Array<String>,
                    sSel,
                    selectionArgs,
                    sortOrder
                )
                // Only a null cursor is an error. A query that matches nothing returns an empty
                // cursor.
                return mediaStore ?: throw QueryCouldNotBeExecuted()
            }
            // Starts two PointerGestureTask coroutines, indexed 1 and 2, on the same pointer scope
            // and target. They start UNDISPATCHED in that order, and only the second Job is
            // returned.
            6 -> {
                val scope = value as CoroutineScope
                val pointer = first as PointerInputScope
                val target = second as GestureTarget
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = PointerGestureTask(pointer, target, null, 1) as suspend CoroutineScope.() -> Unit
                )
                return scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = PointerGestureTask(pointer, target, null, 2) as suspend CoroutineScope.() -> Unit
                )
            }
            // Shows the decoded preview bitmap if there is one. A null bitmap makes the
            // placeholder show instead.
            5 -> {
                val placeholder = first as PreviewPlaceholder
                val image = second as ImageView
                val bitmap = value as Bitmap?
                if (bitmap != null) {
                    image.setImageBitmap(bitmap)
                } else {
                    PreviewPlaceholder.show(placeholder)
                }
                return a1
            }
            // Lists every asset whose bucket_id equals the given id, reading only the id and
            // media_type columns. Each row becomes one entry made from its id and its media type.
            4 -> {
                val scope = value as CoroutineScope
                val cursor = (first as ContentResolver).query(
                    MediaCollections.FILES_URI,
                    arrayOf(s0, "media_type"),
                    "bucket_id = ?",
                    arrayOf(second as String),
                    null
                )
                // A null cursor gives an empty list instead of an error.
                return if (cursor != null) {
                    cursor.use {
                        // Cancellation is checked once, after the query and before any rows are
                        // read.
                        scope.ensureActive()
                        val idColumn = it.getColumnIndexOrThrow(s0)
                        val typeColumn = it.getColumnIndexOrThrow("media_type")
                        // toList runs inside use, so all rows are read before the cursor is
                        // closed.
                        CursorRows(0, it).map { row ->
                            AssetEntries.create(row.getLong(idColumn), CursorReads.readMediaType(row, typeColumn))
                        }.toList()
                    }
                } else {
                    emptyList<Any?>()
                }
            }
            // Moves every asset into one album folder by rewriting its relative_path. If the
            // assets map to more than one media directory, nothing is changed and AlbumException
            // is thrown. An empty list gives an empty set, and next then throws
            // NoSuchElementException.
            3 -> {
                val assets = value as List<AssetRecord>
                val albumName = first as String
                val context = second as Context
                // Assets whose types resolve to the same directory collapse into one set element.
                // Two images therefore count once, while an image and a video count twice.
                val directories = assets.map { MediaDirectories.forMimeType(it.mimeType, false) }.toSet()
                if (directories.size > 1) {
                    throw AlbumException("The album contains incompatible file types.")
                }
                // If the shared directory is D and the album name is A, the path is D, then the
                // platform separator, then A.
                val relativePath = "${directories.iterator().next()}${File.separator}$albumName"
                // One ContentValues object is built once and reused for every update, since all
                // assets get the same path.
                val contentVal = ContentValues()
                contentVal.put("relative_path", relativePath)
                for (asset in assets) {
                    val contentResolver = context.contentResolver
                    val mimeType = asset.mimeType
                    // The collection is picked from the MIME type prefix. A null type falls back
                    // to images, and types other than image, video or audio use the default asset
                    // URI.
                    val uri = if (mimeType == null) {
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    } else if (mimeType.startsWith("image")) {
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    } else if (mimeType.startsWith("video")) {
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    } else if (mimeType.startsWith("audio")) {
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    } else {
                        AssetUris.DEFAULT_URI
                    }
                    // Each asset is updated by its own row URI, made from the collection URI and
                    // the asset id. Update counts are not checked.
                    ResolverUpdates.update(
                        contentResolver,
                        ContentUris.withAppendedId(uri, asset.id.toLong()),
                        contentVal
                    )
                }
                return a1
            }
            // Builds an image request from the context and the model. It applies a
            // ScaleTransformation with scaleOnly set and, when a tint color is present, a load
            // option carrying that color. It then sizes the request to the options' maximum width
            // and height and returns what get produces.
            2 -> {
                val request = b_2.c(first as ReactApplicationContext).c(Drawable::class.java).y(value)
                val scaled = request.transformWith(ScaleTransformation())
                scaled.scaleOnly = true
                var builder = scaled as m_2<*>
                val options = (second as ImageRequest).options
                val tintColor = options.tintColor
                // The tint is added only when the options carry a color, which is converted to Int
                // first.
                if (tintColor != null) {
                    builder = builder.a(LoadOptions().setOption(TintOptions.TINT_COLOR, tintColor.toInt()))
                }
                return builder.z(options.maxWidth, options.maxHeight).get()
            }
            // Forwards the event name and body to the sender unchanged.
            1 -> {
                (first as EventSender).sendEvent(second as String, value as Map<String, Any?>)
                return a1
            }
            // Passes the text to the first state and a start and end range to the second. Both
            // ends of the range equal the text length, so for "abc" start and end are both 3.
            0 -> {
                val text = value as String
                (first as ObservableState).x(text)
                (second as ObservableState).x(mapOf("start" to text.length, "end" to text.length))
                return a1
            }
            else -> {
                // Applies a new date range only when it differs from the current one. Nulls are
                // compared as well, so two null bounds against an empty selection cause no call.
                val state = value as DateRangeState
                val start = first as Long?
                val end = second as Long?
                if (state.selectedStart() != start || state.selectedEnd() != end) {
                    try {
                        state.updateSelection(start, end)
                    } catch (e: IllegalArgumentException) {
                        // An invalid range leaves the current selection unchanged.
                    }
                }
                return a1
            }
        }
    }
}
