package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend blocks run in a coroutine scope; kind selects the block and captured is what it works on. The first
 * commit's other bodies are extension members in SuspendTaskLambdaBodies.kt, out of the build until their names
 * resolve.
 */
class SuspendTaskLambda(private val captured: Any?, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        7 -> loadLatest(captured as ConfigStore)
        else -> throw IllegalArgumentException("kind $kind")
    }

    // GoopApp's start waits for the settings to be read, so that what it builds next reads them from memory.
    internal suspend fun loadLatest(source: ConfigStore): Any? {
        val latest = source.values()
        return if (latest != null) latest else emptyMap<String, Any?>()
    }
}
