/*
 * Plain mutable record with no behavior: a long duration and two ints, count and index.
 */
package unnamed;

public final class SampleStats {
   public long durationNs;
   public int count;
   public int index;
}
