package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

/**
 * Reads the stored data and its version; if the stored data is corrupt, the data read so far is
 * written back and its new version is kept.
 */
fun readInitialDataBlock(
    data: Ref.ObjectRef<Any?>,
    store: SessionLoop,
    version: Ref.IntRef,
): suspend () -> Unit = {
    try {
        // If readData throws, nothing is assigned here, so data.element still holds the value the
        // caller put there.
        data.element = store.readData()
        version.element = store.coordinator.getVersion().toInt()
    } catch (ex: DataCorruptionException) {
        // The version comes from the rewrite, because the stored version no longer matches the
        // data.
        version.element = store.writeData(data.element, true).toInt()
    }
}

/**
 * Applies [transform] to the current data and writes the result only if it differs from the
 * current data.
 */
fun transformAndWriteBlock(
    store: SessionLoop,
    context: CoroutineContext,
    transform: suspend (Any?) -> Any?,
): suspend () -> Any? = {
    val current = store.readState(true)
    val newData = withContext(context) { transform(current.value) }
    if ((current.value?.hashCode() ?: 0) != current.valueHash) {
        // A changed hash means transform mutated the current value in place. A null value hashes
        // as 0.
        error("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
    }
    if (current.value != newData) {
        // Equal data is not rewritten, so the stored version does not change.
        store.writeData(newData, true)
    }
    newData
}
