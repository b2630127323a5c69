/*
 * On each invoke, rewires a SliderState to this instance's range and callbacks and brings the
 * slider value in line with an external holder. The constructor captures the state, the range
 * start and end, the value holder and two ValueCallbacks. invoke installs new onValueChange and
 * onValueChangeFinished handlers built from these, then writes the coerced value into the slider.
 */
package app.ui.accessors;

import androidx.compose.runtime.H0_2;

import app.ui.callbacks.SliderState;

import handlers.EventHandler;

import kotlin.Unit;

import mathutils.SliderMath;

import functions.LazyAction;

import callbacks.ValueCallback;

public final class SliderValueUpdater implements LazyAction {
    public final H0_2 valueState;
    public final SliderState sliderState;
    public final float rangeStart;
    public final float rangeEnd;
    public final ValueCallback valueCallback;
    public final ValueCallback finishedCallback;

    public SliderValueUpdater(SliderState sliderState, float rangeStart, float rangeEnd, H0_2 valueState, ValueCallback valueCallback, ValueCallback finishedCallback) {
        this.sliderState = sliderState;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.valueState = valueState;
        this.valueCallback = valueCallback;
        this.finishedCallback = finishedCallback;
    }

    @Override
    public final Object invoke() {
        float start = this.rangeStart;
        float end = this.rangeEnd;
        SliderState sliderState = this.sliderState;
        H0_2 valueState = this.valueState;
        ValueCallback valueCallback = this.valueCallback;
        // New handler objects are built on every call, so repeated invokes replace the earlier
        // handlers rather than adding more.
        sliderState.onValueChange = new SliderStateLambda(start, end, sliderState, valueState, valueCallback, 1);
        ValueCallback finishedCallback = this.finishedCallback;
        sliderState.onValueChangeFinished = new EventHandler(14, finishedCallback);
        float clamped = SliderMath.coerceIn(valueState.h(), start, end);
        // The value is written only when it differs, so invoking again with an unchanged value and
        // range triggers no setValue.
        if (sliderState.getValue() != clamped) {
            sliderState.setValue(clamped);
        }
        return Unit.INSTANCE;
    }
}
