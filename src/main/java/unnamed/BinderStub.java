/*
 * Abstract base that makes a class both an Android Binder and an IInterface, with a default code
 * of zero.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderStub extends Binder implements IInterface {
    public static final int CODE_DEFAULT = 0;
}
