// Stand-in for material3's ColorScheme and LocalColorScheme. Colours are not drawn, so the scheme's colours are all 0;
// the Java reads them as fields, in the order of Compose's constructor (primary is its first, error its 23rd).
package androidx.compose.material3

import unnamed.ComposeStateProvider

class ColorScheme internal constructor() {
    @JvmField val primary = 0L
    @JvmField val primaryContainer = 0L
    @JvmField val secondary = 0L
    @JvmField val secondaryContainer = 0L
    @JvmField val surface = 0L
    @JvmField val onSurface = 0L
    @JvmField val onSurfaceVariant = 0L
    @JvmField val error = 0L
    @JvmField val errorContainer = 0L
    @JvmField val outline = 0L
    @JvmField val surfaceContainerHighest = 0L
    @JvmField val surfaceDim = 0L
}

/** No theme provides a scheme, so screens read the default one. */
@JvmField val LocalColorScheme = ComposeStateProvider { ColorScheme() }
