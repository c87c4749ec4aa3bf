package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The profile form's mobile number: a field, and while the number differs from the saved one, its verification (a
 * code sent to it, then checked: ContactChangeCoroutine, which saves the number). onVerified hears true once the
 * code is right, and false when the number is edited again.
 */
public final class PhoneFields {
    public static void show(String phone, String savedPhone, Function1 onPhoneChange, Function1 onVerified, Modifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1508416411);
        MutableState sentTo = LoginScreen.state(composer, null);
        MutableState code = LoginScreen.state(composer, "");
        MutableState error = LoginScreen.state(composer, null);
        MutableState busy = LoginScreen.state(composer, false);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerDefaults.empty) {
            remembered = Effects.createCompositionCoroutineScope(composer);
            composer.updateRememberedValue(remembered);
        }
        CoroutineScope scope = (CoroutineScope) remembered;
        MutableState input = SnapshotStateKt.mutableStateOf(phone);
        Function1 onEdit = typed -> {
            onPhoneChange.invoke(typed);
            onVerified.invoke(false);
            sentTo.setValue(null);
            code.setValue("");
            return Unit.INSTANCE;
        };
        Function2 label = (c, flags) -> {
            LoginScreen.text("Mobile number", (Composer) c);
            return Unit.INSTANCE;
        };
        TextFields.textField(phone, onEdit, modifier, true, null, label, null, null, null, null, null, false, null, null, null, true, 1, 1, null, null, composer, 0, 0, 4);
        Function0 onDone = () -> {
            sentTo.setValue(null);
            code.setValue("");
            return onVerified.invoke(true);
        };
        // The same coroutine sends the code while none is sent, and checks it after.
        Function0 submit = () -> {
            error.setValue(null);
            busy.setValue(true);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ContactChangeCoroutine(AppRegistry.requireRepo(), true, onDone, sentTo, "phone", input, code, error, busy));
            return Unit.INSTANCE;
        };
        boolean idle = !(Boolean) busy.getValue();
        if (!phone.equals(savedPhone)) {
            composer.startReplaceGroup(-1508416412);
            if (sentTo.getValue() == null) {
                LoginScreen.button("Verify", idle && PhoneValidator.validate(phone) == null, submit, composer);
            } else {
                LoginScreen.text("Code sent to " + sentTo.getValue(), composer);
                LoginScreen.field(code, "Code", composer);
                LoginScreen.button("Confirm", idle && ((String) code.getValue()).length() == 6, submit, composer);
            }
            if (error.getValue() != null) {
                LoginScreen.text((String) error.getValue(), composer);
            }
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
    }

    private PhoneFields() {
    }
}
