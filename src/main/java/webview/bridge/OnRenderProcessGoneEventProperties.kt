/*
 * Gives index-based get and set access to the url, title and didCrash fields of
 * OnRenderProcessGoneEvent and publishes a ClassDescriptor describing them with this accessor.
 * Here url is index 0 and title index 1, the reverse of the message event's order, so indices are
 * only meaningful together with this class's own descriptor. A caller looks up a name in the
 * descriptor, then calls the get or set method with the resulting index and the event instance.
 */
package webview.bridge

import app.textlayout.TaggedHolder
import arguments.ArgumentSpec
import components.ComponentTarget
import converters.ViewEvent
import expo.modules.webview.OnRenderProcessGoneEvent
import introspection.ClassDescriptor
import introspection.PropertyAccessor
import introspection.PropertyDescriptor
import introspection.ValueKinds
import introspection.Visibility
import scope.AnnotationScope

// Reads and writes the fields of an OnRenderProcessGoneEvent by property index.
class OnRenderProcessGoneEventProperties : PropertyAccessor {
  override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? {
    return when (index) {
      // Index 0 reads url and index 1 reads title; any index outside 0 to 2 throws
      // IndexOutOfBoundsException.
      0 -> (instance as OnRenderProcessGoneEvent).url
      1 -> (instance as OnRenderProcessGoneEvent).title
      // didCrash comes back boxed as a Boolean because the return type is Any?.
      2 -> (instance as OnRenderProcessGoneEvent).didCrash
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  override fun `__pika$PropertySet`(instance: Any?, index: Int, value: Any?) {
    when (index) {
      0 -> (instance as OnRenderProcessGoneEvent).url = value as String
      1 -> (instance as OnRenderProcessGoneEvent).title = value as String
      // value must be a non-null Boolean; null or a String such as "true" throws before didCrash
      // changes.
      2 -> (instance as OnRenderProcessGoneEvent).didCrash = value as Boolean
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  companion object {
    /**
     * Descriptor indices 0 to 2 mirror the when branches, and the BOOLEAN kind on didCrash pairs
     * with the Boolean cast in the setter.
     */
    @JvmField
    val descriptor =
        OnRenderProcessGoneEventProperties().let { accessor ->
          ClassDescriptor(
              OnRenderProcessGoneEvent::class.java,
              arrayOf(TaggedHolder(ViewEvent::class.java, 10, AnnotationScope.INSTANCE)),
              arrayOf(
                  PropertyDescriptor(
                      "url",
                      Visibility.PUBLIC,
                      arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.INSTANCE)),
                      ValueKinds.STRING,
                      0,
                      accessor,
                  ),
                  PropertyDescriptor(
                      "title",
                      Visibility.PUBLIC,
                      arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.INSTANCE)),
                      ValueKinds.STRING,
                      1,
                      accessor,
                  ),
                  PropertyDescriptor(
                      "didCrash",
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
