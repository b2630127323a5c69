/*
 * Holds one of many unrelated roles chosen by the integer kind, with that role's state kept in the
 * two untyped fields source and cache. Most methods cast those fields to the types their role
 * needs, so calling a method meant for another kind fails with a ClassCastException. Kind 4 is a
 * recency-ordered map of value lists: a circular list hangs off a sentinel LinkedEntry in source,
 * and a key-to-entry HashMap sits in cache; putItem, pollItem, removeLeastUsed and toString share
 * that structure. Other roles include a reference-counted lock table, a listener list, one-entry
 * memos of bitmap loads, a subcomposition slot handle and a method-signature table writer.
 */
package app.textlayout

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.lazy.layout.z_2
import androidx.compose.runtime.U_2
import androidx.media3.common.ParserException
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser
import androidx.recyclerview.widget.L_2
import app.animated.DrawableResource
import app.animated.HeaderListener
import app.bitmaploader.BitmapLoader
import app.bridge.ModuleBridge
import app.cache.LoadRecord
import app.collection.MutableObjectList
import app.collection.ObjectList
import app.collection.ScatterMap
import app.compose.PausedComposition
import app.compose.SlotState
import app.compose.SubcompositionState
import app.decode.BufferedMarkStream
import app.decode.DecodeCallbacks
import app.descriptor.ClassNameEscaper
import app.descriptor.MemberSignature
import app.handles.NativeHandle
import app.hls.PlaylistParser
import app.lazy.LazyValue
import app.lazyutil.Lazies
import app.listeners.ListenerRegistry
import app.listeners.StateListener
import app.locks.Lock
import app.manifest.FilterableManifest
import app.media.DefaultBitmapLoader
import app.media.LoadableInputStream
import app.members.MemberDescriptor
import app.metadata.ArtworkMetadata
import app.names.HasParameters
import app.node.LayoutNode
import app.options.DecodeOptions
import app.playcore.InstanceProvider
import app.playcore.TaskRegistry
import app.pool.BitmapPool
import app.pool.LinkedEntry
import app.pool.PoolKey
import app.purchase.ProviderSupplier
import app.recycler.BoundFlags
import app.registry.RegistryOwner
import app.signature.FunctionBuilder
import app.signature.FunctionInfo
import app.signature.SignatureTableBuilder
import app.snapshot.Snapshots
import app.strings.Concat
import app.task.AsyncCallable
import app.task.CancelledFuture
import app.task.RunState
import app.task.RunStateReference
import app.tasks.CompletionListener
import app.tasks.CompletionSource
import app.tasks.PendingTask
import app.util.ExceptionCatchingStream
import app.util.Preconditions
import ads.DispatchingFunction
import com.bumptech.glide.i_2
import com.facebook.react.uimanager.JSPointerDispatcher
import com.facebook.react.uimanager.events.EventDispatcher
import com.google.android.play.core.appupdate.e_2
import com.google.android.play.core.appupdate.j_2
import com.google.android.play.core.appupdate.k
import com.google.common.util.concurrent.ListenableFuture
import com.horcrux.svg.E0_2
import dev.hyo.openiap.OpenIapError
import io.invertase.firebase.common.RNFBHandleCollisionException
import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.nio.charset.StandardCharsets
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.functions.Function1
import webview.bridge.SwitchRunnable
import androidx.compose.ui.layout.SubcomposeLayoutState
import com.facebook.imagepipeline.memory.MemoryChunkPool
import android.view.ViewGroup
import androidx.compose.runtime.ShouldPauseCallback
import com.facebook.common.memory.PooledByteStreams

/**
 * Holder whose [kind] selects one of several roles; [source] and [cache] hold the state of that role.
 */
