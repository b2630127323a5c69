/*
 * Holds one shared c_2 built once from SingleComposableBody.LAMBDA_1.
 */
package app.ui.accessors;

import y0.c_2;

public abstract  class SingleComposableHolder {
    public static final c_2 lambda1 = new c_2(SingleComposableBody.LAMBDA_1, false, 304213221);
}
