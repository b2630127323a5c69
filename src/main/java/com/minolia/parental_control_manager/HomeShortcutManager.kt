/*
 * Turns an input map (id, name, route, and image bytes or a file URI) into launcher shortcuts,
 * first drawing the image as a padded square icon on a white canvas. createHomeShortcutAsync
 * builds the ShortcutInfo on HomeShortcutCoordinator's executor. It then posts to the main thread,
 * registers the promise and a storage callback with the coordinator before asking the launcher to
 * pin, and hands over an existence check for the coordinator's timeout fallback. The enable,
 * remove, update and exists methods call ShortcutManager directly and keep StorageHelper's list of
 * created ids in step with it. When no manager is available or a system query throws, they fall
 * back to that stored list. The top-level functions trim and dedupe ids and prune the stored list
 * against what the system reports.
 */
package com.minolia.parental_control_manager

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import app.bridge2.PromiseResolver2
import typedarray.NativeArray

/**
 * Creates, manages, and queries home screen shortcuts.
 */
class HomeShortcutManager(
    private val context: Context,
    private val storageHelper: StorageHelper
) {
    companion object {
        private const val ADAPTIVE_CANVAS_DP = 108 // Size of adaptive icon canvas in dp
        private const val ADAPTIVE_MASK_DP = 72 // Size of adaptive icon mask (visible area) in dp
        private const val CONTENT_IN_MASK_RATIO = 0.72f // Fraction of the mask taken by the image
        private const val ICON_PIXEL_SCALE = 4 // Pixels per dp in the generated icon bitmap

        /** The timeout's exists check, as the Java supplier calls it. */
        @JvmStatic
        fun shortcutExists(manager: HomeShortcutManager, id: String): Boolean = manager.shortcutExistsInternal(id)

        /** The confirmation's storage step, as the Java supplier calls it. */
        @JvmStatic
        fun storeCreatedShortcut(manager: HomeShortcutManager, id: String): Any {
            // Unit is returned so the Java caller gets a non-null value back from a method typed
            // as Any.
            manager.storageHelper.upsertCreatedHomeShortcut(id)
            return Unit
        }

        /** A create request, as the merged task runner calls it. */
        @JvmStatic
        fun d(promise: PromiseResolver2, manager: HomeShortcutManager, input: Map<*, *>) {
            // The cast is unchecked because generics are erased, so nothing is verified here;
            // lookups by String key just miss entries with other key types.
            @Suppress("UNCHECKED_CAST")
            manager.createHomeShortcutAsync(input as Map<String, Any?>, promise)
        }
    }

    /**
     * Requests a pinned shortcut asynchronously.
     * Resolves "unsupported" or "failed" when the request can't be made; otherwise the
     * pending request is handed to [HomeShortcutCoordinator].
     */
    @SuppressLint("UseKtx")
    fun createHomeShortcutAsync(input: Map<String, Any?>, promise: PromiseResolver2) {
        HomeShortcutCoordinator.executor.execute {
            try {
                // Pin requests need API 26, so older devices resolve "unsupported" without
                // touching the shortcut service.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    promise.resolve("unsupported")
                    return@execute
                }

                // The manager is null below API 25, and a launcher may also refuse pinning; both
                // cases resolve "unsupported".
                val shortcutManager = shortcutManagerOrNull()
                if (shortcutManager == null || !shortcutManager.isRequestPinShortcutSupported) {
                    promise.resolve("unsupported")
                    return@execute
                }

                // Null comes back only when the API level is too low or the "id" entry is missing,
                // blank or not a string.
                val shortcutInfo = buildShortcutInfo(input)
                if (shortcutInfo == null) {
                    promise.resolve("failed")
                    return@execute
                }
                val id = shortcutInfo.id
                // Storing the id is deferred into this callback so it is recorded only once the
                // coordinator treats the pin as confirmed, not when it is requested.
                val onConfirmed: () -> Unit = { storageHelper.upsertCreatedHomeShortcut(id) }

                // The pin request is made on the main thread
                Handler(Looper.getMainLooper()).post {
                    try {
                        // The pending entry is registered before requestPinShortcut so a callback
                        // that arrives immediately already finds it.
                        HomeShortcutCoordinator.registerPending(id, promise, onConfirmed)
                        // setPackage keeps the callback broadcast inside this app, and the extras
                        // tell the receiver which id was pinned.
                        val callbackIntent = Intent("com.minolia.kids.SHORTCUT_CALLBACK").apply {
                            putExtra("shortcut_id", id)
                            putExtra("success", true)
                            setPackage(context.packageName)
                        }
                        // id.hashCode() gives each id its own request code, and
                        // FLAG_UPDATE_CURRENT refreshes the extras when the same id is requested
                        // again.
                        val callback = PendingIntent.getBroadcast(
                            context,
                            id.hashCode(),
                            callbackIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                        // A false return means the launcher rejected the request, so the pending
                        // entry is dropped; otherwise the coordinator gets an existence check to
                        // use if its timeout expires.
                        if (!shortcutManager.requestPinShortcut(shortcutInfo, callback.intentSender)) {
                            HomeShortcutCoordinator.cancelPending(id)
                        } else {
                            HomeShortcutCoordinator.scheduleTimeoutFallback(id) { shortcutExistsInternal(id) }
                        }
                    } catch (e: Exception) {
                        DebugLog.e("ParentalControl", "Failed to create home shortcut", e)
                        // The entry was registered at the top of this block, so any later
                        // exception must remove it again.
                        HomeShortcutCoordinator.cancelPending(id)
                    }
                }
            } catch (e: Exception) {
                // This outer catch covers failures before the post, such as building the
                // ShortcutInfo or decoding its icon.
                DebugLog.e("ParentalControl", "Failed to prepare home shortcut", e)
                promise.resolve("failed")
            }
        }
    }

    /**
     * Re-enables existing shortcuts with the given IDs.
     */
    fun enableHomeShortcutsInternal(ids: List<String>): Boolean {
        // Ids are trimmed, blanks dropped and duplicates removed, so [" a", "a", ""] becomes
        // ["a"].
        val enabledIds = ids.map { it.trim() }.filter { it.isNotEmpty() }.distinct()

        // An empty request counts as success even on devices without a shortcut manager.
        if (enabledIds.isEmpty()) {
            return true
        }

        val shortcutManager = shortcutManagerOrNull() ?: return false

        return try {
            // Storage is updated only after enableShortcuts returns; if it throws, nothing is
            // stored and false is returned.
            shortcutManager.enableShortcuts(enabledIds)
            enabledIds.forEach { id -> storageHelper.upsertCreatedHomeShortcut(id) }
            true
        } catch (e: Exception) {
            DebugLog.e("ParentalControl", "Failed to enable home shortcuts", e)
            false
        }
    }

    /**
     * Returns the stored shortcut IDs reconciled with the system's dynamic and pinned shortcuts.
     */
    fun getCreatedHomeShortcutsInternal(): List<String> {
        // The stored list is read first because it is the answer when there is no manager or the
        // system query fails; in those cases it is normalized but not saved back.
        val storedIds = storageHelper.createdHomeShortcuts
        val shortcutManager = shortcutManagerOrNull() ?: return normalizeShortcutIds(storedIds)
        val systemIds = getShortcutIdsFromManager(shortcutManager) ?: return normalizeShortcutIds(storedIds)

        val reconciledIds = reconcileCreatedShortcutIds(
            storedIds = storedIds,
            systemIds = systemIds,
            recentlyConfirmedIds = HomeShortcutCoordinator.recentlyConfirmedShortcutIds
        )
        // Saving the reconciled list permanently drops ids the system no longer reports, unless
        // they were recently confirmed.
        storageHelper.saveCreatedHomeShortcuts(reconciledIds)
        return reconciledIds
    }

    /**
     * Removes a shortcut by ID.
     */
    fun removeHomeShortcutInternal(id: String): Boolean {
        val normalizedId = id.trim()
        // A blank id reports false without touching storage or the manager.
        if (normalizedId.isEmpty()) return false

        val shortcutManager = shortcutManagerOrNull()
        // Below API 25 only the local record can be removed, and that still counts as success.
        if (shortcutManager == null) {
            storageHelper.removeCreatedHomeShortcut(normalizedId)
            return true
        }

        return try {
            // Pinned shortcuts cannot be removed by the app, so after removing the dynamic entry
            // the id is also disabled; storage changes only if both calls succeed.
            shortcutManager.removeDynamicShortcuts(listOf(normalizedId))
            shortcutManager.disableShortcuts(listOf(normalizedId))
            storageHelper.removeCreatedHomeShortcut(normalizedId)
            true
        } catch (e: Exception) {
            DebugLog.e("ParentalControl", "Failed to remove home shortcut", e)
            false
        }
    }

    /**
     * Checks whether a shortcut with this ID is present.
     */
    fun shortcutExistsInternal(id: String): Boolean {
        val normalizedId = id.trim()
        if (normalizedId.isEmpty()) return false

        val shortcutManager = shortcutManagerOrNull()
        if (shortcutManager == null) {
            // Without a manager, existence is judged from the stored list alone, which is also the
            // fallback when the system query throws.
            return normalizedId in storageHelper.createdHomeShortcuts
        }

        return try {
            // A shortcut counts as present if it appears in either the dynamic or the pinned list.
            val dynamicMatch = shortcutManager.dynamicShortcuts.any { it.id == normalizedId }
            val pinnedMatch = shortcutManager.pinnedShortcuts.any { it.id == normalizedId }
            dynamicMatch || pinnedMatch
        } catch (e: Exception) {
            DebugLog.e("ParentalControl", "Failed to check shortcut existence", e)
            normalizedId in storageHelper.createdHomeShortcuts
        }
    }

    /**
     * Updates a shortcut, or adds it as a dynamic shortcut if the update fails.
     */
    fun updateHomeShortcutInternal(input: Map<String, Any?>): Boolean {
        val shortcutManager = shortcutManagerOrNull() ?: return false

        val shortcutInfo = buildShortcutInfo(input) ?: return false

        return try {
            // When updateShortcuts reports false, the shortcut is published as a dynamic shortcut
            // instead; the id is stored only if either call reports true.
            val updated = shortcutManager.updateShortcuts(listOf(shortcutInfo))
            val added = if (!updated) {
                shortcutManager.addDynamicShortcuts(listOf(shortcutInfo))
            } else false

            val success = updated || added
            if (success) {
                storageHelper.upsertCreatedHomeShortcut(shortcutInfo.id)
            }
            success
        } catch (e: Exception) {
            DebugLog.e("ParentalControl", "Failed to update home shortcut", e)
            false
        }
    }

    /**
     * ShortcutManager exists from API 25 on, so callers treat null as "use stored data only".
     */
    private fun shortcutManagerOrNull(): ShortcutManager? {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            null
        } else {
            context.getSystemService(ShortcutManager::class.java)
        }
    }

    /**
     * Null on failure, rather than an empty set, keeps a failed query from being read as "no
     * shortcuts", which would make reconciliation drop every stored id.
     */
    private fun getShortcutIdsFromManager(shortcutManager: ShortcutManager): Set<String>? {
        return try {
            val dynamicIds = shortcutManager.dynamicShortcuts.map { it.id }
            val pinnedIds = shortcutManager.pinnedShortcuts.map { it.id }
            (dynamicIds + pinnedIds).toSet()
        } catch (e: Exception) {
            DebugLog.e("ParentalControl", "Failed to query shortcut manager state", e)
            null
        }
    }

    private fun getRequiredString(args: Map<String, Any?>, key: String): String? {
        // Non-string values, missing keys and whitespace-only strings all give null, and the
        // result is trimmed.
        return (args[key] as? String)?.trim()?.takeIf { it.isNotEmpty() }
    }

    @SuppressLint("UseKtx")
    private fun buildShortcutInfo(args: Map<String, Any?>): ShortcutInfo? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            return null
        }

        val id = getRequiredString(args, "id") ?: return null
        // Name and route default to the id, so {"id": "math"} gives the label "math" and the deep
        // link path shortcut/math.
        val name = getRequiredString(args, "name") ?: id
        val route = getRequiredString(args, "route") ?: id

        val launchIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("com.minolia.kids://shortcut/$route")
        ).apply {
            // The package limits resolution to this app; CLEAR_TOP with SINGLE_TOP reuses an
            // existing activity instance so it receives the new intent instead of stacking a copy.
            setPackage(context.packageName)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra("shortcutId", id)
            putExtra("shortcutRoute", route)
        }

        val shortcutBuilder = ShortcutInfo.Builder(context, id)
            .setShortLabel(name)
            .setLongLabel(name)
            .setIntent(launchIntent)

        // The icon comes from the bytes first, then from the file URI, and falls back to the app's
        // own launcher icon if both fail.
        val icon = decodeShortcutIconFromInput(args)
        if (icon == null) {
            val fallbackIcon = createFallbackShortcutIcon()
            DebugLog.e(
                "ParentalControl",
                "Failed to decode shortcut icon for id=$id; using app icon fallback"
            )
            shortcutBuilder.setIcon(fallbackIcon)
        } else {
            shortcutBuilder.setIcon(icon)
        }

        return shortcutBuilder.build()
    }

    private fun createFallbackShortcutIcon(): Icon {
        val appIcon = context.applicationInfo.icon
        return Icon.createWithResource(context, appIcon)
    }

    private fun decodeShortcutIconFromInput(args: Map<String, Any?>): Icon? {
        // If bytes are present but fail to decode, the imageUri entry is still tried.
        val imageBytes = decodeImageBytesFromInput(args)
        if (imageBytes != null) {
            val iconFromBytes = decodeShortcutIconFromBytes(imageBytes)
            if (iconFromBytes != null) {
                return iconFromBytes
            }
        }

        val imageUri = getRequiredString(args, "imageUri") ?: return null
        return decodeShortcutIconFromUri(imageUri)
    }

    private fun iconFromPreparedBitmap(adaptiveBitmap: Bitmap): Icon {
        // Adaptive bitmaps need API 26; older versions get the same padded bitmap as a plain icon.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Icon.createWithAdaptiveBitmap(adaptiveBitmap)
        } else {
            Icon.createWithBitmap(adaptiveBitmap)
        }
    }

    /**
     * Scales the image so that it fits inside the adaptive icon mask, keeping its aspect ratio,
     * and centers it on a white canvas of the adaptive icon size.
     */
    private fun createAdaptiveShortcutBitmap(originalBitmap: Bitmap): Bitmap {
        // With the constants here the canvas is 108 × 4 = 432 px, the mask 72 × 4 = 288 px, and
        // the content 288 × 0.72 = 207.36, which truncates to 207 px.
        val adaptiveCanvasPx = ADAPTIVE_CANVAS_DP * ICON_PIXEL_SCALE
        val adaptiveMaskPx = ADAPTIVE_MASK_DP * ICON_PIXEL_SCALE
        val contentSizePx = (adaptiveMaskPx * CONTENT_IN_MASK_RATIO).toInt().coerceAtLeast(1)

        val srcWidth = originalBitmap.width.toFloat()
        val srcHeight = originalBitmap.height.toFloat()
        // A source with no size still yields a full-size white canvas, so the caller always gets a
        // usable bitmap.
        if (srcWidth <= 0f || srcHeight <= 0f) {
            val placeholder = Bitmap.createBitmap(adaptiveCanvasPx, adaptiveCanvasPx, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(placeholder)
            canvas.drawColor(Color.WHITE)
            return placeholder
        }

        // Fit the longer side to the content size
        val (scaledWidth, scaledHeight) = if (srcWidth >= srcHeight) {
            // For an 800×400 source the size becomes 207 × 103.5, truncated to 207×103, and the
            // centering offsets are (432−207)/2 = 112.5 and (432−103)/2 = 164.5.
            contentSizePx.toFloat() to srcHeight * contentSizePx / srcWidth
        } else {
            srcWidth * contentSizePx / srcHeight to contentSizePx.toFloat()
        }

        val scaledWidthPx = scaledWidth.toInt().coerceAtLeast(1)
        val scaledHeightPx = scaledHeight.toInt().coerceAtLeast(1)

        // The true argument turns on bilinear filtering so downscaled images stay smooth.
        val scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, scaledWidthPx, scaledHeightPx, true)

        val output = Bitmap.createBitmap(adaptiveCanvasPx, adaptiveCanvasPx, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        
        // Center the scaled image on the canvas
        val offsetX = (adaptiveCanvasPx - scaledWidthPx) / 2f
        val offsetY = (adaptiveCanvasPx - scaledHeightPx) / 2f

        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        
        // The white fill sits under the image, so transparent pixels and the padding outside the
        // content both show as white.
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(scaledBitmap, offsetX, offsetY, paint)

        // createScaledBitmap can return the input itself when the size is unchanged, and that
        // bitmap is recycled by the caller's finally block instead.
        if (scaledBitmap !== originalBitmap && !scaledBitmap.isRecycled) {
            scaledBitmap.recycle()
        }

        return output
    }

    /**
     * Decodes shortcut icon bytes into an adaptive icon.
     */
    private fun decodeShortcutIconFromBytes(imageBytes: ByteArray): Icon? {
        // Empty input returns null so the caller moves on to the imageUri entry.
        if (imageBytes.isEmpty()) {
            return null
        }

        return try {
            // decodeByteArray gives null for data it cannot recognise, and any exception during
            // drawing also ends in null.
            val originalBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            originalBitmap?.let { bitmap ->
                try {
                    val adaptiveBitmap = createAdaptiveShortcutBitmap(bitmap)
                    iconFromPreparedBitmap(adaptiveBitmap)
                } finally {
                    // The decoded source is freed once drawn, because the icon holds the separate
                    // output bitmap.
                    if (!bitmap.isRecycled) {
                        bitmap.recycle()
                    }
                }
            }
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Reads icon bytes from the input, accepting a byte array, int array, typed array or list of numbers.
     */
    private fun decodeImageBytesFromInput(args: Map<String, Any?>): ByteArray? {
        // A missing key or a null value both mean no bytes.
        val rawBytes = args["imageBytes"] ?: return null

        return when (rawBytes) {
            is ByteArray -> rawBytes
            is NativeArray -> {
                val size = rawBytes.byteLength
                // A zero-length typed array is treated like a missing one.
                if (size > 0) {
                    val buffer = ByteArray(size)
                    rawBytes.read(buffer, 0, size)
                    buffer
                } else null
            }
            is IntArray -> ByteArray(rawBytes.size) { index -> rawBytes[index].toByte() }
            is List<*> -> {
                // Numbers keep only their low 8 bits, so 255 becomes -1 and 256 becomes 0, as with
                // the IntArray branch's toByte; non-numeric entries are skipped.
                val converted = rawBytes.mapNotNull { item ->
                    when (item) {
                        is Number -> item.toInt().and(0xFF).toByte()
                        else -> null
                    }
                }
                // A list with no numeric entries yields null rather than an empty array.
                converted.takeIf { it.isNotEmpty() }?.toByteArray()
            }
            else -> null
        }
    }

    private fun decodeShortcutIconFromUri(uriString: String): Icon? {
        val path = uriString.removePrefix("file://").takeIf { it.isNotEmpty() } ?: return null

        return try {
            val originalBitmap = BitmapFactory.decodeFile(path)
            originalBitmap?.let { bitmap ->
                try {
                    val adaptiveBitmap = createAdaptiveShortcutBitmap(bitmap)
                    iconFromPreparedBitmap(adaptiveBitmap)
                } finally {
                    if (!bitmap.isRecycled) {
                        bitmap.recycle()
                    }
                }
            }
        } catch (_: Exception) {
            null
        }
    }
}

/**
 * Ids are trimmed and blanks removed, and duplicates keep their first position.
 */
fun normalizeShortcutIds(ids: Iterable<String>): List<String> {
    return ids.map { it.trim() }.filter { it.isNotEmpty() }.distinct()
}

/**
 * Only stored ids survive, and only if the system reports them or they were recently confirmed;
 * ids the system reports are never added. Stored ["a", "b", " c"] with system {"a"} and recent
 * {"c"} gives ["a", "c"].
 */
fun reconcileCreatedShortcutIds(
    storedIds: Iterable<String>,
    systemIds: Iterable<String>,
    recentlyConfirmedIds: Set<String>
): List<String> {
    // Confirmed ids are trimmed so they match the normalized stored ids, which keeps a
    // just-confirmed id even while the system list lacks it.
    val carryOverConfirmedIds = recentlyConfirmedIds
        .map { it.trim() }
        .toSet()

    val retainedStoredIds = normalizeShortcutIds(storedIds)
        .filter { it in carryOverConfirmedIds || it in systemIds }

    return retainedStoredIds
}
