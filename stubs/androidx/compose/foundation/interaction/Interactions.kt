// Stand-in for Compose foundation's interactions: the press, hover and focus events that an interaction source emits
// and an indication counts. The host sends no pointer or focus events, so none is emitted here.
package androidx.compose.foundation.interaction

import androidx.compose.ui.geometry.Offset

interface Interaction

object PressInteraction {
    class Press(val pressPosition: Offset) : Interaction

    class Release(val press: Press) : Interaction

    class Cancel(val press: Press) : Interaction
}

object HoverInteraction {
    class Enter : Interaction

    class Exit(val enter: Enter) : Interaction
}

object FocusInteraction {
    class Focus : Interaction

    class Unfocus(val focus: Focus) : Interaction
}
