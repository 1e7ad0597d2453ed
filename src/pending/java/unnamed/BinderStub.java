package unnamed;

import android.os.Binder;

public abstract class BinderStub extends Binder implements ServiceInterface {
    /**
     * CODE_DEFAULT is 0, a constant on the binder stub.
     */
    public static final int CODE_DEFAULT = 0;
}
