// Stand-in for androidx.activity's ActivityResultLauncher (an AAR): starts the activity for the input it is given.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);
}
