/*
 * Maps the three OnMessageEvent string fields title, url and data to indices 0, 1 and 2 for
 * index-based get and set, and exposes a ClassDescriptor that lists them in that order with this
 * accessor attached. A caller resolves a name to its PropertyDescriptor, then calls the get or set
 * method with that descriptor's index and the event instance. The descriptor indices and the when
 * branches must stay in step, or a name would read or write the wrong field.
 */
package webview.bridge

import app.textlayout.TaggedHolder
import arguments.ArgumentSpec
import components.ComponentTarget
import converters.ViewEvent
import expo.modules.webview.OnMessageEvent
import introspection.ClassDescriptor
import introspection.PropertyAccessor
import introspection.PropertyDescriptor
import introspection.ValueKinds
import introspection.Visibility
import scope.AnnotationScope

// Reads and writes the fields of an OnMessageEvent by property index.
class OnMessageEventProperties : PropertyAccessor {
  /**
   * Selects the field by index, so index 2 returns data, and 3 or any negative index throws
   * IndexOutOfBoundsException; a non-OnMessageEvent instance fails the cast first.
   */
  override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? {
    return when (index) {
      0 -> (instance as OnMessageEvent).title
      1 -> (instance as OnMessageEvent).url
      2 -> (instance as OnMessageEvent).data
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  override fun `__pika$PropertySet`(instance: Any?, index: Int, value: Any?) {
    when (index) {
      // Casts are to non-null String, so passing null for any of the three fields throws instead
      // of storing null.
      0 -> (instance as OnMessageEvent).title = value as String
      1 -> (instance as OnMessageEvent).url = value as String
      2 -> (instance as OnMessageEvent).data = value as String
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  companion object {
    /**
     * One accessor instance is shared by all three descriptors, and each carries ValueKinds.STRING
     * to match the non-null String casts in the setter.
     */
    @JvmField
    val descriptor =
        OnMessageEventProperties().let { accessor ->
          ClassDescriptor(
              OnMessageEvent::class.java,
              arrayOf(TaggedHolder(ViewEvent::class.java, 10, AnnotationScope.INSTANCE)),
              arrayOf(
                  PropertyDescriptor(
                      "title",
                      Visibility.PUBLIC,
                      arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.INSTANCE)),
                      ValueKinds.STRING,
                      0,
                      accessor,
                  ),
                  PropertyDescriptor(
                      "url",
                      Visibility.PUBLIC,
                      arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.INSTANCE)),
                      ValueKinds.STRING,
                      1,
                      accessor,
                  ),
                  PropertyDescriptor(
                      "data",
                      Visibility.PUBLIC,
                      arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.INSTANCE)),
                      ValueKinds.STRING,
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
