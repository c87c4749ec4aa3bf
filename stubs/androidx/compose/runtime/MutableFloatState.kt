// Stand-in for Compose's float state (mutableFloatStateOf): the same state, read and written as a float too; a write
// of a different value asks every host to recompose.
package androidx.compose.runtime

import unnamed.ComposeHostView

interface MutableFloatState : MutableState<Float> {
    var floatValue: Float
}

fun mutableFloatStateOf(value: Float): MutableFloatState = SnapshotMutableFloatStateImpl(value)

private class SnapshotMutableFloatStateImpl(@Volatile private var current: Float) : MutableFloatState {
    override var floatValue: Float
        get() = current
        set(value) {
            if (current != value) {
                current = value
                ComposeHostView.invalidateAll()
            }
        }

    override fun getValue(): Float = current

    override fun setValue(value: Float) {
        floatValue = value
    }
}
