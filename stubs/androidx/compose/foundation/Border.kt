// Stand-in for Compose foundation's BorderStroke and border element: nothing is drawn, so a border keeps its width,
// colour or brush and shape.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import unnamed.Shape

class BorderStroke(@JvmField val width: Float, @JvmField val color: Long)

class BorderModifierNodeElement(@JvmField val width: Float, @JvmField val brush: Any, @JvmField val shape: Shape) : Modifier

