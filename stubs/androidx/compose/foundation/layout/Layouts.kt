// Stand-in for Compose foundation's Box, Column and Row with their scopes, Arrangement, PaddingValues and the layout
// modifiers, in their source form. Nothing is measured: a layout is a node of its kind around its content, and the
// arrangements, alignments, paddings and sizes are tags or ignored.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import unnamed.NodeSetters
import unnamed.RowLayoutScope
import unnamed.UiNode

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = this
}

interface ColumnScope {
    fun Modifier.weight(weight: Float): Modifier = this
    fun Modifier.align(alignment: Alignment): Modifier = this
}

interface RowScope {
    fun Modifier.weight(weight: Float): Modifier = this
    fun Modifier.align(alignment: Alignment): Modifier = this
}

object ColumnScopeInstance : ColumnScope

object Arrangement {
    class HorizontalOrVertical internal constructor(private val name: String) {
        override fun toString() = name
    }

    val Top = HorizontalOrVertical("top")
    val Start = HorizontalOrVertical("start")
    val Center = HorizontalOrVertical("center")
    fun spacedBy(space: Dp) = HorizontalOrVertical("spacedBy($space)")
}

class PaddingValues(all: Dp) {
    constructor(horizontal: Dp = 0f, vertical: Dp = 0f) : this(horizontal)
}

/** A node of the given kind that takes its modifier's handlers, around its content. */
internal inline fun node(kind: String, modifier: Modifier, content: (UiNode) -> Unit) {
    val composer = currentComposer
    val node = composer.node(kind)
    NodeSetters.setModifier.invoke(node, modifier)
    content(node)
    composer.end(true)
}

@Composable
fun Box(modifier: Modifier = Modifier, contentAlignment: Alignment? = null, content: @Composable BoxScope.() -> Unit = {}) =
    node("Box", modifier) { b.INSTANCE.content() }

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.HorizontalOrVertical = Arrangement.Top,
    horizontalAlignment: Alignment? = null,
    content: @Composable ColumnScope.() -> Unit,
) = node("Column", modifier) { ColumnScopeInstance.content() }

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.HorizontalOrVertical = Arrangement.Start,
    verticalAlignment: Alignment? = null,
    content: @Composable RowScope.() -> Unit,
) = node("Row", modifier) { RowLayoutScope.INSTANCE.content() }

fun Modifier.padding(all: Dp): Modifier = this
fun Modifier.padding(horizontal: Dp = 0f, vertical: Dp = 0f): Modifier = this
fun Modifier.padding(start: Dp = 0f, top: Dp = 0f, end: Dp = 0f, bottom: Dp = 0f): Modifier = this
fun Modifier.padding(paddingValues: PaddingValues): Modifier = this
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = this
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = this
fun Modifier.height(height: Dp): Modifier = this
