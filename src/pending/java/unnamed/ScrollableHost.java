package unnamed;

import androidx.compose.ui.graphics.Paint;
import java.util.ArrayList;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

/**
 * The paint handle starts with a single entry at (0, 0) and an empty queue.
 */
public final class ScrollableHost extends Animations {
    public static final ComposeLambdaImpl IDLE_LAMBDA = new ComposeLambdaImpl(26);
    public final Paint paintHandle;
    public final TaggedHolder2 store;

    public ScrollableHost(Function1 transform) {
        Paint paintHandle = new Paint(0);
        paintHandle.host = this;
        ArrayList arrayList = new ArrayList();
        arrayList.add(new AndroidCompat(0, 0));
        paintHandle.entries = arrayList;
        paintHandle.queue = new ArrayList();
        paintHandle.empty = EmptyList.INSTANCE;
        this.paintHandle = paintHandle;
        this.store = new TaggedHolder2();
        // The configuring transform is called last, after every field is set, since it receives
        // this object.
        transform.invoke(this);
    }

    @Override // unnamed.Animations
    public final TaggedHolder2 getStore() {
        return this.store;
    }
}
