/*
 * Gives id-based access to the single alignment property of WrapContentHeightParams and publishes
 * a descriptor for it, in the same way ShapeRecordProperties does. Get and set cast the target and
 * handle only id 0, which is also the id recorded in the descriptor.
 */
package app.ui.accessors

import app.textlayout.TaggedHolder
import expo.modules.ui.WrapContentHeightParams
import expo.modules.ui.convertibles.AlignmentType

object WrapContentHeightProperties : PropertyAccessor {
    override fun `__pika$PropertyGet`(target: Any?, propertyId: Int): Any? {
        // Any id other than 0 throws IndexOutOfBoundsException with the id as its message.
        if (propertyId != 0) {
            throw IndexOutOfBoundsException(propertyId.toString())
        } else {
            return (target as WrapContentHeightParams).alignment
        }
    }

    override fun `__pika$PropertySet`(target: Any?, propertyId: Int, value: Any?) {
        if (propertyId != 0) {
            throw IndexOutOfBoundsException(propertyId.toString())
        } else {
            (target as WrapContentHeightParams).alignment = value as AlignmentType?
        }
    }

    /**
     * alignment is nullable both in the setter's cast and in the true given to
     * TypeFactory.ofClass.
     */
    @JvmField
    val wrapContentHeightSchema = ClassDescriptor(
        WrapContentHeightParams::class.java, arrayOf(
            TaggedHolder(Record::class.java, 10, AnnotationScope.INSTANCE)
        ),
        arrayOf(
            PropertyDescriptor(
                "alignment",
                Visibility.PUBLIC,
                arrayOf(
                    TaggedHolder(
                        ComponentTarget::class.java,
                        10,
                        AnnotationScope.INSTANCE
                    )
                ),
                TypeFactory.ofClass(AlignmentType::class.java, true, null),
                0,
                this
            )
        ), Array(5) { ArgumentSpec(14) })
}
