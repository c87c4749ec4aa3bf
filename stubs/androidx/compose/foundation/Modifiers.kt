// Stand-in for Compose foundation's clickable and background modifiers in their source form.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

/** The node that carries this modifier takes the click (NodeSetters.setModifier). */
fun Modifier.clickable(onClick: () -> Unit): Modifier = then(ClickableElement(null, null, false, true, null, null, onClick))

fun Modifier.background(color: Long): Modifier = this
