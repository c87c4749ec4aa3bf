/*
 * Reads the current anchor snapshot from its holder and passes it to the drag handler.
 */
package unnamed

class SourceLoader(
    private val holder: AnchorsRef,
    private val handler: DragHandler,
) {
    suspend fun load(scope: DragScope, anchors: DragAnchors) {
        val record = holder.value as AnchorSnapshot
        handler.handle(record)
    }
}
