// Stand-in for the holder of a tagged state counter under a renamed package.
package app.holders

/** Holds the counter. */
class CounterHolder(val counter: Any)
