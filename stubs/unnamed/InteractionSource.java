// Stand-in for Compose foundation's InteractionSource.
package unnamed;

public interface InteractionSource {
}
