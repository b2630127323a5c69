// Stand-in for Glide's DiskCacheWriteLocker.WriteLock under a renamed name.
package app.locks

import java.util.concurrent.locks.ReentrantLock

/** A key's write lock and how many threads hold or wait for it. */
class Lock {
    @JvmField
    val mutex = ReentrantLock()

    @JvmField
    var interestedThreads = 0
}
