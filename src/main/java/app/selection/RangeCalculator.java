/*
 * Gives the text range that a selection expands to around a character index, packed into one long.
 * Mode 0, used by HANDLE_START, finds the paragraph around the index in the layout's raw text.
 * Every other mode, HANDLE_END included, uses the layout's word boundary. Class initialization
 * also creates five shared instances of another type with codes 11 to 15.
 */
package app.selection;

import app.text.TextLayout;
import app.text.TextRanges;
import app.textlayout.ParagraphBounds;
import app.textstate.TextLayoutHolder;

public final class RangeCalculator implements RangeProvider {

    public static final RangeCalculator HANDLE_START;
    public static final RangeCalculator HANDLE_END;
    public static final com.google.firebase.crashlytics.internal.send.a_2 HANDLE_MODE_D;
    public static final com.google.firebase.crashlytics.internal.send.a_2 HANDLE_MODE_E;
    public static final com.google.firebase.crashlytics.internal.send.a_2 HANDLE_MODE_F;
    public static final com.google.firebase.crashlytics.internal.send.a_2 HANDLE_MODE_G;
    public static final com.google.firebase.crashlytics.internal.send.a_2 HANDLE_MODE_H;
    /**
     * Only 0 selects paragraph ranges, and every other value selects word ranges.
     */
    public final int mode;

    static {
        HANDLE_START = new RangeCalculator(0);
        HANDLE_END = new RangeCalculator(1);
        HANDLE_MODE_D = new com.google.firebase.crashlytics.internal.send.a_2(11);
        HANDLE_MODE_E = new com.google.firebase.crashlytics.internal.send.a_2(12);
        HANDLE_MODE_F = new com.google.firebase.crashlytics.internal.send.a_2(13);
        HANDLE_MODE_G = new com.google.firebase.crashlytics.internal.send.a_2(14);
        HANDLE_MODE_H = new com.google.firebase.crashlytics.internal.send.a_2(15);
    }

    public RangeCalculator(int i) {
        this.mode = i;
    }

    @Override
    public final long rangeFor(TextLayoutHolder scope, int index) {
        switch (this.mode) {
            case 0:
                String info = ((TextLayout) scope.layout).input.content.text;
                // The paragraph start and end are combined by TextRanges.pack, so callers get one
                // long as in the word branch.
                return TextRanges.pack(ParagraphBounds.start(index, info), ParagraphBounds.end(index, info));
            default:
                return ((TextLayout) scope.layout).wordBoundary(index);
        }
    }
}
