// Compose foundation's LazyListItemProvider (internal) under a renamed name: a LazyLayoutItemProvider.
package lazylist;

/** An item provider of a lazy layout; {@code e} is its lowered Item. */
public interface ListItemProvider extends androidx.compose.foundation.lazy.layout.A_2 {
}
