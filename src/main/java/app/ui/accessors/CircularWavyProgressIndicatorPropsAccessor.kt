/*
 * Gives index-based get and set access to the seven properties of a
 * CircularWavyProgressIndicatorProps, and publishes a ClassDescriptor that tells callers each
 * property's name, declared type and index. A caller finds a property in the descriptor, takes its
 * index and accessor, and then calls the get or set method with that index. The when branches and
 * the descriptor indices must therefore stay in step. The descriptor is built once when the
 * companion initialises and is exposed as a static Java field.
 */
package app.ui.accessors

import ads.MarkerAnnotation
import android.graphics.Color
import annotations.AnnotationScope
import app.textlayout.TaggedHolder
import arguments.ArgumentSpec
import expo.modules.ui.CircularWavyProgressIndicatorProps
import reflection.ClassDescriptor
import reflection.EmptyAnnotations
import reflection.PropertyAccessor
import reflection.PropertyDescriptor
import reflection.TypeFactory
import reflection.Visibility

class CircularWavyProgressIndicatorPropsAccessor : PropertyAccessor {
    /**
     * Indices 0 to 6 follow the descriptor order; for example, index 3 returns amplitude and index
     * 6 returns the modifiers list. Float fields come back boxed because the result type is Any?.
     * Anything outside 0..6, including negative numbers, throws IndexOutOfBoundsException carrying
     * the index.
     */
    override fun `__pika$PropertyGet`(
        objectInstance: Any?,
        propertyIndex: Int,
    ): Any? {
        return when (propertyIndex) {
            0 -> ((objectInstance as CircularWavyProgressIndicatorProps).progress)
            1 -> ((objectInstance as CircularWavyProgressIndicatorProps).color)
            2 -> ((objectInstance as CircularWavyProgressIndicatorProps).trackColor)
            3 -> ((objectInstance as CircularWavyProgressIndicatorProps).amplitude)
            4 -> ((objectInstance as CircularWavyProgressIndicatorProps).wavelength)
            5 -> ((objectInstance as CircularWavyProgressIndicatorProps).waveSpeed)
            6 -> ((objectInstance as CircularWavyProgressIndicatorProps).modifiers)
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }
    }

    override fun `__pika$PropertySet`(
        objectInstance: Any?,
        propertyIndex: Int,
        value: Any?,
    ) {
        // Each scalar and color branch casts to the field's nullable type, so null is accepted
        // there. A value of the wrong class, for example a Double for progress, throws
        // ClassCastException before the field is assigned.
        when (propertyIndex) {
            0 -> {
                (objectInstance as CircularWavyProgressIndicatorProps).progress = (value as Float?)
            }
            1 -> {
                (objectInstance as CircularWavyProgressIndicatorProps).color = (value as Color?)
            }
            2 -> {
                (objectInstance as CircularWavyProgressIndicatorProps).trackColor = (value as Color?)
            }
            3 -> {
                (objectInstance as CircularWavyProgressIndicatorProps).amplitude = (value as Float?)
            }
            4 -> {
                (objectInstance as CircularWavyProgressIndicatorProps).wavelength = (value as Float?)
            }
            5 -> {
                (objectInstance as CircularWavyProgressIndicatorProps).waveSpeed = (value as Float?)
            }
            // The cast is to a non-null List, so passing null here throws rather than clearing
            // modifiers.
            6 -> {
                (objectInstance as CircularWavyProgressIndicatorProps).modifiers =
                    (value as List<Map<String, Any?>>)
            }
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }
    }

    companion object {
        @JvmField
        val descriptor =
            run {
                // The accessor is created inside run so that one instance can be passed to all
                // seven property descriptors before the ClassDescriptor becomes the field's value.
                val circularWavyProgressIndicatorPropsAccessor = CircularWavyProgressIndicatorPropsAccessor()
                // The ClassDescriptor takes the target class, its class-level tagged holders, the
                // property descriptors in index order and a trailing array of ArgumentSpec
                // entries. The modifiers type is built by nesting genericType calls: the outer
                // List takes one type argument, itself a Map type over stringArgument and an Any
                // class type. This mirrors the List<Map<String, Any?>> cast used by the setter.
                ClassDescriptor(
                    CircularWavyProgressIndicatorProps::class.java,
                    arrayOf(
                        TaggedHolder(MarkerAnnotation::class.java, 10, AnnotationScope.DEFAULT),
                    ),
                    arrayOf(
                        PropertyDescriptor("progress",
                            Visibility.PUBLIC,
                            EmptyAnnotations.noTaggedHolders,
                            TypeFactory.floatType,
                            0,
                            circularWavyProgressIndicatorPropsAccessor),
                        PropertyDescriptor("color",
                            Visibility.PUBLIC,
                            EmptyAnnotations.noTaggedHolders,
                            TypeFactory.classType(Color::class.java, true, null),
                            1,
                            circularWavyProgressIndicatorPropsAccessor),
                        PropertyDescriptor("trackColor",
                            Visibility.PUBLIC,
                            EmptyAnnotations.noTaggedHolders,
                            TypeFactory.classType(Color::class.java, true, null),
                            2,
                            circularWavyProgressIndicatorPropsAccessor),
                        PropertyDescriptor("amplitude",
                            Visibility.PUBLIC,
                            EmptyAnnotations.noTaggedHolders,
                            TypeFactory.floatType,
                            3,
                            circularWavyProgressIndicatorPropsAccessor),
                        PropertyDescriptor("wavelength",
                            Visibility.PUBLIC,
                            EmptyAnnotations.noTaggedHolders,
                            TypeFactory.floatType,
                            4,
                            circularWavyProgressIndicatorPropsAccessor),
                        PropertyDescriptor("waveSpeed",
                            Visibility.PUBLIC,
                            EmptyAnnotations.noTaggedHolders,
                            TypeFactory.floatType,
                            5,
                            circularWavyProgressIndicatorPropsAccessor),
                        PropertyDescriptor("modifiers",
                            Visibility.PUBLIC,
                            EmptyAnnotations.noTaggedHolders,
                            TypeFactory.genericType(List::class.java, false,
                                com.bumptech.glide.e_2.G(TypeFactory.genericType(Map::class.java, false,
                                    com.bumptech.glide.e_2.G(TypeFactory.stringArgument,
                                        TypeFactory.classType(Any::class.java, true, null))))),
                            6,
                            circularWavyProgressIndicatorPropsAccessor),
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
                        ArgumentSpec(14),
                        ArgumentSpec(14),
                    ),
                )
            }
    }
}
