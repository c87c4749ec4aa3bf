package unnamed

import kotlinx.coroutines.coroutineScope

internal suspend fun progressUpdate(
    dispatcher: Any,
    visibility: Any,
    iconName: ProgressState,
    labelResId: ProgressAnimator,
    iconResId: Float
) {
    // Passes the arguments unchanged, with a trailing null, to coroutineScope.
    val task = ProgressUpdateBlock(dispatcher, visibility, iconName, labelResId, iconResId, null)
    coroutineScope(task)
}
