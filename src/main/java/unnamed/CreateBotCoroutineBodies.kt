// The rest of CreateBotCoroutine as the first commit wrote it: variant 0 (a block run while holding the registry lock),
// whose names (Priority, CreationRegistry, RegistryKey) don't resolve yet and which nothing constructs. This file is
// out of the build; the variant goes back into CreateBotCoroutine.kt when its names resolve (README).
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class CreateBotCoroutine private constructor(
    private val variant: Int,  // 0 = run a block while holding the registry lock, 1 = create a bot
    private val priority: Priority?,
    private val registry: CreationRegistry?,
    private val block: (suspend (Any?) -> Any?)?,
    private val receiver: Any?,

) : suspend (CoroutineScope) -> Any? {

    constructor(
        priority: Priority,
        registry: CreationRegistry,
        block: suspend (Any?) -> Any?,
        receiver: Any?,
    ) : this(0, null, null, null, null, null, null, null, priority, registry, block, receiver)

    override suspend fun invoke(scope: CoroutineScope): Any? {

        if (variant == 0) {
            // Register this job as the current holder, then run the block under the lock.
            val activeRegistry = registry!!
            // The scope must carry a Job, or this throws before anything is claimed.
            val newKey = RegistryKey(priority!!, scope.coroutineContext[Job]!!)
            // The key is claimed before the lock is acquired, so a waiting caller is already
            // visible as current.
            CreationRegistry.claim(activeRegistry, newKey)
            val lock = activeRegistry.lock
            lock.acquire()
            try {
                try {
                    return block!!.invoke(receiver)
                } finally {
                    // Clear the current key unless another one has replaced it meanwhile.
                    val holder = activeRegistry.current
                    // Keep retrying only while the holder still equals newKey. Once it is cleared,
                    // or another claim has replaced it, the loop ends and the newer key stays.
                    while (!holder.compareAndSet(newKey, null)) {
                        if (holder.get() !== newKey) {
                            break
                        }
                    }
                }
            } finally {
                // Released only after the key is cleared, including when the block throws.
                lock.release(null)
            }
        }
    }
}
