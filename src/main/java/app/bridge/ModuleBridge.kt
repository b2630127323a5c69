/*
 * Adapts one object to many unrelated callback, builder and factory interfaces. It holds a single
 * untyped target and casts it to whatever type the invoked method needs, so each method works only
 * on an instance built around the matching kind of target. The constructors choose that target:
 * the object passed in, a PersistentFileLog for a File, an E_2 or NetworkCache for a View, an E_2
 * for an insets controller, and a MutableVector or ArrayDeque for an Int. The companion holds the
 * table definitions, checks and DDL for an updates database plus a JSON timestamp test, and none
 * of it touches target. Instance methods share no state beyond target, so the only ordering rule
 * is that unlock follows lock on the same lock.
 */
package app.bridge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.view.WindowInsetsController
import androidx.appcompat.widget.m0_2
import androidx.core.view.E_2
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.recyclerview.widget.s_2
import app.animation.AnimationSpec
import app.animation.AnimationStates
import app.asynccodec.AsyncAdapterFactory
import app.bridge2.PromiseResolver2
import app.classfinder.KotlinClassFinder
import app.codecfactory.SynchronousAdapterFactory
import app.collections.MutableVector
import app.compat.IntentExtras
import app.concurrency.CoroutineBuilders
import app.contracts.ActivityResultCallback
import app.contracts.ActivityResultContract
import app.coroutines.CoroutineSingletons
import app.dash.DashMediaSource
import app.drawscope.DrawContext
import app.filelog.FileLogCompanion
import app.filelog.PersistentFileLog
import app.filters.AgeFilter
import app.tasks.DispatchTask
import app.gestures.ScrollScope
import app.graphics.Preconditions
import app.lambdas.SuspendBlock
import app.layout.LayoutConstraints
import app.logging.Logger
import app.mediacodec.HandlerThreadSupplier
import app.modules.AppContextHolder
import app.picker.ImagePickerModule
import app.profile.InstallCallback
import app.registry.Registry
import app.runnables.TaskRunnable
import app.runtime.ClassLoaders
import app.snapping.AnimationResult
import app.snapping.ApproachAnimation
import app.snapping.SnapAnimations
import app.snapping.SnapContinuation
import app.sntp.SntpClient
import app.subscribers.Subscriber
import app.tableinfo.Column
import app.task.ColorMapper
import app.tasks.CancelledResult
import app.tasks.CropContractInput
import app.tasks.PickerRequest
import app.tasks.PickerResult
import app.tasks.SelectedResult
import app.util.BundleUtils
import com.airbnb.lottie.C_2
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageOptions
import com.facebook.react.bridge.ReactApplicationContext
import com.google.android.play.core.appupdate.b_2
import expo.modules.imagepicker.CropShape
import expo.modules.imagepicker.ExpoCropImageActivity
import expo.modules.imagepicker.MediaType
import expo.modules.kotlin.exception.CodedException
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.util.ArrayDeque
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.concurrent.locks.ReentrantLock
import java.util.zip.GZIPInputStream
import java.util.zip.ZipInputStream
import org.json.JSONObject
import androidx.media3.common.Format
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import com.airbnb.lottie.network.FileExtension
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import com.canhub.cropper.CropImageView
import androidx.media3.exoplayer.dash.DashSegmentIndex
import androidx.media3.exoplayer.dash.manifest.RangedUri
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import com.google.android.gms.tasks.OnFailureListener
import androidx.media3.common.MimeTypes
import androidx.media3.common.util.Util
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.util.TableInfo
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import com.airbnb.lottie.LottieCompositionFactory

