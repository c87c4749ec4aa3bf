/*
 * Plain mutable record for a slot node's flags, policy, anchor, source, value and slot, with no
 * behaviour.
 */
package unnamed;

public final class NodeHolder {
    public boolean isDirty;
    public SlotPolicy policy;
    public Anchor anchor;
    public ContentLambda source;
    public boolean isInserted;
    public boolean isSkipped;
    public Object value;
    public Slot slot;
}
