package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The login route: mobile number and e-mail, then the code sent to them (runOtpFlow does both steps). A verified
 * code opens setup for a new user and home for others, with login taken off the back stack.
 */
public final class LoginScreen {
    public static void show(NavController nav, Composer composer) {
        composer.startReplaceGroup(-1508416311);
        MutableState phone = state(composer, "");
        MutableState email = state(composer, "");
        MutableState step = state(composer, false);
        MutableState sentTo = state(composer, null);
        MutableState code = state(composer, "");
        MutableState error = state(composer, null);
        MutableState busy = state(composer, false);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerDefaults.empty) {
            remembered = Effects.createCompositionCoroutineScope(composer);
            composer.updateRememberedValue(remembered);
        }
        CoroutineScope scope = (CoroutineScope) remembered;
        ChatSyncManager repo = AppRegistry.requireRepo();
        Function1 onVerified = isNew -> {
            nav.popBackStack();
            nav.navigate((Boolean) isNew ? "setup" : "home");
            return Unit.INSTANCE;
        };
        Function0 submit = () -> {
            error.setValue(null);
            busy.setValue(true);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, continuation) -> OtpFlowCoroutineKt.runOtpFlow(repo, (String) email.getValue(), onVerified, step, phone, sentTo, code, error, busy, (Continuation) continuation));
            return Unit.INSTANCE;
        };
        boolean idle = !(Boolean) busy.getValue();

        var columnModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.c, 32);
        MeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.centerHorizontally, composer, 54);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        androidx.compose.runtime.internal.a locals = composer.currentCompositionLocalMap();
        var materialized = ModifierMaterializer.materialize(composer, columnModifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeSetters.constructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, policy);
        NodeUpdater.set(composer, NodeSetters.setCompositionLocalMap, locals);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            NodeUpdater.setCompositeKeyHash(keyHash, composer, keyHash, NodeSetters.setCompositeKeyHash);
        }
        NodeUpdater.set(composer, NodeSetters.setModifier, materialized);
        // Each step has its own group, so its fields and buttons replace the other step's.
        if (!(Boolean) step.getValue()) {
            composer.startReplaceGroup(-1508416312);
            field(phone, "Mobile number", composer);
            field(email, "Email", composer);
            button("Send code", idle, submit, composer);
        } else {
            composer.startReplaceGroup(-1508416313);
            text("Code sent to " + sentTo.getValue(), composer);
            field(code, "Code", composer);
            button("Verify", idle && ((String) code.getValue()).length() == 6, submit, composer);
            Buttons.text(() -> {
                step.setValue(false);
                code.setValue("");
                return submit.invoke();
            }, null, idle, null, null, null, label("Send code again"), composer, 0, 2);
        }
        composer.endReplaceGroup();
        if (error.getValue() != null) {
            text((String) error.getValue(), composer);
        }
        if (!idle) {
            ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
        }
        composer.end(true);
        composer.endReplaceGroup();
    }

    static MutableState state(Composer composer, Object initial) {
        Object value = composer.rememberedValue();
        if (value == ComposerDefaults.empty) {
            value = SnapshotStateKt.mutableStateOf(initial);
            composer.updateRememberedValue(value);
        }
        return (MutableState) value;
    }

    static void text(String text, Composer composer) {
        Text.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }

    static Function3 label(String label) {
        return (scope, composer, changed) -> {
            text(label, (Composer) composer);
            return Unit.INSTANCE;
        };
    }

    static void field(MutableState value, String label, Composer composer) {
        Function1 onValueChange = typed -> {
            value.setValue(typed);
            return Unit.INSTANCE;
        };
        Function2 fieldLabel = (c, changed) -> {
            text(label, (Composer) c);
            return Unit.INSTANCE;
        };
        TextFields.textField((String) value.getValue(), onValueChange, null, true, null, fieldLabel, null, null, null, null, null, false, null, null, null, true, 1, 1, null, null, composer, 0, 0, 4);
    }

    static void button(String label, boolean enabled, Function0 onClick, Composer composer) {
        Buttons.filled(onClick, null, enabled, null, null, null, null, null, label(label), composer, 0, 2);
    }

    private LoginScreen() {
    }
}
