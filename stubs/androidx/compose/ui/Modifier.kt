// Stand-in for Compose UI's Modifier: a chain of elements. Layout and drawing elements are no-ops; the companion is the
// empty modifier (Java: Modifier.Companion).
package androidx.compose.ui

interface Modifier {
    infix fun then(other: Modifier): Modifier =
        if (other === Modifier) this else if (this === Modifier) other else CombinedModifier(this, other)

    companion object : Modifier {
        override fun then(other: Modifier): Modifier = other
    }
}

/** This element, then the next ones. */
class CombinedModifier(@JvmField val outer: Modifier, @JvmField val inner: Modifier) : Modifier
