// Stand-in for Compose's source-level runtime API, used by the Kotlin files written against Compose's source form
// (SettingsScreens.kt, GifPickerSupport.kt). No compiler plugin runs: @Composable is a plain annotation and these
// functions compose on the composer of the pass in progress. In place of the plugin's call-site keys, a remembered
// value or an effect lives in a movable group keyed by the class of its lambda, of which each call site has one.
@file:JvmName("ComposablesKt")

package androidx.compose.runtime

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import unnamed.Composer
import unnamed.ComposerDefaults
import unnamed.DisposableEffectResult
import unnamed.Effects

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

val currentComposer: Composer get() = Composer.current

/** Runs body in the movable group of the call site that gave site. */
internal inline fun <T> group(site: Any, body: (Composer) -> T): T {
    val composer = currentComposer
    composer.startMovableGroup(0x5173, site.javaClass)
    val result = body(composer)
    composer.end(false)
    return result
}

@Suppress("UNCHECKED_CAST")
fun <T> remember(vararg keys: Any?, calculation: () -> T): T = group(calculation) { composer ->
    var invalid = false
    for (key in keys) invalid = composer.changed(key) or invalid
    var value = composer.rememberedValue()
    if (invalid || value === ComposerDefaults.empty) {
        value = calculation()
        composer.updateRememberedValue(value)
    }
    value as T
}

@Suppress("UNCHECKED_CAST")
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) =
    group(block) { Effects.launchedEffect(it, block as Function2<Any?, Any?, Any?>, key1) }

@Suppress("UNCHECKED_CAST")
fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) =
    group(block) { Effects.launchedEffect(key1, key2, block as Function2<Any?, Any?, Any?>, it) }

/** The scope of a DisposableEffect's block, whose onDispose says what to undo when the effect leaves. */
class DisposableEffectScope {
    fun onDispose(onDisposeEffect: () -> Unit) = DisposableEffectResult { onDisposeEffect() }
}

fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    group(effect) { Effects.disposableEffect(key1, { _: Any? -> DisposableEffectScope().effect() }, it) }

fun rememberCoroutineScope(): CoroutineScope = remember { Effects.createCompositionCoroutineScope(currentComposer) }

/** Worked out again at each read, so it always follows the states it reads. */
fun <T> derivedStateOf(calculation: () -> T): State<T> = object : State<T> {
    override fun getValue(): T = calculation()
}

/** An int state: the same state, read and written as an int too. */
interface MutableIntState : MutableState<Int> {
    var intValue: Int
}

fun mutableIntStateOf(value: Int): MutableIntState = SnapshotMutableIntStateImpl(value)

fun <T> mutableStateListOf() = SnapshotStateList<T>()

/** A long state (a recording's elapsed time): the same state, read and written as a long too. */
interface MutableLongState : MutableState<Long> {
    var longValue: Long
}

fun mutableLongStateOf(value: Long): MutableLongState = object : MutableLongState {
    private val state = mutableStateOf(value)
    override var longValue: Long
        get() = state.value
        set(v) { state.value = v }
    override fun getValue(): Long = longValue
    override fun setValue(value: Long) { longValue = value }
}
