// Stand-in for material3's composables in their source form: each calls the stand-in's widget that the Java code
// calls, on the composer of the pass (the Kotlin content lambdas are adapted to the Java slot shapes).
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import unnamed.Buttons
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
