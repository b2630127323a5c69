/*
 * A lazy action that returns E0_2.e applied to the FunctionHolderProps and ComposeFunctionHolder
 * classes. Two shared instances carry kind 0 and kind 1. Both branches of invoke make that same
 * call, so the kind does not change the result.
 */
package ads;

import app.functions.LazyAction;

import com.horcrux.svg.E0_2;

import expo.modules.kotlin.views.ComposeFunctionHolder;

import kotlin.reflect.KTypeProjection;

/** Resolves the type of a ComposeFunctionHolder of FunctionHolderProps. */
public final class ClassLookup implements LazyAction {
    public static final ClassLookup PRIMARY = new ClassLookup(0);
    public static final ClassLookup SECONDARY = new ClassLookup(1);
    public final int kind;

    public ClassLookup(int type) {
        this.kind = type;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            {
                KTypeProjection.Companion typeArgument = KTypeProjection.Companion;
                return E0_2.e(FunctionHolderProps.class, ComposeFunctionHolder.class);
            }
            default:
            {
                KTypeProjection.Companion typeArgument = KTypeProjection.Companion;
                return E0_2.e(FunctionHolderProps.class, ComposeFunctionHolder.class);
            }
        }
    }

}
