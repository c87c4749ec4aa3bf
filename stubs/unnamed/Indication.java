// Stand-in for Compose foundation's Indication: the visual response to a press, not drawn here.
package unnamed;

public interface Indication {
}
