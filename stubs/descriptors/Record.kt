// Stand-in for the record-descriptor runtime's record marker, which each spelling of it extends.
package descriptors

/** A record the JS side receives as a map of its fields. */
interface Record
