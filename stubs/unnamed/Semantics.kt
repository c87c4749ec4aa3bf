// Stand-in for Compose UI's semantics modifier and SemanticsProperties: nothing reads semantics under the host (the
// driver finds nodes by their own text and descriptions), so the modifier keeps none.
package unnamed

import androidx.compose.ui.Modifier

object SemanticsProperties {
    @JvmField val ContentDescription = SemanticsPropertyKey<String>("ContentDescription")

    /** The delegated semantics properties' references, which nothing reads under the host. */
    @JvmField val PROPERTIES = arrayOfNulls<kotlin.reflect.KProperty<*>>(29)

    /** Sets the receiver's content description (ConfigurableAction). */
    @JvmStatic
    fun setLabel(receiver: SemanticsPropertyReceiver, label: String) = receiver.set(ContentDescription, label)
}

object SemanticsModifiers {
    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: (SemanticsPropertyReceiver) -> Unit): Modifier = modifier
}
