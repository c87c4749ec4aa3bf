/*
 * Applies one of three semantics or action setups to its argument, chosen by mode, using the
 * stored label and callback.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ConfigurableAction implements Function1 {

    public final int mode;

    public final String label;

    public final Function0 callback;

    public ConfigurableAction(String str, Function0 callback, int i) {
        this.mode = i;
        this.label = str;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        Function0 callback = this.callback;
        String str = this.label;
        switch (i) {
            case 0:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                // Calling getClass on the receiver throws NullPointerException for a null argument
                // before any property is set.
                semantics.getClass();
                SemanticsProperties.setLabel(semantics, str);
                // Wraps the callback in CallbackAction mode 1 inside a single CustomAction, so the
                // receiver gets exactly one custom action.
                List list = kotlin.collections.CollectionsKt.listOf(new CustomAction(new CallbackAction(callback, 1)));
                SemanticsPropertyKey actionsKey = SemanticsActions.CustomActions;
                KProperty property = SemanticsProperties.PROPERTIES[28];
                semantics.set(actionsKey, list);
                return unit;
            case 1:
                ActionScope action = (ActionScope) obj;
                action.getClass();
                // The callback runs only when the label has exactly six characters and the
                // callback is non-null; otherwise this mode just returns Unit.
                if (this.label.length() == 6) {
                    Function0 callback2 = this.callback;
                    if (callback2 != null) {
                        callback2.invoke();
                    }
                }
                return unit;
            default:
                SemanticsPropertyReceiver semantics2 = (SemanticsPropertyReceiver) obj;
                KProperty[] properties = SemanticsProperties.PROPERTIES;
                SemanticsPropertyKey valueKey = ValueKeys.VALUE;
                KProperty property2 = SemanticsProperties.PROPERTIES[10];
                semantics2.set(valueKey, 1.0f);
                SemanticsProperties.setLabel(semantics2, str);
                // The click handler wraps the callback in CallbackAction mode 4 and is registered
                // with a null action label, after the value and label are set.
                CallbackAction callbackAction = new CallbackAction(callback, 4);
                semantics2.set(SemanticsActions.OnClick, new AccessibilityAction(null, callbackAction));
                return unit;
        }
    }
}
