// Stand-in for the @expo/ui (npm only) value a provider gives for a case it has no value for; what it is isn't in the tree.
package app.defaults

/** The fallback value [DEFAULT]. */
enum class FallbackValue {
    DEFAULT
}
