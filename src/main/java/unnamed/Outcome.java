/*
 * A result carrier with an optional Throwable cause. It has two shared instances without a cause,
 * which are created only when ResultSettings.createCauses is false.
 */
package unnamed;

public final class Outcome {

    public static Outcome NO_CAUSE;

    public static Outcome NO_CAUSE_FLAGGED;

    public final Throwable cause;

    static {
        // When createCauses is true, both shared instances stay null.
        if (ResultSettings.createCauses) {
            NO_CAUSE = null;
            NO_CAUSE_FLAGGED = null;
        } else {
            NO_CAUSE = new Outcome(null, false);
            NO_CAUSE_FLAGGED = new Outcome(null, true);
        }
    }

    public Outcome(Throwable th, boolean flag) {
        this.cause = th;
    }

}
