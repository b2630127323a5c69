package app.filesystem.download

import app.bridge2.PromiseResolver2
import expo.modules.filesystem.legacy.DownloadOptionsLegacy
import java.io.File
import okhttp3.Call

/** Parameters of a resumable download task. */
data class DownloadResumableTaskParams(
    val options: DownloadOptionsLegacy,
    val call: Call,
    val file: File,
    val isResume: Boolean,
    val promise: PromiseResolver2,
)
