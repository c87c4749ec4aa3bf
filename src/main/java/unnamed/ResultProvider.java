/*
 * Declares one suspend-style call that hands back its result through a continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResultProvider {
   Object provide(Continuation continuation);
}
