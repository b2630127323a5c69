/*
 * Holds the settings of an app icon platform view as a mutable data record: view id, a view type
 * defaulting to app_icon_platform_view, a size defaulting to 48 by 48, a schedule id, an app
 * index, an app name, a category flag and a cached token string. It exposes one shared
 * ClassDescriptor to a runtime introspection layer. The nested __Pika object builds that
 * descriptor once and serves positional reads and writes for indices 0 to 8. Descriptor order, the
 * get branches and the set branches all use the same numbering, so a property added or moved must
 * change all three together.
 */
package com.minolia.parental_control_manager.bridge

import app.textlayout.TaggedHolder

import introspection.ClassDescriptor
import introspection.IntrospectionProvider
import introspection.PropertyAccessor
import introspection.PropertyDescriptor
import introspection.TypeFactory
import introspection.Visibility

import scope.AnnotationScope

import marker.ComponentTarget
import marker.Introspectable

import converters.ViewEvent

data class AppIconViewRecord (@ComponentTarget var viewId: String = "", @ComponentTarget var viewType: String = "app_icon_platform_view", @ComponentTarget var width: Int = 48, @ComponentTarget var height: Int = 48, @ComponentTarget var scheduleId: String = "", @ComponentTarget var appIndex: Int = 0, @ComponentTarget var appName: String = "", @ComponentTarget var isCategory: Boolean = false, @ComponentTarget var cachedTokenData: String = "") : 
    Introspectable,
    IntrospectionProvider {
    
    /**
     * Every instance returns the descriptor held by __Pika, so all records share one set of
     * metadata.
     */
    override val introspectionData: ClassDescriptor get() = __Pika.`__pika$IntrospectionData`
    
    // Static introspection metadata and index-based property access for this record.
    object __Pika : PropertyAccessor {
        @JvmField
        val `__pika$IntrospectionData`: ClassDescriptor = run {
            // The class-level annotation list holds a single entry that tags the record with
            // ViewEvent.
            val annotationRefs: Array<TaggedHolder?> = arrayOf(TaggedHolder(ViewEvent::class.java, 10, AnnotationScope.DEFAULT))
            // The list order fixes the indices: viewId 0, viewType 1, width 2, height 3,
            // scheduleId 4, appIndex 5, appName 6, isCategory 7, cachedTokenData 8. Each
            // TypeFactory type has to agree with the cast in `__pika$PropertySet`. For example,
            // width is declared INT and its setter branch casts to Int. A new property needs the
            // next index, 9, here and in both when blocks.
            val propertyDescriptors: Array<PropertyDescriptor> = arrayOf(PropertyDescriptor("viewId", Visibility.PUBLIC, arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)), TypeFactory.STRING, 0, __Pika), PropertyDescriptor("viewType", Visibility.PUBLIC, arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)), TypeFactory.STRING, 1, __Pika), PropertyDescriptor("width", Visibility.PUBLIC, arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)), TypeFactory.INT, 2, __Pika), PropertyDescriptor("height", Visibility.PUBLIC, arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)), TypeFactory.INT, 3, __Pika), PropertyDescriptor("scheduleId", Visibility.PUBLIC, arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)), TypeFactory.STRING, 4, __Pika), PropertyDescriptor("appIndex", Visibility.PUBLIC, arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)), TypeFactory.INT, 5, __Pika), PropertyDescriptor("appName", Visibility.PUBLIC, arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)), TypeFactory.STRING, 6, __Pika), PropertyDescriptor("isCategory", Visibility.PUBLIC, arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)), TypeFactory.BOOLEAN, 7, __Pika), PropertyDescriptor("cachedTokenData", Visibility.PUBLIC, arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)), TypeFactory.STRING, 8, __Pika))
            val typeParameters: Array<spec.ArgumentSpec> = arrayOf(spec.ArgumentSpec(14), spec.ArgumentSpec(14), spec.ArgumentSpec(14), spec.ArgumentSpec(14), spec.ArgumentSpec(14), spec.ArgumentSpec(14), spec.ArgumentSpec(14), spec.ArgumentSpec(14), spec.ArgumentSpec(14), spec.ArgumentSpec(14), spec.ArgumentSpec(14), spec.ArgumentSpec(14), spec.ArgumentSpec(14))
            // The descriptor is tied to AppIconViewRecord's class together with the annotation,
            // property and argument arrays built above.
            ClassDescriptor(AppIconViewRecord::class.java, annotationRefs, propertyDescriptors, typeParameters)
        }
        
        /**
         * Returns the field at the given position. Int and Boolean fields come back boxed, so
         * index 2 yields an Integer such as 48 and index 7 yields a Boolean. An index outside 0 to
         * 8 throws IndexOutOfBoundsException with the index as its message.
         */
        override fun `__pika$PropertyGet`(instance: Any?, propertyIndex: Int): Any? {
            return when (propertyIndex) {
                0 -> (instance as com.minolia.parental_control_manager.bridge.AppIconViewRecord).viewId
                1 -> (instance as com.minolia.parental_control_manager.bridge.AppIconViewRecord).viewType
                2 -> (instance as com.minolia.parental_control_manager.bridge.AppIconViewRecord).width
                3 -> (instance as com.minolia.parental_control_manager.bridge.AppIconViewRecord).height
                4 -> (instance as com.minolia.parental_control_manager.bridge.AppIconViewRecord).scheduleId
                5 -> (instance as com.minolia.parental_control_manager.bridge.AppIconViewRecord).appIndex
                6 -> (instance as com.minolia.parental_control_manager.bridge.AppIconViewRecord).appName
                7 -> (instance as com.minolia.parental_control_manager.bridge.AppIconViewRecord).isCategory
                8 -> (instance as com.minolia.parental_control_manager.bridge.AppIconViewRecord).cachedTokenData
                else -> throw IndexOutOfBoundsException(propertyIndex.toString())
            }
        }
        
        /**
         * Assigns the field at the given position after casting the value to that field's declared
         * type. The casts do no conversion: setting width with 48L or 48.0 throws
         * ClassCastException, and so does null for any field. Values are not range-checked, so a
         * width of 0 or -1 is stored as given.
         */
        override fun `__pika$PropertySet`(instance: Any?, propertyIndex: Int, value: Any?) {
            when (propertyIndex) {
                0 -> (instance as com.minolia.parental_control_manager.bridge.AppIconViewRecord).viewId = value as String
                1 -> (instance as com.minolia.parental_control_manager.bridge.AppIconViewRecord).viewType = value as String
                2 -> (instance as com.minolia.parental_control_manager.bridge.AppIconViewRecord).width = value as Int
                3 -> (instance as com.minolia.parental_control_manager.bridge.AppIconViewRecord).height = value as Int
                4 -> (instance as com.minolia.parental_control_manager.bridge.AppIconViewRecord).scheduleId = value as String
                5 -> (instance as com.minolia.parental_control_manager.bridge.AppIconViewRecord).appIndex = value as Int
                6 -> (instance as com.minolia.parental_control_manager.bridge.AppIconViewRecord).appName = value as String
                // Only a real Boolean is accepted for isCategory, so the string "true" or the
                // number 1 fails the cast.
                7 -> (instance as com.minolia.parental_control_manager.bridge.AppIconViewRecord).isCategory = value as Boolean
                8 -> (instance as com.minolia.parental_control_manager.bridge.AppIconViewRecord).cachedTokenData = value as String
                else -> throw IndexOutOfBoundsException(propertyIndex.toString())
            }
        }
    }
}
