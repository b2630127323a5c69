/*
 * Checks the integer-kind dispatch of ActionInvoker and CallbackDispatcher. Each is built from one
 * or two arguments plus a kind number, and invoke() or a direct call runs the behaviour that kind
 * selects. The record cases pass a ConverterProvider that hands back one identity converter and
 * logs every descriptor it is asked for, so the tests can check both the binding list and which
 * types were requested. The remaining cases trace fade lists, link styles, self-referencing
 * collection printing, type projections, edit logging, picker callbacks, map merging and offset
 * comparison through their kinds.
 */
package app.ui.callbacks

import com.minolia.parental_control_manager.bridge.CreateScheduleParamsRecord
import components.NullabilityFlag
import conversion.ConverterProvider
import converters.ArgumentConverter
import editing.CommitTextEdit
import editing.EditText
import editing.FinishComposingEdit
import events.EventDelegate
import expo.modules.kotlin.jni.ExpectedType
import expo.modules.ui.DatePickerResult
import expo.modules.ui.DateRangePickerResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import records.FieldBinding
import records.PropertyBinding
import records.RecordConverter
import records.RecordField
import records.RequiredField
import text.AnnotatedRange
import text.ClickableLink
import text.LinkStyles
import text.UrlLink
import typeinfo.TypeInfos
import types.TypeDescriptor
import kotlin.reflect.KTypeProjection
import kotlin.reflect.typeOf

class CallbackRulesTest {
    /**
     * Three fields cover the tagging cases for the reflection path: a keyed required field, a
     * tagged nullable field with no key, and an untagged field that must not be bound.
     */
    class Sample {
        @RecordField("n") @RequiredField var name: String = ""
        @RecordField var age: Int? = null
        var untagged: Int = 0
    }

    /**
     * Every descriptor the provider receives, in request order; the reflection assertion reads its
     * last two entries.
     */
    private val asked = mutableListOf<TypeDescriptor>()
    /**
     * Returns its input unchanged, so bindings can be checked by converter identity with
     * assertSame.
     */
    private val converter = object : ArgumentConverter {
        override fun convert(obj: Any?, appContext: app.bridge2.AppContext?, z: Boolean) = obj
        override fun getExpectedType() = ExpectedType(0)
        override fun isOptional() = false
    }
    private val provider = object : ConverterProvider {
        // Any input gets the same converter, and the input is logged before it is returned.
        override fun getConverter(input: typeinfo.ConverterInput) = converter.also { asked += input }
    }

    private fun type(cls: Class<*>) = TypeDescriptor(TypeInfos.of(cls), NullabilityFlag(0))

    @Test
    fun recordFieldBinding() {
        // Kind 9 over a RecordConverter yields one FieldBinding per record field in declaration
        // order, keyed by field name; distinct() below shows the six fields use only String and
        // boxed Int.
        @Suppress("UNCHECKED_CAST")
        val bindings = ActionInvoker(RecordConverter(type(CreateScheduleParamsRecord::class.java)), 9, provider).invoke() as List<FieldBinding>
        assertEquals(listOf("scheduleId", "scheduleName", "scheduleType", "startTime", "endTime", "usageLimitSeconds"), bindings.map { it.key })
        assertEquals(listOf(String::class.java, Int::class.javaObjectType), bindings.map { it.descriptor.info.cls }.distinct())
        assertFalse(bindings.any { it.required })
        assertSame(converter, bindings[0].converter)
        val record = CreateScheduleParamsRecord()
        // bindings[1] is scheduleName, so its setter writes straight into the record instance.
        bindings[1].setter(record, "School")
        assertEquals("School", record.scheduleName)
        // A class without introspectable data is refused by the record path with this message.
        assertEquals("Introspectable data is required for IntrospectableRecordConversionStrategy",
            assertThrows(IllegalArgumentException::class.java) { ActionInvoker(RecordConverter(type(Sample::class.java)), 9, provider).invoke() }.message)

        // Kind 10 on a plain descriptor binds by reflection, keyed by the Kotlin property.
        @Suppress("UNCHECKED_CAST")
        val byReflection = ActionInvoker(type(Sample::class.java), 10, provider).invoke() as Map<kotlin.reflect.KProperty1<*, *>, PropertyBinding>
        // Sorting makes the check order-free; untagged is absent, and only name carries the
        // required flag.
        assertEquals(mapOf("age" to false, "name" to true), byReflection.entries.associate { it.key.name to it.value.required }.toSortedMap())
        // The key "n" given on the annotation replaces the property name.
        assertEquals("n", byReflection.entries.first { it.key.name == "name" }.value.field.key)
        // The last two requests are for name (non-null String) and age (Int?); sorting then
        // reversing gives [true, false] whatever order they were asked in.
        assertEquals(listOf(true, false), asked.takeLast(2).map { it.nullability.isNullable }.sorted().reversed())
    }

