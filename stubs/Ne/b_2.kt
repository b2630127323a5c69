// Stand-in for expo-updates' (npm only) configuration under a shrunk name; only its type is used.
package Ne

/** The updates configuration. */
class b_2
