/*
 * Gives index-based get and set access to the x, y and animated fields of ScrollToParam and
 * publishes a ClassDescriptor listing them as double, double and boolean at indices 0, 1 and 2
 * with this accessor attached. A caller resolves a property name through the descriptor, then
 * passes the index and a ScrollToParam instance to the get or set method. The kinds in the
 * descriptor must agree with the casts in the setter, since values are not converted.
 */
package webview.bridge

import app.textlayout.TaggedHolder
import arguments.ArgumentSpec
import components.ComponentTarget
import converters.ViewEvent
import expo.modules.webview.ScrollToParam
import introspection.ClassDescriptor
import introspection.PropertyAccessor
import introspection.PropertyDescriptor
import introspection.ValueKinds
import introspection.Visibility
import scope.AnnotationScope

// Reads and writes the fields of a ScrollToParam by property index.
class ScrollToParamProperties : PropertyAccessor {
  /**
   * Index 1 returns y boxed as a Double; an index of 3 or more throws IndexOutOfBoundsException.
   */
  override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? {
    return when (index) {
      0 -> (instance as ScrollToParam).x
      1 -> (instance as ScrollToParam).y
      2 -> (instance as ScrollToParam).animated
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  override fun `__pika$PropertySet`(instance: Any?, index: Int, value: Any?) {
    when (index) {
      // value as Double needs a boxed Double: an Int such as 5 throws ClassCastException instead
      // of becoming 5.0, and null also throws.
      0 -> (instance as ScrollToParam).x = value as Double
      1 -> (instance as ScrollToParam).y = value as Double
      // animated takes only a non-null Boolean; anything else throws and leaves the field
      // unchanged.
      2 -> (instance as ScrollToParam).animated = value as Boolean
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  companion object {
    /**
     * Built once with the companion and shared; each PropertyDescriptor index must match its
     * branch in both when blocks.
     */
    @JvmField
    val descriptor =
        ScrollToParamProperties().let { accessor ->
          ClassDescriptor(
              ScrollToParam::class.java,
              arrayOf(TaggedHolder(ViewEvent::class.java, 10, AnnotationScope.INSTANCE)),
              arrayOf(
                  PropertyDescriptor(
                      "x",
                      Visibility.PUBLIC,
                      arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.INSTANCE)),
                      ValueKinds.DOUBLE,
                      0,
                      accessor,
                  ),
                  PropertyDescriptor(
                      "y",
                      Visibility.PUBLIC,
                      arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.INSTANCE)),
                      ValueKinds.DOUBLE,
                      1,
                      accessor,
                  ),
                  PropertyDescriptor(
                      "animated",
                      Visibility.PUBLIC,
                      arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.INSTANCE)),
                      ValueKinds.BOOLEAN,
                      2,
                      accessor,
                  ),
              ),
              arrayOf(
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
