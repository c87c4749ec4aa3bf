package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import app.milarel.data.Chat;
import app.milarel.data.Message;
import app.milarel.data.Privacy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.navigation.NavController;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

// Composable lambdas that share one class; kind selects the body. The kinds whose names do not resolve yet are in
// ComposeLambdaBodies.java, out of the build.
public final class ComposeLambda implements Function2 {
    /**
     * This selects which branch of invoke runs. It is fixed at construction, and any value above
     * 21 falls through to the tab layout in the default branch.
     */
    public final int kind;
    /**
     * first, second and third hold different things for each kind. Their types are only fixed by
     * the casts in the matching branch of invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The kind is always 13. The casts in case 13 expect first to be the NavController,
     * second the flow and third the String, as assigned here.
     */
    public ComposeLambda(String third, NavController first, MutableState second) {
        this.kind = 13;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    // Each kind is the body of a different captured lambda.
    @Override
    public final Object invoke(Object rawComposer, Object param) {
        int modifier = this.kind;
        Modifier modifierValue = Modifier.Companion;
        EmptySlot sentinel = ComposerDefaults.empty;
        Unit unit = Unit.INSTANCE;
        switch (modifier) {
            case 13: {
                String localToken = (String) this.third;
                NavController generatorOpen = (NavController) this.first;
                MutableState globalToken = (MutableState) this.second;
                Composer composer = (Composer) rawComposer;
                int posInGroup = (Integer) param;
                if (composer.shouldExecute(1 & posInGroup, (posInGroup & 3) != 2)) {
                    // The | keeps both checks running. globalToken is captured when the action is
                    // first built and is not part of the key.
                    boolean shouldSkip = composer.changed(localToken) | composer.changedInstance(generatorOpen);
                    Object rememberedObject = composer.rememberedValue();
                    if (shouldSkip || rememberedObject == sentinel) {
                        rememberedObject = new GeneratorAction(localToken, generatorOpen, globalToken);
                        composer.updateRememberedValue(rememberedObject);
                    }
                    Function0 onClick = (Function0) rememberedObject;
                    IconButtons.iconButton(onClick, null, false, null, null, new SwitchLambda(15), composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default:
                // The other kinds are in ComposeLambdaBodies.java, out of the build until their names resolve.
                return Unit.INSTANCE;
        }
    }

    /**
     * Each kind reads first, second and third with its own casts in invoke, so the objects passed
     * here must match those casts for the chosen kind. A mismatch only shows up as a
     * ClassCastException when the lambda runs.
     */
    public ComposeLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * The kind is always 10 here, so the list, callback and action line up with the casts in case
     * 10. The flags argument is ignored.
     */
    public ComposeLambda(ArrayList list, Function0 callback, Function1 function1Action, int flags) {
        this.kind = 10;
        this.first = list;
        this.second = callback;
        this.third = function1Action;
    }

    /**
     * The second argument goes into third and the lambda into second, unlike the four-argument
     * constructor. arg1 is ignored.
     */
    public ComposeLambda(Object obj, Object obj2, Lambda lambda, int arg1, int i) {
        this.kind = i;
        this.first = obj;
        this.third = obj2;
        this.second = lambda;
    }

    /**
     * str is stored as third and str2 as first. Kind 7, for example, then reads third as the
     * filename and first as the uri, so swapping the arguments swaps those roles.
     */
    public ComposeLambda(String str, String str2, Lambda lambda, int arg1, int i) {
        this.kind = i;
        this.third = str;
        this.first = str2;
        this.second = lambda;
    }

    /**
     * As at the five-argument lambda constructor, obj2 goes into third and obj3 into second. The
     * flags value is ignored.
     */
    public ComposeLambda(Object obj, Object obj2, Object obj3, int i, boolean flags) {
        this.kind = i;
        this.first = obj;
        this.third = obj2;
        this.second = obj3;
    }
}
