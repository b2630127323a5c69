// Stand-in for Fresco's DefaultExecutorSupplier (final, its executors private) under a renamed name.
package app.executors;

import app.image.ExecutorSupplier;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The pipeline's thread pools: two for disk I/O, {@code numCpuBoundThreads} each for decoding,
 * background work and scheduled work, one for light work; {@code executor} is the background one.
 */
public class DefaultExecutorSupplier implements ExecutorSupplier {
    public final ExecutorService ioExecutor;
    public final ExecutorService decodeExecutor;
    public final ExecutorService executor;
    public final ExecutorService lightweightExecutor;
    public final ScheduledExecutorService scheduledExecutor;

    public DefaultExecutorSupplier(int numCpuBoundThreads) {
        ioExecutor = Executors.newFixedThreadPool(2);
        decodeExecutor = Executors.newFixedThreadPool(numCpuBoundThreads);
        executor = Executors.newFixedThreadPool(numCpuBoundThreads);
        lightweightExecutor = Executors.newFixedThreadPool(1);
        scheduledExecutor = Executors.newScheduledThreadPool(numCpuBoundThreads);
    }

    @Override
    public Executor forLocalStorageRead() {
        return ioExecutor;
    }

    @Override
    public Executor forLocalStorageWrite() {
        return ioExecutor;
    }

    @Override
    public Executor forDecode() {
        return decodeExecutor;
    }

    @Override
    public Executor forBackgroundTasks() {
        return executor;
    }

    @Override
    public ScheduledExecutorService scheduledExecutorServiceForBackgroundTasks() {
        return scheduledExecutor;
    }

    @Override
    public Executor forLightweightBackgroundTasks() {
        return lightweightExecutor;
    }

    @Override
    public Executor forThumbnailProducer() {
        return ioExecutor;
    }
}
