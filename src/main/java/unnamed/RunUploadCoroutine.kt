/*
 * Operation 0 runs the upload block under withContext on the given context; any other value casts
 * that context to ha4 and calls M0.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

private suspend fun runUpload(operation: Int, method: CoroutineContext, username: CoroutineScope, task: UploadTask) {
    when (operation) {
        0 -> withContext(method, WithContextBlock(username, task, null))
        else -> (method as ha4).M0(HandlerBlock(username, task, null))
    }
}
