// Stand-in for a shrunk Compose runtime type that observer scopes collect (only held and passed on).
package Tg

/** A value an observer scope records. */
interface q_2
