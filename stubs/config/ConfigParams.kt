// Stand-in for expo-updates' raw configuration values from which a project's info is built.
package config

/** The configured name, entries and flags; [name] null means none is configured. */
class ConfigParams(
    @JvmField val name: String?,
    @JvmField val entries: Map<String, String>,
    @JvmField val enabled: Boolean,
    @JvmField val debug: Boolean,
)
