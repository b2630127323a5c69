// Stand-in for a React Native image module's load request under a renamed package.
package imageloading

/** The size and tint a load is made with. */
class ImageOptions(@JvmField val maxWidth: Int, @JvmField val maxHeight: Int, @JvmField val tintColor: Double?)

/** One drawable load request and its [options]. */
class ImageRequest(@JvmField val options: ImageOptions)
