// Stand-in for a shrunk name of a queued item whose library isn't identified; only its type is used.
package v5

/** An item sent through a queue. */
class o_2
