// Stand-in for expo-image-picker's exceptions (npm only) that the bitmap loading throws.
package expo.modules.imagepicker

import expo.modules.kotlin.exception.CodedException
import java.io.File

/** A module the picker needs isn't registered. */
class MissingModuleException(message: String, cause: Throwable?) : CodedException(message, cause)

/** A picked file couldn't be read. */
class FailedToReadFileException(file: File, cause: Throwable?) :
    CodedException("Failed to read file '${file.path}'", cause)
