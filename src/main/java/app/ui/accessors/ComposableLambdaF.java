/*
 * Holds one shared c_2 built once from ViewModelHolder.COMPOSABLE_LAMBDA_F.
 */
package app.ui.accessors;

import y0.c_2;

public abstract  class ComposableLambdaF {
    public static final c_2 lambda1 = new c_2(ViewModelHolder.COMPOSABLE_LAMBDA_F, false, -45248658);
}
