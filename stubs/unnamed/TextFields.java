// Stand-in for material's TextField and OutlinedTextField: a field node that shows its value and takes typed text
// through onValueChange; its label, placeholder and icon slots are composed inside it. Styles are ignored.
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFields {
    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, Object textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object shape, Object colors, Composer composer, int changed, int changed1, int defaults) {
        field("TextField", value, onValueChange, modifier, (defaults & 8) != 0 || enabled, composer, label, placeholder, leadingIcon, trailingIcon, prefix, suffix);
    }

    // The shorter form that some screens call (placeholder, icons and supporting text, no label).
    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, Object textStyle, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 supportingText, boolean singleLine, int maxLines, int minLines, Object shape, Object colors, Composer composer, int changed, int changed1, int defaults) {
        field("TextField", value, onValueChange, modifier, (defaults & 8) != 0 || enabled, composer, placeholder, leadingIcon, trailingIcon, supportingText);
    }

    public static void outlined(String value, Function1 onValueChange, Modifier modifier, boolean enabled, Object textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object shape, Object colors, Composer composer, int changed, int changed1, int defaults) {
        field("OutlinedTextField", value, onValueChange, modifier, (defaults & 8) != 0 || enabled, composer, label, placeholder, leadingIcon, trailingIcon, prefix, suffix);
    }

    // Bit 3 of the defaults mask means that enabled was left out, so it takes its default, true.
    private static void field(String kind, String value, Function1 onValueChange, Modifier modifier, boolean enabled, Composer composer, Function2... slots) {
        UiNode node = composer.node(kind);
        NodeSetters.setModifier.invoke(node, modifier);
        node.text = value;
        node.onValueChange = onValueChange;
        node.enabled = enabled;
        for (Function2 slot : slots) {
            if (slot != null) {
                slot.invoke(composer, 0);
            }
        }
        composer.end(true);
    }

    private TextFields() {
    }
}
