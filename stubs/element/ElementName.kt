// Stand-in for a Compose tooling element name (renamed package).
package element

/**
 * The name registered for an element.
 */
interface ElementName
