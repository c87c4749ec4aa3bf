// Stand-in for Compose foundation's MutableInteractionSource: no press or hover is emitted here.
package unnamed;

public final class MutableInteractionSource implements InteractionSource {
}
