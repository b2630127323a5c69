/*
 * Immutable value that pairs a keyboard scroll offset with whether scrolling expands the sheet,
 * compared and hashed field by field.
 */
package app.talnono;

/** Scrollable options */
public final class ScrollableOptions {

  public final float keyboardScrollOffset;
  public final boolean scrollingExpandsSheet;

  public ScrollableOptions(
      float keyboardScrollOffset, boolean scrollingExpandsSheet) {
    this.keyboardScrollOffset = keyboardScrollOffset;
    this.scrollingExpandsSheet = scrollingExpandsSheet;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ScrollableOptions)) {
      return false;
    }
    ScrollableOptions that = (ScrollableOptions) obj;
    // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, unlike ==.
    if (Float.compare(this.keyboardScrollOffset, that.keyboardScrollOffset) != 0) {
      return false;
    }
    return this.scrollingExpandsSheet == that.scrollingExpandsSheet;
  }

  @Override
  public final int hashCode() {
    int hashCode = Float.hashCode(this.keyboardScrollOffset);
    // The hash is 31 times the float hash plus the boolean hash; for offset 0f and true that gives
    // 31*0 + 1231 = 1231.
    return Boolean.hashCode(this.scrollingExpandsSheet) + (hashCode * 31);
  }

  @Override
  public final String toString() {
    return "ScrollableOptions(keyboardScrollOffset="
        + this.keyboardScrollOffset
        + ", scrollingExpandsSheet="
        + this.scrollingExpandsSheet
        + ")";
  }
}
