/*
 * Gives id-based read and write access to a ShapeRecord's seven properties and publishes a
 * descriptor of them. Get and set switch on an integer id and cast the target to ShapeRecord. The
 * descriptor lists each property with its name, public visibility, an annotation, a type and the
 * same id, plus a reference back to this object. Code that holds only the descriptor can therefore
 * reach a field by calling get or set with that id, so the descriptor ids and the when branches
 * must stay in step.
 */
package app.ui.accessors

import app.textlayout.TaggedHolder
import expo.modules.ui.CornerRadii
import expo.modules.ui.ShapeRecord
import expo.modules.ui.ShapeType

object ShapeRecordProperties : PropertyAccessor {
    /**
     * An id outside 0 to 6 throws IndexOutOfBoundsException whose message is the id; for example,
     * 9 gives "9".
     */
    override fun `__pika$PropertyGet`(target: Any?, propertyId: Int): Any? = when (propertyId) {
        0 -> (target as ShapeRecord).cornerRounding
        1 -> (target as ShapeRecord).smoothing
        2 -> (target as ShapeRecord).verticesCount
        3 -> (target as ShapeRecord).innerRadius
        4 -> (target as ShapeRecord).radius
        5 -> (target as ShapeRecord).cornerRadii
        6 -> (target as ShapeRecord).type
        else -> throw IndexOutOfBoundsException(propertyId.toString())
    }

    override fun `__pika$PropertySet`(target: Any?, propertyId: Int, value: Any?) {
        when (propertyId) {
            // Setters cast the value without converting it, so a boxed Int for a Float property,
            // or null for any property except cornerRadii, throws instead of being stored.
            0 -> (target as ShapeRecord).cornerRounding = value as Float
            1 -> (target as ShapeRecord).smoothing = value as Float
            2 -> (target as ShapeRecord).verticesCount = value as Int
            3 -> (target as ShapeRecord).innerRadius = value as Float
            4 -> (target as ShapeRecord).radius = value as Float
            // The nullable cast matches the true passed to TypeFactory.ofClass for this property
            // in the descriptor, which also hands over CornerRadiiProperties' schema so that the
            // nested value is described by its own accessor.
            5 -> (target as ShapeRecord).cornerRadii = value as expo.modules.ui.CornerRadii?
            6 -> (target as ShapeRecord).type = value as ShapeType
            else -> throw IndexOutOfBoundsException(propertyId.toString())
        }
    }

    /**
     * The class-level annotation list holds a Record tag, and every property carries a
     * ComponentTarget tag. Adding a property means adding a branch to both get and set and a
     * descriptor entry with the next id.
     */
    @JvmField
    val shapeRecordSchema = ClassDescriptor(
        ShapeRecord::class.java, arrayOf(
            TaggedHolder(Record::class.java, 10, AnnotationScope.INSTANCE)
        ),
        arrayOf(
            PropertyDescriptor(
                "cornerRounding",
                Visibility.PUBLIC,
                arrayOf(
                    TaggedHolder(
                        ComponentTarget::class.java,
                        10,
                        AnnotationScope.INSTANCE
                    )
                ),
                TypeFactory.floatType,
                0,
                this
            ),
            PropertyDescriptor(
                "smoothing",
                Visibility.PUBLIC,
                arrayOf(
                    TaggedHolder(
                        ComponentTarget::class.java,
                        10,
                        AnnotationScope.INSTANCE
                    )
                ),
                TypeFactory.floatType,
                1,
                this
            ),
            PropertyDescriptor(
                "verticesCount",
                Visibility.PUBLIC,
                arrayOf(
                    TaggedHolder(
                        ComponentTarget::class.java,
                        10,
                        AnnotationScope.INSTANCE
                    )
                ),
                TypeFactory.intType,
                2,
                this
            ),
            PropertyDescriptor(
                "innerRadius",
                Visibility.PUBLIC,
                arrayOf(
                    TaggedHolder(
                        ComponentTarget::class.java,
                        10,
                        AnnotationScope.INSTANCE
                    )
                ),
                TypeFactory.floatType,
                3,
                this
            ),
            PropertyDescriptor(
                "radius",
                Visibility.PUBLIC,
                arrayOf(
                    TaggedHolder(
                        ComponentTarget::class.java,
                        10,
                        AnnotationScope.INSTANCE
                    )
                ),
                TypeFactory.floatType,
                4,
                this
            ),
            PropertyDescriptor(
                "cornerRadii",
                Visibility.PUBLIC,
                arrayOf(
                    TaggedHolder(
                        ComponentTarget::class.java,
                        10,
                        AnnotationScope.INSTANCE
                    )
                ),
                TypeFactory.ofClass(CornerRadii::class.java, true, CornerRadiiProperties.cornerRadiiSchema),
                5,
                this
            ),
            PropertyDescriptor(
                "type",
                Visibility.PUBLIC,
                arrayOf(
                    TaggedHolder(
                        ComponentTarget::class.java,
                        10,
                        AnnotationScope.INSTANCE
                    )
                ),
                TypeFactory.ofClass(ShapeType::class.java, false, null),
                6,
                this
            )
        ),
        Array(11) { ArgumentSpec(14) })
}
