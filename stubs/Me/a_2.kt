// Stand-in for expo-updates' error codes (npm only) under a shrunk name.
package Me

/** The code an updates error is logged with. */
enum class a_2 { Unknown }
