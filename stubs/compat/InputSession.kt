// Stand-in for Compose's text input session under the renamed package `compat`.
package compat

/** A session of the input method with a text field. */
class InputSession
