/*
 * Holds a schedule id, a schedule name and a required usage limit in seconds in a mutable data
 * class. It exposes them to the bridge by integer index through __Pika, along with one shared
 * descriptor. The indices 0 to 2 in the descriptor must match the branches in the getter and
 * setter, so any property change touches all three places.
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

data class CreateUsageLimitParamsRecord(
  @ComponentTarget
  var scheduleId: String = "",
  @ComponentTarget
  var scheduleName: String = "",
  @ComponentTarget
  var usageLimitSeconds: Int = 0,
) : BridgeRecord, Introspectable {
  override val introspectionData: ClassDescriptor get() = __Pika.`__pika$IntrospectionData`


  // Index-based property access and metadata used by the bridge.
  object __Pika : PropertyAccessor {
    /**
     * Casts the instance to this class and returns the property at the index. An index outside
     * 0..2 throws IndexOutOfBoundsException with the index as its message.
     */
    override fun `__pika$PropertyGet`(`__pika_dollar_instance`: Any?, `__pika_dollar_i`: Int): Any? {
      val i: Int = `__pika_dollar_i`
      return when (i) {
        0 -> (`__pika_dollar_instance` as CreateUsageLimitParamsRecord).scheduleId
        1 -> (`__pika_dollar_instance` as CreateUsageLimitParamsRecord).scheduleName
        // Never null here: the limit is a non-null Int that defaults to 0, unlike the nullable
        // limit in CreateScheduleParamsRecord.
        2 -> (`__pika_dollar_instance` as CreateUsageLimitParamsRecord).usageLimitSeconds
        else -> throw IndexOutOfBoundsException(i.toString())
      }
    }

    override fun `__pika$PropertySet`(
      `__pika_dollar_instance`: Any?,
      `__pika_dollar_i`: Int,
      `__pika_dollar_value`: Any?,
    ) {
      val i: Int = `__pika_dollar_i`
      val value: Any? = `__pika_dollar_value`
      when (i) {
        0 -> (`__pika_dollar_instance` as CreateUsageLimitParamsRecord).scheduleId = value as String
        1 -> (`__pika_dollar_instance` as CreateUsageLimitParamsRecord).scheduleName = value as String
        // The cast to non-null Int makes a null value throw, so the limit can't be cleared through
        // this setter. A value of another type also fails before the assignment.
        2 -> (`__pika_dollar_instance` as CreateUsageLimitParamsRecord).usageLimitSeconds = value as Int
        else -> throw IndexOutOfBoundsException(i.toString())
      }
    }

    /**
     * Built once, when __Pika is first used. The usageLimitSeconds entry uses TypeFactory.INT, not
     * the nullable type, which matches its non-null field.
     */
    @JvmField
    val `__pika$IntrospectionData`: ClassDescriptor = ClassDescriptor(
      CreateUsageLimitParamsRecord::class.java,
      arrayOf(TaggedHolder(ViewEvent::class.java, 10, AnnotationScope.DEFAULT)),
      arrayOf(PropertyDescriptor("scheduleId",
          Visibility.PUBLIC, arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
          TypeFactory.STRING, 0, __Pika), PropertyDescriptor("scheduleName",
          Visibility.PUBLIC, arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
          TypeFactory.STRING, 1, __Pika), PropertyDescriptor("usageLimitSeconds",
          Visibility.PUBLIC, arrayOf(TaggedHolder(ComponentTarget::class.java, 10, AnnotationScope.DEFAULT)),
          TypeFactory.INT, 2, __Pika)),
      arrayOf(ArgumentSpec(14), ArgumentSpec(14),
          ArgumentSpec(14), ArgumentSpec(14), ArgumentSpec(14),
          ArgumentSpec(14), ArgumentSpec(14)),
    )
  }
}
