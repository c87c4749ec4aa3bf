// The chat header's subtitle under its title, the content that AnimatedContent shows for each subtitle text.
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class SubtitleContent implements Function4 {
    // True when the header shows the subtitle its caller gave, in place of the one it works out.
    public final boolean fixed;

    public SubtitleContent(boolean fixed) {
        this.fixed = fixed;
    }

    @Override
    public final Object invoke(Object scope, Object subtitle, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Text.text((String) subtitle, null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).outline, TextUnits.sp(13),
                null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 24576, 0, 262122);
        return Unit.INSTANCE;
    }
}
