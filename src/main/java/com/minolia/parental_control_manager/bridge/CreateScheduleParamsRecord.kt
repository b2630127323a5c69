/*
 * Holds the six inputs for creating a schedule in a mutable data class and exposes them to the
 * bridge by integer index through __Pika, along with one shared descriptor. Each property's index
 * appears in three places: its descriptor entry, its branch in `__pika$PropertyGet` and its branch
 * in `__pika$PropertySet`. Adding, removing or reordering a property therefore means changing all
 * three together. Every string defaults to empty, and usageLimitSeconds defaults to null when no
 * limit is set.
 */
package com.minolia.parental_control_manager.bridge

import annotations.AnnotationScope
import arguments.ArgumentSpec
import converters.ViewEvent
import introspection.ClassDescriptor
import introspection.Introspectable
import introspection.PropertyAccessor
import introspection.PropertyDescriptor
import introspection.TypeFactory
import introspection.Visibility
import app.textlayout.TaggedHolder
import records.BridgeRecord
import records.ComponentTarget

data class CreateScheduleParamsRecord(
  @ComponentTarget
  var scheduleId: String = "",
  @ComponentTarget
  var scheduleName: String = "",
  @ComponentTarget
  var scheduleType: String = "",
  @ComponentTarget
  var startTime: String = "",
  @ComponentTarget
  var endTime: String = "", 
  @ComponentTarget
  var usageLimitSeconds: Int? = null,
) : BridgeRecord, Introspectable {
  /**
   * Every instance returns the same descriptor held in __Pika instead of building a new one.
   */
  override val introspectionData: ClassDescriptor get() = __Pika.`__pika$IntrospectionData`


  // Index-based property access and metadata used by the bridge.
  object __Pika : PropertyAccessor {
    /**
     * Casts the instance to this class and then picks the property by index. A different instance
     * type fails the cast with ClassCastException. An index outside 0..5 throws
     * IndexOutOfBoundsException with the index as its message, so index 6 gives "6".
     */
    override fun `__pika$PropertyGet`(`__pika_dollar_instance`: Any?, `__pika_dollar_i`: Int): Any? {
      val i: Int = `__pika_dollar_i`
      return when (i) {
        0 -> (`__pika_dollar_instance` as CreateScheduleParamsRecord).scheduleId
        1 -> (`__pika_dollar_instance` as CreateScheduleParamsRecord).scheduleName
        2 -> (`__pika_dollar_instance` as CreateScheduleParamsRecord).scheduleType
        3 -> (`__pika_dollar_instance` as CreateScheduleParamsRecord).startTime
        4 -> (`__pika_dollar_instance` as CreateScheduleParamsRecord).endTime
        // May return null, since this is the only nullable property.
        5 -> (`__pika_dollar_instance` as CreateScheduleParamsRecord).usageLimitSeconds
        else -> throw IndexOutOfBoundsException(i.toString())
      }
    }

    /**
     * Casts both the instance and the value before assigning, so a value of the wrong type throws
     * before the field changes.
     */
    override fun `__pika$PropertySet`(
      `__pika_dollar_instance`: Any?,
      `__pika_dollar_i`: Int,
      `__pika_dollar_value`: Any?,
    ) {
      val i: Int = `__pika_dollar_i`
      val value: Any? = `__pika_dollar_value`
      when (i) {
        // Passing null for indices 0 to 4 throws, because the cast is to non-null String.
        0 -> (`__pika_dollar_instance` as CreateScheduleParamsRecord).scheduleId = value as String
        1 -> (`__pika_dollar_instance` as CreateScheduleParamsRecord).scheduleName = value as String
        2 -> (`__pika_dollar_instance` as CreateScheduleParamsRecord).scheduleType = value as String
        3 -> (`__pika_dollar_instance` as CreateScheduleParamsRecord).startTime = value as String
        4 -> (`__pika_dollar_instance` as CreateScheduleParamsRecord).endTime = value as String
        // The cast to Int? accepts either null or a boxed Int, so this index can set the limit or
        // clear it.
        5 -> (`__pika_dollar_instance` as CreateScheduleParamsRecord).usageLimitSeconds = value as Int?
        else -> throw IndexOutOfBoundsException(i.toString())
      }
    }

    @JvmField
    val `__pika$IntrospectionData`: ClassDescriptor = ClassDescriptor(
      CreateScheduleParamsRecord::class.java,
      arrayOf(TaggedHolder(ViewEvent::class.java, 10, AnnotationScope.DEFAULT)),
      arrayOf(PropertyDescriptor("scheduleId",
          Visibility.PUBLIC, arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
          TypeFactory.STRING, 0, __Pika), PropertyDescriptor("scheduleName",
          Visibility.PUBLIC, arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
          TypeFactory.STRING, 1, __Pika), PropertyDescriptor("scheduleType",
          Visibility.PUBLIC, arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
          TypeFactory.STRING, 2, __Pika), PropertyDescriptor("startTime",
          Visibility.PUBLIC, arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
          TypeFactory.STRING, 3, __Pika), PropertyDescriptor("endTime",
          Visibility.PUBLIC, arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
          TypeFactory.STRING, 4, __Pika), PropertyDescriptor("usageLimitSeconds",
          Visibility.PUBLIC, arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
          TypeFactory.NULLABLE_INT, 5, __Pika)),
      arrayOf(ArgumentSpec(14), ArgumentSpec(14),
          ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14),
          ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14),
          ArgumentSpec(14), ArgumentSpec(14)),
    )
  }
}
