// Stand-in for Compose UI's semantics modifier and SemanticsProperties: nothing reads semantics under the host (the
// driver finds nodes by their own text and descriptions), so the modifier keeps none.
package unnamed

import androidx.compose.ui.Modifier

object SemanticsProperties {
    @JvmField val ContentDescription = SemanticsPropertyKey<String>("ContentDescription")
}

object SemanticsModifiers {
    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: (SemanticsPropertyReceiver) -> Unit): Modifier = modifier
}
