/*
 * One suspend block class stands in for five short actions chosen by kind. Kinds 0 to 3 act on a
 * SelectionController and kind 4 acts on a FieldSelectionController. invoke builds a new copy
 * bound to the given completion through create, then runs invokeSuspend on that copy once with the
 * unit value. None of the actions suspend: each one finishes in a single pass and returns the unit
 * value.
 */
package app.selection;

import androidx.compose.runtime.MutableState;

import app.bundle.BundleUtils;
import app.common.UnitValue;
import app.continuation.ResumeHandle;
import app.suspending.SuspendBlock;
import app.suspendstate.SuspendMarker;
import app.textfield.FieldSelectionController;

import kotlin.jvm.functions.Function1;

public final class SelectionSuspendLambda extends SuspendBlock implements Function1 {
    /**
     * kind decides both which owner type create casts to and which action invokeSuspend runs.
     * Values above 4 behave like 4.
     */
    public final int kind;
    public final Object owner;

    public SelectionSuspendLambda(int kind, Object owner, ResumeHandle completion) {
        super(1, completion);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final ResumeHandle create(ResumeHandle completion) {
        // create keeps kind and owner but binds the new completion. The cast means an owner of the
        // wrong type fails here with a ClassCastException.
        switch (this.kind) {
            case 0:
                return (ResumeHandle)(new SelectionSuspendLambda(0, (SelectionController) this.owner, completion));
            case 1:
                return (ResumeHandle)(new SelectionSuspendLambda(1, (SelectionController) this.owner, completion));
            case 2:
                return (ResumeHandle)(new SelectionSuspendLambda(2, (SelectionController) this.owner, completion));
            case 3:
                return (ResumeHandle)(new SelectionSuspendLambda(3, (SelectionController) this.owner, completion));
            case 4:
            default:
                return (ResumeHandle)(new SelectionSuspendLambda(4, (FieldSelectionController) this.owner, completion));
        }
    }

    @Override
    public final Object invoke(Object completion) {
        // Every branch makes a new copy through create rather than running on this instance.
        switch (this.kind) {
            case 0:
                return ((SelectionSuspendLambda)this.create((ResumeHandle)completion)).invokeSuspend(UnitValue.INSTANCE);
            case 1:
                return ((SelectionSuspendLambda)this.create((ResumeHandle)completion)).invokeSuspend(UnitValue.INSTANCE);
            case 2:
                return ((SelectionSuspendLambda)this.create((ResumeHandle)completion)).invokeSuspend(UnitValue.INSTANCE);
            case 3:
                return ((SelectionSuspendLambda)this.create((ResumeHandle)completion)).invokeSuspend(UnitValue.INSTANCE);
            case 4:
            default:
                return ((SelectionSuspendLambda)this.create((ResumeHandle)completion)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        Object target;
        switch (this.kind) {
            case 0:
                // In every kind the incoming result goes through BundleUtils.checkResult before
                // the owner is touched.
                BundleUtils.checkResult(result);
                target = this.owner;
                ((SelectionController) target).active = false;
                break;
            case 1:
                BundleUtils.checkResult(result);
                target = this.owner;
                ((SelectionController) target).clearSelection();
                break;
            case 2:
                BundleUtils.checkResult(result);
                target = this.owner;
                // Kind 2 passes the controller's current active flag back into updateState.
                boolean active = ((SelectionController) target).active;
                ((SelectionController) target).updateState(active);
                break;
            case 3:
                BundleUtils.checkResult(result);
                target = this.owner;
                ((SelectionController) target).updateHandles();
                break;
            case 4:
            default:
                BundleUtils.checkResult(result);
                FieldSelectionController controller = (FieldSelectionController) this.owner;
                // Kind 4 sets the field's visibility state to false.
                androidx.compose.runtime.a0_2 visibility = controller.fieldState.visibilityState;
                Boolean hidden = Boolean.FALSE;
                ((MutableState) visibility).setValue(hidden);
        }

        return UnitValue.INSTANCE;
    }
}
