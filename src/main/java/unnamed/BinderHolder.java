package unnamed;

import android.os.IBinder;

public final class BinderHolder implements BinderInterface {

    /**
     * This class never sets the field, so asBinder returns null until a caller assigns it.
     */
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
