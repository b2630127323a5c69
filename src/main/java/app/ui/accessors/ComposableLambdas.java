/*
 * Holds four shared c_2 instances, each built once at class initialization from its matching
 * ViewModelHolder body, false, and its own int constant.
 */
package app.ui.accessors;

import y0.c_2;

public abstract  class ComposableLambdas {
    public static final c_2 lambda1 = new c_2(ViewModelHolder.COMPOSABLE_LAMBDAS_1, false, 778385937);
    public static final c_2 lambda2 = new c_2(ViewModelHolder.COMPOSABLE_LAMBDAS_2, false, -1073824393);
    public static final c_2 lambda3 = new c_2(ViewModelHolder.COMPOSABLE_LAMBDAS_3, false, 289642877);
    public static final c_2 lambda4 = new c_2(ViewModelHolder.COMPOSABLE_LAMBDAS_4, false, 1542534682);
}
