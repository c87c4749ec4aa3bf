// Stand-in for Compose UI's DelegatableNode.requireView: the host view of the node's layout node.
@file:JvmName("DelegatableNode_androidKt")

package androidx.compose.ui.node

import android.view.View
import unnamed.BaseDrawOp

fun requireView(node: Any): View =
    (node as BaseDrawOp).coordinator?.layoutNode?.let(::requireOwner) ?: throw IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?")
