// Stand-in for Compose runtime's snapshotFlow: the stand-in's states tell only the composition of their changes, so the
// flow gives the value the block reads when it is collected.
package androidx.compose.runtime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> snapshotFlow(block: () -> T): Flow<T> = flow { emit(block()) }
