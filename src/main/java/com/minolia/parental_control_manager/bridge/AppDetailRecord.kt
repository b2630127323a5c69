/*
 * Holds an app's name and id as a mutable data record, with both fields defaulting to an empty
 * string, and describes itself to a runtime introspection layer. The nested __Pika object builds
 * one ClassDescriptor when first used. That descriptor lists each property with its name, type and
 * position, and names __Pika as the accessor. Callers then read and write fields by position
 * through __Pika instead of by name. Index 0 is appName and index 1 is appId, in the descriptor
 * list and in both accessor methods alike.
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

data class AppDetailRecord (@ComponentTarget var appName: String = "", @ComponentTarget var appId: String = "") : 
    Introspectable,
    IntrospectionProvider {
    
    /**
     * Every instance returns the one descriptor stored in __Pika, so no record builds its own.
     */
    override val introspectionData: ClassDescriptor get() = __Pika.`__pika$IntrospectionData`
    
    // Static introspection metadata and index-based property access for this record.
    object __Pika : PropertyAccessor {
        @JvmField
        val `__pika$IntrospectionData`: ClassDescriptor = run {
            // The class-level annotation list holds a single entry that tags the record with
            // ViewEvent.
            val annotationRefs: Array<TaggedHolder?> = arrayOf(TaggedHolder(ViewEvent::class.java, 10, AnnotationScope.DEFAULT))
            // Each descriptor's index must equal its branch number in `__pika$PropertyGet` and
            // `__pika$PropertySet`, because callers pass that index back to __Pika.
            val propertyDescriptors: Array<PropertyDescriptor> = arrayOf(PropertyDescriptor("appName", Visibility.PUBLIC, arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)), TypeFactory.STRING, 0, __Pika), PropertyDescriptor("appId", Visibility.PUBLIC, arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)), TypeFactory.STRING, 1, __Pika))
            val typeParameters: Array<spec.ArgumentSpec> = arrayOf(spec.ArgumentSpec(14), spec.ArgumentSpec(14), spec.ArgumentSpec(14), spec.ArgumentSpec(14), spec.ArgumentSpec(14), spec.ArgumentSpec(14))
            ClassDescriptor(AppDetailRecord::class.java, annotationRefs, propertyDescriptors, typeParameters)
        }
        
        /**
         * Reads a field by position: 0 gives appName and 1 gives appId. Any other index throws
         * IndexOutOfBoundsException carrying the index, and a null or foreign instance fails the
         * cast.
         */
        override fun `__pika$PropertyGet`(instance: Any?, propertyIndex: Int): Any? {
            return when (propertyIndex) {
                0 -> (instance as com.minolia.parental_control_manager.bridge.AppDetailRecord).appName
                1 -> (instance as com.minolia.parental_control_manager.bridge.AppDetailRecord).appId
                else -> throw IndexOutOfBoundsException(propertyIndex.toString())
            }
        }
        
        /**
         * Writes a field by position. The value is cast to String before the assignment, so a null
         * or non-String value throws and the record stays as it was.
         */
        override fun `__pika$PropertySet`(instance: Any?, propertyIndex: Int, value: Any?) {
            when (propertyIndex) {
                0 -> (instance as com.minolia.parental_control_manager.bridge.AppDetailRecord).appName = value as String
                1 -> (instance as com.minolia.parental_control_manager.bridge.AppDetailRecord).appId = value as String
                else -> throw IndexOutOfBoundsException(propertyIndex.toString())
            }
        }
    }
}
