/*
 * Holds the suspended state of ExportController.processImage: the fields keep that call's
 * SaveTask, two Uris, Bitmap, options and flags between suspension points, and invokeSuspend hands
 * this object back to processImage so it can continue.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class BitmapLoadContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public int stateIndex;

    public SaveTask source;

    public Uri sourceUri;
    public Uri targetUri;
    public Bitmap bitmap;

    public ObjectRef options;

    public boolean flagOne;

    public boolean flagTwo;
    public boolean flagThree;
    public final ExportController owner;

    public BitmapLoadContinuation(ExportController owner, Continuation continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells processImage it is being resumed, so it reads its
        // state from these fields rather than from the null and false arguments passed below.
        this.label |= Integer.MIN_VALUE;
        return owner.processImage(null, null, null, false, false, false, null, this);
    }
}
