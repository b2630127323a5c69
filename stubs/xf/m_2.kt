// Kotlin's Function3 under a shrunk name (a suspend lambda with a receiver and one argument).
package xf

/** Function3. */
typealias m_2 = Function3<*, *, *, *>
