// Stand-in for Kotlin's Result.throwOnFailure (public only in bytecode) under a renamed name.
package app.bundle;

/** Result checks of resumed frames. */
public final class BundleUtils {
    private BundleUtils() {
    }

    /** Throws the exception a failed result carries; a value passes. */
    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
