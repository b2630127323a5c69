// Stand-in for kotlin-reflect's tryLoadClass helper under a renamed package.
package app.runtime

/** Class loading that answers null instead of throwing. */
object ClassLoaders {
    /** The class named [fqName] from [classLoader], or null when it can't be loaded. */
    @JvmStatic
    fun tryLoadClass(classLoader: ClassLoader, fqName: String): Class<*>? =
        try {
            Class.forName(fqName, false, classLoader)
        } catch (e: ClassNotFoundException) {
            null
        }
}
