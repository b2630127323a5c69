/*
 * Works out where a selection handle anchors inside a word, clamped to one target line of the text
 * layout. The word around index is looked up as one packed range. Each end of that range is kept
 * if it lies on the target line and is otherwise replaced by that line's start or end. The chosen
 * offset then goes through the holder's anchorAt.
 */
package app.selection;

import app.functions.LazyAction;
import app.selectionlayout.SelectionLayout;
import app.text.LineLayout;
import app.text.TextLayout;
import app.text.TextRangeCompanion;
import app.textstate.TextLayoutHolder;

import kotlin.Lazy;

public final class HandlePositionCalculator implements LazyAction {
    public final TextLayoutHolder state;
    public final int index;
    public final int limit;
    public final SelectionLayout query;
    public final Object lazyTarget;

    public HandlePositionCalculator(TextLayoutHolder state, int index, int limit, SelectionLayout query, Lazy lazyTarget) {
        this.state = state;
        this.index = index;
        this.limit = limit;
        this.query = query;
        this.lazyTarget = lazyTarget;
    }

    @Override
    public final Object invoke() {
        TextLayoutHolder scope = this.state;
        TextLayout layout = (TextLayout) scope.layout;
        // The target line comes from the caller's Lazy, which is read once on each invoke.
        int targetLine = ((Number) ((Lazy) this.lazyTarget).getValue()).intValue();
        SelectionLayout query = this.query;
        boolean isLtr = query.isLtr;
        CrossStatus direction = query.crossStatus();
        boolean crossing = direction == CrossStatus.CROSSED;
        int charIndex = this.index;
        long packed = layout.wordBoundary(charIndex);
        LineLayout lineLayout = layout.lines;
        int flags = TextRangeCompanion.initFlag;
        // The high 32 bits of the packed word boundary hold the word start, and the low 32 bits
        // hold its end.
        int high = (int) (packed >> 32);
        int startLine = lineLayout.lineForOffset(high);
        int lineCount = lineLayout.lineCount;
        int start;
        if (startLine == targetLine) {
            start = high;
        } else if (targetLine >= lineCount) {
            start = layout.lineStart(lineCount - 1);
        } else {
            start = layout.lineStart(targetLine);
        }
        int lo = (int) (packed & 0xFFFFFFFFL);
        int end;
        if (lineLayout.lineForOffset(lo) == targetLine) {
            end = lo;
        } else if (targetLine >= lineCount) {
            end = lineLayout.lineEnd(lineCount - 1, false);
        } else {
            end = lineLayout.lineEnd(targetLine, false);
        }
        int limitValue = this.limit;
        // If one clamped end already equals limit, the other end is returned, so the handle never
        // anchors on limit itself.
        if (start == limitValue) {
            return scope.anchorAt(end);
        }
        if (end == limitValue) {
            return scope.anchorAt(start);
        }
        // When isLtr XOR crossing is true, the end is used only if index is past end. Otherwise
        // the end is used once index reaches start. Example: start 4, end 9, index 6. LTR and not
        // crossed checks 6 > 9 and picks start, while crossed checks 6 >= 4 and picks end.
        boolean useEnd = isLtr ^ crossing ? charIndex > end : charIndex >= start;
        return scope.anchorAt(useEnd ? end : start);
    }
}
