// Stand-in for Compose's nested source-information sink (renamed package).
package valuesink

/**
 * A sink for the children of one element.
 */
interface ArgumentSink
