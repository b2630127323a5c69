/*
 * Gathers what the image pipeline's producers need and builds a resize-and-rotate producer from
 * it. The constructor stores its arguments and keeps a fixed maximum bitmap size of 2048. It takes
 * the content resolver, resources and assets from the application context, so they are not tied to
 * the lifetime of the context passed in. createProducer then wraps a given producer in a
 * ResizeAndRotateProducer. That producer runs on the executor held by executorHolder and uses
 * holder.
 */
package app.image;

import app.bridge.AssetReporter;
import app.decoder.PlatformDecoder;
import app.decoding.DecoderOptions;
import app.decoding.defaults.DefaultDecoderOptions;
import app.executors.DefaultExecutorSupplier;
import app.pool.PoolKeySet;
import app.pool.PoolParams;
import app.supplier.ValueSupplier;
import app.textlayout.TaggedHolder;
import app.threading.ThreadHandoff;
import app.transcode.TranscoderFactory;
import app.trim.Trimmer;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import androidx.media3.session.legacy.p_2;

import com.facebook.imagepipeline.core.DownsampleMode;
import com.facebook.imagepipeline.producers.Producer;
import com.facebook.imagepipeline.producers.ResizeAndRotateProducer;

import java.util.concurrent.ExecutorService;

public final class ProducerFactory {
    public final ThreadHandoff threadHandoff;
    public final ContentResolver contentResolver;
    public final AssetManager assets;
    public final DecoderOptions decoderOptions;
    public final boolean enabled;
    public final ExecutorSupplier executorHolder;
    public final p_2 mainThreadHandler;
    public final p_2 backgroundHandler;
    public final TaggedHolder holder;
    public final PoolParams pooledByteBuffers;
    public final Resources resources;
    public final ValueSupplier executorSupplier;
    public final DownsampleMode poolType;
    public final AssetReporter producerContextFactory;
    public final PlatformDecoder platformDecoder;
    public final Trimmer trimmer;
    public final int maxBitmapSize;

    /**
     * context must be non-null, since getApplicationContext is called on it. decoderOptions
     * arrives as DefaultDecoderOptions but is kept under its DecoderOptions type.
     */
    public ProducerFactory(Context context, PlatformDecoder platformDecoder, DefaultDecoderOptions decoderOptions, ThreadHandoff threadHandoff, DownsampleMode poolType, boolean enabled, ExecutorSupplier executorHolder, TaggedHolder holder, p_2 mainThreadHandler, p_2 backgroundHandler, ValueSupplier executorSupplier, PoolParams pooledByteBuffers, Trimmer trimmer, AssetReporter producerContextFactory) {
        // Fixed here rather than taken from a parameter, so every instance has 2048.
        this.maxBitmapSize = 2048;
        this.executorHolder = executorHolder;
        this.holder = holder;
        this.mainThreadHandler = mainThreadHandler;
        this.backgroundHandler = backgroundHandler;
        this.executorSupplier = executorSupplier;
        this.pooledByteBuffers = pooledByteBuffers;
        this.trimmer = trimmer;
        new PoolKeySet();
        new PoolKeySet();
        this.contentResolver = context.getApplicationContext().getContentResolver();
        this.resources = context.getApplicationContext().getResources();
        this.assets = context.getApplicationContext().getAssets();
        this.platformDecoder = platformDecoder;
        this.decoderOptions = decoderOptions;
        this.threadHandoff = threadHandoff;
        this.poolType = poolType;
        this.enabled = enabled;
        this.producerContextFactory = producerContextFactory;
    }

    /**
     * consumer is the producer being wrapped. flag and producerContext are passed unchanged into
     * the ResizeAndRotateProducer constructor.
     */
    public final ResizeAndRotateProducer createProducer(Producer consumer, boolean flag, TranscoderFactory producerContext) {
        // executorHolder must be a DefaultExecutorSupplier whose executor is an ExecutorService.
        // Otherwise a ClassCastException is thrown when this method is called, not when the object
        // is built.
        return new ResizeAndRotateProducer((ExecutorService) ((DefaultExecutorSupplier) this.executorHolder).executor, this.holder, consumer, flag, producerContext);
    }
}
