// Fresco's memory chunk pool and pooled byte streams under renamed names.
package app.fresco

typealias BufferFactory = com.facebook.imagepipeline.memory.MemoryChunkPool
