// Stand-in for the expo-media-library classes (expo.modules.medialibrary.next.records) that the descriptor tables describe.
@file:Suppress("UNCHECKED_CAST")
package expo.modules.medialibrary.next.records

/** Described by its table: the fields the JS side sets and reads. */
open class AssetInfo {
}

/** Described by its table: the fields the JS side sets and reads. */
open class AssetMetadata {
}

/** Described by its table: the fields the JS side sets and reads. */
open class Location {
}

/** Described by its table: the fields the JS side sets and reads. */
open class Shape {
}

/** Described by its table: the fields the JS side sets and reads. */
open class SortDescriptor {
}
