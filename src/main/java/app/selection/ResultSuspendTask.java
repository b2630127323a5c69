/*
 * Continuation frame for awaitDown in SelectionGesturesKt, which is reached through reflection. On
 * resume it stores the result, sets the sign bit of label, and invokes awaitDown with this frame
 * as the continuation.
 */
package app.selection;

import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import app.continuation.ResumeHandle;
import app.pointer.PointerScope;
import app.suspending.SuspendFrame;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.coroutines.Continuation;

public final class ResultSuspendTask extends SuspendFrame {
    public PointerScope owner;
    public Object result;
    public int label;

    public ResultSuspendTask(ResumeHandle completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        try {
            // getDeclaredMethod also finds non-public methods, and setAccessible allows them to be
            // called. The lookup repeats on every resume.
            Method awaitDown = SelectionGesturesKt.class.getDeclaredMethod("awaitDown", AwaitPointerEventScope.class, Continuation.class);
            awaitDown.setAccessible(true);
            return awaitDown.invoke(null, null, this);
        } catch (InvocationTargetException e) {
            // Exceptions thrown inside awaitDown are unwrapped: runtime exceptions are rethrown as
            // they are, and other causes are wrapped in IllegalStateException, as are lookup and
            // access failures below.
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
