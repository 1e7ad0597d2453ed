package unnamed;

import android.view.View;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to the ViewHolderStore constructor taking a View, usable where a Transform is
 * expected.
 */
public final class ViewHolderFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1; the name and descriptor strings identify the referenced constructor.
     */
    public static final ViewHolderFactory FACTORY = new ViewHolderFactory(1, ViewHolderStore.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        return new ViewHolderStore(view);
    }

    public ViewHolderFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
