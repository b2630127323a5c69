/*
 * Thin static wrappers over Android audio focus, vibration and autofill calls, each making a
 * single platform call.
 */
package app.feedback;

import android.media.AudioFocusRequest;
import android.os.VibrationEffect;
import android.text.InputType;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillManager;

import platform.AutofillHostView;

/**
 * Contiene la secciones del fichero que contienen codigo especifico para una
 * plataforma.
 */
public abstract class PlatformHelpers {
    public static AudioFocusRequest.Builder createAudioFocusBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static VibrationEffect createWaveformEffect(long[] timings, int[] amplitudes) {
        // A repeat index of -1 makes the waveform play once without looping.
        return VibrationEffect.createWaveform(timings, amplitudes, -1);
    }

    public static AutofillManager.AutofillCallback castAutofillCallback(Object commitCallback) {
        // Throws ClassCastException if the object is not an AutofillCallback.
        return (AutofillManager.AutofillCallback) commitCallback;
    }

    public static void setPasswordInputType(ViewStructure structure) {
        // Combines the text class with the password variation bitwise, so the structure reports a
        // password text field.
        structure.setInputType(InputType.TYPE_CLASS_TEXT
            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    public static void markImportantForAutofill(AutofillHostView frame) {
        // Marks the frame as important, so autofill includes it when building the view structure.
        frame.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }
}
