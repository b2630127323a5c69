/*
 * Gives index-based read and write access to the one uri field of DomWebViewSource and publishes a
 * ClassDescriptor that ties the name uri, its nullable-string kind and index 0 to this accessor;
 * callers find the property in the descriptor, then pass its index with the instance.
 */
package webview.bridge

import app.textlayout.TaggedHolder
import arguments.ArgumentSpec
import components.ComponentTarget
import converters.ViewEvent
import expo.modules.webview.DomWebViewSource
import introspection.ClassDescriptor
import introspection.PropertyAccessor
import introspection.PropertyDescriptor
import introspection.ValueKinds
import introspection.Visibility
import scope.AnnotationScope

// Reads and writes the fields of a DomWebViewSource by property index.
class DomWebViewSourceProperties : PropertyAccessor {
  /**
   * The instance is cast on every call, so an object of another type throws ClassCastException;
   * any index but 0 throws IndexOutOfBoundsException with the index as message.
   */
  override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? {
    return when (index) {
      0 -> (instance as DomWebViewSource).uri
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  override fun `__pika$PropertySet`(instance: Any?, index: Int, value: Any?) {
    when (index) {
      // The nullable cast lets null clear uri, while a non-String value throws before the field
      // changes.
      0 -> (instance as DomWebViewSource).uri = value as String?
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  companion object {
    /**
     * Built once with the companion; the index in each PropertyDescriptor must match a branch of
     * the when blocks above.
     */
    @JvmField
    val descriptor =
        DomWebViewSourceProperties().let { accessor ->
          ClassDescriptor(
              DomWebViewSource::class.java,
              arrayOf(TaggedHolder(ViewEvent::class.java, 10, AnnotationScope.INSTANCE)),
              arrayOf(
                  PropertyDescriptor(
                      "uri",
                      Visibility.PUBLIC,
                      arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.INSTANCE)),
                      ValueKinds.NULLABLE_STRING,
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
