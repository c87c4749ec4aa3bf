// Stand-in for Compose UI's modifier nodes as the first commit's Kotlin node code (PullRefreshNode) extends them: a
// node with its coroutine scope and the nodes it delegates to. The stand-in toolkit lays out nothing, so it attaches
// no node; the density is the host's (1 px per dp). A node's coordinator, and the next node of a stack of them, as
// a layout node's draw scope walks them.
@file:JvmName("DelegatableNodeKt")

package androidx.compose.ui.node

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.unit.Density
import unnamed.BaseDrawOp
import unnamed.Coordinator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

interface DelegatableNode

abstract class DelegatingNode : DelegatableNode {
    open val shouldAutoInvalidate: Boolean get() = true

    /** The stand-in toolkit attaches no node: it lays nothing out. */
    val isAttached: Boolean get() = false

    /** The scope of the node's work (the main thread's). */
    val coroutineScope: CoroutineScope by lazy { MainScope() }

    fun <T : DelegatableNode> delegate(node: T): T = node

    open fun onAttach() {
    }
}

private object HostDensity : Density

fun DelegatableNode.requireDensity(): Density = HostDensity

fun requireCoordinator(node: DelegatableNode, kind: Int): Coordinator =
    (node as BaseDrawOp).coordinator ?: throw IllegalStateException("Required coordinator is missing")

fun pop(stack: MutableVector<BaseDrawOp>?): BaseDrawOp? = if (stack == null || stack.size == 0) null else stack.removeAt(stack.size - 1)
