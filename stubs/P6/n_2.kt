// A shrunk shared object made by kind, kept as the utilities' singleton; none of its members is called here.
package P6

/** An object of the given [kind]. */
class n_2(@JvmField val kind: Int)
