// The served image cropper's worker jobs and their results (Kotlin-internal classes there) under renamed names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package cropping

internal typealias LoadingJob = com.canhub.cropper.BitmapLoadingWorkerJob

internal typealias LoadingResult = com.canhub.cropper.BitmapLoadingWorkerJob.Result

internal typealias CroppingJob = com.canhub.cropper.BitmapCroppingWorkerJob

internal typealias CroppingResult = com.canhub.cropper.BitmapCroppingWorkerJob.Result
