/*
 * Describes the four properties of LazyRowProps at runtime and reads or writes them by number. A
 * companion initializer builds one ClassDescriptor that records each property's name, visibility,
 * nested type shape and index, and points it back at one shared accessor. Callers look up a
 * property in the descriptor and pass its index to the get or set method, which switches on that
 * index to reach the matching field. Every property is held in a MutableState, so the accessor
 * moves whole state holders in and out, not their current values.
 */
package app.ui.accessors

import ads.MarkerAnnotation
import androidx.compose.runtime.MutableState
import expo.modules.kotlin.types.Either
import expo.modules.ui.ContentPadding
import expo.modules.ui.LazyRowProps
import expo.modules.ui.convertibles.HorizontalArrangementCustom
import expo.modules.ui.convertibles.HorizontalArrangementDefault
import expo.modules.ui.convertibles.VerticalAlignment
import scopes.AnnotationScope
import specs.ArgumentSpec
import app.textlayout.TaggedHolder

/**
 * Holds no instance state; the only instance needed is the one the companion creates and hands to
 * every property descriptor.
 */
class LazyRowPropsAccessor : Descriptors.PropertyAccessor {
    companion object {
        @JvmField
        val descriptor: Descriptors.ClassDescriptor

        init {
            // Passed as the last argument of each PropertyDescriptor, so a read or write made
            // through any of them ends up in the when blocks below.
            val __impl = LazyRowPropsAccessor()

            val __annotations: Array<TaggedHolder> = arrayOf(
                TaggedHolder(
                    MarkerAnnotation::class.java,
                    10,
                    AnnotationScope.DEFAULT,
                ),
            )

            // The type tree matches the cast in the setter: a non-null MutableState holding a
            // nullable Either of the two arrangement classes. The true flag sits on the Either,
            // matching the `?` in that cast.
            val horizontalArrangementL = Descriptors.PropertyDescriptor(
                "horizontalArrangement",
                Descriptors.Visibility.PUBLIC,
                Descriptors.EmptyAnnotations.NONE,
                Descriptors.TypeFactory.genericType(
                    MutableState::class.java,
                    false,
                    com.bumptech.glide.e_2.G(
                        Descriptors.TypeFactory.genericType(
                            Either::class.java,
                            true,
                            com.bumptech.glide.e_2.G(
                                Descriptors.TypeFactory.simpleType(
                                    HorizontalArrangementDefault::class.java,
                                    false,
                                    null,
                                ),
                                Descriptors.TypeFactory.simpleType(
                                    HorizontalArrangementCustom::class.java,
                                    false,
                                    null,
                                ),
                            ),
                        ),
                    ),
                ),
                0,
                __impl,
            )
            // Index 1 wraps a single nullable VerticalAlignment, matching
            // MutableState<VerticalAlignment?> in the setter.
            val verticalAlignmentL = Descriptors.PropertyDescriptor(
                "verticalAlignment",
                Descriptors.Visibility.PUBLIC,
                Descriptors.EmptyAnnotations.NONE,
                Descriptors.TypeFactory.genericType(
                    MutableState::class.java,
                    false,
                    com.bumptech.glide.e_2.G(
                        Descriptors.TypeFactory.simpleType(
                            VerticalAlignment::class.java,
                            true,
                            null,
                        ),
                    ),
                ),
                1,
                __impl,
            )
            // The only leaf in this class that passes a defaults object where the others pass
            // null. The nullable flag still matches MutableState<ContentPadding?>.
            val contentPaddingL = Descriptors.PropertyDescriptor(
                "contentPadding",
                Descriptors.Visibility.PUBLIC,
                Descriptors.EmptyAnnotations.NONE,
                Descriptors.TypeFactory.genericType(
                    MutableState::class.java,
                    false,
                    com.bumptech.glide.e_2.G(
                        Descriptors.TypeFactory.simpleType(
                            ContentPadding::class.java,
                            true,
                            ContentPaddingDefaults.INSTANCE,
                        ),
                    ),
                ),
                2,
                __impl,
            )
            // The list and its maps are non-null, and only the map values are nullable, matching
            // List<Map<String, Any?>> in the setter.
            val modifiersL = Descriptors.PropertyDescriptor(
                "modifiers",
                Descriptors.Visibility.PUBLIC,
                Descriptors.EmptyAnnotations.NONE,
                Descriptors.TypeFactory.genericType(
                    MutableState::class.java,
                    false,
                    com.bumptech.glide.e_2.G(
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
                    ),
                ),
                3,
                __impl,
            )
            // The indices 0 to 3 given to the property descriptors must agree with the when
            // branches in both methods. Adding a property needs a new index, an entry in this
            // array and a branch in both the getter and the setter.
            descriptor = Descriptors.ClassDescriptor(
                LazyRowProps::class.java,
                __annotations,
                arrayOf(
                    horizontalArrangementL,
                    verticalAlignmentL,
                    contentPaddingL,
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
                ),
            )
        }
    }

    // The index is the position the property was registered with in [descriptor].
    override fun `__pika$PropertyGet`(target: Any?, index: Int): Any? = when (index) {
        // Returns the MutableState object itself, and the caller reads its value. For example, a
        // get with index 2 yields target.contentPadding.
        0 -> (target as LazyRowProps).horizontalArrangement
        1 -> (target as LazyRowProps).verticalAlignment
        2 -> (target as LazyRowProps).contentPadding
        3 -> (target as LazyRowProps).modifiers
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    /**
     * Replaces the whole state holder. Code that still holds the old MutableState keeps that
     * object and sees no later writes made through the new one.
     */
    override fun `__pika$PropertySet`(target: Any, index: Int, value: Any?) {
        when (index) {
            // Because of type erasure, only the MutableState class is checked at run time. A value
            // of the wrong type inside it gets through here and fails only when it is read as an
            // Either.
            0 -> (target as LazyRowProps).horizontalArrangement = value as
                MutableState<Either<HorizontalArrangementDefault, HorizontalArrangementCustom>?>

            1 -> (target as LazyRowProps).verticalAlignment = value as MutableState<VerticalAlignment?>
            2 -> (target as LazyRowProps).contentPadding = value as MutableState<ContentPadding?>
            // As above, only MutableState is checked. The list and map element types are not
            // checked when this assignment is made.
            3 -> (target as LazyRowProps).modifiers = value as MutableState<List<Map<String, Any?>>>
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
