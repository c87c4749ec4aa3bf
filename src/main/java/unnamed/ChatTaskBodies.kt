package unnamed

import android.content.Context
import android.content.res.TypedArray
import android.view.View
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.milarel.GoopApp
import app.milarel.data.Available
import app.milarel.data.Chat
import app.milarel.e2e.Envelope
import java.io.File
import java.io.FileOutputStream
import java.util.Base64
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.Request

// The rest of ChatTask as the first commit wrote it: constructors and kinds whose names don't resolve yet. This file
// is out of the build; each joins the class in ChatTask.kt when its names resolve (README). The constructors whose
// types resolve are in ChatTask.kt already.
/**
 * Suspend blocks run with a receiver; [kind] selects the block and [args] holds the values it captured.
 */
class ChatTask private constructor(
    private val kind: Int,
    private val args: Array<Any?>,
) : suspend (Any?) -> Any? {

    constructor(guard: MutationGuard, block: suspend () -> Any?) : this(9, arrayOf<Any?>(guard, block))

    constructor(
        migrations: List<PrefsMigration>,
        cleanups: ArrayList<suspend () -> Unit>,
    ) : this(6, arrayOf<Any?>(migrations, cleanups))

    /**
     * The receiver means something different per kind: a CoroutineScope, migration data, or a
     * NetworkResponse.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> {
            val scope = receiver as CoroutineScope
            val channel = args[0] as Channel<Any?>
            for (item in channel) {
                // Skip to the newest queued value if more arrived meanwhile.
                val latest = channel.tryReceive().getOrNull() ?: item
                // Each update runs in its own coroutine so the loop keeps draining the channel.
                // Updates can therefore overlap.
                scope.launch {
                    applyUpdate(latest, args[1], args[2] as MutableState<*>, args[3] as MutableState<*>)
                }
            }
            Unit
        }

        1 -> {
            val scope = receiver as CoroutineScope
            val typedArray = args[0] as TypedArray
            val context = args[2] as Context
            val ids = args[3] as IntArray
            val names = args[4] as Array<String>
            (0 until typedArray.length()).map { index ->
                scope.async { loadEntry(args[1], index, context, typedArray, ids, names) }
            }.awaitAll()
        }

        6 -> {
            val migrations = args[0] as List<PrefsMigration>
            val cleanups = args[1] as ArrayList<suspend () -> Unit>
            // Migrations run in list order, and each one sees the data the previous one produced.
            var data = receiver
            for (migration in migrations) {
                if (migration.shouldMigrate(data)) {
                    // Cleanup is queued in the list rather than run here, and only for migrations
                    // that applied.
                    cleanups.add { migration.cleanUp() }
                    data = migration.transform.migrate(PrefsView(migration.sharedPrefs.value, migration.keys), data)
                }
            }
            data
        }

        9 -> {
            val guard = args[0] as MutationGuard
            val block = args[1] as suspend () -> Any?
            val mutation = ActiveMutation((receiver as CoroutineScope).coroutineContext[Job]!!)
            while (true) {
                val previous = guard.current.get()
                // The compare-and-set loop installs this mutation as current and retries if
                // another caller swapped in first. Whatever it displaces gets its job cancelled
                // with MutationInterrupted.
                if (previous != null && MutationPriority.Default < MutationPriority.Default) {
                    throw CancellationException("Current mutation had a higher priority")
                }
                if (guard.current.compareAndSet(previous, mutation)) {
                    previous?.job?.cancel(MutationInterrupted("Mutation interrupted", 1))
                    break
                }
            }
            // The lock is taken only after becoming current, so a displaced block unwinds and
            // releases the lock before this block starts.
            guard.lock.lock()
            try {
                block()
            } finally {
                // This clears the slot only if it still holds this mutation, so a newer mutation
                // that displaced this one stays registered.
                guard.current.compareAndSet(mutation, null)
                guard.lock.unlock()
            }
        }

        10 -> {
            val snapshotRef = args[0] as Ref.ObjectRef<CacheSnapshot?>
            val loader = args[1] as NetworkLoader
            val responseRef = args[2] as Ref.ObjectRef<NetworkResponse?>
            val response = receiver as NetworkResponse
            val url = loader.url
            // When caching yields a snapshot, the response is served from the cached copy instead
            // of the network body.
            snapshotRef.element = loader.writeToCache(snapshotRef.element, responseRef.element, response)
            if (snapshotRef.element != null) {
                responseRef.element = loader.readResponse(snapshotRef.element!!)
                val source = loader.openSource(snapshotRef.element!!)
                val contentType = responseRef.element?.headers?.contentType()
                return FetchResult(source, NetworkLoader.mimeType(url, contentType), DataOrigin.NETWORK)
            }
            val body = checkNotNull(response.body) { "body == null" }
            val buffer = readBody(body)
            // An empty body gives null rather than an empty result.
            if (buffer.size > 0L) {
                FetchResult(
                    bufferSource(buffer, loader.fileSystem()),
                    NetworkLoader.mimeType(url, response.headers.contentType()),
                    DataOrigin.NETWORK,
                )
            } else {
                null
            }
        }

        13 -> {
            val scope = receiver as CoroutineScope
            val pointerScope = args[0] as PointerInputScope
            val pressScope = PressScope(pointerScope)
            // One PressScope is shared by every gesture this loop handles.
            pointerScope.awaitEachGesture {
                handleTapGesture(this, scope, args[1], args[2], args[3], args[4], pressScope)
            }
            Unit
        }

        else -> {
            val scope = receiver as CoroutineScope
            val consumerRef = args[0] as Ref.ObjectRef<ScaleConsumer?>
            val runner = args[1] as RecomposeRunner
            val owner = args[2] as LifecycleOwner
            val observer = args[3] as LifecycleObserver
            val view = args[4] as View
            var scaleJob: Job? = null
            try {
                val consumer = consumerRef.element
                // Scale tracking starts only when a consumer exists. The current value is pushed
                // first so the consumer is correct before any update arrives.
                scaleJob = if (consumer != null) {
                    val scale = scaleSetting(view.context.applicationContext)
                    consumer.scale.update(scale.value)
                    scope.launch { trackScale(scale, consumer) }
                } else {
                    null
                }
                val frameClock = frameClockOf(coroutineContext)
                withContext(runner.context) { runRecompose(runner, { runner.awaitWork() }, frameClock) }
            } finally {
                scaleJob?.cancel()
                owner.lifecycle.removeObserver(observer)
            }
            Unit
        }
    }
}
