// Stand-in for an androidx.activity ActivityResultCallback lambda, chosen by kind (no result reaches one yet).
package unnamed;

public final class ResultCallback {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }
}
