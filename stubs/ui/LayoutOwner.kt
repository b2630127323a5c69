// Stand-in for Compose's layout owner (renamed package).
package ui

/** The owner pending actions run in. */
class LayoutOwner
