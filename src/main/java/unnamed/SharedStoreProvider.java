/*
 * Supplies file-backed state for a session loop: selector 0 returns a field of the loop's lazily
 * created connection, and any other selector builds a new hc1 for the storage file. Building
 * registers the canonical path in a process-wide set under a shared lock, so a second build for
 * the same path throws IllegalStateException. Every throwable is rethrown unchanged.
 */
package unnamed;

import java.io.File;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SharedStoreProvider extends Lambda implements Function0 {
   public final int selector;
   public final SessionLoop sessionLoop;

   public SharedStoreProvider(SessionLoop sessionLoop, int selector) {
      super(0);
      this.selector = selector;
      this.sessionLoop = sessionLoop;
   }

   @Override
	public final Object invoke() {
		try {
			switch (this.selector) {
				case 0: return ((hc1) this.sessionLoop.getLazyConnection().getValue()).b;
				default: break;
			}
			FileRegistry storage = this.sessionLoop.getStorage();
			// Canonicalising first makes different spellings of one path, such as a relative path
			// or one containing "..", map to the same registry entry.
			File canonicalFile = ((File) storage.fileProducer.invoke()).getCanonicalFile();
			// The check and the add happen under one lock, so two concurrent builds cannot both
			// register the same path.
			synchronized (FileRegistry.lock) {
				String path = canonicalFile.getAbsolutePath();
				Set activePaths = FileRegistry.activePaths;
				if (activePaths.contains(path)) {
					StringBuilder message = new StringBuilder("There are multiple DataStores active for the same file: ").append(path);
					message.append(
						". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
					);
					String text = message.toString();
					throw new IllegalStateException(text.toString());
				} else {
					activePaths.add(path);
				}
			}

			return new hc1(canonicalFile, (FileCoordinator) storage.coordinatorFactory.invoke(canonicalFile), new FileAction(canonicalFile, 3));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
