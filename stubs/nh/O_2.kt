// Closeable under a shrunk name.
package nh

typealias O_2 = java.io.Closeable
