package unnamed;

import kotlin.Unit;
import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Composable content for the share sheet. It draws a "Share" title, then a four-column grid built
 * from the held states, then a trailing spacer. The states are passed through to the grid content
 * and never read here.
 */
public final class ShareContent implements al1 {
    public final Context context;
    public final MutableState secondMutableState;
    public final MutableState thirdMutableState;
    public final MutableState fourthMutableState;
    public final MutableState fifthMutableState;
    public final MutableState sixthMutableState;
    public final wm0 coroutineScope;
    public final ml3 viewModel;
    public final ah2 firstState;
    public final ah2 secondState;
    public final ah2 thirdState;
    public final ah2 fourthState;
    public final MutableState firstMutableState;

    public ShareContent(wm0 coroutineScope, ah2 firstState, ah2 secondState, ah2 thirdState, ah2 fourthState, MutableState firstMutableState, MutableState secondMutableState, MutableState thirdMutableState, MutableState fourthMutableState, MutableState fifthMutableState, MutableState sixthMutableState, ml3 viewModel, Context context) {
        this.firstState = firstState;
        this.context = context;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.viewModel = viewModel;
        this.coroutineScope = coroutineScope;
        this.firstMutableState = firstMutableState;
        this.secondMutableState = secondMutableState;
        this.thirdMutableState = thirdMutableState;
        this.fourthMutableState = fourthMutableState;
        this.fifthMutableState = fifthMutableState;
        this.sixthMutableState = sixthMutableState;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        jd0 contentScope = (jd0) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        contentScope.getClass();
        // When R returns false the whole body is skipped through U, and nothing is emitted for
        // this pass.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            Modifier modifier = Modifier.Companion;
            Modifier titleModifier = androidx.compose.foundation.layout.a.m(modifier, 24, 0.0F, 2);
            hi1 style = hi1.e;
            Text.text("Share", titleModifier, 0L, TextUnits.sp(18), null, style, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597494, 0, 262060);
            xn1 columns = new xn1(4);
            // The same 16 is used for the grid padding and for the spacing between cells.
            float f = 16;
            Modifier gridModifier = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.a.k(modifier, f), 0.0F, 360, 1);
            SpacedArrangement spacing = Arrangements.spacedBy(f);
            // The grid content is rebuilt only when one of these seven inputs changes. The six
            // mutable states are not compared, so replacing one of them alone keeps the old c50.
            boolean changedAny = composer.changedInstance(this.firstState) | composer.changedInstance(this.context) | composer.changedInstance(this.secondState) | composer.changedInstance(this.thirdState) | composer.changedInstance(this.fourthState) | composer.changedInstance(this.viewModel) | composer.changedInstance(this.coroutineScope);
            Object remembered = composer.rememberedValue();
            // ComposerDefaults.empty marks a slot with nothing stored yet, so the first composition always builds
            // the content.
            if (changedAny || remembered == ComposerDefaults.empty) {
                // thirdState is passed before secondState here, the reverse of this class's field
                // order.
                c50 content = new c50(this.coroutineScope, this.firstState, this.thirdState, this.secondState, this.fourthState, this.firstMutableState, this.secondMutableState, this.thirdMutableState, this.fourthMutableState, this.fifthMutableState, this.sixthMutableState, this.viewModel, this.context);
                composer.updateRememberedValue(content);
                remembered = content;
            }
            t62.b(columns, gridModifier, null, null, spacing, null, null, false, null, (Function1) remembered, composer, 196656, 988);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.d(p82.q(modifier), 8));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
