/*
 * Records the top offset from which a user drag began, as an InteractionState whose equality, hash
 * and printed form all use only that one field.
 */
package app.talnono;

import androidx.compose.runtime.d0_2;

import interaction.InteractionState;

/** State of sheet being dragged by user. */
public final class DraggingState extends InteractionState {

  public final int startTop;

  public DraggingState(int startTop) {
    this.startTop = startTop;
  }

  @Override
  public final boolean equals(Object obj) {
    // Equal only to another DraggingState with the same startTop, which matches the hash below.
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DraggingState)) {
      return false;
    }
    DraggingState that = (DraggingState) obj;
    return this.startTop == that.startTop;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(this.startTop);
  }

  @Override
  public final String toString() {
    return d0_2.j(
        this.startTop, "Dragging(startTop=", ")");
  }
}
