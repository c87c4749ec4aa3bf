/*
 * Abstract base for linked records that carry a mutable offset and a next link.
 */
package unnamed;

public abstract class VersionedRecord {
    public long offset;
    public VersionedRecord next;

    public VersionedRecord(long initialOffset) {
        this.offset = initialOffset;
    }

    public abstract VersionedRecord withOffset(long newOffset);

    public abstract void setNext(VersionedRecord node);
}
