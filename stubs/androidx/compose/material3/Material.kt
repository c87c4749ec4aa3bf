// Stand-in for material3's composables in their source form, on the composer of the pass: each calls the stand-in's
// Java widget (its Kotlin content lambdas adapted to the Java slot shapes).
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import unnamed.Buttons
import unnamed.Chips
import unnamed.Dialogs
import unnamed.DropdownMenus
import unnamed.ListItems
import unnamed.MenuItems
import unnamed.ProgressIndicators
import unnamed.ScaffoldLayouts
import unnamed.Shape
import unnamed.TextFields

/** A Java slot (composer, changed) that runs a Kotlin content lambda. */
internal fun slot(content: (@Composable () -> Unit)?): Function2<Any?, Any?, Unit>? = content?.let { { _, _ -> it() } }

internal fun rowSlot(content: @Composable RowScope.() -> Unit): Function3<Any?, Any?, Any?, Unit> =
    { scope, _, _ -> content(scope as RowScope) }

@Composable
fun Text(text: String, modifier: Modifier = Modifier, color: Long = 0L, fontSize: TextUnit = 0L) =
    unnamed.Text.text(text, modifier, color, fontSize, null, null, null, 0L, null, null, 0L, 1, true, Int.MAX_VALUE, 1, null, currentComposer, 0, 0, 0)

@Composable
fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) =
    Buttons.filled(onClick, modifier, enabled, null, null, null, null, null, rowSlot(content), currentComposer, 0, 0)

@Composable
fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) =
    Buttons.text(onClick, modifier, enabled, null, null, null, rowSlot(content), currentComposer, 0, 0)

@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: Any? = null,
    keyboardOptions: Any? = null,
    singleLine: Boolean = false,
) = TextFields.textField(
    value, onValueChange, modifier, enabled, null, slot(label), slot(placeholder), null, slot(trailingIcon), null, null,
    isError, visualTransformation, keyboardOptions, null, singleLine, Int.MAX_VALUE, 1, null, null, currentComposer, 0, 0, 0,
)

@Composable
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: Any? = null,
    keyboardOptions: Any? = null,
    singleLine: Boolean = false,
    shape: Shape? = null,
) = TextFields.outlined(
    value, onValueChange, modifier, enabled, null, slot(label), slot(placeholder), null, slot(trailingIcon), null, null,
    isError, visualTransformation, keyboardOptions, null, singleLine, Int.MAX_VALUE, 1, shape, null, currentComposer, 0, 0, 0,
)

@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
) = Dialogs.alertDialog(
    onDismissRequest, slot(confirmButton), modifier, slot(dismissButton), slot(icon), slot(title), slot(text),
    null, 0L, 0L, 0L, 0L, 0f, null, currentComposer, 0, 0,
)

@Composable
fun DropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) =
    DropdownMenus.dropdownMenu(
        expanded, onDismissRequest, modifier, 0L, null, null, null, 0L, 0f, 0f,
        { scope: Any?, _: Any?, _: Any? -> content(scope as ColumnScope) }, currentComposer, 0,
    )

@Composable
fun DropdownMenuItem(text: @Composable () -> Unit, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) =
    MenuItems.menuItem(slot(text), onClick, modifier, null, enabled, null, null, currentComposer, 0, 0)

@Composable
fun ListItem(
    headlineContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    supportingContent: (@Composable () -> Unit)? = null,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
) = ListItems.listItem(
    slot(headlineContent), modifier, null, slot(supportingContent), slot(leadingContent), slot(trailingContent), 0f, 0f,
    currentComposer, 0, 0,
)

@Composable
fun Scaffold(modifier: Modifier = Modifier, topBar: @Composable () -> Unit = {}, bottomBar: @Composable () -> Unit = {}, content: @Composable (PaddingValues) -> Unit) =
    ScaffoldLayouts.scaffold(
        modifier, slot(topBar), slot(bottomBar), null, null, 0, 0L, 0L, null,
        { padding: Any?, _: Any?, _: Any? -> content(padding as PaddingValues) }, currentComposer, 0, 0,
    )

@Composable
fun FilterChip(selected: Boolean, onClick: () -> Unit, label: @Composable () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) =
    Chips.toggleChip(selected, onClick, slot(label), modifier, enabled, null, null, null, null, null, currentComposer, 0, 0)

@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier) =
    ProgressIndicators.circular(modifier, 0L, 0f, 0L, 0, 0f, currentComposer, 0, 0)

object MaterialTheme {
    // A fixed scheme whose colours are all 0, made once and not read from LocalColorScheme. In
    // Compose, MaterialTheme.colorScheme is a composable getter that returns the scheme the
    // enclosing theme provides.
    val colorScheme = ColorScheme()
}
