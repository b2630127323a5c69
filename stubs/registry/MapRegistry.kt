// Stand-in for the renamed registry backed by a caller-supplied map (ads.ValueFactory kind 5).
package registry

/** A registry whose lookups go to [entries], the map it was created with. */
class MapRegistry(@JvmField val entries: MutableMap<Any?, Any?>)
