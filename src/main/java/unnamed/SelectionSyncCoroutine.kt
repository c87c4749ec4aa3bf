package unnamed

import kotlin.jvm.internal.Ref

// Follows a press until every pointer is up, it is cancelled or classified as 2, keeping the tracked pointer current.
private suspend fun ga4.trackPressUntilFinished(
    flag: Ref.BooleanRef,
    selectionRef: Ref.ObjectRef<ha3>,
    cachedRef: Ref.ObjectRef<ha3?>,
) {
    // Setting the flag only ends the loop after this pass, so the remaining checks and the pointer
    // update still run.
    var shouldExit = false

    while (!shouldExit) {
        val event = b(ca3.Main)

        // Finished once every pointer is up
        var allUp = true
        for (i in 0..<event.a.size) {
            val snapshot = event.a[i]
            if (!b82.l(snapshot)) {
                allUp = false
                break
            }
        }
        if (allUp) {
            shouldExit = true
        }

        // Cancelled by consumption or by leaving the bounds
        for (i in 0..<event.a.size) {
            val state = event.a[i]
            if (state.b() || b82.B(state, f.B, c())) {
                shouldExit = true
                break
            }
        }

        // Classification 2 finishes the press and is reported through the flag
        if (event.c == 2) {
            flag.element = true
            shouldExit = true
        }

        // Consumption seen on the final pass also cancels
        val finalState = b(ca3.Final).a
        for (i in 0..<finalState.size) {
            val state = finalState[i]
            if (state.b()) {
                shouldExit = true
                break
            }
        }

        if (f01.h(event, selectionRef.element.a)) {
            // The tracked pointer went up: follow another pressed one, or finish
            val pick = event.a.firstOrNull { it.d }
            if (pick == null) {
                shouldExit = true
            } else {
                selectionRef.element = pick
                cachedRef.element = pick
            }
        } else {
            // Refresh the tracked pointer from this event
            cachedRef.element = event.a.firstOrNull { d82.x(it.a, selectionRef.element.a) }
        }
    }
}