    @Test
    fun dispatcherRules() {
        val items = mutableListOf(FadeItem("a"), FadeItem("b"), FadeItem("a"))
        // With the state keyed "a", the same as the invoked key, the list keeps all three items.
        ActionInvoker("a", 1, FadeState("a", items, null)).invoke()
        assertEquals(3, items.size)
        // With the state keyed "b", both "a" items are dropped, leaving only "b".
        ActionInvoker("a", 1, FadeState("b", items, null)).invoke()
        assertEquals(listOf("b"), items.map { it.key })

        val styles = LinkStyles("bold")
        val own = LinkStyles("own")
        // Kind 4 fills a link that has no styles with the dispatcher's default, so UrlLink("u",
        // null) comes back with the "bold" styles.
        assertEquals(UrlLink("u", styles), (CallbackDispatcher(4, styles)(AnnotatedRange(UrlLink("u", null), 0, 1)) as AnnotatedRange).item)
        // A link that already has styles keeps them; the default is not applied over them.
        assertEquals(ClickableLink("t", own), (CallbackDispatcher(4, styles)(AnnotatedRange(ClickableLink("t", own), 0, 1)) as AnnotatedRange).item)

        val list = listOf(1)
        // Kind 5 prints the collection itself as "(this Collection)" and any other element by its
        // string form, here "2".
        assertEquals("(this Collection)", CallbackDispatcher(5, list)(list))
        assertEquals("2", CallbackDispatcher(5, list)(2))
        val map = mutableMapOf<Any?, Any?>("k" to 1)
        map["self"] = map
        // The map holds itself under "self"; kind 6 prints that value as "(this Map)", so
        // rendering the entry does not recurse.
        assertEquals(listOf("k=1", "self=(this Map)"), map.entries.map { CallbackDispatcher(6, map)(it) })
        assertEquals("*", CallbackDispatcher(7, null)(KTypeProjection.STAR))
        // Kind 7 prints a star projection as "*" and a variance projection as the keyword followed
        // by the type's qualified name.
        assertEquals("in kotlin.String", CallbackDispatcher(7, null)(KTypeProjection.contravariant(typeOf<String>())))

        val commit = CommitTextEdit(EditText("hey"), 1)
        // Kind 22 marks the command it was built with by " > " and shows the text length, 3 for
        // "hey", with the cursor position.
        assertEquals(" > CommitTextCommand(text.length=3, newCursorPosition=1)", CallbackDispatcher(22, commit)(commit))
        // Any other command gets three spaces in place of the marker.
        assertEquals("   FinishComposingTextCommand()", CallbackDispatcher(22, commit)(FinishComposingEdit()))
    }

    @Test
    fun eventDispatch() {
        var picked: Any? = null
        // Kind 12 hands the callback a DatePickerResult whose date is the selection's millis, 42.
        ActionInvoker({ r: DatePickerResult -> picked = r.date }, 12, DateSelection { 42L }).invoke()
        assertEquals(42L, picked)
        ActionInvoker({ r: DateRangePickerResult -> picked = r.startDate to r.endDate }, 13, object : DateRangeSelection {
            override fun startMillis() = 1L
            override fun endMillis(): Long? = null
        }).invoke()
        // A null end in the selection arrives as a null endDate, not a default.
        assertEquals(1L to null, picked)

        val visible = androidx.compose.runtime.mutableStateOf(true)
        ActionInvoker(visible, 14, EventDelegate { name, payload -> picked = name to payload }).invoke()
        // Kind 14 clears the visible state and sends onDismissRequest with Unit as its payload.
        assertFalse(visible.value)
        assertEquals("onDismissRequest" to Unit, picked)

        // Kind 4 merges the two maps with the second winning on shared keys: a becomes 2, b keeps
        // 3.
        assertEquals(mapOf("a" to 2, "b" to 3), ActionInvoker(providers.MapSupplier { mapOf("a" to 1, "b" to 3) }, 4, providers.MapSupplier { mapOf("a" to 2) }).invoke())
        // Packs x = 100 into the high 32 bits and y = 200 into the low 32; the offset boxes below
        // are packed the same way.
        val origin = layout.Coordinates { 100f.toRawBits().toLong() shl 32 or 200f.toRawBits().toLong() }
        fun quadrant(x: Float, y: Float) = ActionInvoker(androidx.compose.runtime.mutableStateOf(origin), 2,
            androidx.compose.runtime.mutableStateOf(geometry.OffsetBox(x.toRawBits().toLong() shl 32 or y.toRawBits().toLong()))).invoke()
        // Against the origin (100, 200), the point (50, 150) gives 1 and (150, 250) gives 4; a
        // null first state gives 0.
        assertEquals(listOf(1, 4, 0), listOf(quadrant(50f, 150f), quadrant(150f, 250f),
            ActionInvoker(androidx.compose.runtime.mutableStateOf(null), 2, androidx.compose.runtime.mutableStateOf(origin)).invoke()))
        // Kind 0 with a holder whose lambda answers false still returns true.
        assertTrue(ActionInvoker(SheetStateHolder { false }, 0, kotlinx.coroutines.GlobalScope).invoke() as Boolean)
    }
}
