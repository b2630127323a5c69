// A shrunk class that one lowered composable takes (kind 11 of ads.ComposableWrapper); only its type is used.
package androidx.compose.runtime;

/** A value handed on to that composable. */
public class n0_2 {
}
