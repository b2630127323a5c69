// Stand-in for Compose's source-information sink (renamed package): receives the data of a group.
package valuesink

import element.ElementId
import element.ElementName
import literal.LiteralInfo

/**
 * Receives strings and source data while a group is read, then consumes what it collected.
 */
interface ValueSink {
    fun consume()

    fun addStringData(key: Any?)

    fun addSourceData(key: LiteralInfo?)

    fun childSink(key: ElementId?): ArgumentSink?

    fun registerLocation(key: ElementId?, data: ElementName?)
}
