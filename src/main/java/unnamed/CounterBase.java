/*
 * Adds a mutable long field to gq0 and passes the int straight to its constructor.
 */
package unnamed;

public class CounterBase extends gq0 {
    public long _stash;

    public CounterBase(int i) {
        super(i);
    }
}
