// Stand-in for expo-updates' purge filter (npm only): keeps the log lines whose timestamp is not before a cutoff.
package app.filters

import app.bridge.ModuleBridge

/** Keeps a line when its JSON "timestamp" is at or after [cutoff] (the bridge's own check); unreadable lines are dropped. */
class AgeFilter(@Suppress("UNUSED_PARAMETER") owner: Any?, val cutoff: Long) : (String) -> Boolean {
    override fun invoke(line: String): Boolean = ModuleBridge.isTimestampAtLeast(cutoff, line)
}