public open class TaggedHolder private constructor(
  @JvmField val kind: Int,
  @JvmField var source: Any?,
  @JvmField var cache: Any?
) : CompletionListener, PlaylistParser, ListenerRegistry, DecodeCallbacks, BitmapLoader, InstanceProvider, PausedComposition, AsyncCallable, com.facebook.common.memory.PooledByteBufferFactory {

  /**
   * Same as the primary constructor with the first two arguments swapped; TextHistory uses it with
   * kind 0 and the previous history node as source.
   */
  constructor(source: Any?, kind: Int, cache: Any?) : this(kind, source, cache)

  /**
   * Seeds default state for kinds that need it; kind 19 leaves both fields null, and any kind not
   * listed gets two empty HashMaps.
   */
  constructor(kind: Int) : this(kind, null, null) {
    when (kind) {
      4 -> {
        // The list code treats this null-keyed entry as the sentinel: every walk stops when it
        // comes back to it, so the list is empty when the sentinel's next is itself.
        source = LinkedEntry(null)
        cache = HashMap<Any?, LinkedEntry>()
      }
      6 -> {
        source = HashMap<String, Lock>()
        // releaseLock treats this bridge's target as an ArrayDeque pool of released locks.
        cache = ModuleBridge(22)
      }
      9 -> {
        source = CopyOnWriteArrayList<StateListener>()
        // While this reference is empty, addListener only records the listener and posts nothing.
        cache = WeakReference<Any?>(null)
      }
      14 -> {
        // Plain object used only as the monitor that guards the map in cache for getRegistered and
        // checkAndInsertReviewRequired.
        source = Any()
        cache = HashMap<String, Any?>()
      }
      16 -> {
        source = ScatterMap()
        cache = ScatterMap()
      }
      19 -> {}
      else -> {
        source = HashMap<Any?, Any?>()
        cache = HashMap<Any?, Any?>()
      }
    }
  }

  constructor(kind: Int, source: Any?) : this(kind, source, null)

  /**
   * Kind 25: dispatchPointerEvent reads the lazy value in cache as a reflected Method to call on
   * the dispatcher.
   */
  constructor(rootView: ViewGroup) : this(25, JSPointerDispatcher(rootView)) {
    cache = Lazies.create(ProviderSupplier(24))
  }

  /**
   * Kind 11: the pool and stream helper that bufferFactory passes to Fresco's factory.
   */
  constructor(bufferFactory: MemoryChunkPool, pooledByteStreams: PooledByteStreams) : this(11, bufferFactory) {
    cache = pooledByteStreams
  }

  /**
   * Kind 21, built by readArchInfo; the unmodifiable wrapper is a view over the given list.
   */
  constructor(arch: String, list: ArrayList<String>) : this(21, arch) {
    cache = Collections.unmodifiableList(list)
  }

  /**
   * Kind 29 keeps the owner and the first map.
   */
  constructor(owner: RegistryOwner, map: HashMap<*, *>, otherMap: HashMap<*, *>) : this(29, owner) {
    cache = map
  }

  /**
   * Kind 18: one BoundFlags instance, cleared here and reused by findChildInRange for every child
   * it tests.
   */
  constructor(callback: L_2) : this(18, callback) {
    cache = BoundFlags().also { it.flags = 0 }
  }

  constructor(state: z_2) : this(15, state) {
    cache = MutableObjectList()
  }

  /**
   * Kind 26: source holds the class-name prefix and cache the table that addMethodDescriptor
   * writes to.
   */
  constructor(table: SignatureTableBuilder, className: String) : this(26, className) {
    cache = table
  }

  /**
   * Kind 7: the flag lets dispatchError deliver only the first error.
   */
  constructor(callback: DispatchingFunction) : this(7, callback) {
    cache = AtomicBoolean(false)
  }

  /**
   * Returns without doing anything, whatever the kind.
   */
  fun noOp() {
    when (kind) {
      else -> return
    }
  }

  /**
   * Kind 4 lists entries from head.next, the most recently polled, toward the tail, as
   * {key:count}; keys [a with 2 values, b with none] give "GroupedLinkedMap( {a:2}, {b:0} )".
   */
  override fun toString(): String {
    return when (kind) {
      4 -> {
        val sb = StringBuilder("GroupedLinkedMap( ")
        var hasLoggedEntry = false
        val head = source as LinkedEntry
        var current: LinkedEntry = head.next
        while (current != head) {
          hasLoggedEntry = true
          val values = current.values
          sb.append('{').append(current.key).append(':').append(if (values != null) values.size else 0).append("}, ")
          current = current.next
        }
        if (hasLoggedEntry) {
          // Trims the trailing ", " only when an entry was written; an empty list yields
          // "GroupedLinkedMap(  )".
          sb.delete(sb.length - 2, sb.length)
        }
        sb.append(" )").toString()
      }
      28 -> (cache as AsyncCallable).toString()
      else -> super.toString()
    }
  }

  /**
   * Reference-counted release under this holder's monitor: a count of 2 drops to 1 and the lock
   * stays mapped, 1 drops to 0 and the lock is unmapped and pooled, and 0 throws
   * IllegalStateException. An unknown key fails the not-null check first. The mutex is unlocked
   * only after the monitor is left.
   */
  fun releaseLock(key: String) {
    val lock: Lock
    synchronized(this) {
      val found = (source as HashMap<String, Lock>)[key]
      Preconditions.checkNotNull(found, "Argument must not be null")
      lock = found!!
      val interestedThreads = lock.interestedThreads
      if (interestedThreads < 1) {
        throw IllegalStateException("Cannot release a lock that is not held, safeKey: $key, interestedThreads: ${lock.interestedThreads}")
      }
      lock.interestedThreads = interestedThreads - 1
      if (lock.interestedThreads == 0) {
        val removed = (source as HashMap<String, Lock>).remove(key)
        // Identity check that the map still held this same lock object under the key.
        if (removed != lock) {
          throw IllegalStateException("Removed the wrong lock, expected to remove: $lock, but actually removed: $removed, safeKey: $key")
        }
        val pool = cache as ModuleBridge
        // The pool deque is locked on its own monitor and holds at most 10 locks; further released
        // locks are not kept.
        synchronized(pool.target as ArrayDeque<*>) {
          if ((pool.target as ArrayDeque<*>).size < 10) {
            (pool.target as ArrayDeque<Any?>).offer(removed)
          }
        }
      }
    }
    lock.mutex.unlock()
  }

  /**
   * The copy-on-write list keeps any iteration in progress valid while listeners are added or
   * removed; duplicates are kept. If the weak reference still holds an activity, a SwitchRunnable
   * for the new listener is posted to its UI thread.
   */
  fun addListener(listener: StateListener) {
    (source as CopyOnWriteArrayList<StateListener>).add(listener)
    val activity = (cache as WeakReference<*>).get()
    if (activity != null) {
      (activity as androidx.appcompat.app.k).runOnUiThread(SwitchRunnable(listener, 2, activity))
    }
  }

  override fun removeListener(listener: StateListener) {
    (source as CopyOnWriteArrayList<StateListener>).remove(listener)
  }

  /**
   * Under the stream's own monitor, sets the mark limit to the current buffer length.
   */
  override fun resetMarkLimit() {
    val stream = source as BufferedMarkStream
    synchronized(stream) {
      stream.markLimit = stream.buffer.size
    }
  }

  /**
   * If the wrapped stream captured an IOException during decoding, the partly used bitmap goes
   * back to the pool before the exception is rethrown; with no captured exception, nothing
   * happens.
   */
  override fun rethrowDecodeError(target: BitmapPool, bitmap: Bitmap?) {
    val ioException = (cache as ExceptionCatchingStream).exception
    if (ioException != null) {
      if (bitmap != null) {
        target.put(bitmap)
      }
      throw ioException
    }
  }

  /**
   * Delegates parsing, then returns manifest.copyWith(list) only when cache holds a non-empty
   * list; a null or empty list returns the parsed manifest unchanged.
   */
  @Throws(ParserException::class, HlsPlaylistParser.DeltaUpdateException::class)
  override fun parse(uri: Uri, input: LoadableInputStream): Any? {
    val manifest = (source as PlaylistParser).parse(uri, input) as FilterableManifest
    val list = cache as List<*>?
    return if (list != null && !list.isEmpty()) manifest.copyWith(list) as FilterableManifest else manifest
  }

  /**
   * Drops this holder's completion source from the registry's pending set while holding the
   * registry's lock.
   */
  override fun onComplete(event: PendingTask) {
    synchronized((source as TaskRegistry).lock) {
      (source as TaskRegistry).pendingSources.remove(cache as CompletionSource)
    }
  }

  /**
   * Scans from the tail, the least recently polled entry, toward the sentinel and returns the last
   * value of the first entry that has one. Each empty entry passed is unlinked, removed from the
   * map and its key offered. For example, with tail entry [] and the one before it [x, y], the
   * tail is dropped and y is returned. Reaching the sentinel returns null.
   */
  fun removeLeastUsed(): Any? {
    var last = (source as LinkedEntry).prev
    var result: Any?
    while (true) {
      val isSentinel = last == source
      val key = last!!.key
      var size: Int
      if (isSentinel) {
        return null
      }
      val sz = last.values
      size = if (sz != null) sz.size else 0
      result = null
      if (size > 0) {
        val lst = last.values
        result = lst.removeAt(size - 1)
      }
      if (result != null) {
        return result
      }
      val popped = last
      last.prev.next = last.next
      popped.next.prev = popped.prev
      (cache as HashMap<Any?, LinkedEntry>).remove(key)
      (key as PoolKey).offer()
      // The unlinked entry keeps its own prev pointer, so the scan can still step back to the
      // previous entry.
      last = last.prev
    }
  }

  /**
   * Applies any pending slot state (with false) before finishing the slot identified by the key in
   * cache.
   */
  override fun apply(): SubcomposeLayoutState.PrecomposedSlotHandle {
    val owner = source as SubcompositionState
    val state = findState()
    if (state != null) {
      owner.applyState(state, false)
    }
    return owner.finish(cache)
  }

  /**
   * Looks up the manager from the view's context on first use and keeps it in cache for later
   * calls.
   */
  fun getInputMethodManager(): InputMethodManager {
    var imm = cache as InputMethodManager?
    if (imm == null) {
      val ctx = (source as View).context
      imm = (ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
      cache = imm
    }
    return imm!!
  }

  /**
   * A new key is linked in just before the sentinel, at the least-recent end, so removeLeastUsed
   * reaches it early. An existing key keeps its place, and the passed key is offered because the
   * map already holds an equal one. For example, putting v1 and then v2 under k leaves one entry
   * with [v1, v2].
   */
  fun putItem(key: PoolKey, value: Any?) {
    val map = cache as HashMap<Any?, LinkedEntry>
    var entry = map[key]
    if (entry == null) {
      entry = LinkedEntry(key)
      entry.prev = entry
      entry.prev = (source as LinkedEntry).prev
      entry.next = source as LinkedEntry
      (source as LinkedEntry).prev = entry
      entry.prev.next = entry
      map[key] = entry
    } else {
      key.offer()
    }
    if (entry.values == null) {
      entry.values = ArrayList()
    }
    entry.values.add(value)
  }

  /**
   * Only the first call wins the NOT_RUN to STARTED transition and runs the delegate; later calls
   * get a cancelled future.
   */
  override fun call(): ListenableFuture<*> {
    if (!(source as RunStateReference).compareAndSet(RunState.NOT_RUN, RunState.STARTED)) {
      return CancelledFuture.INSTANCE ?: CancelledFuture()
    }
    return (cache as AsyncCallable).call()
  }

  /**
   * Combines a context read through source with the instance produced by the provider in cache.
   */
  override fun createAppUpdateManager(): Any? {
    val context: Context = ((source as i_2).y as e_2).a
    val provided = (cache as InstanceProvider).createAppUpdateManager()
    return j_2(context, provided as k)
  }

  /**
   * Reads the map under the monitor object from source, the same lock that
   * checkAndInsertReviewRequired writes under.
   */
  fun getRegistered(key: String): Any? {
    synchronized(source!!) {
      return (cache as HashMap<String, Any?>)[key]
    }
  }

  /**
   * One-entry memo: returns the previous future when the request has the same image URI or
   * byte-equal image data. Otherwise it asks the loader and remembers the new result. If the
   * loader returns null, the old record stays in cache.
   */
  override fun fetchCached(request: ArtworkMetadata): ListenableFuture<*>? {
    val record = cache as LoadRecord?
    if (record != null) {
      val uri = record.uri as Uri?
      if (uri != null && uri == request.imageUri) {
        return (cache as LoadRecord).result as ListenableFuture<*>
      }
      val data = record.data as ByteArray?
      if (data != null && Arrays.equals(data, request.imageData)) {
        return (cache as LoadRecord).result as ListenableFuture<*>
      }
    }
    val future = (source as DefaultBitmapLoader).fetchCached(request) ?: return null
    cache = LoadRecord(request, future)
    return future
  }

  /**
   * Memo check compares only the URI; a different URI replaces the remembered record.
   */
  override fun fetchByUri(uri: Uri): ListenableFuture<*> {
    val record = cache as LoadRecord?
    if (record != null) {
      val cachedUri = record.uri as Uri?
      if (cachedUri != null && cachedUri == uri) {
        return (cache as LoadRecord).result as ListenableFuture<*>
      }
    }
    val future = (source as DefaultBitmapLoader).fetchByUri(uri)
    cache = LoadRecord(uri, future)
    return future
  }

  /**
   * Passes when the key is absent or maps to an empty ObjectList; a non-empty list or any other
   * value throws ClassCastException.
   */
  fun checkMultiValue(key: U_2) {
    val value = (cache as ScatterMap).get(key)
    if (value == null) {
      // no-op (no multi-value)
    } else if (value is ObjectList) {
      if (value.size > 0) {
        throw ClassCastException()
      }
    } else {
      throw ClassCastException()
    }
  }

  /**
   * Moves the key's entry to the front, right after the sentinel, creating the entry if needed. It
   * then removes and returns the entry's last value, or null if the entry has none; for example,
   * [a, b] returns b and leaves [a].
   */
  fun pollItem(key: PoolKey): Any? {
    val map = (cache as HashMap<Any?, LinkedEntry>)
    var entry = map[key]
    if (entry == null) {
      entry = LinkedEntry(key)
      map[key] = entry
    } else {
      key.offer()
    }
    // Unlinks the entry from its current place; the safe calls let a new entry with unset links
    // skip this.
    entry.prev?.next = entry.next
    entry.next?.prev = entry.prev
    entry.prev = source as LinkedEntry
    entry.next = (source as LinkedEntry).next
    entry.next.prev = entry
    entry.prev.next = entry
    var size = if (entry.values != null) entry.values.size else 0
    if (size > 0) {
      size--
      return entry.values.removeAt(size)
    }
    return null
  }

  /**
   * Under the source monitor, rejects a URL that is already a key, even one mapped to null, so
   * each URL is registered once.
   */
  @Throws(RNFBHandleCollisionException::class)
  fun checkAndInsertReviewRequired(url: String, handle: NativeHandle) {
    synchronized(source!!) {
      val map = cache as HashMap<String, Any?>
      if (map.containsKey(url)) {
        throw RNFBHandleCollisionException("Handle id already registered: $url")
      }
      map[url] = handle
    }
  }

  /**
   * Arrays.equals compares byte contents, so an equal copy of the last data reuses its future.
   */
  override fun fetchByBytes(data: ByteArray): ListenableFuture<*> {
    val record = cache as LoadRecord?
    if (record != null) {
      val cached = record.data as ByteArray?
      if (cached != null && Arrays.equals(cached, data)) {
        return (cache as LoadRecord).result as ListenableFuture<*>
      }
    }
    val future = (source as DefaultBitmapLoader).fetchByBytes(data)
    cache = LoadRecord(data, future)
    return future
  }

  /**
   * The compare-and-set lets only the first error through; every later error is ignored.
   */
  fun dispatchError(error: OpenIapError) {
    if ((cache as AtomicBoolean).compareAndSet(false, true)) {
      (source as DispatchingFunction).invoke(error)
    }
  }

  /**
   * Cancels the slot only while its state still has a composition.
   */
  override fun cancel() {
    val state = findState()
    if (state?.composition != null) {
      SubcompositionState.cancelSlot(source as SubcompositionState, cache)
    }
  }

  /**
   * Reports true when there is no slot state or no composition; otherwise returns the
   * composition's c().
   */
  override fun isComplete(): Boolean {
    val state = findState()
    if (state != null) {
      val composition = state.composition
      if (composition != null) {
        return composition.c()
      }
    }
    return true
  }

  /**
   * Runs composition.e only while it is unfinished, with snapshot read observation paused; the
   * finally block restores the observer even if e throws.
   */
  override fun handleKeyEvent(event: ShouldPauseCallback): Boolean {
    val state = findState()
    val composition = state?.composition
    if (composition == null || composition.c()) {
      return true
    }
    val token = Snapshots.current()
    val parent = token?.readObserver()
    val index = Snapshots.enterNonObservable(token)
    try {
      return composition.e(event)
    } finally {
      Snapshots.exitNonObservable(token, index, parent)
    }
  }

  /**
   * The parameter named source shadows the field, hence this.source. A null method does nothing; a
   * three-parameter method also receives isCancel.
   */
  fun dispatchPointerEvent(event: MotionEvent, source: EventDispatcher, isCancel: Boolean) {
    val pointerDispatcher = this.source as JSPointerDispatcher
    val method = (cache as LazyValue).getValue() as Method?
    when {
      method == null -> return
      method.getParameterTypes().size == 3 -> method.invoke(pointerDispatcher, event, source, isCancel)
      else -> method.invoke(pointerDispatcher, event, source)
    }
  }

  /**
   * The key in cache identifies the slot: it maps to a layout node, and the node maps to its
   * state. A miss at either step returns null.
   */
  fun findState(): SlotState? {
    val owner = source as SubcompositionState
    val key = owner.slotNodes.get(cache) as LayoutNode?
    if (key != null) {
      val state = owner.nodeStates.get(key)
      if (state != null) {
        return state as SlotState
      }
    }
    return null
  }

  /**
   * Visits children from parentStart toward parentEnd, excluding parentEnd, stepping by +1 or -1:
   * 0 to 3 visits 0, 1, 2, and 3 to 0 visits 3, 2, 1. A child matching topBottom is returned at
   * once. Otherwise the last child matching leftRight is returned. Zero flags skip that test, and
   * equal bounds return null.
   */
  fun findChildInRange(parentStart: Int, parentEnd: Int, topBottom: Int, leftRight: Int): View? {
    val j = cache as BoundFlags
    val l = source as L_2
    var firstFoundChild: View? = null
    val startFromTheTop = l.d()
    val endBound = l.h()
    val next = if (parentEnd > parentStart) 1 else -1
    var i = parentStart
    while (i != parentEnd) {
      val itemView = l.getChildAt(i)
      val childStart = l.b(itemView)
      val childEnd = l.k(itemView)
      j.rangeStart = startFromTheTop
      j.rangeEnd = endBound
      j.childStart = childStart
      j.childEnd = childEnd
      if (topBottom != 0) {
        j.flags = topBottom
        if (j.matches()) {
          return itemView
        }
      }
      if (leftRight != 0) {
        j.flags = leftRight
        if (j.matches()) {
          firstFoundChild = itemView
        }
      }
      i += next
    }
    return firstFoundChild
  }

  /**
   * After the callback configures the builder, writes name(params)return under
   * "prefix.descriptor". Escaped parameter types are joined with no separator; a one-character
   * return type is used as is, and longer ones go through Concat.surround.
   */
  fun addMethodDescriptor(name: String, descriptor: String, configure: Function1<FunctionBuilder, Unit>) {
    val signatures = (cache as SignatureTableBuilder).signatures
    val builder = FunctionBuilder(this, name, descriptor)
    configure.invoke(builder)
    val methodPrefix = source as String
    val parameters = builder.parameters
    val parameterTypes = parameters.map { it.first }
    val returnType = builder.returnType.first
    val jvmDescriptor = StringBuilder()
      .append(name)
      .append('(')
      .append(parameterTypes.joinToString("", transform = ClassNameEscaper.INSTANCE))
      .append(')')
      .append(if (returnType.length > 1) Concat.surround(';', "L", returnType) else returnType)
      .toString()
    val key = "$methodPrefix.$jvmDescriptor"
    val returnInfo = builder.returnType.second
    val parameterInfos = parameters.map { it.second }
    val existing = builder.options
    signatures.put(key, FunctionInfo(returnInfo, parameterInfos, existing))
  }

  /**
   * Appends the suffix to the name's string form and wraps it in a member descriptor owned by this
   * holder.
   */
  fun createSuffixedDescriptor(name: HasParameters, suffix: String): MemberDescriptor {
    val baseName = name.asString()
    val suffixForName = MemberSignature(baseName + suffix)
    return MemberDescriptor(this, suffixForName)
  }

  /**
   * Kind 11 is Fresco's memory pooled-byte-buffer factory over the chunk pool in source and the
   * streams in cache; its methods are not in this file, so each call goes to that factory.
   */
  private fun bufferFactory() = com.facebook.imagepipeline.memory.MemoryPooledByteBufferFactory(source as MemoryChunkPool, cache as PooledByteStreams)

  /**
   * Each of these calls builds a fresh factory over the same pool and streams, then forwards to
   * it.
   */
  override fun newByteBuffer(size: Int) = bufferFactory().newByteBuffer(size)

  override fun newByteBuffer(inputStream: InputStream) = bufferFactory().newByteBuffer(inputStream)

  override fun newByteBuffer(bytes: ByteArray) = bufferFactory().newByteBuffer(bytes)

  override fun newByteBuffer(inputStream: InputStream, initialCapacity: Int) = bufferFactory().newByteBuffer(inputStream, initialCapacity)

  override fun newOutputStream() = bufferFactory().newOutputStream()

  override fun newOutputStream(initialCapacity: Int) = bufferFactory().newOutputStream(initialCapacity)

  companion object {
    // Decodes through ImageDecoder with a listener built from the size and options, and fails with
    // IOException unless the result is an AnimatedImageDrawable.
    @JvmStatic
    @Throws(IOException::class)
    fun decodeAnimated(source: ImageDecoder.Source, width: Int, height: Int, options: DecodeOptions): DrawableResource {
      val drawable = ImageDecoder.decodeDrawable(source, HeaderListener(width, height, options))
      if (drawable !is AnimatedImageDrawable) {
        throw IOException("Received unexpected drawable type for animated image, failing: $drawable")
      }
      return DrawableResource(3, drawable)
    }

    // Reads one arch id byte, an unsigned 16-bit count, and then that many strings; an unknown id
    // throws RuntimeException, and a short stream makes DataInputStream throw EOFException. The
    // stream is left open.
    @JvmStatic
    @Throws(IOException::class)
    fun readArchInfo(stream: InputStream): TaggedHolder {
      val input = DataInputStream(stream)
      val archId = input.readByte()
      val arch = when (archId.toInt()) {
        1 -> "arm64-v8a"
        2 -> "armeabi-v7a"
        3 -> "x86_64"
        4 -> "x86"
        else -> throw RuntimeException(E0_2.i(archId.toInt(), "Unrecognized arch id: "))
      }
      // Each entry is a length-prefixed UTF-8 string.
      val count = input.readShort().toInt() and 0xffff
      val names = ArrayList<String>()
      for (index in 0 until count) {
        // The and 0xffff mask reads the count and each length as unsigned, so a raw short of -1
        // means 65535.
        val bytes = ByteArray(input.readShort().toInt() and 0xffff)
        input.readFully(bytes)
        names.add(String(bytes, StandardCharsets.UTF_8))
      }
      return TaggedHolder(arch, names)
    }
  }
}
