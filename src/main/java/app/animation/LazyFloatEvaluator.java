package app.animation;

import android.animation.FloatEvaluator;

import app.listeners.ValueListener;
import app.ui.callbacks.CallbackDispatcher;

/**
 * Float evaluator that maps the first start value through {@code startMapper} and caches it.
 * The first end value is handed to {@code endListener}; evaluation then runs towards 0.
 */
public final class LazyFloatEvaluator extends FloatEvaluator {
    public final CallbackDispatcher startMapper;
    public final ValueListener endListener;

    public LazyFloatEvaluator(CallbackDispatcher startMapper, ValueListener endListener) {
        this.startMapper = startMapper;
        this.endListener = endListener;
    }

    public Number cachedStart;
    public Number cachedEnd;

    @Override
    public final Float evaluate(
            float fraction,
            Number startValue,
            Number endValue
    ) {

        // The mapper runs only until it returns non-null; the cached start is never reset, so
        // reuse keeps the first value.
        if (cachedStart == null) {
            cachedStart = (Number) startMapper.invoke(startValue);
        }

        Number start = cachedStart;

        if (cachedEnd == null) {
            endListener.invoke(endValue);
            // The end is pinned to 0 after the first call, and later endValue arguments are
            // ignored.
            cachedEnd = 0f;
        }

        var end = cachedEnd;

        Float result = null;

        if (
            start != null
            && end != null
        ) {
            // The result is null only while the mapped start is null.
            result = super.evaluate(
                fraction,
                start,
                end
            );
        }

        return result;

    }
}
