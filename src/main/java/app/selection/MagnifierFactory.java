/*
 * Builds the magnifier modifier and records its measured size, with kind choosing the role. Kind 0
 * takes a LazyAction, wraps it, and creates a MagnifierElement paired with a kind-1 factory that
 * shares this density and centerState. That kind-1 factory later receives packed sizes, converts
 * both halves to pixels with density, and writes the packed pixel size into centerState.
 */
package app.selection;

import app.common.UnitValue;
import app.functions.LazyAction;
import app.layout.Api28Magnifier;
import app.layout.DefaultMagnifier;
import app.layout.MagnifierElement;
import app.layout.MagnifierPlatform;
import app.layout.MagnifierSupport;
import app.modifier.ModifierRoot;
import app.tasks.LambdaAdapter;
import app.units.PackedValue;
import app.units.PixelSize;
import app.units.ScreenDensity;

import android.os.Build;

import kotlin.jvm.functions.Function1;

public final class MagnifierFactory implements Function1 {

    /**
     * 0 builds the modifier, and any other value handles a size callback.
     */
    public final int kind;
    public final ScreenDensity density;
    public final androidx.compose.runtime.a0_2 centerState;

    public MagnifierFactory(ScreenDensity density, androidx.compose.runtime.a0_2 centerState, int kind) {
        this.kind = kind;
        this.density = density;
        this.centerState = centerState;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0:
                LambdaAdapter callback = new LambdaAdapter((LazyAction) p, 3);
                MagnifierFactory onSizeChanged = new MagnifierFactory(this.density, this.centerState, 1);
                MagnifierPlatform mode;
                // Unsupported devices throw here instead of getting a plain modifier.
                if (!MagnifierSupport.isSupported()) {
                    throw new UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.");
                }
                // API level 28 exactly gets its own platform variant, and higher levels use
                // DefaultMagnifier.
                if (Build.VERSION.SDK_INT == 28) {
                    mode = Api28Magnifier.INSTANCE;
                } else {
                    mode = DefaultMagnifier.INSTANCE;
                }
                if (MagnifierSupport.isSupported()) {
                    return new MagnifierElement(callback, onSizeChanged, mode);
                }
                return ModifierRoot.INSTANCE;
            default:
                PackedValue dimensions = (PackedValue) p;
                float width = PackedValue.horizontal(dimensions.packed);
                // Width goes into the high 32 bits and height into the low 32 bits. Masking the
                // height stops a negative int from spreading ones into the width bits.
                long size = (long) this.density.toPixels(width) << 32 | this.density.toPixels(PackedValue.vertical(dimensions.packed)) & 0xffffffffL;
                this.centerState.setValue(new PixelSize(size));
                return UnitValue.INSTANCE;
        }
    }
}
