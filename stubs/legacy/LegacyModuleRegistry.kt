// Stand-in for expo-modules-core's legacy module registry (renamed package).
package legacy

/** The registry of the older, interface-based modules; the app registers none. */
class LegacyModuleRegistry
