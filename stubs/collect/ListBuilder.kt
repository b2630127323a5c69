// Guava's ImmutableList.Builder under another renamed name: the tree's FrozenListBuilder.
package collect

/** Collects items for a frozen list. */
typealias ListBuilder = FrozenListBuilder
