// Stand-in for media3-dash's RangedUri under a renamed package.
package app.dashmanifest

/** A byte range of a uri resolved against a base. */
class RangedUri(val referenceUri: String?, val start: Long, val length: Long)
