/*
 * A one-argument callback that applies a chosen value to one photo, but only when the selection
 * logic still matches the captured target. Kind 0 expects a String; any other kind expects a
 * PhotoLocationFix. Both paths build a Key2 from the photo's uri and bitmap, offer work to the
 * media queue and to the processor, and add the photo's key to the selection state set when either
 * one accepts. The selection logic is then reset with null, whether or not anything was accepted.
 * When the target does not match, nothing changes. Each call returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final public class SelectionCallback implements Function1 {
    public final int kind;
    public final Closeable12 selectionLogic;
    public final TargetFlagPair target;

    public SelectionCallback(Closeable12 selectionLogic, TargetFlagPair target, int kind) {
        this.kind = kind;
        this.selectionLogic = selectionLogic;
        this.target = target;
    }

    @Override
    public final Object invoke(Object uri) {
        int kind = this.kind;
        Unit result = Unit.INSTANCE;

        TargetFlagPair target = this.target;
        Closeable12 selectionLogic = this.selectionLogic;

        switch (kind) {
            case 0: {
                MutableState state = selectionLogic.selectionState;
                String str = (String) uri;
                // getClass() throws NullPointerException on a null argument.
                str.getClass();
                PhotoItem photo = target.target;

                if (selectionLogic.matches(target)) {
                    Key2 key = new Key2(photo.uri, photo.bitmap);

                    MediaQueue queue = selectionLogic.queue;
                    // The queue and the processor are both called before the check, so an accepted
                    // submit does not skip the processor.
                    boolean queueSubmitted = queue.submit(new DispatchFunction8(queue, key, str, 2));

                    boolean launched = selectionLogic.processor.process(key, new SessionStateCheck(str, 23));

                    if (queueSubmitted || launched) {
                        Set currentSet = (Set) state.getValue();
                        // The photo's key is added with plusElement, and the result is written
                        // back to the state.
                        state.setValue(MediaUtilsKt.plusElement(currentSet, Closeable12.toKey(photo)));
                    }

                    // The reset runs even when neither the queue nor the processor accepted the
                    // work.
                    selectionLogic.reset(null);
                }
                return result;
            }
            default: {
                MutableState state = selectionLogic.selectionState;
                PhotoLocationFix resource = (PhotoLocationFix) uri;
                resource.getClass();
                PhotoItem photo = target.target;

                if (selectionLogic.matches(target)) {
                    Key2 key = new Key2(photo.uri, photo.bitmap);

                    MediaQueue queue = selectionLogic.queue;
                    // Same steps as the String branch; here DispatchFunction8 gets 1 instead of 2,
                    // and the processor gets a ByteFormatter wrapping the value.
                    boolean queueSubmitted = queue.submit(new DispatchFunction8(queue, key, resource, 1));

                    boolean launched = selectionLogic.processor.process(key, new ByteFormatter(26, resource));

                    if (queueSubmitted || launched) {
                        Set currentSet = (Set) state.getValue();
                        state.setValue(MediaUtilsKt.plusElement(currentSet, Closeable12.toKey(photo)));
                    }

                    selectionLogic.reset(null);
                }
                return result;
            }
        }
    }
}
