// Stand-in for the holder of a gesture's job registry (renamed package).
package app.jobs

/** Holds the [registry] a job is tracked in. */
class JobHolder(val registry: Any?)
