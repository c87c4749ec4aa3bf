// Stand-in for Compose foundation's FillElement (fillMaxWidth/fillMaxSize): a layout modifier, a no-op here.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;


public final class FillElement implements Modifier {
}
