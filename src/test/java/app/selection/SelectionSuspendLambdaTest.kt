package app.selection

import androidx.compose.ui.text.AnnotatedString
import app.continuation.ResumeHandle
import app.textfield.FieldSelectionController
import app.textlayout.SelectionOwner
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class SelectionSuspendLambdaTest {
    private val completion = object : ResumeHandle {
        override val context: CoroutineContext = EmptyCoroutineContext
        override fun resumeWith(result: Result<Any?>) {}
    }

    @Test
    fun kindsActOnTheirOwner() {
        val controller = SelectionController().apply { active = true }
        // Kind 0 ends the selection.
        SelectionSuspendLambda(0, controller, completion).invoke(completion)
        assertFalse(controller.active)

        val field = SelectionOwner(AnnotatedString("text"))
        field.visibilityState.value = true
        SelectionSuspendLambda(4, FieldSelectionController(field), completion).invoke(completion)
        assertEquals(false, field.visibilityState.value)
    }
}
