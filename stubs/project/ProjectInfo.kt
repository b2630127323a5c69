// Stand-in for expo-updates' project information (name, entries and flags) and code-signing project identity.
package project

/** A project's name, configured entries and flags. */
data class ProjectInfo(val name: String, val entries: Map<String, String>, val enabled: Boolean, val debug: Boolean)

/** The project a code-signing certificate is bound to. */
data class ProjectIdentity(val scopeKey: String, val projectId: String)
