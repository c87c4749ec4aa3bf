/*
 * Holds several unrelated suspend bodies in one class that implements a one-argument suspend
 * function type, and the Int bodyId fixed at construction picks which branch of invoke runs. Each
 * constructor packs its captured values into four untyped slots, plus an optional receiver field
 * and an Int label. Each branch casts those slots back to the types it expects, so a slot of the
 * wrong type fails with a ClassCastException only when invoke runs. Some branches read the invoke
 * argument as their coroutine receiver and others read the receiver field. The branches cover a
 * chunked media upload, story deletion, an emoji category cache, text input and gesture sessions,
 * back-navigation progress, scrolling, a recomposer runner, a seekable transition, sign-in, user
 * search and running a block in another context.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.milarel.data.Ok
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.content.res.TypedArray
import android.database.Cursor
import android.net.Uri
import app.milarel.data.MediaCreate
import app.milarel.data.Story
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.InputStream

/**
 * Suspend lambda shared by several coroutine bodies; [bodyId] selects the body that runs.
 */
class MultiBodyCoroutine(
    private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?, private val bodyId: Int,
    private val receiver: Any? = null, private val label: Int = 0,
) : suspend (Any?) -> Any? {

    /** The first commit's constructors of the bodies: 13 (a block run in a context), 9 (a seek to a target), and the
     * others by their captured values, with or without the coroutine's receiver. */
    constructor(element: CoroutineContext?, block: SuspendBlock?, callback: ValueCallback?, producer: ProducerState?, completion: Continuation<*>?) :
        this(element, callback, block, producer, 13)

    /**
     * Body 9's target goes into the receiver field, which runSeek reads. The state and driver take
     * slots three and four, and slots one and two stay null.
     */
    constructor(state: SeekState?, target: Any?, driver: TransitionDriver?, completion: Continuation<*>?) : this(null, null, state, driver, 9, target)

    /**
     * Builds a body with no receiver field. The completion is accepted but not stored.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?, bodyId: Int) : this(first, second, third, fourth, bodyId)

    /**
     * Same as the constructor above, but it also stores a receiver. Bodies 1, 3, 4, 6 and 9 read
     * that field instead of the invoke argument.
     */
    constructor(receiver: Any?, first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?, bodyId: Int) :
        this(first, second, third, fourth, bodyId, receiver)

    /** Body 1 keeps the category's index in label. */
    constructor(store: Any?, index: Int, context: Context?, array: TypedArray?, ids: IntArray, names: Array<String>) :
        this(context, array, ids, names, 1, store, index)

    /**
     * The receiver parameter is the coroutine's receiver given at call time. Bodies 0, 2, 5, 7, 10
     * and 13 use it, while the field of the same name is reached through this.receiver.
     */
    override suspend fun invoke(receiver: Any?): Any? { return when (bodyId) {
        8 -> {
            val model = first as ChatSyncManager
            val api = model.network
            val uri = second as Uri
            val resolver = model.app.contentResolver
            var size = 0L
            // File URIs are sized from the file on disk. Other URIs are sized from the "_size"
            // column of a content query.
            if (uri.scheme == "file") {
                size = File(uri.path!!).length()
            } else {
                val cursor: Cursor? = resolver.query(uri, null, null, null, null)
                cursor?.use {
                    if (it.moveToFirst()) {
                        // A missing column gives -1, which becomes null and then a size of 0. A
                        // size of 0 skips the upload loop, so only the media record is created and
                        // its id is returned.
                        val column = it.getColumnIndex("_size").takeIf { index -> index >= 0 }
                        size = if (column != null) it.getLong(column) else 0L
                    }
                }
            }
            val type = resolver.getType(uri)
            // A null MIME type falls back to application/octet-stream, so createMedia always
            // receives a type.
            val created = api.api().createMedia(MediaCreate(type ?: "application/octet-stream", size, null, third as Int?, null, 92))
            val chunkSize = created.chunkSize.toInt()
            val mediaId = created.id
            // One buffer of the server's chunk size is reused for every PUT. toRequestBody is
            // bounded to the first filled bytes, so leftover bytes from an earlier chunk are never
            // sent.
            val buffer = ByteArray(chunkSize)
            val stream: InputStream = resolver.openInputStream(uri)!!
            var offset = 0L
            // Upload the file chunk by chunk until its size is reached or the stream ends
            stream.use {
                while (offset < size) {
                    var filled = 0
                    // read may return fewer bytes than asked, so this loop keeps reading until the
                    // chunk is full or the stream ends with -1.
                    while (filled < chunkSize) {
                        val read = stream.read(buffer, filled, chunkSize - filled)
                        if (read < 0) {
                            break
                        }
                        filled += read
                    }
                    // Zero bytes means the stream ended before size was reached, so the upload
                    // stops early and still returns the id.
                    if (filled == 0) {
                        break
                    }
                    val builder = Request.Builder()
                    // The byte offset is passed as a query parameter. For example, a size of 2500
                    // with a chunk size of 1000 gives PUTs at offsets 0, 1000 and 2000, and the
                    // last one carries 500 bytes.
                    builder.url(api.mediaUrl(mediaId) + "?offset=" + offset)
                    builder.method("PUT", buffer.toRequestBody("application/octet-stream".toMediaType(), 0, filled))
                    val response = api.httpClient.newCall(builder.build()).execute()
                    response.use {
                        // A non-2xx status throws IllegalStateException with "upload " and the
                        // code. use closes the response first, and the exception ends the body
                        // without returning the id.
                        check(response.isSuccessful) { "upload " + response.code }
                    }
                    offset += filled.toLong()
                }
            }
            mediaId
        }

        12 -> {
            val model = first as ChatSyncManager
            val story = second as Story
            val outcome = runCatching { model.network.api().deleteStory(story.id) }
            (outcome.exceptionOrNull() as? CancellationException)?.let { throw it }
            val onDeleted = third as Function0<*>
            val onClose = fourth as Function0<*>
            // On success the callbacks run in a fixed order: onDeleted first, then onClose. A
            // failure runs neither of them and shows a toast with the error's message.
            if (outcome.isSuccess) {
                onDeleted.invoke()
                onClose.invoke()
            }
            val error = outcome.exceptionOrNull()
            if (error != null) {
                model.toasts.show("Couldn't delete: " + error.message)
            }
            Unit
        }

        1 -> {
            val store = this.receiver as EmojiCacheStore
            val index = label
            val cacheKey = "emoji.v1." + (if (EmojiFlags.enabled) 1 else 0) + "." + index + "." +
                (if (GlyphSupport.hasGlyph("\ud83e\udd71")) 1 else 0)
            val loader = EmojiLoader(first as Context?, second as TypedArray?, label)
            val emojis: List<*>?
            synchronized(store.lock) {
                val dir = File(store.cacheDir as File, store.cacheName as String)
                // A missing cache folder means the old caches are stale
                if (!dir.exists()) {
                    val files = (store.cacheDir as File).listFiles()
                    if (files != null) {
                        for (file in files) {
                            file.deleteRecursively()
                        }
                    }
                    dir.mkdirs()
                }
                val file = File(dir, cacheKey)
                // A null read means no usable cache file. writeCache then builds the list with the
                // loader, and its result is used directly.
                var cached = EmojiCacheStore.readCached(file)
                if (cached == null) {
                    cached = EmojiCacheStore.writeCache(file, loader)
                }
                emojis = cached
            }
            val ids = third as IntArray
            val names = fourth as Array<String>
            // label indexes both arrays, so it must be within the bounds of ids and names.
            EmojiCategory(ids[label], names[label], emojis)
        }

        0 -> {
            val holder = third as InputSessionHolder
            val host = first as TextInputHost
            val scope = receiver as CoroutineScope
            val factory = InputManagerDefaults.factory
            val view: View = host.view
            // If no default factory is set, this throws a NullPointerException before any session
            // is built.
            factory!!
            val manager = ViewInputManager(view)
            val session = TextInputSession(host.view, SessionParamsAdapter(fourth as SessionParams?), manager)
            if (InputFlags.isEnabled) {
                // The extra coroutine starts only when InputFlags is enabled. It runs in the
                // caller's scope, so it is cancelled with that scope.
                scope.launch(block = SessionLambda(holder, manager, null, 2))
            }
            (second as ValueCallback?)?.accept(session)
            // The holder publishes the session before startSession, so the session is visible
            // while it runs.
            holder.session = session
            // Every way out of this block is an exception, including the one thrown after
            // startSession returns. The catch therefore always clears holder.session before
            // rethrowing.
            try {
                host.startSession(session)
                throw NothingValueException()
            } catch (e: Throwable) {
                holder.session = null
                throw e
            }
        }

        2 -> {
            val event = third as PointerInput
            val owner = second as NodeOwner
            val session = first as GestureSession
            val scope = receiver as PointerScope
            // The gesture session's current node is resolved from the owner and this event before
            // either handler is built.
            session.current = NodeOwner.resolve(owner, event)
            val job = fourth as Job?
            val onStart = GestureStartHandler(owner, session, job, scope)
            val onEnd = GestureEndHandler(owner, session, event, 14)
            session.run(onStart, onEnd)
            Unit
        }

        3 -> {
            val holder = this.receiver as TextLayoutHolder
            var failure: Throwable? = null
            try {
                val source = first as MutableState<*>
                // snapshotFlow emits again whenever the state read by ValueReader changes.
                val flow = snapshotFlow(ValueReader(source, 4))
                val collector = LayoutCollector(
                    holder, second as InputServiceRef?, third as EditBufferRef?,
                    fourth as ImeOptionsRef?, 2
                )
                // collect suspends until the flow fails or the coroutine is cancelled. Either way
                // the exception is kept for after the cleanup.
                flow.collect(collector)
            } catch (e: Throwable) {
                failure = e
            }
            // release runs on both normal completion and failure, always before any failure is
            // rethrown.
            LayoutCleanup.release(holder)
            if (failure != null) {
                throw failure
            }
            Unit
        }

        4 -> {
            val target = this.receiver as BringIntoViewTarget
            val value = first as EditValue
            val measureParams = (second as TextLayoutHolder).textDelegate
            val layout = (third as LayoutResultHolder).layout
            val mapping = fourth as OffsetMap
            // The selection end is mapped into transformed-text offsets, because the layout
            // measures the transformed text.
            val offset = mapping.originalToTransformed(TextRanges.end(value.selection))
            // A caret at the text's end has no glyph of its own, so the rect of the previous
            // character is used. For example, with the text "abc" and an offset of 3,
            // cursorRect(2) is used.
            val rect: BoundsRect = if (offset < layout.layoutInput.text.rawText.length) {
                layout.cursorRect(offset)
            } else if (offset != 0) {
                layout.cursorRect(offset - 1)
            } else {
                // Nothing laid out yet: use the measured size for the caret
                val size = TextMeasure.computeSize(
                    measureParams.style, measureParams.density, measureParams.fontResolver
                )
                // The low 32 bits of the packed size give the height, and the rect is 1 wide at
                // the origin.
                BoundsRect(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
            }
            target.bringIntoView(rect)
            Unit
        }

        5 -> {
            val progress = third as MutableFloatState
            val inProgress = fourth as MutableState<Boolean>
            val host = first as TransitionHost
            val entries = second as MutableState<List<*>>
            val entry: NavBackStackEntry?
            val events = receiver as BackEventFlow
            // A back gesture needs at least two entries: the top entry and the one it reveals.
            // Both are prepared, and progress restarts at 0.
            if (entries.value.size > 1) {
                progress.floatValue = 0.0f
                entry = entries.value.last() as NavBackStackEntry
                host.prepare(entry)
                host.prepare(entries.value[entries.value.size - 2] as NavBackStackEntry)
            } else {
                entry = null
            }
            try {
                val collector = BackProgressCollector(entries, inProgress, progress)
                events.collect(collector)
            } catch (e: CancellationException) {
                if (entries.value.size > 1) {
                    inProgress.value = false
                }
                return Unit
            }
            try {
                if (entries.value.size > 1) {
                    inProgress.value = false
                    // The event flow ended normally, so the top entry is completed with false
                    // after inProgress is cleared.
                    host.complete(entry!!, false)
                }
            } catch (e: CancellationException) {
                if (entries.value.size > 1) {
                    inProgress.value = false
                }
            }
            Unit
        }

        6 -> {
            val node = this.receiver as ScrollTargetNode
            // The node is passed both as the first argument and as the fourth. The listener only
            // tells whether one exists.
            val session = ScrollSession(
                node, (first as ScrollConfig).params.value, 0, node, second as ScrollSpec?,
                third as ScrollBehavior?, (fourth as ScrollListener?) != null
            )
            // The session result is returned directly.
            session.run()
        }

        7 -> runRecomposer(receiver)

        9 -> runSeek(this.receiver)

        10 -> {
            val model = first as ChatSyncManager
            val username = third as String?
            val password = fourth as String?
            try {
                val service = model.network.api()
                // A null password throws a NullPointerException here, which the catch below
                // swallows like any other sign-in failure.
                password!!
                val response = service.signIn(username, password)
                response as Ok
            } catch (e: Throwable) {
                // A failed sign-in still goes on to the refresh
            }
            // Navigation to home happens whatever the sign-in outcome.
            model.refresh()
            (second as NavController).navigate("home", NavOptionsLambda(13))
            Unit
        }

        11 -> {
            val query: State<*> = second as MutableState<*>
            // Search only from three characters on
            if ((query.value as String).length < 3) {
                return Unit
            }
            val results = fourth as MutableState<List<*>>
            val model = third as ChatSyncManager
            val outcome = runCatching {
                val service = model.network.api()
                val text = query.value as String
                service.searchUsers(text)
            }
            // Any failure leaves the results as an empty list, replacing the earlier results.
            val list = outcome.getOrDefault(emptyList())
            results.value = list
            Unit
        }

        13 -> {
            val scope = receiver as CoroutineScope
            val element = first as CoroutineContext?
            val block = ContextBlock(
                scope, third as SuspendBlock?, second as ValueCallback?, fourth as ProducerState?, null
            )
            // A null element runs the block in the current context, because EmptyCoroutineContext
            // adds nothing to it.
            withContext(element ?: EmptyCoroutineContext, block)
            Unit
        }

        else -> throw IllegalArgumentException("body $bodyId")
    } }

    /** Body 9: a seekable transition's animation to its target (SeekableTransitionState's animateTo). */
    private suspend fun runSeek(target: Any?): Any? {
        val targetVector = SeekState.TARGET_VECTOR
        val driver = fourth as TransitionDriver
        var velocity = SeekState.ZERO_VELOCITY
        val state = third as SeekState
        // A new target resets the transition first. Animations end, the fraction goes back to 0,
        // the driver is retargeted at play time 0, and the previous requested state becomes the
        // current state.
        val previous = state.requestedState.value
        if (target != previous) {
            SeekState.endAnimations(state)
            state.setFraction(0.0f)
            driver.resetTarget(target)
            driver.setPlayTimeNanos(0L)
            state.updateState(previous)
            state.requestedState.value = target
        }
        val mutex = state.mutex
        // targetState is read under the state's mutex, and unlock runs in finally even if the read
        // throws.
        mutex.lock(null)
        val lockedTarget = try {
            state.targetState
        } finally {
            mutex.unlock(null)
        }
        if (target != lockedTarget) {
            // Long.MIN_VALUE marks a total duration that is not known yet, so one frame is awaited
            // instead of running the animations.
            if (state.totalDurationNanos == Long.MIN_VALUE) {
                FrameClocks.of(coroutineContext).withFrameNanos(state.frameCallback)
            } else {
                state.runAnimations()
            }
            SeekState.waitForComposition(state)
        }
        val currentState = state.currentState
        val fraction = state.fraction
        // If the transition already shows the target, nothing more is animated and the fraction is
        // left as it is.
        if (currentState.value == target) {
            return Unit
        }
        if (fraction.floatValue() < 1.0f) {
            var animation = state.currentAnimation
            // An existing animation is rebuilt only when it has a spec. A spec-less animation in
            // progress is kept as it is.
            if (animation == null || animation.animationSpec != null) {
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
                    // A zero velocity is replaced with the rate that finishes the whole duration.
                    // For example, 500000000 ns is 0.5 s, which gives a velocity of 2.0.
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
                // Only the remaining part of the duration is played. For example, a fraction of
                // 0.25 with a duration of 400000000 ns leaves 300000000 ns.
                animation.animationSpecDuration = ((1.0 - fraction.floatValue()) * duration).roundToLong()
                state.currentAnimation = animation
            }
        }
        // The remaining animation runs to the end. The target then becomes the current state, and
        // the fraction is reset to 0 for the next seek.
        SeekState.animateToTarget(state)
        state.updateState(target)
        SeekState.finishAnimation(state)
        state.setFraction(0.0f)
        return Unit
    }

    /** Body 7: the recomposer's runner (Recomposer.recompositionRunner), registered as running while its block runs. */
    private suspend fun runRecomposer(receiver: Any?): Any? {
        var failure: Throwable? = null
        val job = (receiver as CoroutineScope).coroutineContext.job
        val recomposer = second as RecomposerCore
        // Three checks run under the state lock before claiming the runner: any close cause is
        // rethrown, a recomposer at or past ShuttingDown is refused, and a second concurrent
        // runner is refused.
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
        SnapshotRegistry.advanceGlobalSnapshot(SnapshotRegistry.emptyCallback)
        synchronized(SnapshotRegistry.lock) {
            // The observer list is replaced as a new list under the registry lock, not changed in
            // place.
            SnapshotRegistry.applyObservers = SnapshotRegistry.applyObservers + observer
        }
        val observerHandle = ObserverHandle(observer, 20)
        val info = (second as RecomposerCore).recomposerInfo
        // Append this recomposer to the ordered set of running ones
        do {
            val running = RecomposerCore.runningRecomposers
            val current = running.get()
            val links = current.links
            val updated = if (links.containsKey(info)) {
                current
            } else if (current.isEmpty()) {
                LinkedPersistentSet(
                    info, info, links.put(info, LinkPair(EndMarker.INSTANCE, EndMarker.INSTANCE))
                )
            } else {
                val last = current.lastElement
                val lastLinks = links.get(last)!!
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
            // Every known composition is invalidated so that it recomposes under this runner.
            for (i in 0 until size) {
                (known[i] as CompositionRef).invalidateAll()
            }
            val block = RunnerBlock(third as RunnerBody?, fourth as FrameClock?, null, 1)
            // coroutineScope returns only when the runner block and all of its children finish.
            coroutineScope(block)
        } catch (e: Throwable) {
            failure = e
        }
        // The cleanup below runs after both success and failure, like a finally block. The
        // runner job is cleared only if it is still this run's job, so a runner that started
        // later keeps its own.
        observerHandle.dispose()
        synchronized(recomposer.stateLock) {
            if (recomposer.runnerJob === job) {
                recomposer.runnerJob = null
            }
            recomposer.deriveState()
        }
        // The info is removed from the running set on every exit, before a stored failure is
        // rethrown.
        RecomposerRegistry.removeRunning((second as RecomposerCore).recomposerInfo)
        if (failure != null) {
            throw failure
        }
        return Unit
    }
}

/** The server's API signs in by a code (OtpFlowCoroutine), not by a password: body 10's attempt fails, and the body
 * goes on as its code does after a failed sign-in. */
private suspend fun ApiService.signIn(username: String?, password: String): Ok = throw UnsupportedOperationException("sign-in by password")

