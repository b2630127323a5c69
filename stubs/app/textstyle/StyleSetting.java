// Stand-in for Compose ui-text's ResolvedTextDirection under a renamed name (an enum, so no subclass can stand for it).
package app.textstyle;

/**
 * The direction a piece of text resolved to.
 */
public final class StyleSetting {
    private StyleSetting() {
    }
}
