// Fresco's CacheKey under a renamed name.
package cachekey

/** The key of a disk-cache entry. */
typealias EntryKey = com.facebook.cache.common.CacheKey
