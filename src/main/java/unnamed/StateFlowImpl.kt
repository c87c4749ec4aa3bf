/*
 * Keeps one current value, held as the NULL marker when it is null, and wakes collectors through
 * one OwnershipGate slot per collector. Writes go through updateState, which swaps the value under
 * the lock, then walks the slots, resuming a parked collector or marking a running one PENDING;
 * sequence lets concurrent writers leave the walk to whoever is already notifying. Each collector
 * loops: read the value, emit it if it differs from the last one emitted, then park on its slot
 * until a write marks or resumes it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.CancellableFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.internal.AbstractSharedFlow
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl
import kotlinx.coroutines.flow.internal.FusibleFlow
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.suspendCancellableCoroutine

class StateFlowImpl<T>(
	initialState: Any?
) : AbstractSharedFlow<OwnershipGate>(), Flow<T>, CancellableFlow<T>, MutableStateFlow<T>, FusibleFlow<T> {
	// Odd while collectors are being notified of an update
	@JvmField
	var sequence: Int = 0

	/**
	 * Accessed only through stateUpdater, which finds this field by its exact name and needs it
	 * volatile.
	 */
	@Volatile
	private var `_state$volatile`: Any? = initialState

	override suspend fun collect(collector: FlowCollector<T>): Nothing {
		val slot = allocateSlot()
		try {
			val collectorJob = coroutineContext[Job]
			var oldState: Any? = null
			while (true) {
				val newState = stateUpdater.get(this)
				if (collectorJob != null && !collectorJob.isActive) {
					throw collectorJob.getCancellationException()
				}
				// oldState is null only before the first emit, so the first value always goes out;
				// later values equal to the last emitted one are skipped.
				if (oldState == null || oldState != newState) {
					@Suppress("UNCHECKED_CAST")
					collector.emit((if (newState === NULL) null else newState) as T)
					oldState = newState
				}
				// An update arrived meanwhile: read the state again without suspending
				if (slot.owner.getAndSet(Markers.OWNED)!! === Markers.PENDING) {
					continue
				}
				// Parks only if the slot is still OWNED; if a writer marked it PENDING in between,
				// the compare fails and the coroutine resumes at once, so no write is missed.
				suspendCancellableCoroutine<Unit> { cont ->
					if (!slot.owner.compareAndSet(Markers.OWNED, cont)) {
						cont.resume(Unit)
					}
				}
			}
		} finally {
			// Runs on cancellation or when emit throws, so the slot is always returned.
			freeSlot(slot)
		}
	}

	override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> {
		// With DROP_OLDEST at capacity 0, 1 or -2, or SUSPEND at capacity 0 or -3, this flow is
		// returned unchanged; any other pair wraps it in a channel-backed operator.
		if ((capacity in 0..1 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST ||
			(capacity == 0 || capacity == -3) && onBufferOverflow == BufferOverflow.SUSPEND) {
			return this
		}
		return ChannelFlowOperatorImpl(this, context, capacity, onBufferOverflow)
	}

	override fun createSlot(): OwnershipGate {
		return OwnershipGate()
	}

	override fun createSlotArray(size: Int): Array<OwnershipGate?> {
		return arrayOfNulls(2)
	}

	override suspend fun emit(value: T) {
		this.value = value
	}

	override var value: T
		get() {
			val state = stateUpdater.get(this)
			@Suppress("UNCHECKED_CAST")
			return (if (state === NULL) null else state) as T
		}
		set(value) {
			// Null is stored as NULL so that updateState can keep null for "no expected value".
			updateState(null, value ?: NULL)
		}

	override fun compareAndSet(expect: T, update: T): Boolean {
		// An expected null also becomes NULL, so compareAndSet always checks the expected value,
		// while the setter passes null to skip that check.
		return updateState(expect ?: NULL, update ?: NULL)
	}

	fun updateState(expectedState: Any?, newState: Any?): Boolean {
		var curSequence: Int
		var curSlots: Array<OwnershipGate?>?
		synchronized(this) {
			val oldState = stateUpdater.get(this)
			if (expectedState != null && oldState != expectedState) {
				return false
			}
			// An equal value returns true without bumping sequence or waking anyone.
			if (oldState == newState) {
				return true
			}
			stateUpdater.set(this, newState)
			curSequence = sequence
			if (curSequence and 1 != 0) {
				// Another caller is already notifying collectors
				sequence = curSequence + 2
				return true
			}
			// An odd sequence claims the notifying role for this caller.
			curSequence++
			sequence = curSequence
			curSlots = slots
		}
		while (true) {
			// A null or PENDING slot needs nothing; OWNED (collector running) becomes PENDING so
			// its loop rereads; a parked continuation is swapped for OWNED and resumed. The inner
			// loop retries if the slot changes mid-step.
			curSlots?.forEach { slot ->
				if (slot != null) {
					val slotState = slot.owner
					while (true) {
						val current = slotState.get()
						if (current == null || current === Markers.PENDING) {
							break
						}
						if (current === Markers.OWNED) {
							if (slotState.compareAndSet(current, Markers.PENDING)) {
								break
							}
						} else if (slotState.compareAndSet(current, Markers.OWNED)) {
							@Suppress("UNCHECKED_CAST")
							(current as CancellableContinuationImpl<Unit>).resume(Unit)
							break
						}
					}
				}
			}
			synchronized(this) {
				// If no write arrived during the walk, sequence turns even and the caller is done;
				// otherwise it walks again. E.g. from 4: this caller sets 5, another write bumps
				// it to 7, 7 != 5 forces a second walk, then 7 becomes 8.
				if (sequence == curSequence) {
					sequence = curSequence + 1
					return true
				}
				curSequence = sequence
				curSlots = slots
			}
		}
	}

	// What MutableStateFlow also asks for, which the first commit's copy leaves out: the replay cache is the value.
	override val replayCache: List<T>
		get() = listOf(value)

	/**
	 * Setting the value never suspends, so this always succeeds.
	 */
	override fun tryEmit(value: T): Boolean {
		this.value = value
		return true
	}

	override fun resetReplayCache() {
		throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
	}

	companion object {
		@JvmField
		val stateUpdater = AtomicReferenceFieldUpdater.newUpdater(
			StateFlowImpl::class.java,
			Any::class.java,
			"_state\$volatile"
		)
	}
}
