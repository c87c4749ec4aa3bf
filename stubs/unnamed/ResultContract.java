// Stand-in for one of androidx.activity's ActivityResultContracts, chosen by kind (nothing launches one yet).
package unnamed;

public final class ResultContract {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    public ResultContract(int kind, boolean flag) {
        this.kind = kind;
    }
}
