// Stand-in for Compose's source-information marker (renamed package): a reference to a child group.
package sourcegroup

/**
 * A child reference inside a group's source information.
 */
interface SourceMarker
