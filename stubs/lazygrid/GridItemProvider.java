// Compose foundation's LazyGridItemProvider (internal) under a renamed name: a LazyLayoutItemProvider.
package lazygrid;

/** An item provider of a lazy layout; {@code e} is its lowered Item. */
public interface GridItemProvider extends androidx.compose.foundation.lazy.layout.A_2 {
}
