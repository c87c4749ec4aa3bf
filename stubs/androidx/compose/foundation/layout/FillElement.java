// Stand-in for Compose foundation's FillElement (fillMaxWidth/fillMaxSize): a layout modifier, a no-op here.
package androidx.compose.foundation.layout;

import unnamed.Modifier;

public final class FillElement implements Modifier {
}
