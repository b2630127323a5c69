// Stand-in for the @expo/ui nested record tables (borders, chip and button colours, shadow, corner radii) the props tables name.
package app.ui.accessors

import android.graphics.Color
import app.textlayout.TaggedHolder
import descriptors.EmptyArguments
import descriptors.TypeReference
import expo.modules.ui.CardBorder
import expo.modules.ui.ChipBorder
import expo.modules.ui.CornerRadii
import expo.modules.ui.DateTimePickerColorOverrides
import expo.modules.ui.SegmentedButtonColors
import expo.modules.ui.SuggestionChipColors
import expo.modules.ui.TextShadowRecord
import kotlin.reflect.KMutableProperty1

/** Reads and writes a record's fields by their index in [fields]; any other index throws IndexOutOfBoundsException. */
private class FieldAccessor(val fields: List<KMutableProperty1<Any, Any?>>) : descriptors.Accessor {
    private fun field(index: Int) = fields.getOrNull(index) ?: throw IndexOutOfBoundsException(index.toString())

    override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? = field(index).get(instance!!)

    override fun `__pika$PropertySet`(instance: Any?, index: Int, value: Any?) = field(index).set(instance!!, value)
}

/** The table of a record: each field with its type, indexed in order and tagged as a record field. */
@Suppress("UNCHECKED_CAST")
private fun recordTable(cls: Class<*>, vararg fields: Pair<KMutableProperty1<*, *>, TypeReference>): ClassDescriptor {
    val accessor = FieldAccessor(fields.map { it.first as KMutableProperty1<Any, Any?> })
    val tag = arrayOf(TaggedHolder(records.ComponentTarget::class.java, 10, EmptyArguments.DEFAULT))
    return ClassDescriptor(cls, arrayOf(TaggedHolder(Record::class.java, 10, EmptyArguments.DEFAULT)),
        Array(fields.size) { PropertyDescriptor(fields[it].first.name, Visibility.PUBLIC, tag, fields[it].second, it, accessor) }, arrayOf())
}

private val color get() = TypeFactory.classType(Color::class.java, true, null)

/** The table of [CardBorder]. */
object CardBorderSerializer {
    @JvmField val descriptor = recordTable(CardBorder::class.java, CardBorder::width to TypeFactory.FLOAT, CardBorder::color to color)
}

/** The table of [ChipBorder], under both names the props tables read. */
object ChipBorderAccessor {
    @JvmField val descriptor = recordTable(ChipBorder::class.java, ChipBorder::width to TypeFactory.FLOAT, ChipBorder::color to color)
    @JvmField val chipBorderDescriptor = descriptor
}

/** The table of [SuggestionChipColors]. */
object SuggestionChipColorsAccessor {
    @JvmField val suggestionChipColorsDescriptor = recordTable(SuggestionChipColors::class.java,
        SuggestionChipColors::containerColor to color, SuggestionChipColors::labelColor to color, SuggestionChipColors::iconContentColor to color)
}

/** The table of [SegmentedButtonColors]. */
object SegmentedButtonColorsDefaults {
    @JvmField val INSTANCE = recordTable(SegmentedButtonColors::class.java,
        SegmentedButtonColors::activeBorderColor to color, SegmentedButtonColors::activeContentColor to color,
        SegmentedButtonColors::activeContainerColor to color, SegmentedButtonColors::inactiveBorderColor to color,
        SegmentedButtonColors::inactiveContentColor to color, SegmentedButtonColors::inactiveContainerColor to color)
}

/** The table of [TextShadowRecord]. */
object ShadowConverter {
    @JvmField val descriptor = recordTable(TextShadowRecord::class.java, TextShadowRecord::color to color,
        TextShadowRecord::offsetX to TypeFactory.FLOAT, TextShadowRecord::offsetY to TypeFactory.FLOAT, TextShadowRecord::blurRadius to TypeFactory.FLOAT)
}

/** The table of the time picker's [DateTimePickerColorOverrides]. */
object ElementColorDefaults {
    @JvmField val descriptor = recordTable(DateTimePickerColorOverrides::class.java, DateTimePickerColorOverrides::containerColor to color,
        DateTimePickerColorOverrides::clockDialColor to color, DateTimePickerColorOverrides::selectorColor to color)
}

/** The table of [CornerRadii]. */
object CornerRadiiProperties {
    @JvmField val cornerRadiiSchema = recordTable(CornerRadii::class.java, CornerRadii::topStart to TypeFactory.FLOAT,
        CornerRadii::topEnd to TypeFactory.FLOAT, CornerRadii::bottomStart to TypeFactory.FLOAT, CornerRadii::bottomEnd to TypeFactory.FLOAT)
}

/** The table of [expo.modules.ui.ContentPadding] under the name the lazy-list tables read: [ContentPaddingAccessor]'s. */
object ContentPaddingDefaults {
    @JvmField val INSTANCE = ContentPaddingAccessor.DESCRIPTOR
}
