/*
 * Describes the twenty text-styling properties of TextProps and reads or writes each one by its
 * index, from 0 for text through 19 for modifiers. The table records each property's declared type
 * and nullability. For spans and shadow it also records a nested descriptor, taken from
 * TextSpanRecordAccessor and ShadowConverter, so values of those record types are described by
 * their own tables. Get and set dispatch on the same indices, so the table order, the when
 * branches and each PropertyDescriptor index must agree. In the setter, only text and modifiers
 * are non-null; every other property accepts null.
 */
package app.ui.accessors

import android.graphics.Color
import app.textlayout.TaggedHolder
import app.ui.descriptors.ClassDescriptor
import app.ui.descriptors.EmptyAnnotations
import app.ui.descriptors.PropertyAccessor
import app.ui.descriptors.PropertyDescriptor
import app.ui.descriptors.TypeFactory
import app.ui.descriptors.Visibility
import ads.MarkerAnnotation
import com.bumptech.glide.e_2
import expo.modules.ui.TextAlignType
import expo.modules.ui.TextDecorationType
import expo.modules.ui.TextFontStyle
import expo.modules.ui.TextFontWeight
import expo.modules.ui.TextLineBreakType
import expo.modules.ui.TextOverflowType
import expo.modules.ui.TextProps
import expo.modules.ui.TextShadowRecord
import expo.modules.ui.TextSpanRecord
import expo.modules.ui.TypographyStyle
import scopes.AnnotationScope
import specs.ArgumentSpec

