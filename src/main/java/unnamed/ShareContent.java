/*
 * Composable content of a share sheet. invoke draws a "Share" title, then a four-column lazy
 * vertical grid whose content is an AttachItems built from the stored launchers, states, view
 * model, context and scope, then a spacer. The AttachItems is kept in the composer's remembered
 * slot and reused across recompositions until a compared input changes.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class ShareContent implements Function3 {
    public final Context context;
    public final MutableState secondMutableState;
    public final MutableState thirdMutableState;
    public final MutableState fourthMutableState;
    public final MutableState fifthMutableState;
    public final MutableState sixthMutableState;
    public final CoroutineScope coroutineScope;
    public final ChatSyncManager viewModel;
    /**
     * Passed on to AttachItems in a different order (first, third, second, fourth), so
     * AttachItems' second launcher is thirdState here.
     */
    public final ActivityResultLauncher firstState;
    public final ActivityResultLauncher secondState;
    public final ActivityResultLauncher thirdState;
    public final ActivityResultLauncher fourthState;
    public final MutableState firstMutableState;

    public ShareContent(CoroutineScope coroutineScope, ActivityResultLauncher firstState, ActivityResultLauncher secondState, ActivityResultLauncher thirdState, ActivityResultLauncher fourthState, MutableState firstMutableState, MutableState secondMutableState, MutableState thirdMutableState, MutableState fourthMutableState, MutableState fifthMutableState, MutableState sixthMutableState, ChatSyncManager viewModel, Context context) {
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
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope contentScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        // changed carries Compose change bits; bit 1 and the (changed & 17) != 16 test go to
        // shouldExecute to decide whether to draw or skip.
        int changed = (Integer) obj3;
        contentScope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            Modifier modifier = Modifier.Companion;
            Modifier titleModifier = androidx.compose.foundation.layout.a.m(modifier, 24, 0.0F, 2);
            FontWeight style = FontWeights.medium;
            // The title is 18 sp medium-weight text; the trailing ints are flag words passed
            // through unchanged.
            Text.text("Share", titleModifier, 0L, TextUnits.sp(18), null, style, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597494, 0, 262060);
            GridCells columns = GridCells.Companion.Fixed(4);
            float f = 16;
            Modifier gridModifier = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.a.k(modifier, f), 0.0F, 360, 1);
            // The same value 16 sets both the grid modifier's inset and the spacing between cells.
            SpacedArrangement spacing = Arrangements.spacedBy(f);
            // The grid content is rebuilt only when one of these seven inputs changes. The six
            // mutable states are not compared, so replacing one of them alone keeps the old AttachItems.
            boolean changedAny = composer.changedInstance(this.firstState) | composer.changedInstance(this.context) | composer.changedInstance(this.secondState) | composer.changedInstance(this.thirdState) | composer.changedInstance(this.fourthState) | composer.changedInstance(this.viewModel) | composer.changedInstance(this.coroutineScope);
            Object remembered = composer.rememberedValue();
            // ComposerDefaults.empty marks a slot with nothing stored yet, so the first composition always builds
            // the content.
            if (changedAny || remembered == ComposerDefaults.empty) {
                AttachItems content = new AttachItems(this.coroutineScope, this.firstState, this.thirdState, this.secondState, this.fourthState, this.firstMutableState, this.secondMutableState, this.thirdMutableState, this.fourthMutableState, this.fifthMutableState, this.sixthMutableState, this.viewModel, this.context);
                // Storing the new instance first means the next composition finds it in the slot
                // and skips the rebuild.
                composer.updateRememberedValue(content);
                remembered = content;
            }
            // remembered is either the cached or the new AttachItems, used as the grid's content
            // lambda.
            UiKit.lazyVerticalGrid(columns, gridModifier, null, null, spacing, null, null, false, null, (Function1) remembered, composer, 196656, 988);
            // The spacer's modifier starts from navigationBarsPadding, so it grows with the
            // navigation bar inset.
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.d(WindowInsetsPadding_androidKt.navigationBarsPadding(modifier), 8));
        } else {
            // The body is skipped and the previous output is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
