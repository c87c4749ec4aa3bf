// Stand-in for Compose's state factories (SnapshotStateKt).
@file:JvmName("SnapshotStateKt")

package androidx.compose.runtime

import kotlinx.coroutines.flow.StateFlow
import unnamed.Composer
import unnamed.ComposerDefaults
import unnamed.Effects

fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotMutableState(value)

/** How a state tells a new value from the one it holds (SnapshotMutationPolicy): the stand-in's states compare by
 * equals, so the policy is not kept. */
interface SnapshotMutationPolicy<T>

fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = SnapshotMutableState(value)

private object ReferentialEqualityPolicy : SnapshotMutationPolicy<Any?>

private object NeverEqualPolicy : SnapshotMutationPolicy<Any?>

@Suppress("UNCHECKED_CAST")
fun <T> neverEqualPolicy(): SnapshotMutationPolicy<T> = NeverEqualPolicy as SnapshotMutationPolicy<T>

@Suppress("UNCHECKED_CAST")
fun <T> referentialEqualityPolicy(): SnapshotMutationPolicy<T> = ReferentialEqualityPolicy as SnapshotMutationPolicy<T>

/** A state that follows the flow: its current value at first, then each value the flow emits. */
@Suppress("UNCHECKED_CAST")
fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): MutableState<T> {
    var state = composer.rememberedValue()
    if (state === ComposerDefaults.empty) {
        state = mutableStateOf(flow.value)
        composer.updateRememberedValue(state)
    }
    val target = state as MutableState<T>
    val collect: suspend Any?.() -> Unit = { flow.collect { target.value = it } }
    Effects.launchedEffect(composer, collect as Function2<Any?, Any?, Any?>, flow)
    return target
}

/** The source form: the state of this flow, in a movable group keyed by the flow. */
fun <T> StateFlow<T>.collectAsState(): State<T> {
    val composer = currentComposer
    composer.startMovableGroup(0x5174, this)
    val state = collectAsState(this, composer)
    composer.end(false)
    return state
}
