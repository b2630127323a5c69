/*
 * Robolectric tests for Records.fromMap, which fills a record from a map according to its
 * descriptor, and for ValueConverter.convert, which turns the record back into a map. They cover
 * several cases: a plain record described by reflection through ClassDescriptor.of, and props with
 * a nested record, a colour and a MutableState field. They also cover an enum read by name, a list
 * of records, and the error codes for bad input.
 */
package descriptors

import android.graphics.Color
import androidx.compose.runtime.MutableState
import app.ui.accessors.AnimatedVisibilityPropsDescriptor
import app.ui.accessors.BuiltinShapeRecordAccessor
import app.ui.accessors.ElevatedCardPropsDescriptor
import app.ui.accessors.SlotPropsAccessor
import com.minolia.parental_control_manager.bridge.CreateScheduleParamsRecord
import conversion.ValueConverter
import expo.modules.kotlin.exception.CodedException
import expo.modules.ui.AnimatedVisibilityProps
import expo.modules.ui.BuiltinShapeRecord
import expo.modules.ui.ElevatedCardProps
import expo.modules.ui.EnterTransitionType
import expo.modules.ui.MaterialShapeType
import expo.modules.ui.SlotProps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecordConversionTest {
    private fun schedule(map: Map<String, Any?>) =
        Records.fromMap(ClassDescriptor.of(CreateScheduleParamsRecord::class.java), map) as CreateScheduleParamsRecord

    @Test
    fun recordFromMapAndBack() {
        val map = mapOf("scheduleId" to "s1", "scheduleName" to "School", "scheduleType" to "time",
            "startTime" to "08:00", "endTime" to "12:00", "usageLimitSeconds" to 60.0)
        val record = schedule(map)
        assertEquals(CreateScheduleParamsRecord("s1", "School", "time", "08:00", "12:00", 60), record)
        // usageLimitSeconds went in as the Double 60.0 and was stored as the Int 60. Converting
        // back yields the input map with that key now 60, so replacing it makes the maps equal.
        assertEquals(map + ("usageLimitSeconds" to 60), ValueConverter.convert(6, record))
    }

    @Test
    fun propsNestedRecordColourAndState() {
        // The string #ff0000 is parsed into a colour inside the nested colors record.
        val card = Records.fromMap(ElevatedCardPropsDescriptor.descriptor,
            mapOf("colors" to mapOf("containerColor" to "#ff0000"), "elevation" to 2, "modifiers" to listOf(mapOf("\$type" to "padding"))))
            as ElevatedCardProps
        assertEquals(Color.RED, card.colors.containerColor!!.toArgb())
        // Converted back, the colour becomes its ARGB Int, and the unset contentColor appears as
        // null instead of being left out.
        assertEquals(mapOf("containerColor" to Color.RED, "contentColor" to null),
            (ValueConverter.convert(6, card) as Map<*, *>)["colors"])

        val slot = Records.fromMap(SlotPropsAccessor.DESCRIPTOR, mapOf("slotName" to "header")) as SlotProps
        val state: MutableState<String> = slot.slotName
        assertEquals("header", state.value)
        // The descriptor's property getter returns the same MutableState the record holds, while
        // convert writes out its value.
        assertSame(state, SlotPropsAccessor.DESCRIPTOR.properties[0].get(slot))
        assertEquals(mapOf("slotName" to "header"), ValueConverter.convert(6, slot))
    }

    @Test
    fun enumByName() {
        // The enum is matched on the constant name HEART, and the Int radius 4 is widened to 4f.
        val shape = Records.fromMap(BuiltinShapeRecordAccessor.descriptor, mapOf("name" to "HEART", "radius" to 4))
            as BuiltinShapeRecord
        assertEquals(MaterialShapeType.HEART, shape.name)
        assertEquals(4f, shape.radius)
    }

    @Test
    fun listOfRecords() {
        // Each map becomes its own record. Fields a map leaves out, such as initialAlpha on the
        // second, stay null, and the Int 2 becomes 2f.
        val fades = listOf(mapOf("type" to "FADE_IN", "initialAlpha" to 0.5), mapOf("type" to "SCALE_IN", "initialScale" to 2))
        val props = Records.fromMap(AnimatedVisibilityPropsDescriptor.descriptor, mapOf("visible" to true, "enterTransition" to fades))
            as AnimatedVisibilityProps
        assertEquals(listOf(EnterTransitionType.FADE_IN, EnterTransitionType.SCALE_IN), props.enterTransition!!.map { it.type })
        assertEquals(listOf(0.5f, null), props.enterTransition!!.map { it.initialAlpha })
        assertEquals(2f, props.enterTransition!![1].initialScale)
        // Converting back writes each enum as its name string.
        assertEquals(listOf("FADE_IN", "SCALE_IN"), ((ValueConverter.convert(6, props) as Map<*, *>)["enterTransition"] as List<*>).map { (it as Map<*, *>)["type"] })
    }

    @Test
    fun errors() {
        val record = CreateScheduleParamsRecord()
        // Index 9 is past the record's properties, so the generated getter throws.
        assertThrows(IndexOutOfBoundsException::class.java) { CreateScheduleParamsRecord.__Pika.`__pika$PropertyGet`(record, 9) }
        // A value of the wrong type for a field is reported as ERR_FIELD_CAST.
        assertEquals("ERR_FIELD_CAST", assertThrows(CodedException::class.java) { schedule(mapOf("scheduleId" to 5)) }.code)
        // An explicit null for scheduleName is rejected the same way rather than treated as
        // absent.
        assertEquals("ERR_FIELD_CAST", assertThrows(CodedException::class.java) { schedule(mapOf("scheduleName" to null)) }.code)
        // Input that is not a map fails for the whole record with ERR_RECORD_CAST.
        assertEquals("ERR_RECORD_CAST", assertThrows(CodedException::class.java) { Records.fromMap(ClassDescriptor.of(CreateScheduleParamsRecord::class.java), "no map") }.code)
    }
}
