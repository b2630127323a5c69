// expo-ui's composable scope (the modifiers a view's content starts from), under a shrunk name.
package app.ui.accessors

/** The scope a composable view content is called in. */
class G3_2
