// Out of the build: MultiBodyCoroutine as the first commit wrote it (a coroutine state machine over bodies 0 to 13),
// less bodies 1, 8 and 12, which are in MultiBodyCoroutine.kt. Each body moves there when its names resolve.
package unnamed

import androidx.navigation.NavController
import android.content.ContentResolver
import android.content.Context
import android.content.res.TypedArray
import android.database.Cursor
import android.net.Uri
import android.view.View
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.milarel.data.MediaCreate
import app.milarel.data.MediaCreated
import app.milarel.data.Ok
import app.milarel.data.Story
import java.io.File
import java.io.InputStream
import java.util.Objects
import java.util.concurrent.CancellationException

/**
 * Suspend lambda shared by several coroutine bodies; [bodyId] selects the body that runs.
 */
class MultiBodyCoroutine : SuspendLambdaBase, TwoArgFunction {

    /**
     * Fixed per instance. Values 0 to 12 select their own branch, and any other value, such as the
     * 13 set below, runs the default branch.
     */
    val bodyId: Int
    var receiver: Any? = null
    /**
     * This is the resume point of the state machine. Body 1 is the exception: it holds the
     * category index given to the constructor and is never advanced, because body 1 does not
     * suspend.
     */
    var label: Int = 0
    var first: Any? = null
    var second: Any? = null
    val third: Any?
    val fourth: Any?

    constructor(
        store: EmojiCacheStore, index: Int, context: Context?, array: TypedArray?, ids: IntArray,
        names: Array<String>, completion: CoroutineContinuation?
    ) : super(2, completion) {
        // Body 1 keeps its index in label, and create passes it back the same way.
        bodyId = 1
        receiver = store
        label = index
        first = context
        second = array
        third = ids
        fourth = names
    }

    constructor(
        element: ContextElementRef?, block: SuspendBlock?, callback: ValueCallback?, producer: ProducerState?,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        bodyId = 13
        first = element
        third = block
        second = callback
        fourth = producer
    }

    constructor(state: SeekState?, target: Any?, driver: TransitionDriver?, completion: CoroutineContinuation?) :
        super(2, completion) {
        bodyId = 9
        third = state
        receiver = target
        fourth = driver
    }

    /**
     * Used by bodies 7, 8 and 11. first starts null, and bodies 8 and 11 use it to hold state
     * across a suspension.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, completion: CoroutineContinuation?, bodyId: Int) :
        super(2, completion) {
        this.bodyId = bodyId
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor(
        first: Any?, second: Any?, third: Any?, fourth: Any?, completion: CoroutineContinuation?, bodyId: Int
    ) : super(2, completion) {
        this.bodyId = bodyId
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor(
        receiver: Any?, first: Any?, second: Any?, third: Any?, fourth: Any?, completion: CoroutineContinuation?,
        bodyId: Int
    ) : super(2, completion) {
        this.bodyId = bodyId
        this.receiver = receiver
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (bodyId == 0) {
            // Body 0 never produces a value of its own
            (create(p2 as CoroutineContinuation?, p1) as MultiBodyCoroutine).invokeSuspend(UnitValue.INSTANCE)
            // The value of invokeSuspend is discarded here. Body 0 never returns normally: label 1
            // always throws.
            return CoroutineSingletonState.COROUTINE_SUSPENDED
        }
        return (create(p2 as CoroutineContinuation?, p1) as MultiBodyCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * Each call gets a fresh instance with this one's captured fields, so label and the reused
     * fields start clean. Bodies 0, 2, 5, 7, 10, 11, 12 and the default take the new receiver from
     * the argument. Bodies 3, 4, 6 and 9 carry this.receiver over. Body 1 passes receiver as the
     * store and label as the index.
     */
    override fun create(completion: CoroutineContinuation?, receiver: Any?): CoroutineContinuation {
        when (bodyId) {
            0 -> {
                val coroutine = MultiBodyCoroutine(first, second, third, fourth, completion, 0)
                coroutine.receiver = receiver
                return coroutine
            }
            1 -> return MultiBodyCoroutine(
                this.receiver as EmojiCacheStore, label, first as Context?, second as TypedArray?,
                third as IntArray, fourth as Array<String>, completion
            )
            2 -> {
                val coroutine = MultiBodyCoroutine(first, second, third, fourth, completion, 2)
                coroutine.receiver = receiver
                return coroutine
            }
            3 -> return MultiBodyCoroutine(this.receiver, first, second, third, fourth, completion, 3)
            4 -> return MultiBodyCoroutine(this.receiver, first, second, third, fourth, completion, 4)
            5 -> {
                val coroutine = MultiBodyCoroutine(first, second, third, fourth, completion, 5)
                coroutine.receiver = receiver
                return coroutine
            }
            6 -> return MultiBodyCoroutine(this.receiver, first, second, third, fourth, completion, 6)
            7 -> {
                val coroutine = MultiBodyCoroutine(second, third, fourth, completion, 7)
                coroutine.receiver = receiver
                return coroutine
            }
            9 -> return MultiBodyCoroutine(third as SeekState?, this.receiver, fourth as TransitionDriver?, completion)
            10 -> {
                val coroutine = MultiBodyCoroutine(first, second, third, fourth, completion, 10)
                coroutine.receiver = receiver
                return coroutine
            }
            11 -> {
                val coroutine = MultiBodyCoroutine(second, third, fourth, completion, 11)
                coroutine.receiver = receiver
                return coroutine
            }
            12 -> {
                val coroutine = MultiBodyCoroutine(first, second, third, fourth, completion, 12)
                coroutine.receiver = receiver
                return coroutine
            }
            else -> {
                val coroutine = MultiBodyCoroutine(
                    first as ContextElementRef?, third as SuspendBlock?, second as ValueCallback?,
                    fourth as ProducerState?, completion
                )
                coroutine.receiver = receiver
                return coroutine
            }
        }
    }

