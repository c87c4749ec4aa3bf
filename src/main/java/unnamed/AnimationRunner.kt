package unnamed

class AnimationRunner(
    private val host: DragAnchorState,
    private val duration: Float,
) {
    suspend fun run(source: DragScope, input: DragAnchors, frame: Any?) {
        val value = input.positionOf(frame)
        // A NaN position means there is no anchor for the frame, so nothing is animated.
        if (value.isNaN()) return
        // Starts from the current offset, or from 0 while it is not set yet.
        var progress = if (host.offset.floatValue().isNaN()) 0.0f else host.offset.floatValue()
        val spec = ((host.specState as SpecHolder).value as AnimationConfig).spec
        // Each step drags the scope to the new value with its velocity.
        SuspendAnimations.animate(progress, value, duration, spec) { current, velocity ->
            source.dragTo(current, velocity)
            progress = current
        }
    }
}
