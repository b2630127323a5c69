// media3 DefaultAudioSink's static release executor, its lock and its pending-release count, under a renamed name.
package audiosink;

import java.util.concurrent.ExecutorService;

/** Where audio tracks are released off the playback thread; the last pending release shuts the executor down. */
public final class PlaybackThreads {
    public static final Object lock = new Object();
    public static ExecutorService releaseExecutor;
    public static int pendingReleaseCount;

    private PlaybackThreads() {
    }
}
