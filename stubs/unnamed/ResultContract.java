// Stand-in for one of androidx.activity's ActivityResultContracts, chosen by kind: 0 CaptureVideo, 1
// StartActivityForResult, 2 TakePicture, 4 GetContent, 5 RequestMultiplePermissions, 6 RequestPermission.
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