/** Property table and index-based accessors for [TextProps]. */
object TextPropsAccessor : PropertyAccessor {
    /**
     * Reading TextSpanRecordAccessor.descriptor and ShadowConverter.descriptor while this table is
     * built makes the JVM initialize those objects before this one.
     */
    @JvmField
    val descriptor = ClassDescriptor(
        kotlinClass = TextProps::class.java,
        annotations = arrayOf(TaggedHolder(MarkerAnnotation::class.java, 10, cache = AnnotationScope.DEFAULT)),
        properties = arrayOf(
            PropertyDescriptor(
                name = "text",
                visibility = Visibility.PUBLIC,
                annotations = EmptyAnnotations.EMPTY,
                type = TypeFactory.STRING,
                index = 0,
                accessor = this,
            ),
            PropertyDescriptor(
                name = "spans",
                visibility = Visibility.PUBLIC,
                annotations = EmptyAnnotations.EMPTY,
                type = TypeFactory.descriptor(List::class.java, isNullable = true, typeArguments = e_2.G(arrayOf(TypeFactory.ref(
                    cls = TextSpanRecord::class.java,
                    isNullable = false,
                    elementConverter = TextSpanRecordAccessor.descriptor
                )))),
                index = 1,
                accessor = this,
            ),
            PropertyDescriptor(
                name = "color",
                visibility = Visibility.PUBLIC,
                annotations = EmptyAnnotations.EMPTY,
                type = TypeFactory.ref(
                    cls = Color::class.java,
                    isNullable = true,
                    elementConverter = null
                ),
                index = 2,
                accessor = this,
            ),
            PropertyDescriptor(
                name = "typography",
                visibility = Visibility.PUBLIC,
                annotations = EmptyAnnotations.EMPTY,
                type = TypeFactory.ref(
                    cls = TypographyStyle::class.java,
                    isNullable = true,
                    elementConverter = null
                ),
                index = 3,
                accessor = this,
            ),
            PropertyDescriptor(
                name = "fontSize",
                visibility = Visibility.PUBLIC,
                annotations = EmptyAnnotations.EMPTY,
                type = TypeFactory.FLOAT,
                index = 4,
                accessor = this,
            ),
            PropertyDescriptor(
                name = "fontWeight",
                visibility = Visibility.PUBLIC,
                annotations = EmptyAnnotations.EMPTY,
                type = TypeFactory.ref(
                    cls = TextFontWeight::class.java,
                    isNullable = true,
                    elementConverter = null
                ),
                index = 5,
                accessor = this,
            ),
            PropertyDescriptor(
                name = "fontStyle",
                visibility = Visibility.PUBLIC,
                annotations = EmptyAnnotations.EMPTY,
                type = TypeFactory.ref(
                    cls = TextFontStyle::class.java,
                    isNullable = true,
                    elementConverter = null
                ),
                index = 6,
                accessor = this,
            ),
            PropertyDescriptor(
                name = "fontFamily",
                visibility = Visibility.PUBLIC,
                annotations = EmptyAnnotations.EMPTY,
                type = TypeFactory.NULLABLE_STRING,
                index = 7,
                accessor = this,
            ),
            PropertyDescriptor(
                name = "textAlign",
                visibility = Visibility.PUBLIC,
                annotations = EmptyAnnotations.EMPTY,
                type = TypeFactory.ref(
                    cls = TextAlignType::class.java,
                    isNullable = true,
                    elementConverter = null
                ),
                index = 8,
                accessor = this,
            ),
            PropertyDescriptor(
                name = "textDecoration",
                visibility = Visibility.PUBLIC,
                annotations = EmptyAnnotations.EMPTY,
                type = TypeFactory.ref(
                    cls = TextDecorationType::class.java,
                    isNullable = true,
                    elementConverter = null
                ),
                index = 9,
                accessor = this,
            ),
            PropertyDescriptor(
                name = "letterSpacing",
                visibility = Visibility.PUBLIC,
                annotations = EmptyAnnotations.EMPTY,
                type = TypeFactory.FLOAT,
                index = 10,
                accessor = this,
            ),
            PropertyDescriptor(
                name = "lineHeight",
                visibility = Visibility.PUBLIC,
                annotations = EmptyAnnotations.EMPTY,
                type = TypeFactory.FLOAT,
                index = 11,
                accessor = this,
            ),
            PropertyDescriptor(
                name = "lineBreak",
                visibility = Visibility.PUBLIC,
                annotations = EmptyAnnotations.EMPTY,
                type = TypeFactory.ref(
                    cls = TextLineBreakType::class.java,
                    isNullable = true,
                    elementConverter = null
                ),
                index = 12,
                accessor = this,
            ),
            PropertyDescriptor(
                name = "background",
                visibility = Visibility.PUBLIC,
                annotations = EmptyAnnotations.EMPTY,
                type = TypeFactory.ref(
                    cls = Color::class.java,
                    isNullable = true,
                    elementConverter = null
                ),
                index = 13,
                accessor = this,
            ),
            PropertyDescriptor(
                name = "shadow",
                visibility = Visibility.PUBLIC,
                annotations = EmptyAnnotations.EMPTY,
                type = TypeFactory.ref(
                    cls = TextShadowRecord::class.java,
                    isNullable = true,
                    elementConverter = ShadowConverter.descriptor
                ),
                index = 14,
                accessor = this,
            ),
            PropertyDescriptor(
                name = "overflow",
                visibility = Visibility.PUBLIC,
                annotations = EmptyAnnotations.EMPTY,
                type = TypeFactory.ref(
                    cls = TextOverflowType::class.java,
                    isNullable = true,
                    elementConverter = null
                ),
                index = 15,
                accessor = this,
            ),
            PropertyDescriptor(
                name = "softWrap",
                visibility = Visibility.PUBLIC,
                annotations = EmptyAnnotations.EMPTY,
                type = TypeFactory.BOOLEAN,
                index = 16,
                accessor = this,
            ),
            PropertyDescriptor(
                name = "maxLines",
                visibility = Visibility.PUBLIC,
                annotations = EmptyAnnotations.EMPTY,
                type = TypeFactory.INT,
                index = 17,
                accessor = this,
            ),
            PropertyDescriptor(
                name = "minLines",
                visibility = Visibility.PUBLIC,
                annotations = EmptyAnnotations.EMPTY,
                type = TypeFactory.INT,
                index = 18,
                accessor = this,
            ),
            PropertyDescriptor(
                name = "modifiers",
                visibility = Visibility.PUBLIC,
                annotations = EmptyAnnotations.EMPTY,
                type = TypeFactory.descriptor(List::class.java, isNullable = false, typeArguments = e_2.G(arrayOf(TypeFactory.descriptor(Map::class.java, isNullable = false, typeArguments = e_2.G(arrayOf(TypeFactory.STRING, TypeFactory.ref(
                    cls = Any::class.java,
                    isNullable = true,
                    elementConverter = null
                ))))))),
                index = 19,
                accessor = this,
            ),
        ),
        constructors = arrayOf(
            ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14),
            ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14),
            ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14),
            ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14)
        ),
    )

    /**
     * Primitive results such as softWrap, maxLines and fontSize are boxed into Any?. Indices
     * outside 0 to 19 throw IndexOutOfBoundsException carrying the index, and a target of another
     * class fails at the cast.
     */
    override fun `__pika$PropertyGet`(target: Any?, index: Int): Any? {
        return when (index) {
            // text never holds null, because the setter stores it through a cast to the non-null
            // String type.
            0 -> (target as TextProps).text
            // spans may be null. Its elements are TextSpanRecord values, whose own properties are
            // described by TextSpanRecordAccessor.descriptor.
            1 -> (target as TextProps).spans
            // color and background at index 13 share the nullable Color type, and either can
            // return null.
            2 -> (target as TextProps).color
            // typography may be null. Its descriptor has no element converter, unlike spans and
            // shadow.
            3 -> (target as TextProps).typography
            // fontSize may be null, since the setter at index 4 accepts Float? even though the
            // table uses TypeFactory.FLOAT.
            4 -> (target as TextProps).fontSize
            // fontWeight, fontStyle, textAlign, textDecoration, lineBreak and overflow are all
            // nullable references with no element converter in the table.
            5 -> (target as TextProps).fontWeight
            6 -> (target as TextProps).fontStyle
            // fontFamily is the only string property that may be null. Its descriptor uses
            // NULLABLE_STRING, while text uses STRING.
            7 -> (target as TextProps).fontFamily
            8 -> (target as TextProps).textAlign
            9 -> (target as TextProps).textDecoration
            // letterSpacing and lineHeight, like fontSize, are Float? values and may return null.
            10 -> (target as TextProps).letterSpacing
            11 -> (target as TextProps).lineHeight
            12 -> (target as TextProps).lineBreak
            13 -> (target as TextProps).background
            // shadow is the only single-value property whose descriptor carries an element
            // converter, ShadowConverter.descriptor.
            14 -> (target as TextProps).shadow
            15 -> (target as TextProps).overflow
            // softWrap is a Boolean? boxed into Any?, so a caller sees true, false or null.
            16 -> (target as TextProps).softWrap
            // maxLines and minLines at index 18 are Int? values boxed into Any?, so either may
            // come back as null.
            17 -> (target as TextProps).maxLines
            18 -> (target as TextProps).minLines
            // modifiers is the last index and, besides spans, the only list. It is a non-null List
            // of maps with String keys whose values may be any object or null.
            19 -> (target as TextProps).modifiers
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * Each branch casts value to that property's own type, so a value of the wrong class throws at
     * the cast and leaves the target unchanged. Generic arguments are erased, so for spans and
     * modifiers the cast checks only the List type, not the elements. Example: index 17 with 3
     * sets maxLines to 3, index 17 with null sets it to null, and index 20 throws
     * IndexOutOfBoundsException.
     */
    override fun `__pika$PropertySet`(target: Any?, index: Int, value: Any?) {
        // The branches follow the same index order as the getter, so a value read at index n can
        // be written back at index n.
        when (index) {
            // The cast is to a non-null String, so passing null for text throws instead of storing
            // null.
            0 -> (target as TextProps).text = value as String
            // Example: index 1 with an empty list stores that empty list. Null is also accepted,
            // because the cast is to a nullable List.
            1 -> (target as TextProps).spans = value as List<TextSpanRecord>?
            2 -> (target as TextProps).color = value as Color?
            3 -> (target as TextProps).typography = value as TypographyStyle?
            4 -> (target as TextProps).fontSize = value as Float?
            5 -> (target as TextProps).fontWeight = value as TextFontWeight?
            6 -> (target as TextProps).fontStyle = value as TextFontStyle?
            7 -> (target as TextProps).fontFamily = value as String?
            8 -> (target as TextProps).textAlign = value as TextAlignType?
            9 -> (target as TextProps).textDecoration = value as TextDecorationType?
            10 -> (target as TextProps).letterSpacing = value as Float?
            11 -> (target as TextProps).lineHeight = value as Float?
            12 -> (target as TextProps).lineBreak = value as TextLineBreakType?
            13 -> (target as TextProps).background = value as Color?
            14 -> (target as TextProps).shadow = value as TextShadowRecord?
            15 -> (target as TextProps).overflow = value as TextOverflowType?
            16 -> (target as TextProps).softWrap = value as Boolean?
            17 -> (target as TextProps).maxLines = value as Int?
            18 -> (target as TextProps).minLines = value as Int?
            19 -> (target as TextProps).modifiers = value as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
