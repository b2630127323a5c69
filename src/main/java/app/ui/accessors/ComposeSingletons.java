/*
 * Holds thirty-three shared c_2 instances, each created once when the class initializes and read
 * by field name afterwards. Each one is built from a body field, the value false and a distinct
 * int constant. Field and body numbers match, so lambda17 takes LAMBDA_17. Touching any field
 * builds all thirty-three in field order, and reading the body fields can trigger initialization
 * of the classes that hold them.
 */
package app.ui.accessors;

import y0.c_2;

public abstract  class ComposeSingletons {
    /**
     * Bodies come from ComposeSingletonBodies, except lambda6, lambda20 and lambda32, which take
     * theirs from ComposeSingletonExtraBodies.
     */
    public static final c_2 lambda1 = new c_2(ComposeSingletonBodies.LAMBDA_1, false, -1241911290);
    public static final c_2 lambda2 = new c_2(ComposeSingletonBodies.LAMBDA_2, false, -1435981972);
    public static final c_2 lambda3 = new c_2(ComposeSingletonBodies.LAMBDA_3, false, -1929138130);
    public static final c_2 lambda4 = new c_2(ComposeSingletonBodies.LAMBDA_4, false, 1490562231);
    public static final c_2 lambda5 = new c_2(ComposeSingletonBodies.LAMBDA_5, false, -2017590506);
    /**
     * This is the first entry drawing on ComposeSingletonExtraBodies, and its body name still
     * keeps the field's number, LAMBDA_6.
     */
    public static final c_2 lambda6 = new c_2(ComposeSingletonExtraBodies.LAMBDA_6, false, 998079677);
    public static final c_2 lambda7 = new c_2(ComposeSingletonBodies.LAMBDA_7, false, -1170085145);
    public static final c_2 lambda8 = new c_2(ComposeSingletonBodies.LAMBDA_8, false, -1995011557);
    public static final c_2 lambda9 = new c_2(ComposeSingletonBodies.LAMBDA_9, false, -960147279);
    public static final c_2 lambda10 = new c_2(ComposeSingletonBodies.LAMBDA_10, false, 1646521412);
    public static final c_2 lambda11 = new c_2(ComposeSingletonBodies.LAMBDA_11, false, 1095575517);
    public static final c_2 lambda12 = new c_2(ComposeSingletonBodies.LAMBDA_12, false, -1534825169);
    public static final c_2 lambda13 = new c_2(ComposeSingletonBodies.LAMBDA_13, false, -735183928);
    public static final c_2 lambda14 = new c_2(ComposeSingletonBodies.LAMBDA_14, false, -1165179639);
    public static final c_2 lambda15 = new c_2(ComposeSingletonBodies.LAMBDA_15, false, -1849409944);
    public static final c_2 lambda16 = new c_2(ComposeSingletonBodies.LAMBDA_16, false, 1761327047);
    public static final c_2 lambda17 = new c_2(ComposeSingletonBodies.LAMBDA_17, false, 1077096742);
    public static final c_2 lambda18 = new c_2(ComposeSingletonBodies.LAMBDA_18, false, -1804102430);
    public static final c_2 lambda19 = new c_2(ComposeSingletonBodies.LAMBDA_19, false, 563811920);
    public static final c_2 lambda20 = new c_2(ComposeSingletonExtraBodies.LAMBDA_20, false, 903165218);
    public static final c_2 lambda21 = new c_2(ComposeSingletonBodies.LAMBDA_21, false, 1904832126);
    public static final c_2 lambda22 = new c_2(ComposeSingletonBodies.LAMBDA_22, false, 281543974);
    public static final c_2 lambda23 = new c_2(ComposeSingletonBodies.LAMBDA_23, false, -942321949);
    public static final c_2 lambda24 = new c_2(ComposeSingletonBodies.LAMBDA_24, false, -246732488);
    public static final c_2 lambda25 = new c_2(ComposeSingletonBodies.LAMBDA_25, false, -177762593);
    public static final c_2 lambda26 = new c_2(ComposeSingletonBodies.LAMBDA_26, false, -842361441);
    public static final c_2 lambda27 = new c_2(ComposeSingletonBodies.LAMBDA_27, false, 611968097);
    public static final c_2 lambda28 = new c_2(ComposeSingletonBodies.LAMBDA_28, false, 456477465);
    public static final c_2 lambda29 = new c_2(ComposeSingletonBodies.LAMBDA_29, false, 1135598819);
    public static final c_2 lambda30 = new c_2(ComposeSingletonBodies.LAMBDA_30, false, 746128202);
    public static final c_2 lambda31 = new c_2(ComposeSingletonBodies.LAMBDA_31, false, 1911113438);
    public static final c_2 lambda32 = new c_2(ComposeSingletonExtraBodies.LAMBDA_32, false, 967322728);
    /**
     * This is the last of the thirty-three, and each int constant above appears only once.
     */
    public static final c_2 lambda33 = new c_2(ComposeSingletonBodies.LAMBDA_33, false, 1078930691);
}
