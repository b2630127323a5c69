/*
 * Exposes the four DownloadOptionsLegacy options to the pika runtime. A companion-built
 * ClassDescriptor lists md5, cache, headers and sessionType with indexes 0 to 3. The shared
 * accessor's get and set methods branch on that index to read or write the matching field. Adding
 * a property means adding a descriptor and a branch in both methods, all with the same index.
 */
package app.filesystem.download

import app.components.ComponentTarget
import converters.ViewEvent
import app.textlayout.TaggedHolder
import app.pika.ClassDescriptor
import app.pika.PropertyAccessor
import app.pika.PropertyDescriptor
import app.pika.Types
import app.pika.Visibility
import app.runtime.Thunk
import app.tags.TagArguments
import expo.modules.filesystem.legacy.DownloadOptionsLegacy
import expo.modules.filesystem.legacy.SessionType

/**
 * Runtime property descriptor: DownloadOptionsLegacy (md5, cache, headers, sessionType).
 */
class DownloadOptionsDescriptor : PropertyAccessor {

    /**
     * For example, index 2 returns the headers map, which may be null, and indexes outside 0..3
     * throw IndexOutOfBoundsException.
     */
    override fun `__pika$PropertyGet`(thiz: Any?, propertyIndex: Int): Any? = when (propertyIndex) {
        0 -> (thiz as DownloadOptionsLegacy).md5
        1 -> (thiz as DownloadOptionsLegacy).cache
        2 -> (thiz as DownloadOptionsLegacy).headers
        3 -> (thiz as DownloadOptionsLegacy).sessionType
        else -> throw IndexOutOfBoundsException(propertyIndex.toString())
    }

    /**
     * The suppression covers the headers cast. Generic type arguments are erased, so that cast
     * only checks that the value is a Map, not that its keys and values are Strings.
     */
    @Suppress("UNCHECKED_CAST")
    override fun `__pika$PropertySet`(thiz: Any?, propertyIndex: Int, toValue: Any?) {
        when (propertyIndex) {
            // md5 accepts only a non-null Boolean while cache takes a nullable one, which matches
            // Types.BOOLEAN against Types.NULLABLE_BOOLEAN in the descriptors below.
            0 -> (thiz as DownloadOptionsLegacy).md5 = toValue as Boolean
            1 -> (thiz as DownloadOptionsLegacy).cache = toValue as Boolean?
            2 -> (thiz as DownloadOptionsLegacy).headers = toValue as Map<String, String>?
            3 -> (thiz as DownloadOptionsLegacy).sessionType = toValue as SessionType
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }
    }

    companion object {
        @JvmField
        val descriptor: ClassDescriptor = run {
            val accessor = DownloadOptionsDescriptor()
            val classAnnotations = arrayOf(TaggedHolder(ViewEvent::class.java, 10, TagArguments.DEFAULT))
            // Each descriptor carries the index the accessor branches on, so sessionType here uses
            // 3 and must stay paired with the sessionType branches above.
            val propertyDescriptors = arrayOf(
                PropertyDescriptor(
                    "md5", Visibility.PUBLIC,
                    arrayOf(TaggedHolder(ComponentTarget::class.java, 10, TagArguments.DEFAULT)),
                    Types.BOOLEAN, 0, accessor,
                ),
                PropertyDescriptor(
                    "cache", Visibility.PUBLIC,
                    arrayOf(TaggedHolder(ComponentTarget::class.java, 10, TagArguments.DEFAULT)),
                    Types.NULLABLE_BOOLEAN, 1, accessor,
                ),
                PropertyDescriptor(
                    "headers", Visibility.PUBLIC,
                    arrayOf(TaggedHolder(ComponentTarget::class.java, 10, TagArguments.DEFAULT)),
                    Types.parameterizedType(
                        Map::class.java, true,
                        com.bumptech.glide.e_2.G(arrayOf(Types.STRING, Types.STRING)),
                    ),
                    2, accessor,
                ),
                PropertyDescriptor(
                    "sessionType", Visibility.PUBLIC,
                    arrayOf(TaggedHolder(ComponentTarget::class.java, 10, TagArguments.DEFAULT)),
                    Types.simpleType(SessionType::class.java, false, null), 3, accessor,
                ),
            )
            ClassDescriptor(
                DownloadOptionsLegacy::class.java, classAnnotations, propertyDescriptors,
                arrayOf(
                    Thunk(14), Thunk(14), Thunk(14), Thunk(14),
                    Thunk(14), Thunk(14), Thunk(14), Thunk(14),
                ),
            )
        }
    }
}
