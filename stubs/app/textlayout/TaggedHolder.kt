// Stand-in for the tag-holder role (kind 10) of app/textlayout/TaggedHolder.kt, left out until its other roles compile.
package app.textlayout

/**
 * A tag on a described class or property: [source] is the annotation class, [cache] its
 * arguments. Same constructor and fields as the multi-role class it stands in for.
 */
public open class TaggedHolder(@JvmField var source: Any?, @JvmField val kind: Int, @JvmField var cache: Any?)
