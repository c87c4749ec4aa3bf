// Stand-in for Compose UI's nested scrolling as PullRefreshNode takes part in it: the connection's callbacks (each
// consumes nothing unless overridden), the sources of a scroll, and the node that dispatches to a connection.
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.unit.Velocity

interface NestedScrollConnection {
    fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = Offset.Zero

    fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset = Offset.Zero

    suspend fun onPreFling(available: Velocity): Velocity = Velocity(0f, 0f)
}

@JvmInline
value class NestedScrollSource(val value: Int) {
    companion object {
        val UserInput = NestedScrollSource(1)
        val SideEffect = NestedScrollSource(2)
    }
}

class NestedScrollDispatcher

class NestedScrollNode(val connection: NestedScrollConnection, val dispatcher: NestedScrollDispatcher?) : DelegatableNode

fun nestedScrollModifierNode(connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher?): DelegatableNode =
    NestedScrollNode(connection, dispatcher)
