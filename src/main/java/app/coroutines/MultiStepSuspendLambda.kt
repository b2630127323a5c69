/*
 * Several unrelated two-argument suspend lambdas share this class, each a short body that runs
 * straight through without suspending. create makes a new instance with the same caseIndex and
 * casts captured to the type that body expects. invoke always goes through create and then calls
 * invokeSuspend directly. The bodies cover a database cleanup call with error logging, splash-view
 * removal or fade-out, an audio status event, creating a text classification session, a splash
 * duration update, closing a Closeable and reading buffered bytes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.coroutines

import android.view.ViewGroup
import android.view.textclassifier.TextClassificationManager
import com.facebook.react.bridge.ReactMarker
import expo.modules.audio.AudioStream
import expo.modules.splashscreen.SplashScreenOptions
import expo.modules.updates.db.UpdatesDatabase
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import runnables.MultiCaseRunnable
import okio.BufferedSource
import java.io.Closeable

// Several unrelated two-argument suspend lambdas share this class; caseIndex selects the body that runs.
class MultiStepSuspendLambda(val caseIndex: Int, val captured: Any?, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?>
{
	/**
	 * The value argument is ignored, and any index outside 0..9 becomes 10. A captured object of
	 * the wrong type fails here with a ClassCastException.
	 */
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = (when (caseIndex) {
		0 -> MultiStepSuspendLambda(0, captured as J0.l, completion as Continuation<Any?>)
		1 -> MultiStepSuspendLambda(1, captured as Runnable, completion as Continuation<Any?>)
		2 -> MultiStepSuspendLambda(2, captured as Oe.j_2, completion as Continuation<Any?>)
		3 -> MultiStepSuspendLambda(3, captured as Pe.c_2, completion as Continuation<Any?>)
		4 -> MultiStepSuspendLambda(4, captured as Pe.f_2, completion as Continuation<Any?>)
		5 -> MultiStepSuspendLambda(5, captured as Function0<*>, completion as Continuation<Any?>)
		6 -> MultiStepSuspendLambda(6, captured as AudioStream, completion as Continuation<Any?>)
		7 -> MultiStepSuspendLambda(7, captured as h0.u_2, completion as Continuation<Any?>)
		8 -> MultiStepSuspendLambda(8, captured as SplashScreenOptions, completion as Continuation<Any?>)
		9 -> MultiStepSuspendLambda(9, captured as Closeable, completion as Continuation<Any?>)
		else -> MultiStepSuspendLambda(10, captured as BufferedSource, completion as Continuation<Any?>)
	}) as Continuation<Unit>

	// Cases 5, 7 and 10 hand back the lambda's result; the others always return Unit.
	override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
		// These bodies return Unit, so their result is discarded.
		0,1,2,3,4,6,8,9 ->
		{
			(create(p1, p2 as Continuation<*>) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
			Unit
		}
		else -> (create(p1, p2 as Continuation<*>) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))
	}

	public override fun invokeSuspend(result: Result<Any?>): Any?
	{
		// A failure passed in is rethrown before any body runs.
		result.getOrThrow()

		when (caseIndex)
		{
			0 -> J0.l.a(captured as J0.l)

			1 -> (captured as Runnable).run()

			2 ->
			{
				val updates = captured as Oe.j_2
				try
				{
					Nd.c_2.s(updates.l_2, updates.n.D as UpdatesDatabase, updates.o, (updates.r_2.invoke() as Ke.e_2).c(), updates.q)
				}
				catch (e: CancellationException)
				{
					// Cancellation is rethrown so the generic handler below does not log it and
					// swallow it.
					throw e
				}
				catch (e: Exception)
				{
					updates.m.z("Could not run Reaper.", e, Me.a_2.Unknown)
				}
			}

			3 ->
			{
				val controller = captured as Pe.c_2

				// controller.c is cleared even when no view is found, so this body acts only once
				// until the flag is set again.
				if (controller.c)
				{
					val viewReference = controller.b
					if (viewReference != null)
					{
						val view = viewReference.get() as Pe.f_2?
						if (view != null)
						{
							val options = controller.a
							// When options.e is set, the view fades to alpha 0 over 300 ms and a
							// MultiCaseRunnable with code 20 runs afterwards. Otherwise the view
							// is detached at once and its listener is removed.
							if (options != null && options.e)
							{
								view.animate().alpha(0.0F).setDuration(300L).withEndAction(MultiCaseRunnable(controller, 20, view)).start()
							}
							else
							{
								val parent = view.parent
								// If the parent is not a ViewGroup, the view stays attached, but
								// its reference is still cleared.
								val group = if (parent is ViewGroup) parent else null
								group?.removeView(view)
								controller.b = null
								ReactMarker.removeListener(controller.e)
							}
						}
					}
					controller.c = false
				}
			}

			4 -> Pe.f_2.a(captured as Pe.f_2)

			// The function's return value becomes this lambda's result.
			5 -> return (captured as Function0<*>).invoke()

			6 ->
			{
				val stream = captured as AudioStream
				val isStreaming = stream.J
				stream.d("audioStreamStatus", mapOf("isStreaming" to isStreaming))
			}

			7 ->
			{
				val classifierState = captured as h0.u_2
				val context = classifierState.b
				val widget = classifierState.c
				val textClassificationManager = context.getSystemService(TextClassificationManager::class.java)!!

				// Only ordinals 0 and 1 are mapped, and any other ordinal throws.
				val widgetType = when (widget.ordinal)
				{
					0 -> "edittext"
					1 -> "textview"
					else -> throw NoWhenBranchMatchedException()
				}

				h0.r.l()
				val session = textClassificationManager.createTextClassificationSession(h0.r.g(context.packageName, widgetType).build())
				// The session is stored on the state and also returned to the caller.
				classifierState.f = session
				return session
			}

			8 ->
			{
				val options = captured as SplashScreenOptions

				if (ne.b_2.c != null)
				{
					val duration = options.duration
					val splashScreen = ne.b_2.c
					(splashScreen.y as D0.n_2).k(N2.q_2(duration))
				}
			}

			9 -> (captured as Closeable).close()

			else ->
			{
				val source = captured as BufferedSource
				var bytes: ByteArray? = null
				// exhausted() blocks until at least one byte is buffered or the stream ends, so
				// only the bytes buffered at that moment are read. For example, 3 buffered bytes
				// give a 3-byte array, and an ended stream gives null.
				if (!source.exhausted())
				{
					val buffer = source.buffer
					bytes = buffer.readByteArray(buffer.size)
				}
				return bytes
			}
		}
		// Cases 0–4, 6, 8 and 9 end here.
		return Unit
	}
}
