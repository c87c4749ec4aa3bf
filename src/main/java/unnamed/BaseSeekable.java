/*
 * Abstract base that adds no members and only makes subclasses Capability implementations.
 */
package unnamed;

public abstract class BaseSeekable implements Capability {
}
