// Stand-in for the @expo/ui (npm only) value a snackbar host's content captures, under a renamed name; nothing of it is read here.
package delegates

/** What the snackbar host's content is handed along with its props. */
class SelfDelegate
