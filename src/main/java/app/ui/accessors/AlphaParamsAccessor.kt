/*
 * Gives indexed access to the single alpha property of AlphaParams and builds its ClassDescriptor.
 * The descriptor's only PropertyDescriptor carries index 0 and the accessor instance, which is how
 * the framework routes reads and writes back to the two when expressions.
 */
package app.ui.accessors

import app.textlayout.TaggedHolder
import arguments.ArgumentSpec
import converters.ViewEvent
import descriptors.ClassDescriptor
import descriptors.PropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeFactory
import descriptors.Visibility
import expo.modules.ui.AlphaParams
import md.ComponentTarget
import scopes.AnnotationScope

class AlphaParamsAccessor : PropertyAccessor {

  override fun `__pika$PropertyGet`(
    instance: Any?,
    propertyIndex: Int,
  ): Any? =
    when (propertyIndex) {
      // alpha is the only property, so any index other than 0 throws IndexOutOfBoundsException
      // carrying that index.
      0 -> (instance as AlphaParams).alpha
      else -> throw IndexOutOfBoundsException("$propertyIndex")
    }

  override fun `__pika$PropertySet`(
    instance: Any?,
    propertyIndex: Int,
    value: Any?,
  ) {
    when (propertyIndex) {
      // The cast to non-null Float means null throws rather than being stored. This differs from
      // the nullable color fields of the toolbar colors accessor.
      0 -> (instance as AlphaParams).alpha = value as Float
      else -> throw IndexOutOfBoundsException("$propertyIndex")
    }
  }

  companion object {
    /**
     * Types alpha with TypeFactory.alphaType instead of a plain float type and tags it with
     * ComponentTarget. The class is tagged with ViewEvent, and five ArgumentSpec(14) entries
     * follow.
     */
    @JvmField
    val alphaParamsDescriptor: ClassDescriptor =
      AlphaParamsAccessor().let { accessor ->
        ClassDescriptor(
          AlphaParams::class.java,
          arrayOf(
            TaggedHolder(ViewEvent::class.java, 10, AnnotationScope.NONE),
          ),
          arrayOf(
            PropertyDescriptor(
              "alpha",
              Visibility.PUBLIC,
              arrayOf(
                TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.NONE),
              ),
              TypeFactory.alphaType,
              0,
              accessor,
            ),
          ),
          arrayOf(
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
