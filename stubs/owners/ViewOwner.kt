// Stand-in for the owner of a handled view under a renamed package.
package owners

/** Owns views handed out through handles. */
open class ViewOwner
