package unnamed

internal suspend fun progressUpdate(
    dispatcher: Any,
    visibility: Any,
    iconName: ProgressState,
    labelResId: ProgressAnimator,
    iconResId: Float
) {
    // Passes the arguments unchanged, with a trailing null, to nj0.v.
    val task = ProgressUpdateBlock(dispatcher, visibility, iconName, labelResId, iconResId, null)
    nj0.v(task)
}
