// Stand-in for the Facebook SDK's FeatureManager and its features, under the names the tree gives them.
package features

/** The SDK's features, each with its status until the server's gating says otherwise. */
enum class FeatureName(val enabledByDefault: Boolean) {
    AndroidIAPSubscriptionAutoLogging(false),
}

/** Whether a feature is on: the gate fetched from the server, else the feature's default. */
object FeatureGate {
    val gates = java.util.concurrent.ConcurrentHashMap<FeatureName, Boolean>()

    @JvmStatic
    fun isEnabled(feature: FeatureName): Boolean = gates[feature] ?: feature.enabledByDefault
}
