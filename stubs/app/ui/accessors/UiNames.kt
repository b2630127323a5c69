// The names this package's merged lambdas give to the converter key, a view's state value and expo-file-system's unified files.
package app.ui.accessors

/** The converter key, `typeinfo.ConverterInput`. */
typealias ConverterInput = typeinfo.ConverterInput

/** expo-file-system's unified file. */
typealias FileEntry = yc.f_2

/** expo-file-system's file at a `file:` URI. */
typealias UriFileEntry = yc.d_2

/** A view's state holder: its current value [x]. */
class ViewState(@JvmField val x: Any?)
