// Fresco's PooledByteStreams under a renamed name.
package app.streams

typealias PooledByteStreams = com.facebook.common.memory.PooledByteStreams
