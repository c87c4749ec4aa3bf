// Stand-in for Compose foundation's RoundedCornerShape: nothing is drawn, so every shape is the one plain shape.
package androidx.compose.foundation.shape

import androidx.compose.ui.unit.Dp
import unnamed.Shape
import unnamed.Shapes

fun RoundedCornerShape(size: Dp): Shape = Shapes.rectangle
