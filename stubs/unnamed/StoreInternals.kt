// Stand-ins for DataStore's internals that the first commit's copies of its code (SharedStoreProvider,
// DataStoreUpdateContinuation) name under their own names: the served datastore-core keeps them internal or private
// (FileStorage's producers and its set of active files, its connection, DataStoreImpl's reads and writes). Only the
// members called; the store itself (SessionLoop, in OrphanInternals.kt) is an interface that nothing implements.
package unnamed

import java.io.File
import java.io.IOException

/** FileStorage: its file's producer, its coordinator's maker, and the files that stores have open (one store a file). */
class FileRegistry(@JvmField val fileProducer: () -> File, @JvmField val coordinatorFactory: (File) -> FileCoordinator) {
    companion object {
        @JvmField val lock = Any()
        @JvmField val activePaths: MutableSet<String> = HashSet()
    }
}

/** InterProcessCoordinator: the version of the stored data. */
interface FileCoordinator {
    suspend fun getVersion(): Int
}

/** FileStorageConnection (`b`: its coordinator) and the close action that frees its file (kind 3). */
class hc1(@JvmField val file: File, @JvmField val b: FileCoordinator, @JvmField val onClose: FileAction)

class FileAction(private val file: File, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        synchronized(FileRegistry.lock) { FileRegistry.activePaths.remove(file.absolutePath) }
    }
}

/** CorruptionException: the stored data can't be read. */
class DataCorruptionException(message: String, cause: Throwable?) : IOException(message, cause)
