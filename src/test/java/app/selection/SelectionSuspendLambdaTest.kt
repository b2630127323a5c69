/*
 * SelectionSuspendLambda takes an integer kind and an owner, and invoking it acts on that owner.
 * Kind 4, given a FieldSelectionController, sets the field's visibilityState to false.
 */
package app.selection

import androidx.compose.ui.text.AnnotatedString
import app.textfield.FieldSelectionController
import app.textlayout.SelectionOwner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import testing.completion

class SelectionSuspendLambdaTest {
    @Test
    fun kindsActOnTheirOwner() {
        // The controller starts active so that the change made by kind 0 can be seen.
        val controller = SelectionController().apply { active = true }
        // Kind 0 ends the selection.
        SelectionSuspendLambda(0, controller, completion).invoke(completion)
        assertFalse(controller.active)

        val field = SelectionOwner(AnnotatedString("text"))
        // Visibility is set to true first, so the change to false can be seen.
        field.visibilityState.value = true
        SelectionSuspendLambda(4, FieldSelectionController(field), completion).invoke(completion)
        assertEquals(false, field.visibilityState.value)
    }
}
