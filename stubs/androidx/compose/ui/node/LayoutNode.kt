// Stand-in for Compose UI's LayoutNode helpers: a node's owner, the host view of the root it hangs from.
@file:JvmName("LayoutNodeKt")

package androidx.compose.ui.node

import unnamed.ComposeHostView
import unnamed.UiNode

fun requireOwner(node: UiNode): ComposeHostView {
    var root = node
    while (root.parent != null) root = root.parent
    return root.owner ?: throw IllegalStateException("LayoutNode should be attached to an owner")
}
