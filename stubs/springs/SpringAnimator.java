// Stand-in for dynamicanimation's SpringAnimation (its fields under shrunk names), stepped on the main looper's frames.
package springs;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import insetanim.AnimationEndListener;
import java.util.ArrayList;

/** Springs the accessor's value toward the spring's final position, then tells the end listeners. */
public class SpringAnimator {
    private static final long FRAME_MS = 16L;
    private final FloatAccessor accessor;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable stepper = this::step;
    private boolean running;
    private long last;

    public SpringConfig spring;
    public float pendingValue = Float.MAX_VALUE;
    public boolean endRequested;
    public float velocity;
    public final ArrayList<AnimationEndListener> endListeners = new ArrayList<>();

    public SpringAnimator(FloatAccessor accessor) {
        this.accessor = accessor;
    }

    public SpringAnimator(FloatAccessor accessor, int unused) {
        this(accessor);
    }

    /**
     * Unlike the library's start, which throws off the main thread, this stub starts from any
     * thread and steps on 16 ms main-looper posts rather than animation frames.
     */
    public void start() {
        if (running) return;
        running = true;
        last = SystemClock.uptimeMillis();
        handler.postDelayed(stepper, FRAME_MS);
    }

    public void cancel() {
        if (running) end(true);
    }

    private void step() {
        if (!running) return;
        long now = SystemClock.uptimeMillis();
        float dt = Math.max(1L, now - last) / 1000f;
        last = now;
        float target = spring.finalPosition;
        float value = accessor.get();
        // Damped spring: a = -k (x - target) - 2 zeta sqrt(k) v
        float acceleration = -spring.getStiffness() * (value - target)
                - 2 * spring.getDamping() * (float) Math.sqrt(spring.getStiffness()) * velocity;
        velocity += acceleration * dt;
        value += velocity * dt;
        if (Math.abs(value - target) < 0.5f && Math.abs(velocity) < 1f) {
            accessor.set(target);
            end(false);
        } else {
            accessor.set(value);
            handler.postDelayed(stepper, FRAME_MS);
        }
    }

    private void end(boolean canceled) {
        running = false;
        handler.removeCallbacks(stepper);
        float value = accessor.get();
        for (AnimationEndListener listener : new ArrayList<>(endListeners)) {
            listener.onAnimationEnd(this, canceled, value, velocity);
        }
    }
}
