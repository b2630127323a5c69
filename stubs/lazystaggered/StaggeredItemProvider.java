// Compose foundation's LazyStaggeredGridItemProvider (internal) under a renamed name: a LazyLayoutItemProvider.
package lazystaggered;

/** An item provider of a lazy layout; {@code e} is its lowered Item. */
public interface StaggeredItemProvider extends androidx.compose.foundation.lazy.layout.A_2 {
}
