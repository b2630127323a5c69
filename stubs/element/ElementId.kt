// Stand-in for a Compose tooling element key (renamed package).
package element

/**
 * Identifies an element a sink can register.
 */
interface ElementId
