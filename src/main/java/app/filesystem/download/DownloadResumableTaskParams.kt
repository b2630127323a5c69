package app.filesystem.download

import app.bridge2.PromiseResolver2
import app.network.HttpCall
import expo.modules.filesystem.legacy.DownloadOptionsLegacy
import java.io.File

/** Parameters of a resumable download task. */
data class DownloadResumableTaskParams(
    val options: DownloadOptionsLegacy,
    val call: HttpCall,
    val file: File,
    val isResume: Boolean,
    val promise: PromiseResolver2,
)
