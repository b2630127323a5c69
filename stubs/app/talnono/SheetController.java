// Stand-in for true-sheet's sheet controller (npm only, renamed package); no bottom sheet is drawn here.
package app.talnono;

/**
 * The presentation state of one sheet.
 */
public class SheetController {
    public boolean presented;
    public boolean dismissing;
    public int currentDetentIndex = -1;
    public int cachedScrollOffset = -1;
}
