// Stand-in for Glide (not in the build) under its shrunk names: `b_2` the request manager of a context, `m_2` a request builder.
package com.bumptech.glide

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import java.io.File
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future
import requestoptions.LoadOptions
import tint.TintOptions
import transformations.ScaleTransformation

/** Starts image loads in [context]. */
class b_2 private constructor(private val context: Context) {
    /** A request whose result is of [resourceClass] (a Drawable here). */
    fun <T> c(resourceClass: Class<T>): m_2<T> = m_2(context, resourceClass)

    companion object {
        /** `Glide.with(context)`. */
        @JvmStatic
        fun c(context: Context): b_2 = b_2(context)
    }
}

/**
 * One image load: a model (a `Uri`, a URI string or a `File`), its options and a scale step.
 * [z] decodes it on the calling thread into a drawable that fits the given size.
 */
class m_2<T>(private val context: Context, private val resourceClass: Class<T>) {
    /** Whether only the scale step applies (no other transformation). */
    var scaleOnly = false

    private var model: Any? = null
    private var scale: ScaleTransformation? = null
    private var options = LoadOptions()

    /** `load(model)`. */
    fun y(model: Any?): m_2<T> = apply { this.model = model }

    /** Scales the result with [transformation]. */
    fun transformWith(transformation: ScaleTransformation): m_2<T> = apply { scale = transformation }

    /** `apply(options)`: [options] join those set before. */
    fun a(options: LoadOptions): m_2<T> = apply { this.options = this.options.merge(options) }

    /** `submit(width, height)`: the loaded drawable, or a failed future when the model can't be read. */
    fun z(width: Int, height: Int): Future<T> {
        val future = CompletableFuture<T>()
        try {
            val uri = when (val source = model) {
                is Uri -> source
                is File -> Uri.fromFile(source)
                else -> Uri.parse(source.toString())
            }
            val stream = if (uri.scheme == null) File(uri.toString()).inputStream() else context.contentResolver.openInputStream(uri)
            var bitmap = stream.use { BitmapFactory.decodeStream(it) } ?: throw IllegalArgumentException("Cannot decode $uri")
            bitmap = scale?.fit(bitmap, width, height) ?: bitmap
            val drawable = BitmapDrawable(context.resources, bitmap)
            options.getOption(TintOptions.TINT_COLOR)?.let { drawable.setColorFilter(it as Int, PorterDuff.Mode.SRC_IN) }
            future.complete(resourceClass.cast(drawable))
        } catch (e: Exception) {
            future.completeExceptionally(e)
        }
        return future
    }
}
