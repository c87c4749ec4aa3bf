/*
 * Runs each queued task one after another, passing every one the same bounds.
 */
package unnamed

import androidx.compose.runtime.collection.mutableVectorOf

class TaskRunner {
    val queue = mutableVectorOf<Task>()

    suspend fun runAll(bounds: Bounds) {
        queue.forEach { task ->
            runTask(task) { bounds }
        }
    }
}
