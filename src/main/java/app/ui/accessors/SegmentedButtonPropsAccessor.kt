/*
 * Describes the five properties of SegmentedButtonProps at runtime and reads or writes them by
 * number. The companion initializer builds a single ClassDescriptor that lists each property's
 * name, type and index, and links each one to a shared accessor. The get and set methods switch on
 * the index to reach the field. Unlike the lazy-row props, these fields hold plain values, not
 * MutableState holders, so a set changes the property directly.
 */
package app.ui.accessors

import ads.MarkerAnnotation
import expo.modules.ui.SegmentedButtonColors
import expo.modules.ui.SegmentedButtonProps
import scopes.AnnotationScope
import specs.ArgumentSpec
import app.textlayout.TaggedHolder

class SegmentedButtonPropsAccessor : Descriptors.PropertyAccessor {
    companion object {
        @JvmField
        val descriptor: Descriptors.ClassDescriptor

        init {
            // This one accessor is handed to all five property descriptors, so every access goes
            // through the when blocks below.
            val __impl = SegmentedButtonPropsAccessor()

            val __annotations: Array<TaggedHolder> = arrayOf(
                TaggedHolder(
                    MarkerAnnotation::class.java,
                    10,
                    AnnotationScope.DEFAULT,
                ),
            )

            // selected, checked and enabled all use the BOOLEAN type and differ only in name and
            // index (0, 1, 2).
            val selectedL = Descriptors.PropertyDescriptor(
                "selected",
                Descriptors.Visibility.PUBLIC,
                Descriptors.EmptyAnnotations.NONE,
                Descriptors.TypeFactory.BOOLEAN,
                0,
                __impl,
            )
            val checkedL = Descriptors.PropertyDescriptor(
                "checked",
                Descriptors.Visibility.PUBLIC,
                Descriptors.EmptyAnnotations.NONE,
                Descriptors.TypeFactory.BOOLEAN,
                1,
                __impl,
            )
            val enabledL = Descriptors.PropertyDescriptor(
                "enabled",
                Descriptors.Visibility.PUBLIC,
                Descriptors.EmptyAnnotations.NONE,
                Descriptors.TypeFactory.BOOLEAN,
                2,
                __impl,
            )
            // Marked non-nullable and given a defaults object. The setter likewise casts to a
            // non-null SegmentedButtonColors.
            val colorsL = Descriptors.PropertyDescriptor(
                "colors",
                Descriptors.Visibility.PUBLIC,
                Descriptors.EmptyAnnotations.NONE,
                Descriptors.TypeFactory.simpleType(
                    SegmentedButtonColors::class.java,
                    false,
                    SegmentedButtonColorsDefaults.INSTANCE,
                ),
                3,
                __impl,
            )
            // Index 4 is a bare list of maps with nullable values, not wrapped in a state holder.
            val modifiersL = Descriptors.PropertyDescriptor(
                "modifiers",
                Descriptors.Visibility.PUBLIC,
                Descriptors.EmptyAnnotations.NONE,
                Descriptors.TypeFactory.genericType(
                    List::class.java,
                    false,
                    com.bumptech.glide.e_2.G(
                        Descriptors.TypeFactory.genericType(
                            Map::class.java,
                            false,
                            com.bumptech.glide.e_2.G(
                                Descriptors.TypeFactory.STRING,
                                Descriptors.TypeFactory.simpleType(
                                    Any::class.java,
                                    true,
                                    null,
                                ),
                            ),
                        ),
                    ),
                ),
                4,
                __impl,
            )
            // The array order and the indices 0 to 4 must stay in step with both when blocks. A
            // new property needs all three updated.
            descriptor = Descriptors.ClassDescriptor(
                SegmentedButtonProps::class.java,
                __annotations,
                arrayOf(
                    selectedL,
                    checkedL,
                    enabledL,
                    colorsL,
                    modifiersL,
                ),
                arrayOf(
                    ArgumentSpec(14),
                    ArgumentSpec(14),
                    ArgumentSpec(14),
                    ArgumentSpec(14),
                    ArgumentSpec(14),
                    ArgumentSpec(14),
                    ArgumentSpec(14),
                    ArgumentSpec(14),
                    ArgumentSpec(14),
                ),
            )
        }
    }

    // The index is the position the property was registered with in [descriptor].
    override fun `__pika$PropertyGet`(target: Any?, index: Int): Any? = when (index) {
        // Because the return type is Any?, the Boolean comes back boxed.
        0 -> (target as SegmentedButtonProps).selected
        1 -> (target as SegmentedButtonProps).checked
        2 -> (target as SegmentedButtonProps).enabled
        3 -> (target as SegmentedButtonProps).colors
        4 -> (target as SegmentedButtonProps).modifiers
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    /**
     * Writes go straight onto the field. A value of the wrong type fails at the cast, before the
     * field changes.
     */
    override fun `__pika$PropertySet`(target: Any, index: Int, value: Any?) {
        when (index) {
            // A null value fails this cast, because the field is a non-null Boolean.
            0 -> (target as SegmentedButtonProps).selected = value as Boolean
            1 -> (target as SegmentedButtonProps).checked = value as Boolean
            2 -> (target as SegmentedButtonProps).enabled = value as Boolean
            3 -> (target as SegmentedButtonProps).colors = value as SegmentedButtonColors
            // Only the List class is checked at run time. The map contents are trusted until they
            // are read.
            4 -> (target as SegmentedButtonProps).modifiers = value as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
