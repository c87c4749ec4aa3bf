// Stand-in for the setting of Guava's AbstractFuture that the first commit's Outcome reads: whether a cancellation
// makes a cause (Guava's default is false).
package unnamed;

public final class ResultSettings {
    public static final boolean createCauses = false;

    private ResultSettings() {
    }
}
