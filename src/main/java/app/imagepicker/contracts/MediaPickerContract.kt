/*
 * Builds the launch intent and reads back the result for one of two flows, fixed by mode:
 * confirming deletion of media URIs, or picking images and videos. parseResult also receives the
 * input and rereads the picker options, so both calls need the same input type for the mode.
 * Picking uses either a legacy GET_CONTENT chooser or the photo picker, and returns pairs of media
 * type and URI.
 */
package app.imagepicker.contracts

import activityresult.ActivityResultContract
import android.app.Activity
import android.content.ClipData
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.app.k
import android.os.ext.SdkExtensions
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import clipdata.ClipDataSequence
import expo.modules.imagepicker.MediaTypes
import expo.modules.kotlin.exception.Exceptions.ReactContextLost
import media.MediaTypeUtils
import modules.AppContextHolder
import picker.CancelledResult
import picker.DefaultResult
import picker.ImagePickerInput
import picker.PickerResult
import picker.SelectedResult
import androidx.activity.result.PickVisualMediaRequest
import java.io.Serializable
import kotlin.Pair
import androidx.activity.result.contract.ActivityResultContracts

// Mode 0 asks the user to confirm a media deletion, any other mode opens the media picker.
class MediaPickerContract(val module: AppContextHolder, val mode: Int) :
  ActivityResultContract<Serializable, Any?> {
  override fun createIntent(context: k, input: Serializable): Intent {
    when (mode) {
      0 -> {
        // createDeleteRequest needs API 30 or above. Its sender is wrapped under the action and
        // extra that the androidx intent-sender contract reads.
        val pendingIntent = MediaStore.createDeleteRequest(contentResolver, (input as DeleteRequestInput).uris)
        val intentSenderRequest = IntentSenderRequest.Builder(pendingIntent.intentSender).build()
        return Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
          .putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", intentSenderRequest)
      }
      else -> {
        val options = (input as ImagePickerInput).options
        if (options.legacy) {
          // The chooser accepts any openable type and narrows it with EXTRA_MIME_TYPES.
          // selectionLimit is not applied here, so parseResult does the trimming instead.
          val intent = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")

          val mimeTypes = when (options.nativeMediaTypes) {
            MediaTypes.IMAGES -> arrayOf("image/*")
            MediaTypes.VIDEOS -> arrayOf("video/*")
            else -> arrayOf("image/*", "video/*")
          }

          intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)

          if (options.allowsMultipleSelection) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
          }
          return intent
        }

        // The platform limit is queried only where the API exists: Android 13 and up, or Android
        // 11 and 12 with SDK extension 2 or higher. Otherwise no cap is set.
        val maxItems: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
          (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2)
        ) {
          MediaStore.getPickImagesMaxLimit()
        } else {
          Int.MAX_VALUE
        }
        val mediaType: ActivityResultContracts.PickVisualMedia.VisualMediaType =
          when (options.nativeMediaTypes) {
            MediaTypes.IMAGES -> ActivityResultContracts.PickVisualMedia.ImageOnly
            MediaTypes.VIDEOS -> ActivityResultContracts.PickVisualMedia.VideoOnly
            else -> ActivityResultContracts.PickVisualMedia.ImageAndVideo
          }
        val orderedSelection = options.orderedSelection
        val defaultTab = options.defaultTab.toDefaultTab()
        val pickerConfig = PickVisualMediaRequest.Builder()
          .setMediaType(mediaType)
          .setMaxItems(maxItems)
          .setOrderedSelection(orderedSelection)
          .setDefaultTab(defaultTab)
          .build()
        if (options.allowsMultipleSelection) {
          return when (options.selectionLimit) {
            // A limit of exactly 1 opens the single-item picker even though multiple selection is
            // allowed.
            1 -> PickVisualMedia().createIntent(context, pickerConfig)
            // Explicit limit
            in 2..Int.MAX_VALUE ->
              ActivityResultContracts.PickMultipleVisualMedia(options.selectionLimit).createIntent(
                context,
                pickerConfig,
              )
            // 0 means no explicit limit, so the platform maximum is used
            0 -> ActivityResultContracts.PickMultipleVisualMedia(maxItems).createIntent(context, pickerConfig)
            // negative values fall back to single select
            else -> PickVisualMedia().createIntent(
              context,
              pickerConfig,
            )
          }
        }
        return PickVisualMedia().createIntent(context, pickerConfig)
      }
    }
  }

  override fun parseResult(input: Serializable, resultCode: Int, intent: Intent?): Any {
    when (mode) {
      // Reports only whether the user confirmed: true for RESULT_OK and false for any other code.
      0 -> return resultCode == Activity.RESULT_OK
      else -> {
        val options = (input as ImagePickerInput).options
        // Cancellation is checked first, so a cancelled pick yields CancelledResult even if an
        // intent came back.
        if (resultCode == Activity.RESULT_CANCELED) {
          return CancelledResult
        }
        if (intent != null) {
          // A non-null intent with a code other than OK or CANCELED falls through to
          // DefaultResult.
          val resultIntent = if (resultCode == Activity.RESULT_OK) intent else null
          if (resultIntent != null) {
            // Collects the single data uri and every clip data uri without duplicates
            val uris = LinkedHashSet<Uri>()
            // The data URI is inserted first, so it leads the ordered set; the same URI in clip
            // data is kept only once.
            resultIntent.data?.let { uris.add(it) }
            resultIntent.clipData?.let { clipData ->
              uris.addAll(ClipDataSequence(2, clipData).map { (it as ClipData.Item).uri })
            }
            val uriList = uris.toList()
            val result: PickerResult? = if (options.allowsMultipleSelection) {
              val pairs = uriList.map { uri -> Pair(MediaTypeUtils.getMediaType(contentResolver, uri), uri) }
              // Media types are looked up for every URI before trimming, and trimming happens only
              // for a positive limit. For example, with a limit of 2 and four URIs, the first two
              // are kept.
              SelectedResult(if (options.selectionLimit > 0) pairs.take(options.selectionLimit) else pairs)
            } else if (intent.data != null) {
              intent.data?.let { data ->
                SelectedResult(listOf(Pair(MediaTypeUtils.getMediaType(contentResolver, data), data)))
              }
            } else {
              uriList.firstOrNull()?.let { uri ->
                SelectedResult(listOf(Pair(MediaTypeUtils.getMediaType(contentResolver, uri), uri)))
              } ?: DefaultResult
            }
            if (result != null) {
              return result
            }
          }
        }
        return DefaultResult
      }
    }
  }

  /**
   * Resolved on every access. Throws ReactContextLost once the React context is gone, whether in
   * delete-mode createIntent or in any media type lookup.
   */
  val contentResolver: ContentResolver
    get() = module.appContext.reactContext?.contentResolver
      ?: throw ReactContextLost()
}
