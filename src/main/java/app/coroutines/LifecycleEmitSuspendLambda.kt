/*
 * Two suspend-lambda bodies share one class, and the constructor used fixes which one runs. invoke
 * builds a fresh instance from the captured references, places its arguments in label, count and
 * source, and then calls invokeSuspend directly. Case 0 reads text from one state, clamps the
 * selection bounds to that text's length and writes them into the other state. Case 1 is a
 * resumable state machine: label records the last suspension point, and source and count are saved
 * before each suspension so that the resumed call can restore them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.coroutines

import Rg.A_2
import Ug.i_2
import expo.modules.ui.state.ObservableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted

// Case 0 clamps a text selection and stores it in an ObservableState;
// case 1 turns a subscriber count into SharingCommand emissions.
class LifecycleEmitSuspendLambda : SuspendLambda, Function3<Any?, Any?, Any?, Any?>
{
	/**
	 * This is set once by the constructor, and both invoke and invokeSuspend branch on it.
	 */
	val caseIndex: Int

	constructor(observableState: ObservableState, state: ObservableState, completion: Continuation<Any?>?) : super(3, completion)
	{
		caseIndex = 0
		this.source = observableState
		this.target = state
	}

	constructor(sharingStarted: SharingStarted, completion: Continuation<Any?>?) : super(3, completion)
	{
		caseIndex = 1
		this.target = sharingStarted
	}

	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (caseIndex)
	{
		0->
		{
			// The bounds travel through the label and count fields because invokeSuspend reads
			// only fields.
			val start = (p1 as Number).toInt()
			val end = (p2 as Number).toInt()
			val completion = p3 as Continuation<Any?>?
			val lambda = LifecycleEmitSuspendLambda(this.source as ObservableState, this.target as ObservableState, completion)
			lambda.label = start
			lambda.count = end
			// Case 0 returns Unit to the caller no matter what the body produced.
			lambda.invokeSuspend(Result.success(Unit))
			Unit
		}

		else ->
		{
			val collector = p1 as i_2
			val subscriptionCount = (p2 as Number).toInt()
			val completion = p3 as Continuation<Any?>?
			val lambda = LifecycleEmitSuspendLambda(this.target as SharingStarted, completion)
			lambda.source = collector
			lambda.count = subscriptionCount
			// The body's result is returned, so COROUTINE_SUSPENDED reaches the caller.
			lambda.invokeSuspend(Result.success(Unit))
		}
	}

	var source: Any? = null
	val target: Any?
	var count: Int = 0
	// Case 0: selection start. Case 1: suspension point to resume from (0 = first run).
	var label: Int = 0

	public override fun invokeSuspend(result: Result<Any?>): Any?
	{
		when (caseIndex)
		{
			0->
			{
				result.getOrThrow()
				val start = label
				val end = count
				// A null or non-string value counts as empty text, so both bounds clamp to 0.
				val text = (source as ObservableState).v() as? String ?: ""
				val targetState = target as ObservableState

				// For example, the text "hello" (length 5) with start -2 and end 9 stores start 0
				// and end 5.
				targetState.x(mapOf("start" to start.coerceIn(0, text.length), "end" to end.coerceIn(0, text.length)))
			}

			else ->
			{
				val collector = source as i_2?
				val subscriptionCount = count
				val resumedAt = label

				// Only labels 0 through 5 are valid resume points.
				if (resumedAt !in 0..5) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				result.getOrThrow()
				// Labels 1 and 5 mark the final emits, so a resume after either has no work left.
				if (resumedAt == 1 || resumedAt == 5) return Unit

				if (resumedAt == 0)
				{
					// A positive count emits START and finishes without emitting any STOP.
					if (subscriptionCount > 0)
					{
						source = null
						count = subscriptionCount
						label = 1
						return if (collector!!.emit(SharingCommand.START, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
					}
					source = collector
					count = subscriptionCount
					label = 2
					if (A_2.l(0L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
				}

				// This block runs both on the fall-through from a first run and on a resume after
				// label 2.
				if (resumedAt <= 2)
				{
					source = collector
					count = subscriptionCount
					label = 3
					if (collector!!.emit(SharingCommand.STOP, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
				}

				if (resumedAt <= 3)
				{
					source = collector
					count = subscriptionCount
					label = 4
					// Resuming with label 3 skips the first two blocks and continues here.
					if (A_2.l(Long.MAX_VALUE, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
				}

				source = null
				count = subscriptionCount
				label = 5
				return if (collector!!.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
			}
		}
		// Only case 0 reaches this line, because every path in case 1 returns earlier.
		return Unit
	}
}
