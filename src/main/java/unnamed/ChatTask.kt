/*
 * Packs many suspend lambdas into one class: each constructor stores its captured values in an
 * array along with a kind number. invoke then switches on that number, casts the array slots back
 * to their types and runs the matching block with whatever receiver it was handed. The blocks
 * cover voice level sampling, file download and open, call signals, member loading, story posting,
 * tap gestures, username checks, backup code upload, AI chat, user search, an update channel,
 * parallel loading, prefs migrations, a guarded mutation, a network fetch and a recompose loop.
 * The generic constructors take the kind from the caller, so their slot order must match the casts
 * in invoke.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.net.Uri
import android.view.View
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.handleTapGesture
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.milarel.GoopApp
import app.milarel.data.Available
import app.milarel.data.Chat
import app.milarel.data.isGroup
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

/**
 * Suspend blocks run with a receiver; [kind] selects the block and [args] holds the values it captured.
 */
class ChatTask private constructor(
    private val kind: Int,
    private val args: Array<Any?>,
) : suspend (Any?) -> Any? {

    /**
     * Kind 9: the block runs only after this call takes the guard's current-mutation slot and its
     * lock.
     */
    constructor(guard: MutatorMutex, block: suspend () -> Any?) : this(9, arrayOf<Any?>(guard, block))

    /**
     * Kind 6: the receiver is the data that migrations fold over. Each applied migration adds its
     * cleanUp call to cleanups instead of running it.
     */
    constructor(
        migrations: List<PrefsMigration>,
        cleanups: ArrayList<suspend () -> Unit>,
    ) : this(6, arrayOf<Any?>(migrations, cleanups))

    /**
     * Kind 2: samples the recorder while recordState is "holding" or "locked".
     */
    constructor(
        recorder: VoiceRecorder,
        levels: MutableList<Float>,
        app: ChatSyncManager,
        chatId: String,
        recordState: MutableState<String>,
        elapsed: MutableLongState,
    ) : this(2, arrayOf<Any?>(recorder, levels, app, chatId, recordState, elapsed))

    /**
     * Kind 8: debounced user search.
     */
    constructor(
        query: MutableState<String>,
        loading: MutableState<Boolean>,
        app: ChatSyncManager,
        results: MutableState<List<Any?>>,
    ) : this(8, arrayOf<Any?>(query, loading, app, results))

    /**
     * Kind 4: sends text to the AI chat endpoint and then clears busy.
     */
    constructor(
        app: ChatSyncManager,
        chatId: String,
        text: String,
        clientId: String,
        busy: MutableState<Boolean>,
    ) : this(4, arrayOf<Any?>(app, chatId, text, clientId, busy))

    /**
     * Kind 11: uploads a new backup code and reports the outcome through saving, error and onDone.
     */
    constructor(
        e2e: SecretChatManager,
        code: MutableState<String>,
        saving: MutableState<Boolean>,
        onDone: () -> Unit,
        error: MutableState<String?>,
    ) : this(11, arrayOf<Any?>(e2e, code, saving, onDone, error))

    /**
     * Kind 3: loads members for group chats only.
     */
    constructor(
        chat: Chat?,
        app: ChatSyncManager,
        chatId: String,
        members: MutableState<List<Any?>>,
    ) : this(3, arrayOf<Any?>(chat, app, chatId, members))

    /**
     * For kinds with no dedicated constructor. The block chosen by kind must read at most four
     * slots, or invoke fails with an index error; a wrong slot type fails with a
     * ClassCastException.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) :
        this(kind, arrayOf<Any?>(first, second, third, fourth))

    /**
     * Five slots, as read by kinds 5, 12, 13, 14, 1 and the final branch.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) :
        this(kind, arrayOf<Any?>(first, second, third, fourth, fifth))

    /**
     * Casts to generic types cannot check their type arguments, so a wrong element type only shows
     * up later, when an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? { return when (kind) {
        2 -> {
            val recorder = args[0] as VoiceRecorder
            val levels = args[1] as MutableList<Float>
            val app = args[2] as ChatSyncManager
            val chatId = args[3] as String
            val recordState = args[4] as MutableState<String>
            val elapsed = args[5] as MutableLongState
            // recordState is re-read on every pass, so the loop ends as soon as something else
            // moves it out of those two values.
            while (recordState.value == "holding" || recordState.value == "locked") {
                // With no active recorder, the level counts as 0, which coerceIn below lifts to
                // 0.05.
                val amplitude = recorder.recorder?.maxAmplitude ?: 0
                recorder.amplitudes.add(amplitude)
                // Reset to 0 without a recorder; otherwise milliseconds since startedAt.
                elapsed.longValue =
                    if (recorder.recorder == null) 0L else System.currentTimeMillis() - recorder.startedAt
                // Scales the amplitude into 0.05..1.0. For example, 16384 gives about 0.5, 0 gives
                // 0.05, and 32767 or more gives 1.0.
                levels.add((amplitude / 32767.0f).coerceIn(0.05f, 1.0f))
                // Keeps only the newest 48 levels by dropping the oldest, so the waveform window
                // has a fixed length.
                if (levels.size > 48) {
                    levels.removeAt(0)
                }
                // Refresh the voice typing indicator every third second.
                if (elapsed.longValue / 1000 % 3 == 0L) {
                    app.sendTyping(chatId, "voice")
                }
                // 90 ms between samples, which is about 11 samples per second.
                delay(90L)
            }
            Unit
        }

        // Kind 5: downloads a file into the cache once, then opens it. Any failure, including the
        // path check, ends in a toast.
        5 -> {
            val context = args[0] as Context
            val fileId = args[1] as String
            val name = args[2] as String
            val app = args[3] as ChatSyncManager
            val mimeType = args[4] as String?
            val network = app.network
            runCatching {
                val downloadDir = File(context.cacheDir, "dl")
                val file = File(downloadDir, "$fileId-$name")
                // Rejects names that resolve outside dl. For example, fileId "7" with name
                // "a/../../x" gives dl/7-a/../../x, which canonicalises to cacheDir/x; that lacks
                // the dl/ prefix, so check throws "invalid file name".
                check(file.canonicalPath.startsWith(downloadDir.canonicalPath + File.separator)) { "invalid file name" }
                // A separator that stays inside dl makes the parent a subdirectory, which is
                // created here.
                file.parentFile?.mkdirs()
                // An existing file is reused without a request, so later opens of the same fileId
                // and name skip the download.
                if (!file.exists()) {
                    val request = Request.Builder().url(network.mediaUrl(fileId)).build()
                    // execute() runs synchronously on the current thread. use closes the response
                    // even when check or the copy throws.
                    network.httpClient.newCall(request).execute().use { response ->
                        check(response.isSuccessful) { "download ${response.code}" }
                        // Deleting a partial file matters because the exists check above would
                        // otherwise reuse it as complete.
                        try {
                            FileOutputStream(file).use { response.body!!.byteStream().copyTo(it) }
                        } catch (e: Throwable) {
                            file.delete()
                            throw e
                        }
                    }
                }
                // getUriForFile throws if the file is not covered by the provider with this
                // authority, and runCatching turns that into the toast.
                val uri = FileProvider.getUriForFile(context, context.packageName + ".files", file)
                // Starting the activity is switched to the main thread.
                withContext(Dispatchers.Main) { openFile(context, uri, mimeType, name) }
            }.onFailure { app.toasts.show("Can't open file: " + it.message) }
            Unit
        }

        // Kind 7: handles one call signal of the given type from peer from. Unknown types do
        // nothing, and run lets branches end early with return@run.
        7 -> run {
            val type = args[0] as String
            val payload = args[1] as JsonObject?
            val controller = args[2] as CallSession
            val from = args[3] as String
            val app = controller.repository
            val call = controller.callState
            when (type) {
                "publish" -> {
                    if (payload == null) {
                        return@run Unit
                    }
                    // A missing sessionId throws a NullPointerException out of invoke. A missing
                    // trackName falls back to "mic".
                    val sessionId = payload["sessionId"]!!.jsonPrimitive.contentOrNull
                    val trackName = payload["trackName"]?.jsonPrimitive?.contentOrNull ?: "mic"
                    controller.handleRemoteTrack(sessionId!!, trackName)
                }

                "key" -> {
                    // Only a non-host takes a key; the host sends it from the join branch below.
                    if (controller.isHost || payload == null) {
                        return@run Unit
                    }
                    val blob = payload["blob"]?.jsonPrimitive?.contentOrNull ?: return@run Unit
                    val e2e = app.e2e
                    var text: String? = null
                    // Without an identity, text stays null and the current shared key is left as
                    // it is.
                    val identity = e2e.state.identity
                    if (identity != null) {
                        // The blob is base64 of UTF-8 JSON for an Envelope. Any decoding failure
                        // gives null, and the key step is skipped.
                        val envelope = runCatching {
                            Base64Strings.lazyDefault.decodeFromString(Envelope.Companion.serializer(), String(Base64Strings.decodeBase64(blob), Charsets.UTF_8))
                        }.getOrNull()
                        val header = envelope?.x3dhHeader
                        if (header != null) {
                            // Searches both the current and the previous signed prekey by spkId,
                            // so an envelope built against the previous prekey can still be
                            // opened.
                            val prekey = listOfNotNull(e2e.state.spk, e2e.state.oldSpk)
                                .firstOrNull { it.prekeyId == header.spkId }
                            if (prekey != null) {
                                // The post-quantum prekey is looked up only when the header
                                // carries pqCt; otherwise null is passed.
                                val pqPrekey = if (header.pqCt != null) {
                                    listOfNotNull(e2e.state.pqSpk, e2e.state.oldPqSpk)
                                        .firstOrNull { it.prekeyId == header.pqId }
                                } else {
                                    null
                                }
                                // Failures in acceptSession or receive are turned into null, which
                                // leaves text null.
                                val session = runCatching {
                                    SessionCrypto.acceptSession(identity, prekey, null, header, pqPrekey)
                                }.getOrNull()
                                if (session != null) {
                                    text = runCatching { SessionCrypto.receive(session, envelope) }.getOrNull()
                                }
                            }
                        }
                    }
                    // The plaintext is the base64 of the key bytes, as the join branch encodes it.
                    if (text != null) {
                        controller.sharedKey = Base64.getDecoder().decode(text)
                        controller.applySharedKey()
                    }
                }

                "join" -> {
                    // The joiner is added only if not already listed, so a repeated join does not
                    // duplicate them.
                    val info = call.value
                    if (info != null && info.participants.none { it.id == from }) {
                        call.value = info.copy(participants = info.participants + Participant(from, from))
                    }
                    // When this side has a remote session, it sends a publish signal in the same
                    // shape the publish branch above reads, with trackName "mic".
                    val sessionId = controller.remoteSessionId
                    if (sessionId != null) {
                        // With no callId, the whole branch ends here, so the host key step below
                        // is skipped as well.
                        val callId = call.value?.callId ?: return@run Unit
                        val chatId = call.value?.chatId ?: ""
                        app.sendCallSignal(
                            buildJsonObject {
                                put("sessionId", sessionId)
                                put("trackName", "mic")
                            },
                            "publish",
                            callId,
                            chatId,
                            null,
                        )
                    }
                    // Only a host that already holds a key sends it, and only when encryptFor
                    // returns a blob. Unlike the publish signal, from is passed as the last
                    // argument.
                    if (controller.isHost) {
                        val key = controller.sharedKey
                        if (key != null) {
                            // The host hands the call key to the joining peer, encrypted for them.
                            val blob = app.e2e.encryptFor(from, Base64.getEncoder().encodeToString(key))
                            if (blob != null) {
                                val current = controller.callState
                                val callId = current.value?.callId
                                if (callId != null) {
                                    val chatId = current.value?.chatId ?: ""
                                    controller.repository.sendCallSignal(
                                        buildJsonObject { put("blob", blob) },
                                        "key",
                                        callId,
                                        chatId,
                                        from,
                                    )
                                }
                            }
                        }
                    }
                }

                "leave" -> {
                    // Drops the leaving peer. A null call state stays null.
                    val info = call.value
                    call.value = info?.copy(participants = info.participants.filter { it.id != from })
                }
            }
            Unit
        }

        // Kind 3: a non-group or null chat leaves members untouched. A failed request sets an
        // empty list.
        3 -> {
            val chat = args[0] as Chat?
            val app = args[1] as ChatSyncManager
            val chatId = args[2] as String
            val members = args[3] as MutableState<List<Any?>>
            if (chat != null && chat.isGroup) {
                members.value = runCatching { app.network.api().getMembers(chatId) }.getOrDefault(emptyList())
            }
            Unit
        }

        // Kind 12: posting is cleared and stories are reloaded whether or not createStory
        // succeeded.
        12 -> {
            val app = args[0] as ChatSyncManager
            val caption = args[1] as String
            val background = args[2] as String
            val posting = args[3] as MutableState<Any?>
            val stories = args[4] as MutableState<Any?>
            runCatching {
                app.network.api().createStory(
                    buildJsonObject {
                        put("kind", "text")
                        put("caption", caption)
                        put("bg", background)
                    }
                )
            }.onFailure { if (it !is CancellationException) app.toasts.show("Couldn't post: " + it.message) }
            setFlag(posting, false)
            loadUpdates(app, stories)
            Unit
        }

        // Kind 13: the receiver is the scope used by the tap handling; slots 1 to 4 are passed
        // through uncast.
        13 -> {
            val scope = receiver as CoroutineScope
            val pointerScope = args[0] as PointerInputScope
            val pressScope = PressGestureScopeImpl(pointerScope)
            // One PressGestureScopeImpl is shared by every gesture this loop handles.
            pointerScope.awaitEachGesture {
                handleTapGesture(this, scope, args[1], args[2], args[3], args[4], pressScope)
            }
            Unit
        }

        // Kind 14: validates a username locally, then asks the server, reporting through status,
        // available and onResult.
        14 -> {
            val onResult = args[0] as (Boolean?) -> Unit
            val name = args[1] as String
            val current = args[2] as String
            val available = args[3] as MutableState<Boolean?>
            val status = args[4] as MutableState<String>
            // Cleared and reported as null first, so the UI shows "unknown" while validation and
            // the check run.
            available.value = null
            onResult(null)
            // Local rules are checked first, and failing them makes no network call.
            val error = validateUsername(name)
            if (error != null) {
                status.value = error
                available.value = false
                onResult(false)
                return Unit
            }
            // The user's current name is neither available nor taken, so the result is null.
            if (name == current) {
                status.value = "This is your current username"
                available.value = null
                onResult(null)
                return Unit
            }
            status.value = "Checking\u2026"
            // Debounce before asking the server.
            delay(400L)
            // Cancellation is rethrown; any other failure becomes a null result and the "Couldn't
            // check" message.
            val result: Available? = runCatching {
                AppRegistry.requireRepo().network.api().checkUsernameAvailable(name)
            }.onFailure { if (it is CancellationException) throw it }.getOrNull()
            // available is checked before reason. For example, available false with reason "taken"
            // shows the taken message, and any other reason shows "Not allowed".
            when {
                result == null -> {
                    status.value = "Couldn't check. Try again."
                    available.value = null
                }

                result.available -> {
                    status.value = "\u2713 @$name is available"
                    available.value = true
                }

                result.reason == "taken" -> {
                    status.value = "\u2717 @$name is already taken. Try another."
                    available.value = false
                }

                else -> {
                    status.value = "\u2717 Not allowed"
                    available.value = false
                }
            }
            // Reports the final value, which is null after a failed check.
            onResult(available.value)
            Unit
        }

        // Kind 11: saving is cleared on both success and failure, but a cancellation is rethrown
        // before that.
        11 -> {
            val e2e = args[0] as SecretChatManager
            val code = args[1] as MutableState<String>
            val saving = args[2] as MutableState<Boolean>
            val onDone = args[3] as () -> Unit
            val error = args[4] as MutableState<String?>
            // The upload runs off the main thread. Any exception but a cancellation, including one
            // with no message, becomes a failed result.
            val result = runCatching { withContext(Dispatchers.Default) { uploadBackupCode(e2e, code) } }
            (result.exceptionOrNull() as? CancellationException)?.let { throw it }
            saving.value = false
            if (result.isSuccess) {
                onDone()
                AppRegistry.requireRepo().toasts.show("Backup code changed")
            }
            val failure = result.exceptionOrNull()
            if (failure != null) {
                // The fallback text is used only when the exception has no message.
                error.value = failure.message ?: "Upload failed. Nothing changed: your old code still works."
            }
            Unit
        }

        // Kind 4: a failure toasts its message; busy is cleared either way.
        4 -> {
            val app = args[0] as ChatSyncManager
            val chatId = args[1] as String
            val text = args[2] as String
            val clientId = args[3] as String
            val busy = args[4] as MutableState<Boolean>
            runCatching {
                app.network.api().chatWithAi(
                    buildJsonObject {
                        put("chatId", chatId)
                        put("text", text)
                        put("clientId", clientId)
                    }
                )
            }.onFailure { app.toasts.show("AI: " + it.message) }
            busy.value = false
            Unit
        }

        // Kind 8: a query under 3 characters after trimming clears results without a request and
        // leaves loading alone. For example, "ab " trims to "ab" and stops here.
        8 -> {
            val query = args[0] as MutableState<String>
            val loading = args[1] as MutableState<Boolean>
            val app = args[2] as ChatSyncManager
            val results = args[3] as MutableState<List<Any?>>
            if (query.value.trim().length < 3) {
                results.value = emptyList()
                return Unit
            }
            loading.value = true
            // query.value is read again after the pause, so the search uses the text as it is
            // then.
            delay(350L)
            // Any failure of the search becomes an empty result list.
            results.value = runCatching { app.network.api().searchUsers(query.value.trim()) }.getOrDefault(emptyList())
            loading.value = false
            Unit
        }

        // Kind 0: reads the channel until it is closed and applies each taken value in a child
        // coroutine.
        0 -> {
            val scope = receiver as CoroutineScope
            val channel = args[0] as Channel<Any?>
            for (item in channel) {
                // Skip to the newest queued value if more arrived meanwhile.
                val latest = channel.tryReceive().getOrNull() ?: item
                // The launches are not awaited, so updates may overlap and finish out of order.
                scope.launch {
                    applyUpdate(latest, args[1], args[2] as MutableState<*>, args[3] as MutableState<*>)
                }
            }
            Unit
        }

        // Kind 1: starts one async load per typed-array index and returns their results in index
        // order. If any load fails, awaitAll throws.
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

        // Kind 6: each migration sees the output of those before it, and the block returns the
        // final data.
        6 -> {
            val migrations = args[0] as List<PrefsMigration>
            val cleanups = args[1] as ArrayList<suspend () -> Unit>
            var data = receiver
            for (migration in migrations) {
                if (migration.shouldMigrate(data)) {
                    // The cleanup is queued before migrate runs, so it stays queued even if
                    // migrate throws.
                    cleanups.add { migration.cleanUp() }
                    data = migration.transform.migrate(PrefsView(migration.sharedPrefs.value, migration.keys), data)
                }
            }
            data
        }

        // Kind 9: the receiver scope must contain a Job, or the !! throws.
        9 -> {
            val guard = args[0] as MutatorMutex
            val block = args[1] as suspend () -> Any?
            val mutation = Mutator(MutatePriority.Default, (receiver as CoroutineScope).coroutineContext[Job]!!)
            // Retries when another mutation changes the slot between get and compareAndSet.
            while (true) {
                val previous = guard.current.get()
                // Only a strictly higher priority refuses this call. An equal one is replaced and
                // cancelled.
                if (previous != null && MutatePriority.Default < previous.priority) {
                    throw CancellationException("Current mutation had a higher priority")
                }
                if (guard.current.compareAndSet(previous, mutation)) {
                    // The previous mutation is cancelled only after this one is installed in the
                    // slot.
                    previous?.job?.cancel(MutationInterruptedException())
                    break
                }
            }
            // Taking the lock waits for any interrupted mutation to release it, so the blocks
            // never run at the same time.
            guard.lock.lock()
            try {
                block()
            } finally {
                // The slot is cleared only if it still holds this mutation, so a newer one that
                // replaced it stays in place.
                guard.current.compareAndSet(mutation, null)
                guard.lock.unlock()
            }
        }

        // Kind 10: the receiver is the fresh network response, and both refs carry state shared
        // across calls.
        10 -> {
            val snapshotRef = args[0] as Ref.ObjectRef<CacheSnapshot?>
            val loader = args[1] as NetworkLoader
            val responseRef = args[2] as Ref.ObjectRef<NetworkResponse?>
            val response = receiver as NetworkResponse
            val url = loader.url
            // When writeToCache yields a snapshot, the result is served from the cached copy
            // instead of the body.
            snapshotRef.element = loader.writeToCache(snapshotRef.element, responseRef.element, response)
            if (snapshotRef.element != null) {
                responseRef.element = loader.readResponse(snapshotRef.element!!)
                val source = loader.openSource(snapshotRef.element!!)
                val contentType = responseRef.element?.headers?.contentType()
                return FetchResult(source, NetworkLoader.mimeType(url, contentType), DataOrigin.NETWORK)
            }
            val body = checkNotNull(response.body) { "body == null" }
            val buffer = readBody(body)
            // An empty body yields null instead of a result.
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

        else -> {
            val scope = receiver as CoroutineScope
            val consumerRef = args[0] as Ref.ObjectRef<ScaleConsumer?>
            val runner = args[1] as RecomposeRunner
            val owner = args[2] as LifecycleOwner
            val observer = args[3] as LifecycleObserver
            val view = args[4] as View
            // Stays null when there is no consumer, and the finally block then has nothing to
            // cancel.
            var scaleJob: Job? = null
            try {
                val consumer = consumerRef.element
                scaleJob = if (consumer != null) {
                    // Pushes the current scale immediately, then trackScale follows later changes.
                    val scale = scaleSetting(view.context.applicationContext)
                    consumer.scale.update(scale.value)
                    scope.launch { trackScale(scale, consumer) }
                } else {
                    null
                }
                val frameClock = frameClockOf(coroutineContext)
                // Runs the recompose loop on runner.context until it returns. The finally block
                // then cancels scale tracking and removes the observer, including on error or
                // cancellation.
                withContext(runner.context) { runRecompose(runner, { runner.awaitWork() }, frameClock) }
            } finally {
                scaleJob?.cancel()
                owner.lifecycle.removeObserver(observer)
            }
            Unit
        }
    } }
}

/** Opens a downloaded file in an app that views its type (any type when it is not known). */
fun openFile(context: Context, uri: Uri, mimeType: String?, name: String) {
    val view = Intent(Intent.ACTION_VIEW).setDataAndType(uri, mimeType ?: "*/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // FLAG_ACTIVITY_NEW_TASK is needed when context is not an activity.
    context.startActivity(Intent.createChooser(view, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** Null when [name] can be a username (as the server takes it: 5 to 32 letters, digits or _, a letter first), else why not. */
fun validateUsername(name: String): String? = when {
    // Length is checked first, so name[0] below never sees an empty string.
    name.length !in 5..32 -> "Use 5 to 32 characters"
    // Only ASCII letters pass. For example, "1abcd" fails here, while "ab cd1" passes this check
    // and fails the next.
    name[0] !in 'a'..'z' && name[0] !in 'A'..'Z' -> "Start with a letter"
    name.any { it !in 'a'..'z' && it !in 'A'..'Z' && it !in '0'..'9' && it != '_' } -> "Use only letters, digits and _"
    else -> null
}
