// Stand-in for @expo/ui's marker of a composable scope handed to child views, spelled `ads.ViewCallbackHolder`.
package ads

/** What a parent hands its children while they compose: the scopes they are laid out in. */
interface ViewCallbackHolder
