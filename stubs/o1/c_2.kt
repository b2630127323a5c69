// Stand-in for a shrunk Compose type a prefetch node's cancel handler receives (only passed through).
package o1

/** The cause a cancel handler is called with. */
class c_2
