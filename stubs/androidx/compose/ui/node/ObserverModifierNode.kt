// Stand-in for Compose UI's ObserverModifierNode.observeReads: there are no snapshots to observe, so the block runs
// once and its reads are not followed.
@file:JvmName("ObserverModifierNodeKt")

package androidx.compose.ui.node

fun observeReads(node: Any, block: () -> Any?) {
    block()
}