class ModuleBridge :
    KotlinClassFinder,
    LayoutConstraints,
    ApproachAnimation,
    ActivityResultContract,
    DashSegmentIndex,
    ActivityResultCallback,
    OnFailureListener,
    MediaCodecAdapter.Factory,
    InstallCallback,
    m0_2 {

    @JvmField
    var target: Any? = null

    /**
     * Stores the argument unchanged. A null leaves target null, and methods that cast it to a
     * non-null type then throw.
     */
    constructor(o: Any?) {
        this.target = o
    }

    /**
     * Leaves target null. Only the members that never read target are usable on such an instance:
     * the fixed DASH index answers, the builder setters and the moveTo overloads' siblings that do
     * not cast are not among them.
     */
    constructor() {
    }

    /**
     * Wraps the file in a new PersistentFileLog, the type purgeBefore later casts target back to.
     */
    constructor(file: File) {
        this.target = PersistentFileLog(file)
    }

    constructor(view: View) {
        // From API 30 on, target is an E_2 built from the view with its y field also set to the
        // view. Below 30 it is a NetworkCache of the view, the type parseAnimation expects.
        if (Build.VERSION.SDK_INT >= 30) {
            target = E_2(view).also { (it as E_2).y = view }
        } else {
            target = NetworkCache(view)
        }
    }

    constructor(windowInsetsController: WindowInsetsController?) {
        // Builds an E_2 with no view and puts the controller, which may be null, into its C field.
        target = E_2(null).also { (it as E_2).C = windowInsetsController }
    }

    constructor(kind: Int) {
        // Only kind 27 is special: it yields a MutableVector with size 0 and a 16-slot backing
        // array. Every other value, including 0 and negatives, yields an empty ArrayDeque.
        when (kind) {
            27 -> {
                target = MutableVector(0, arrayOfNulls<androidx.compose.foundation.lazy.layout.l>(16))
            }
            else -> target = ArrayDeque<Any>()
        }
    }

    companion object {
        // True when the JSON carries a "timestamp" that is not older than minimum.
        @JvmStatic
        fun isTimestampAtLeast(minimum: Long, json: String): Boolean {
            // Malformed JSON, a missing key or a value that cannot be read as a long are all
            // caught and become null, so the result is false instead of an exception. Example:
            // with minimum 100, {"timestamp":100} gives true, 99 gives false, and {} gives false.
            val timestamp = runCatching { JSONObject(json).getLong("timestamp") }.getOrNull()
            return timestamp != null && timestamp >= minimum
        }

        /**
         * Checks the four tables in a fixed order: updates, updates_assets, assets, then
         * json_data. It returns at the first mismatch, so a failure report names only that table.
         * A valid result with a null message comes back only when all four match. These expected
         * definitions mirror createTables, so a change to one must be made in the other.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun validateSchema(b: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
            // Compares the expected layout of each table with the one found in the database.
            val copied = HashMap<String, Column>(13)
            // The fourth Column argument is the primary-key position, and the last is not-null.
            // Here id is the sole key column, and it is a BLOB.
            copied["id"] = Column("id", "BLOB", null, 1, 1, true)
            copied["commit_time"] = Column("commit_time", "INTEGER", null, 0, 1, true)
            copied["runtime_version"] = Column("runtime_version", "TEXT", null, 0, 1, true)
            copied["scope_key"] = Column("scope_key", "TEXT", null, 0, 1, true)
            copied["manifest"] = Column("manifest", "TEXT", null, 0, 1, true)
            copied["url"] = Column("url", "TEXT", null, 0, 1, false)
            copied["headers"] = Column("headers", "TEXT", null, 0, 1, false)
            copied["launch_asset_id"] = Column("launch_asset_id", "INTEGER", null, 0, 1, false)
            copied["status"] = Column("status", "INTEGER", null, 0, 1, true)
            copied["keep"] = Column("keep", "INTEGER", null, 0, 1, true)
            copied["last_accessed"] = Column("last_accessed", "INTEGER", null, 0, 1, true)
            // Only the two launch counters carry a default, the string "0", which matches DEFAULT
            // 0 in createTables.
            copied["successful_launch_count"] = Column("successful_launch_count", "INTEGER", "0", 0, 1, true)
            copied["failed_launch_count"] = Column("failed_launch_count", "INTEGER", "0", 0, 1, true)
            val foreignKeys = HashSet<TableInfo.ForeignKey>(1)
            // Deleting an asset cascades to the updates whose launch_asset_id points at it, while
            // changes to the referenced key take no action. This matches the ON DELETE CASCADE and
            // ON UPDATE NO ACTION clauses.
            foreignKeys.add(TableInfo.ForeignKey("assets", "CASCADE", "NO ACTION", listOf("launch_asset_id"), listOf("id")))
            val indices = HashSet<TableInfo.Index>(2)
            indices.add(TableInfo.Index("index_updates_launch_asset_id", false, listOf("launch_asset_id"), listOf("ASC")))
            // The index is unique, so no two updates can share the same scope_key and commit_time
            // pair.
            indices.add(TableInfo.Index("index_updates_scope_key_commit_time", true, listOf("scope_key", "commit_time"), listOf("ASC", "ASC")))
            val copied2 = TableInfo("updates", copied, foreignKeys, indices)
            // The value b_2.L returns for the table name is compared by equality with the expected
            // TableInfo. On a mismatch, both are rendered as text into the failure message.
            val read = b_2.L(b, "updates")
            if (copied2 != read) {
                // The message gives the table name and an entity class name as plain text, then
                // the expected and found definitions on separate lines.
                return RoomOpenHelper.ValidationResult(false, "updates(expo.modules.updates.db.entity.UpdateEntity).\n Expected:\n$copied2\n Found:\n$read")
            }

            val helpersMap = HashMap<String, Column>(2)
            helpersMap["update_id"] = Column("update_id", "BLOB", null, 1, 1, true)
            // Key positions 1 and 2 make update_id and asset_id a composite primary key, matching
            // PRIMARY KEY(update_id, asset_id).
            helpersMap["asset_id"] = Column("asset_id", "INTEGER", null, 2, 1, true)
            val helpersForeignKeys = HashSet<TableInfo.ForeignKey>(2)
            // A join row is removed when either its update or its asset is deleted.
            helpersForeignKeys.add(TableInfo.ForeignKey("updates", "CASCADE", "NO ACTION", listOf("update_id"), listOf("id")))
            helpersForeignKeys.add(TableInfo.ForeignKey("assets", "CASCADE", "NO ACTION", listOf("asset_id"), listOf("id")))
            val helpersIndices = HashSet<TableInfo.Index>(1)
            helpersIndices.add(TableInfo.Index("index_updates_assets_asset_id", false, listOf("asset_id"), listOf("ASC")))
            val helpers = TableInfo("updates_assets", helpersMap, helpersForeignKeys, helpersIndices)
            val readHelper = b_2.L(b, "updates_assets")
            if (helpers != readHelper) {
                return RoomOpenHelper.ValidationResult(false, "updates_assets(expo.modules.updates.db.entity.UpdateAssetEntity).\n Expected:\n$helpers\n Found:\n$readHelper")
            }

            val assetsMap = HashMap<String, Column>(13)
            assetsMap["key"] = Column("key", "TEXT", null, 0, 1, false)
            assetsMap["type"] = Column("type", "TEXT", null, 0, 1, false)
            // Unlike the BLOB id of updates, this id is an INTEGER AUTOINCREMENT key. The columns
            // that reference it, launch_asset_id and asset_id, are INTEGER as well.
            assetsMap["id"] = Column("id", "INTEGER", null, 1, 1, true)
            assetsMap["url"] = Column("url", "TEXT", null, 0, 1, false)
            assetsMap["headers"] = Column("headers", "TEXT", null, 0, 1, false)
            assetsMap["extra_request_headers"] = Column("extra_request_headers", "TEXT", null, 0, 1, false)
            assetsMap["metadata"] = Column("metadata", "TEXT", null, 0, 1, false)
            assetsMap["download_time"] = Column("download_time", "INTEGER", null, 0, 1, false)
            assetsMap["relative_path"] = Column("relative_path", "TEXT", null, 0, 1, false)
            assetsMap["hash"] = Column("hash", "BLOB", null, 0, 1, false)
            assetsMap["hash_type"] = Column("hash_type", "INTEGER", null, 0, 1, true)
            assetsMap["expected_hash"] = Column("expected_hash", "TEXT", null, 0, 1, false)
            assetsMap["marked_for_deletion"] = Column("marked_for_deletion", "INTEGER", null, 0, 1, true)
            val assetsForeignKeys = HashSet<TableInfo.ForeignKey>(0)
            val assetsIndices = HashSet<TableInfo.Index>(1)
            // The unique index still allows several rows whose nullable key is null, because
            // SQLite treats nulls as distinct in unique indexes.
            assetsIndices.add(TableInfo.Index("index_assets_key", true, listOf("key"), listOf("ASC")))
            val assets = TableInfo("assets", assetsMap, assetsForeignKeys, assetsIndices)
            val readAssets = b_2.L(b, "assets")
            if (assets != readAssets) {
                return RoomOpenHelper.ValidationResult(false, "assets(expo.modules.updates.db.entity.AssetEntity).\n Expected:\n$assets\n Found:\n$readAssets")
            }

            val jsonMap = HashMap<String, Column>(5)
            jsonMap["key"] = Column("key", "TEXT", null, 0, 1, true)
            jsonMap["value"] = Column("value", "TEXT", null, 0, 1, true)
            jsonMap["last_updated"] = Column("last_updated", "INTEGER", null, 0, 1, true)
            jsonMap["scope_key"] = Column("scope_key", "TEXT", null, 0, 1, true)
            jsonMap["id"] = Column("id", "INTEGER", null, 1, 1, true)
            val jsonForeignKeys = HashSet<TableInfo.ForeignKey>(0)
            val jsonIndices = HashSet<TableInfo.Index>(1)
            // This index is not unique, so many json_data rows may share one scope_key.
            jsonIndices.add(TableInfo.Index("index_json_data_scope_key", false, listOf("scope_key"), listOf("ASC")))
            val jsonData = TableInfo("json_data", jsonMap, jsonForeignKeys, jsonIndices)
            val readJSONData = b_2.L(b, "json_data")
            if (jsonData != readJSONData) {
                return RoomOpenHelper.ValidationResult(false, "json_data(expo.modules.updates.db.entity.JSONDataEntity).\n Expected:\n$jsonData\n Found:\n$readJSONData")
            }
            // Reached only when all four tables matched.
            return RoomOpenHelper.ValidationResult(true, null)
        }

        /**
         * Every table and index uses IF NOT EXISTS, so rerunning this on an existing database
         * changes only the master row. updates and updates_assets name assets as a foreign-key
         * parent before assets is created; SQLite accepts this because foreign keys are checked
         * when rows change, not at table creation.
         */
        @JvmStatic
        fun createTables(b: SupportSQLiteDatabase) {
            b.execSQL("CREATE TABLE IF NOT EXISTS `updates` (`id` BLOB NOT NULL, `commit_time` INTEGER NOT NULL, `runtime_version` TEXT NOT NULL, `scope_key` TEXT NOT NULL, `manifest` TEXT NOT NULL, `url` TEXT, `headers` TEXT, `launch_asset_id` INTEGER, `status` INTEGER NOT NULL, `keep` INTEGER NOT NULL, `last_accessed` INTEGER NOT NULL, `successful_launch_count` INTEGER NOT NULL DEFAULT 0, `failed_launch_count` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`), FOREIGN KEY(`launch_asset_id`) REFERENCES `assets`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            b.execSQL("CREATE INDEX IF NOT EXISTS `index_updates_launch_asset_id` ON `updates` (`launch_asset_id`)")
            b.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_updates_scope_key_commit_time` ON `updates` (`scope_key`, `commit_time`)")
            b.execSQL("CREATE TABLE IF NOT EXISTS `updates_assets` (`update_id` BLOB NOT NULL, `asset_id` INTEGER NOT NULL, PRIMARY KEY(`update_id`, `asset_id`), FOREIGN KEY(`update_id`) REFERENCES `updates`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`asset_id`) REFERENCES `assets`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            b.execSQL("CREATE INDEX IF NOT EXISTS `index_updates_assets_asset_id` ON `updates_assets` (`asset_id`)")
            b.execSQL("CREATE TABLE IF NOT EXISTS `assets` (`key` TEXT, `type` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `headers` TEXT, `extra_request_headers` TEXT, `metadata` TEXT, `download_time` INTEGER, `relative_path` TEXT, `hash` BLOB, `hash_type` INTEGER NOT NULL, `expected_hash` TEXT, `marked_for_deletion` INTEGER NOT NULL)")
            b.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_assets_key` ON `assets` (`key`)")
            b.execSQL("CREATE TABLE IF NOT EXISTS `json_data` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, `last_updated` INTEGER NOT NULL, `scope_key` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            b.execSQL("CREATE INDEX IF NOT EXISTS `index_json_data_scope_key` ON `json_data` (`scope_key`)")
            b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // Writes a fixed hash string into row id 42. OR REPLACE overwrites an existing row
            // with that id instead of failing on the key.
            b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f2331836f27deacc936e75b3f1a360bd')")
        }
    }

    /**
     * Reports an explicit index. Together with the segment methods below, it describes a single
     * segment, number 0, that starts at time 0 and spans the whole period.
     */
    override fun isExplicit(): Boolean {
        return true
    }

    override fun getSegmentCount(periodDurationUs: Long): Long {
        return 1L
    }

    override fun getAvailableSegmentCount(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        return 1L
    }

    override fun getFirstSegmentNum() = 0L

    override fun getTimeUs(segmentNum: Long) = 0L

    override fun getSegmentNum(timeUs: Long, periodDurationUs: Long) = 0L

    /**
     * Example: a period of 10,000,000 µs yields one segment lasting 10,000,000 µs.
     */
    override fun getDurationUs(segmentNum: Long, periodDurationUs: Long) = periodDurationUs

    override fun getFirstAvailableSegmentNum(periodDurationUs: Long, nowUnixTimeUs: Long) = 0L

    /**
     * Long.MIN_VALUE + 1, the value Media3 uses for an unset time, is returned for every input.
     */
    override fun getNextSegmentAvailableTimeUs(periodDurationUs: Long, nowUnixTimeUs: Long) = -9223372036854775807L

    /**
     * This setter and the others below ignore their arguments and return this. Nothing they
     * receive reaches build, which returns whatever target already holds.
     */
    override fun setDropOriginalInContainingParts(): LayoutConstraints = this

    override fun setOwner(owner: DeclarationDescriptor): LayoutConstraints {
        return this
    }

    override fun setSignatureChange(): LayoutConstraints = this

    /**
     * lock and unlock both require target to be a ReentrantLock. Each unlock must come from the
     * thread that holds the lock, or ReentrantLock throws IllegalMonitorStateException.
     */
    override fun lock() {
        (target as ReentrantLock).lock()
    }

    fun onBitmapReceived(bitmap: Bitmap?) {
    }

    override fun setValueParameters(parameters: List<*>?): LayoutConstraints = this

    override fun setName(name: Name): LayoutConstraints {
        return this
    }

    override fun unlock() {
        (target as ReentrantLock).unlock()
    }

    override fun setReturnType(type: KotlinType): LayoutConstraints {
        return this
    }

    override fun setVisibility(visibility: DescriptorVisibility): LayoutConstraints {
        return this
    }

    override fun setKind(kind: Int): LayoutConstraints {
        return this
    }

    override fun setPreserveSourceElement(): LayoutConstraints = this

    override fun setAdditionalAnnotations(additionalAnnotations: Annotations): LayoutConstraints {
        return this
    }

    override fun setHiddenToOvercomeSignatureClash(): LayoutConstraints = this

    override fun setHiddenForResolutionEverywhereBesidesSupercalls(): LayoutConstraints = this

    override fun setCopyOverrides(): LayoutConstraints = this

    override fun setOriginal(): LayoutConstraints = this

    override fun setDispatchReceiverParameter(parameter: ReceiverParameterDescriptor?): LayoutConstraints {
        return this
    }

    override fun setModality(modality: Modality?): LayoutConstraints {
        return this
    }

    /**
     * Loads the class through the ClassLoader held in target. It returns null if no class loads or
     * if b_2.k returns null for it; otherwise it wraps the b_2.k result in s_2.
     */
    fun loadClassInfo(classId: ClassId, metadataVersion: MetadataVersion): s_2? {
        val fqName = classId.relativeClassName.toUnsafe()
        // Nested class levels are joined with '$' as in JVM binary names. Example: relative name
        // Outer.Inner in package a.b becomes a.b.Outer$Inner, and in the root package it becomes
        // just Outer$Inner.
        val internalName = fqName.asString().replace('.', '$')
        val packageFqName = classId.packageFqName
        val mangledName = if (packageFqName.toUnsafe().isRoot()) {
            internalName
        } else {
            "${packageFqName}.${internalName}"
        }
        val loadedClass: Class<*>? = ClassLoaders.tryLoadClass(target as ClassLoader, mangledName)
        if (loadedClass != null) {
            val kotlinClass = com.facebook.imagepipeline.nativecode.b_2.k(loadedClass)
            if (kotlinClass != null) {
                return s_2(kotlinClass)
            }
        }
        return null
    }

    override fun createIntent(context: androidx.appcompat.app.k, serializable: Serializable): Intent {
        // The serializable must be a CropContractInput, or this cast throws before any intent is
        // built.
        val input: CropContractInput = serializable as CropContractInput
        val cropImage: Intent = Intent(context, ExpoCropImageActivity::class.java)
        // The output file is converted to a content URI and handed to the cropper as its custom
        // output target.
        val uri = ColorMapper.toContentUri(input.outputFile, context)
        val s = Uri.parse(input.sourceUri)
        val extras = Pair("CROP_IMAGE_EXTRA_SOURCE", s)

        // Start from the default crop options
        val cropImageOptions = CropImageOptions()
        cropImageOptions.outputCompressFormat = input.outputFormat
        val options = input.options
        // quality is a fraction, scaled to percent and truncated. Example: 0.875 gives 87, and 1.0
        // gives 100.
        cropImageOptions.outputCompressQuality = (options.quality * 100).toInt()
        cropImageOptions.customOutputUri = uri

        // Handle aspect ratio
        options.aspect?.let { (x, y) ->
            cropImageOptions.aspectRatioX = x.toInt()
            cropImageOptions.aspectRatioY = y.toInt()
            // An aspect pair locks the ratio, with each side truncated to Int. Example: (16.0,
            // 9.0) gives 16:9, and (1.5, 1.0) truncates to 1:1. Without an aspect pair, the ratio
            // options keep their defaults.
            cropImageOptions.fixAspectRatio = true
            // Zero padding starts the crop window at the image edges.
            cropImageOptions.initialCropWindowPaddingRatio = 0.0f
        }

        // Handle shape
        cropImageOptions.cropShape = when (options.shape) {
            // This when is an expression over the picker's two shapes, so a new shape there
            // requires a new branch here before the code compiles.
            CropShape.RECTANGLE -> CropImageView.CropShape.RECTANGLE
            CropShape.OVAL -> CropImageView.CropShape.OVAL
        }

        // The source URI and the options travel together in one bundle under the bundle key, not
        // as separate intent extras.
        return cropImage.putExtra(
            "CROP_IMAGE_EXTRA_BUNDLE", BundleUtils.bundleOf(
                extras,
                Pair(
                    "CROP_IMAGE_EXTRA_OPTIONS",
                    cropImageOptions
                )
            )
        )
    }

    /**
     * On API 33 and up, the crop result is read through IntentExtras; below that, through
     * getParcelableExtra. A null intent yields a null result in both cases, which is then reported
     * as cancelled.
     */
    override fun parseResult(serializable: Serializable?, i: Int, intent: Intent?): Any {
        val input = serializable as CropContractInput?
        val result: CropImage.ActivityResult? = if (Build.VERSION.SDK_INT >= 33) {
            if (intent != null) IntentExtras.readCropResult(intent) as CropImage.ActivityResult? else null
        } else if (intent != null) {
            intent.getParcelableExtra<CropImage.ActivityResult>("CROP_IMAGE_EXTRA_RESULT")
        } else {
            null
        }

        // A cancelled crop or a missing result is reported as cancelled
        return if (i != Activity.RESULT_CANCELED && result != null) {
            // A successful result must carry a content URI. A null one makes requireNotNull throw
            // IllegalArgumentException with the shown message.
            val uri = requireNotNull(result.uriContent) { "Required value was null." }
            // target must be an AppContextHolder with a live React context. Without one, this
            // throws before the blocking step runs.
            val context = (target as AppContextHolder).appContext.reactContextHolder.getReactContext()
                ?: throw IllegalArgumentException("React Application Context is null")
            val contentResolver = context.contentResolver
            // Blocks the calling thread until the SuspendBlock, given the input and the content
            // resolver, completes. The selection is built only afterwards.
            CoroutineBuilders.runBlocking(SuspendBlock(input, contentResolver, null, 19))
            // Reports one image, paired with the cropped URI.
            SelectedResult(listOf(Pair(MediaType.IMAGE, uri)))
        } else CancelledResult
    }

    /**
     * Returns the RangedUri held in target for every segment number, matching the single-segment
     * index above.
     */
    override fun getSegmentUrl(segmentNum: Long) = target as RangedUri

    override fun approach(
        scope: ScrollScope,
        offset: Float,
        velocity: Float,
        totalFrames: Function1<*, *>,
        continuation: SnapContinuation
    ): Any? {
        // The animation state starts at 0.0 and carries the fling velocity.
        val animationState = AnimationStates.create(28, 0.0f, velocity)
        val distance = kotlin.math.abs(offset)
        // The target keeps the magnitude of offset but takes its sign from velocity. Example:
        // offset -40 with velocity 300 aims at +40. With velocity 0, signum is 0, so the target is
        // 0.
        val result = SnapAnimations.animateWithTarget(
            scope, Math.signum(velocity) * distance, offset, animationState, target as AnimationSpec, totalFrames, continuation
        )
        // When the animation suspends, the coroutine marker is returned unchanged so the caller
        // can resume later. Any other value must be an AnimationResult, or the cast throws.
        if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result
        }
        return result as AnimationResult
    }

    override fun onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Maps each result code to a name. Code 9 and any unknown code map to an empty string, which
     * is still logged.
     */
    override fun onResultReceived(i: Int, o1: Any?) {
        val msg: String = when (i) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 go to the error log with o1 as the Throwable, so o1 must then be null
        // or a Throwable; all other codes are logged at debug level. Example: 2 logs
        // RESULT_ALREADY_INSTALLED at debug level, and 7 logs RESULT_IO_EXCEPTION as an error. In
        // every case, the code is then passed to the ProfileInstallReceiver in target.
        if (i != 6 && i != 7 && i != 8) {
            Log.d("ProfileInstaller", msg)
        } else {
            Log.e("ProfileInstaller", msg, o1 as Throwable?)
        }
        (target as ProfileInstallReceiver).setResultCode(i)
    }

    // Below API 31 the asynchronous adapter is only used on Amazon TV devices from API 28 on.
    @Throws(IOException::class)
    override fun createAdapter(configuration: MediaCodecAdapter.Configuration): MediaCodecAdapter {
        val sdk = Build.VERSION.SDK_INT
        if (sdk < 31) {
            // target is read only below API 31, where it may be null. A null context, an API below
            // 28, or a missing TV-screen feature all fall back to the synchronous factory.
            val context: Context? = target as ReactApplicationContext?
            if (context == null || sdk < 28
                || !context.packageManager.hasSystemFeature("com.amazon.hardware.tv_screen")
            ) {
                return SynchronousAdapterFactory(11).createAdapter(configuration)
            }
        }
        // The track type comes from the format's sample MIME type. It goes into the log line and
        // to both HandlerThreadSupplier instances, which differ only in their second argument, 0
        // or 1.
        val trackType = MimeTypes.getTrackType((configuration.format as Format).sampleMimeType)
        androidx.media3.common.util.Log.i(
            "DMCodecAdapterFactory",
            "Creating an asynchronous MediaCodec adapter for track type " + Util.getTrackTypeString(
                trackType
            )
        )
        val factory = AsyncAdapterFactory(
            HandlerThreadSupplier(trackType, 0), HandlerThreadSupplier(trackType, 1)
        )
        // Queue synchronization is switched on before createAdapter, so it applies to the adapter
        // returned.
        factory.synchronizeQueueing = true
        return factory.createAdapter(configuration)
    }

    fun syncFrameTime() {
        val source = this.target as DashMediaSource
        // Both fields are read under SntpClient.LOCK, so isInitialized and the offset form one
        // consistent pair. When SNTP is not initialized, the stored offset is Long.MIN_VALUE + 1.
        val offset = synchronized(SntpClient.LOCK) {
            if (SntpClient.isInitialized) SntpClient.elapsedRealtimeOffsetMs else -9223372036854775807L
        }
        source.elapsedRealtimeOffsetMs = offset
        // The manifest is reprocessed only after the offset is stored, so processing sees the new
        // value.
        source.processManifest(true)
    }

    fun updateMembership(item: Any?, added: Boolean) {
        val subscriber = item as Subscriber?
        val registry = target as Registry
        // Holding the registry's monitor keeps concurrent calls on the same registry from
        // interleaving. A duplicate add, or removing an absent subscriber, leaves the set
        // unchanged, and a null item is stored or removed like any other.
        synchronized(registry) {
            if (added) {
                (registry.members as LinkedHashSet<Any?>).add(subscriber)
            } else {
                (registry.members as LinkedHashSet<Any?>).remove(subscriber)
            }
        }
    }

    // Shrinks the drawing area by the given insets and moves the origin to the top-left inset.
    fun resizeRect(deltaWidth: Float, deltaHeight: Float, centerX: Float, centerY: Float) {
        val path = target as DrawContext
        val pathOperationsInstance = path.currentCanvas()
        // The packed size holds the width in the high 32 bits and the height in the low 32 bits,
        // each as raw float bits. Example: for 100x50 with deltaWidth 10, centerX 5, deltaHeight 4
        // and centerY 6, the new size is 85x40.
        val newWidth = java.lang.Float.intBitsToFloat((path.packedSize() shr 32).toInt()) - (centerX + deltaWidth)
        val newHeight = java.lang.Float.intBitsToFloat((path.packedSize() and 0xFFFFFFFFL).toInt()) - (centerY + deltaHeight)
        val widthBits = java.lang.Float.floatToRawIntBits(newWidth).toLong()
        // The height is masked to 32 bits before the OR, so its sign bit cannot spill into the
        // width half.
        val newSize = (java.lang.Float.floatToRawIntBits(newHeight).toLong() and 0xFFFFFFFFL) or (widthBits shl 32)
        // A negative dimension, such as width 100 with insets totalling 120, is rejected before
        // anything is stored. NaN is rejected too, because every comparison with NaN is false.
        if (!(java.lang.Float.intBitsToFloat((newSize shr 32).toInt()) >= 0.0f
                    && java.lang.Float.intBitsToFloat((newSize and 0xFFFFFFFFL).toInt()) >= 0.0f)
        ) {
            Preconditions.throwIllegalArgument("Width and height must be greater than or equal to zero")
        }

        // The size is stored and the canvas shifted by deltaWidth and deltaHeight only after the
        // check passes.
        path.updatePackedSize(newSize)
        pathOperationsInstance.translate(deltaWidth, deltaHeight)
    }

    /**
     * Rejects the PromiseResolver2 held in target with a CodedException that keeps e as its cause.
     * A null e.message appears as the text "null" in the message.
     */
    override fun onFailure(e: Exception) {
        (target as PromiseResolver2).reject(CodedException("Failed to check for updates: ${e.message}", e))
    }

    override fun onResult(serializable: Serializable?, o1: Any?) {
        // Both arguments are cast to non-null types, so a null in either throws. The request's
        // options travel with the result to the ImagePickerModule in target.
        val request = serializable as PickerRequest
        val result = o1 as PickerResult
        ImagePickerModule.deliverResult(target as ImagePickerModule, result, request.options)
    }

    /**
     * Scales by ax horizontally and by by vertically around the pivot unpacked from the high and
     * low halves of pivot. Translating, scaling and translating back keeps the pivot fixed.
     * Example: with pivot (10, 20) and ax 2, the point (15, 20) maps to (20, 20).
     */
    fun skewAroundPoint(ax: Float, by: Float, pivot: Long) {
        val path = target as DrawContext
        val ops = path.currentCanvas()
        val pivotX = java.lang.Float.intBitsToFloat((pivot shr Int.SIZE_BITS).toInt())
        val pivotY = java.lang.Float.intBitsToFloat((pivot and 0xFFFFFFFF).toInt())
        ops.translate(pivotX, pivotY)
        ops.scale(ax, by)
        ops.translate(-pivotX, -pivotY)
    }

    fun moveTo(deltaX: Float, deltaY: Float) {
        val path = target as DrawContext
        val ops = path.currentCanvas()
        // The shift adds to any earlier transform on the current canvas.
        ops.translate(deltaX, deltaY)
    }

    /**
     * Rotates by angleDegrees around the point packed into packedXY. The surrounding translations
     * keep that point fixed; without them, the rotation would turn about the origin.
     */
    fun moveTo(packedXY: Long, angleDegrees: Float) {
        val path = target as DrawContext
        val ops = path.currentCanvas()
        val centerX = java.lang.Float.intBitsToFloat((packedXY shr Int.SIZE_BITS).toInt())
        val centerY = java.lang.Float.intBitsToFloat((packedXY and 0xFFFFFFFF).toInt())
        ops.translate(centerX, centerY)
        ops.rotate(angleDegrees)
        ops.translate(-centerX, -centerY)
    }

    // Entries older than one day are purged even when date lies further back.
    fun purgeBefore(
        date: Date,
        function: Function1<*, *>?
    ) {
        // The day length is computed in Int (86,400,000 fits) and widened for the subtraction.
        // Example: a date three days back uses now minus one day, while a date one hour back is
        // used as given.
        val endDate = maxOf(date.time, Date().time - 24 * 60 * 60 * 1000)
        val appContext = (target as PersistentFileLog)
        // AgeFilter receives this instance together with the cutoff.
        val filter = AgeFilter(this, endDate)
        val task = DispatchTask(appContext, filter, function, 12)
        // The purge is handed to FileLogCompanion.executor instead of running here, and function
        // is passed to the task rather than called.
        FileLogCompanion.executor.execute(TaskRunnable(task, 9))
    }

    override fun build(): FunctionDescriptor {
        // Returns target cast to FunctionDescriptorImpl. The setters above never change it.
        return target as FunctionDescriptorImpl
    }

    /**
     * Picks a decoder from the content type or the URL extension and parses synchronously. With a
     * cache key, the bytes first go to a temporary cache file and are parsed from it; after a
     * successful parse, that file is renamed. The result is returned even when its value is null.
     */
    @Throws(IOException::class)
    fun parseAnimation(
        context: Context?,
        url: String,
        qUrl: InputStream,
        contentType: String?,
        cacheKey: String?
    ): C_2 {
        // Get the cache manager instance
        val networkCache = this.target as NetworkCache
        // A missing content type falls to the JSON branch unless the URL path ends in .lottie or
        // .tgs.
        val actualContentType = contentType ?: "application/json"  // Default to JSON if null

        // Determine file type and handle parsing
        val (composition, fileExtension) = when {
            // The zip test runs before the gzip test. Its extension check ignores the query part.
            // Example: a.lottie?v=2 is cut to a.lottie and matches.
            actualContentType.contains("application/zip") ||
                    actualContentType.contains("application/x-zip") ||
                    actualContentType.contains("application/x-zip-compressed") ||
                    url.split("?")[0].endsWith(".lottie") -> {  // Strip query params first

                Logger.debug()

                val composition = when {
                    cacheKey != null -> {
                        // Write the stream to a temporary cache file and parse it from there
                        val extra = networkCache.writeTempCacheFile(url, qUrl, FileExtension.ZIP)
                        // Cached parses pass url as the cache key, while the stream branch passes
                        // null, so only cached parses are keyed.
                        LottieCompositionFactory.fromZipStreamSync(context, ZipInputStream(FileInputStream(extra)), url)
                    }

                    else -> {
                        // Without a cache key, parse straight from the stream
                        LottieCompositionFactory.fromZipStreamSync(context, ZipInputStream(qUrl), null)
                    }
                }

                composition to FileExtension.ZIP
            }

            // Matches by a gzip content type or a .tgs path. The stream is gunzipped and then
            // parsed as JSON.
            actualContentType.contains("application/gzip") ||
                    actualContentType.contains("application/x-gzip") ||
                    url.split("?")[0].endsWith(".tgs") -> {  // Strip query params first

                // Is the animation stored as a GZIP encoded JSON?
                Logger.debug()
                val composition = when {
                    cacheKey != null -> {
                        // Write the stream to a temporary cache file and parse it from there
                        val extra = networkCache.writeTempCacheFile(url, qUrl, FileExtension.GZIP)
                        LottieCompositionFactory.fromJsonInputStreamSync(
                            GZIPInputStream(FileInputStream(extra)),
                            url
                        )
                    }

                    else -> {
                        // Without a cache key, parse straight from the stream
                        LottieCompositionFactory.fromJsonInputStreamSync(GZIPInputStream(qUrl), null)
                    }
                }

                composition to FileExtension.GZIP
            }

            else -> {

                // Is the animation stored as a JSON?
                Logger.debug()
                val composition = when {
                    cacheKey != null -> {
                        // Write the stream to a temporary cache file and parse it from there
                        val extra = networkCache.writeTempCacheFile(url, qUrl, FileExtension.JSON)
                        // The temporary file is opened by its absolute path and parsed as plain
                        // JSON.
                        LottieCompositionFactory.fromJsonInputStreamSync(
                            FileInputStream(extra.absolutePath),
                            url
                        )
                    }

                    else -> {
                        // Without a cache key, parse straight from the stream
                        LottieCompositionFactory.fromJsonInputStreamSync(qUrl, null)
                    }
                }

                composition to FileExtension.JSON
            }
        }

        // Renaming happens only for cached parses with a non-null value, so a failed parse leaves
        // the temporary file under its temporary name.
        if (cacheKey != null && composition.value != null) {
            // The file name is rebuilt from the URL and extension with the temporary flag set;
            // then every ".temp" in the full path is removed to form the final name.
            val fileName = NetworkCache.filenameForUrl(url, fileExtension, true)
            val file = File(networkCache.parentDir(), fileName)
            val renamedFileName = file.absolutePath.replace(".temp", "")
            val renamedCacheFile = File(renamedFileName)
            val results = file.renameTo(renamedCacheFile)
            renamedCacheFile.toString()
            Logger.debug()

            // A failed rename only logs a warning. The parsed composition is still returned.
            if (!results) {
                Logger.warning("Unable to rename cache file ${file.absolutePath} to ${renamedCacheFile.absolutePath}.")
            }
        }

        return composition
    }
}
