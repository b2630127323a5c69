// Stand-in for a shrunk name of a read-watching manager's interface; its library isn't identified.
package C7

/** Stops watching a key ([d3]) or everything ([z2]). */
interface m_2 {
    fun d3(key: Any)

    fun z2()
}
