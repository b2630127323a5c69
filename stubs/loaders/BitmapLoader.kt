// Stand-in for expo-image-picker's bitmap loader (npm only): the module it loads through.
package loaders

/** Loads picked images through the registry of [module]'s app context. */
class BitmapLoader(@JvmField val module: Any)
