// Java's InputStream under a renamed name.
package sources

typealias ChunkSource = java.io.InputStream
