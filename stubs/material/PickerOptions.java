// A renamed class that a two-argument material3 picker composable takes (ads.ComposeLambda case 14); only its type is used.
package material;

/** The options handed on to that composable. */
public class PickerOptions {
}
