// Stand-in for a shrunk suspend step of a chain.
package f2

/** One suspending step. */
fun interface t_2 {
    suspend operator fun invoke(): Any?
}
