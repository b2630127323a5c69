// okio's BufferedSource under a shrunk name.
package Ch

typealias m_2 = okio.BufferedSource
