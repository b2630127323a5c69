/*
 * Carries a file name and a file size, and either one may be null.
 */
package app.imagepicker

data class AdditionalFileData(
        val fileName: String?,
        val fileSize: Long?
)
