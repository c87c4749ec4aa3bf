/*
 * Lifecycle states of a recomposition, declared in order from Invalid to Applied.
 */
package unnamed;

public enum RecomposeState {
    Invalid,
    Cancelled,
    InitialPending,
    RecomposePending,
    Recomposing,
    ApplyPending,
    Applied;

    private RecomposeState() {
    }
}
