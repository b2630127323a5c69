// Stand-in for Compose ui's ProvidableModifierLocal under a renamed name.
package app.measure

/** A modifier-local key whose value, where no node provides one, comes from [defaultFactory]. */
class LayoutLocal<T>(val defaultFactory: () -> T)
