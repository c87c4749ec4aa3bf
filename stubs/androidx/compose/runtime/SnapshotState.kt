// Stand-in for Compose's state factories (SnapshotStateKt).
@file:JvmName("SnapshotStateKt")

package androidx.compose.runtime

fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotMutableState(value)