    /**
     * Label 0 is the first entry. Before each suspension, locals that are needed afterwards are
     * stored in receiver, first or second, and read back under the next label. Any other label is
     * an illegal resume.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletonState.COROUTINE_SUSPENDED
        when (bodyId) {
            0 -> {
                val holder = third as InputSessionHolder
                val host = first as TextInputHost
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val scope = receiver as CoroutineScopeRef
                        val factory = InputManagerDefaults.factory
                        val view: View = host.view
                        factory!!
                        val manager = ViewInputManager(view)
                        val session = TextInputSession(host.view, SessionParamsAdapter(fourth as SessionParams?), manager)
                        if (InputFlags.isEnabled) {
                            // The session lambda is launched only when the input flag is enabled,
                            // and before the session is handed to the callback.
                            CoroutineBuilders.launch(scope, null, SessionLambda(holder, manager, null, 2), 3)
                        }
                        (second as ValueCallback?)?.accept(session)
                        // The session is published before it starts and cleared on any failure.
                        // This way the holder never keeps a session that failed to start.
                        holder.session = session
                        try {
                            label = 1
                            host.startSession(session, this)
                            return suspended
                        } catch (e: Throwable) {
                            holder.session = null
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            ResultSupport.throwOnFailure(result)
                            // Resuming always throws. startSession is not expected to complete
                            // normally, and this path still clears holder.session.
                            throw NothingValueException()
                        } catch (e: Throwable) {
                            holder.session = null
                            throw e
                        }
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            2 -> {
                val event = third as PointerInput
                val owner = second as NodeOwner
                val session = first as GestureSession
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val scope = receiver as PointerScope
                        session.current = NodeOwner.resolve(owner, event)
                        val job = fourth as JobHandle?
                        val onStart = GestureStartHandler(owner, session, job, scope)
                        val onEnd = GestureEndHandler(owner, session, event, 14)
                        label = 1
                        if (session.run(onStart, onEnd, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            3 -> {
                val holder = receiver as TextLayoutHolder
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        try {
                            val source = first as MutableState
                            val flow = FlowFactory.snapshotFlow(ValueReader(source, 4))
                            val collector = LayoutCollector(
                                holder, second as InputServiceRef?, third as EditBufferRef?,
                                fourth as ImeOptionsRef?, 2
                            )
                            label = 1
                            if (flow.collect(collector, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> {
                        try {
                            ResultSupport.throwOnFailure(result)
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The layout holder is released whether collection ended normally or threw, and
                // the error is rethrown afterwards. Release is skipped while suspended.
                LayoutCleanup.release(holder)
                if (failure != null) {
                    throw failure
                }
                return UnitValue.INSTANCE
            }
            4 -> {
                val unit = UnitValue.INSTANCE
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val target = receiver as BringIntoViewTarget
                        val value = first as EditValue
                        val measureParams = (second as TextLayoutHolder).textDelegate
                        val layout = (third as LayoutResultHolder).layout
                        val mapping = fourth as OffsetMap
                        label = 1
                        val offset = mapping.originalToTransformed(TextRanges.end(value.selection))
                        // If the offset lies inside the text, the caret sits at it. If it is at
                        // the end of non-empty text, the caret sits at the last character: for
                        // text "abc" with offset 3, cursorRect(2) is used.
                        val rect: BoundsRect = if (offset < layout.layoutInput.text.rawText.length) {
                            layout.cursorRect(offset)
                        } else if (offset != 0) {
                            layout.cursorRect(offset - 1)
                        } else {
                            // Nothing laid out yet: use the measured size for the caret
                            val size = TextMeasure.computeSize(
                                measureParams.style, measureParams.density, measureParams.fontResolver
                            )
                            // The low 32 bits of the packed size become the rectangle's bottom,
                            // and the width is 1.
                            BoundsRect(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                        }
                        if (target.bringIntoView(rect, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            5 -> {
                val progress = third as MutableFloatState
                val inProgress = fourth as MutableState
                val host = first as TransitionHost
                val entries = second as MutableState
                val entry: StackEntry?
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val events = receiver as BackEventFlow
                        // Both the top entry and the one beneath it are prepared only when there
                        // are at least two entries. Otherwise entry stays null.
                        if ((entries.value as List<*>).size > 1) {
                            progress.floatValue = 0.0f
                            entry = CollectionHelpers.last(entries.value as List<*>) as StackEntry
                            host.prepare(entry)
                            host.prepare((entries.value as List<*>)[(entries.value as List<*>).size - 2] as StackEntry)
                        } else {
                            entry = null
                        }
                        try {
                            val collector = BackProgressCollector(entries, inProgress, progress)
                            // receiver holds the top entry across the collect suspension.
                            receiver = entry
                            label = 1
                            if (events.collect(collector, this) === suspended) {
                                return suspended
                            }
                        } catch (e: CancellationException) {
                            if ((entries.value as List<*>).size > 1) {
                                inProgress.value = false
                            }
                            return UnitValue.INSTANCE
                        }
                    }
                    1 -> {
                        entry = receiver as StackEntry?
                        try {
                            ResultSupport.throwOnFailure(result)
                        } catch (e: CancellationException) {
                            if ((entries.value as List<*>).size > 1) {
                                inProgress.value = false
                            }
                            return UnitValue.INSTANCE
                        }
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    // The entry completed here is the one captured before collecting. It is
                    // non-null only if the stack had more than one entry at that time.
                    if ((entries.value as List<*>).size > 1) {
                        inProgress.value = false
                        host.complete(entry!!, false)
                    }
                } catch (e: CancellationException) {
                    if ((entries.value as List<*>).size > 1) {
                        inProgress.value = false
                    }
                }
                return UnitValue.INSTANCE
            }
            6 -> {
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val node = receiver as ScrollTargetNode
                        val session = ScrollSession(
                            node, (first as ScrollConfig).params.value, 0, node, second as ScrollSpec?,
                            third as ScrollBehavior?, (fourth as ScrollListener?) != null
                        )
                        label = 1
                        // The session result is returned directly. If it suspends, label 1 later
                        // returns the resumed value unchanged.
                        return session.run(this)
                    }
                    1 -> {
                        ResultSupport.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            7 -> return runRecomposer(result)
            9 -> {
                val targetVector = SeekState.TARGET_VECTOR
                val unit = UnitValue.INSTANCE
                val driver = fourth as TransitionDriver
                var velocity = SeekState.ZERO_VELOCITY
                val target = receiver
                val state = third as SeekState
                // 3: wait for composition, 4: start the animation, 5: finish it
                var step: Int
                when (label) {
                    0, 1 -> {
                        val mutex: MutexRef
                        val lockedState: SeekState
                        if (label == 0) {
                            ResultSupport.throwOnFailure(result)
                            val previous = state.requestedState.value
                            // A new target resets the running animations, the fraction and the
                            // play time before the mutex is taken.
                            if (target != previous) {
                                SeekState.endAnimations(state)
                                state.setFraction(0.0f)
                                driver.resetTarget(target)
                                driver.setPlayTimeNanos(0L)
                                state.updateState(previous)
                                state.requestedState.value = target
                            }
                            mutex = state.mutex
                            // The mutex and the state are kept across the lock suspension. They
                            // are cleared again before the next suspension.
                            first = mutex
                            second = state
                            label = 1
                            if (mutex.lock(this) === suspended) {
                                return suspended
                            }
                            lockedState = state
                        } else {
                            lockedState = second as SeekState
                            mutex = first as MutexRef
                            ResultSupport.throwOnFailure(result)
                        }
                        // The mutex is held only long enough to read targetState, and it is
                        // released even if the read throws.
                        val lockedTarget = try {
                            lockedState.targetState
                        } finally {
                            mutex.unlock(null)
                        }
                        // If the locked target already equals the requested one, waiting is
                        // skipped and the body goes straight to animating.
                        if (target == lockedTarget) {
                            step = 4
                        } else {
                            first = null
                            second = null
                            label = 2
                            // A total duration of Long.MIN_VALUE makes the body wait for a single
                            // frame instead of running the animations.
                            val waited = if (state.totalDurationNanos == Long.MIN_VALUE) {
                                FrameClocks.of(context).withFrameNanos(state.frameCallback, this)
                            } else {
                                state.runAnimations(this)
                            }
                            if (waited === suspended) {
                                return suspended
                            }
                            step = 3
                        }
                    }
                    2 -> {
                        ResultSupport.throwOnFailure(result)
                        step = 3
                    }
                    3 -> {
                        ResultSupport.throwOnFailure(result)
                        step = 4
                    }
                    4 -> {
                        ResultSupport.throwOnFailure(result)
                        step = 5
                    }
                    5 -> {
                        ResultSupport.throwOnFailure(result)
                        state.setFraction(0.0f)
                        return unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (step == 3) {
                    label = 3
                    if (SeekState.waitForComposition(state, this) === suspended) {
                        return suspended
                    }
                    step = 4
                }
                if (step == 4) {
                    val currentState = state.currentState
                    val fraction = state.fraction
                    // If the current state already equals the target, the body returns without
                    // finishing the animation or resetting the fraction.
                    if (Equality.areEqual(currentState.value, target)) {
                        return unit
                    }
                    // A new animation is set up only while the fraction is below 1.
                    if (fraction.floatValue() < 1.0f) {
                        var animation = state.currentAnimation
                        if (animation == null || !Equality.areEqual(null, animation.animationSpec)) {
                            val spec = if (animation != null) animation.animationSpec else null
                            // Carry the velocity of the running animation over to the new one
                            if (spec != null) {
                                val playTime = animation!!.playTimeNanos
                                val start = animation.start
                                var initialVelocity = animation.initialVelocity
                                if (initialVelocity == null) {
                                    initialVelocity = velocity
                                }
                                velocity = spec.getVelocityFromNanos(playTime, start, targetVector, initialVelocity) as Vector1
                            } else if (animation != null && animation.playTimeNanos != 0L) {
                                val durationNanos = animation.durationNanos
                                // A duration of Long.MIN_VALUE falls back to the state's duration.
                                // For example, 500,000,000 ns is 0.5 s, which gives a velocity of
                                // 2.0. A non-positive duration keeps the previous velocity.
                                val seconds = (if (durationNanos == Long.MIN_VALUE) state.durationNanos else durationNanos) / 1E09F
                                if (!(seconds <= 0.0f)) {
                                    velocity = Vector1(1.0f / seconds)
                                }
                            }
                            if (animation == null) {
                                animation = AnimationData()
                            }
                            val start = animation.start
                            animation.animationSpec = null
                            animation.isComplete = false
                            animation.value = fraction.floatValue()
                            start.set(0, fraction.floatValue())
                            val duration = state.durationNanos
                            animation.durationNanos = duration
                            animation.playTimeNanos = 0L
                            animation.initialVelocity = velocity
                            // This is the time left for the rest of the fraction. With fraction
                            // 0.25 and a duration of 400,000,000 ns, it is 300,000,000.
                            animation.animationSpecDuration = NumberUtil.roundToLong((1.0 - fraction.floatValue()) * duration)
                            state.currentAnimation = animation
                        }
                    }
                    first = null
                    second = null
                    label = 4
                    if (SeekState.animateToTarget(state, this) === suspended) {
                        return suspended
                    }
                }
                state.updateState(target)
                label = 5
                if (SeekState.finishAnimation(state, this) === suspended) {
                    return suspended
                }
                state.setFraction(0.0f)
                return unit
            }
            10 -> {
                val model = first as AppModel
                var refreshed = false
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val username = third as String?
                        val password = fourth as String?
                        try {
                            val service = model.client.service()
                            // A null password throws here, and like a failed sign-in it still
                            // leads to the refresh.
                            password!!
                            receiver = null
                            label = 1
                            val response = service.signIn(username, password, this)
                            if (response === suspended) {
                                return suspended
                            }
                            // A response other than Ok throws a ClassCastException and is handled
                            // like a failed sign-in.
                            response as Ok
                        } catch (e: Throwable) {
                            // A failed sign-in still goes on to the refresh
                        }
                    }
                    1 -> {
                        try {
                            ResultSupport.throwOnFailure(result)
                            result as Ok
                        } catch (e: Throwable) {
                            // A failed sign-in still goes on to the refresh
                        }
                    }
                    2 -> {
                        ResultSupport.throwOnFailure(result)
                        refreshed = true
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Resuming at label 2 means the refresh has already run, so navigation follows
                // immediately. Navigation to home happens whatever the sign-in outcome.
                if (!refreshed) {
                    receiver = null
                    label = 2
                    if (model.refresh(this) === suspended) {
                        return suspended
                    }
                }
                (second as NavController).navigate("home", NavOptionsLambda(13))
                return UnitValue.INSTANCE
            }
            11 -> {
                val query: State = second as MutableState
                val results: MutableState
                var outcome: Any?
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        // Search only from three characters on
                        if ((query.value as String).length < 3) {
                            return UnitValue.INSTANCE
                        }
                        results = fourth as MutableState
                        val model = third as AppModel
                        try {
                            val service = model.client.service()
                            val text = query.value as String
                            receiver = null
                            // results is kept in first across the search suspension.
                            first = results
                            label = 1
                            val found = service.search(text, this)
                            if (found === suspended) {
                                return suspended
                            }
                            outcome = found as List<*>
                        } catch (e: Throwable) {
                            outcome = ResultFailure(e)
                        }
                    }
                    1 -> {
                        results = first as MutableState
                        try {
                            ResultSupport.throwOnFailure(result)
                            outcome = result as List<*>
                        } catch (e: Throwable) {
                            outcome = ResultFailure(e)
                        }
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A failed search stores an empty list, so earlier results are cleared rather than
                // kept.
                val list = (if (outcome is ResultFailure) EmptyListValue.INSTANCE else outcome) as List<*>
                results.value = list
                return UnitValue.INSTANCE
            }
            else -> {
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val scope = receiver as CoroutineScopeRef
                        val element = first as ContextElementRef?
                        val block = ContextBlock(
                            scope, third as SuspendBlock?, second as ValueCallback?, fourth as ProducerState?, null
                        )
                        label = 1
                        if (CoroutineHelpers.runWithContext(element, block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultSupport.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
        }
    }

    private fun runRecomposer(result: Any?): Any? {
        val suspended = CoroutineSingletonState.COROUTINE_SUSPENDED
        val job: JobHandle
        val observerHandle: ObserverHandle
        var failure: Throwable? = null
        when (label) {
            0 -> {
                ResultSupport.throwOnFailure(result)
                job = CoroutineHelpers.jobOf((receiver as CoroutineScopeRef).scopeContext())
                val recomposer = second as RecomposerCore
                // Under the state lock, a recomposer starts only if it is not closed, not at or
                // past ShuttingDown, and has no runner yet. Each failed check throws before any
                // observer is registered.
                synchronized(recomposer.stateLock) {
                    val cause = recomposer.closeCause
                    if (cause != null) {
                        throw cause
                    }
                    if ((recomposer.stateFlow.value as RecomposerState) <= RecomposerState.ShuttingDown) {
                        throw IllegalStateException("Recomposer shut down")
                    }
                    if (recomposer.runnerJob != null) {
                        throw IllegalStateException("Recomposer already running")
                    }
                    recomposer.runnerJob = job
                    recomposer.deriveState()
                }
                val observer = IndexedLambda(second as RecomposerCore, 14)
                // The global snapshot is advanced before the apply observer is added. The observer
                // list is replaced with a new collection under the registry lock.
                SnapshotRegistry.advanceGlobalSnapshot(SnapshotRegistry.emptyCallback)
                synchronized(SnapshotRegistry.lock) {
                    SnapshotRegistry.applyObservers =
                        CollectionHelpers.plus(SnapshotRegistry.applyObservers as Collection<*>, observer)
                }
                observerHandle = ObserverHandle(observer, 20)
                val info = (second as RecomposerCore).recomposerInfo
                // Append this recomposer to the ordered set of running ones
                do {
                    val running = RecomposerCore.runningRecomposers
                    val current = running.value as LinkedPersistentSet
                    val links = current.links
                    val updated = if (links.containsKey(info)) {
                        current
                    } else if (current.isEmpty()) {
                        LinkedPersistentSet(
                            info, info, links.put(info, LinkPair(EndMarker.INSTANCE, EndMarker.INSTANCE))
                        )
                    } else {
                        val last = current.lastElement
                        val lastLinks = links.get(last)!! as LinkPair
                        LinkedPersistentSet(
                            current.firstElement, info,
                            links.put(last, LinkPair(lastLinks.previous, info))
                                .put(info, LinkPair(last, EndMarker.INSTANCE))
                        )
                    }
                } while (current !== updated && !running.compareAndSet(current, updated))
                try {
                    val owner = second as RecomposerCore
                    val known = synchronized(owner.stateLock) {
                        owner.knownCompositionsLocked()
                    }
                    val size = known.size
                    // Every known composition is invalidated before the runner block starts.
                    for (i in 0 until size) {
                        (known[i] as CompositionRef).invalidateAll()
                    }
                    val block = RunnerBlock(third as RunnerBody?, fourth as FrameClock?, null, 1)
                    // The job and the observer handle go into receiver and first because they must
                    // survive the suspension in coroutineScope. Label 1 reads them back.
                    receiver = job
                    first = observerHandle
                    label = 1
                    if (CoroutineBuilders.coroutineScope(block, this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    failure = e
                }
            }
            1 -> {
                observerHandle = first as ObserverHandle
                job = receiver as JobHandle
                try {
                    ResultSupport.throwOnFailure(result)
                } catch (e: Throwable) {
                    failure = e
                }
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The cleanup below runs after both success and failure, like a finally block. It does not
        // run while the body is suspended. The runner job is cleared only if it is still this
        // run's job, so a runner that started later keeps its own.
        observerHandle.dispose()
        val recomposer = second as RecomposerCore
        synchronized(recomposer.stateLock) {
            if (recomposer.runnerJob === job) {
                recomposer.runnerJob = null
            }
            recomposer.deriveState()
        }
        RecomposerRegistry.removeRunning((second as RecomposerCore).recomposerInfo)
        // The failure is rethrown only after the observer is disposed and the recomposer is
        // removed from the running set.
        if (failure != null) {
            throw failure
        }
        return UnitValue.INSTANCE
    }
}
