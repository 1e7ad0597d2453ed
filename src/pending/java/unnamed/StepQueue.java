/*
 * Growable queue of Compose Operations kept in three parallel arrays: the steps themselves plus
 * pools of int and Object argument slots, where each step reserves typeA ints and typeB objects.
 * add appends a step and grows the arrays as needed. execute runs each queued step in order with a
 * cursor that tracks each step's argument offsets. clear then resets the counts while keeping the
 * arrays' capacity.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.Operation;
import androidx.compose.runtime.changelist.OperationErrorContext;

import java.util.Arrays;
import kotlin.collections.ArraysKt;

public final class StepQueue extends ShareAndMotionUtils {
    /**
     * Counts of steps and of reserved int and object slots; each stays at or below its array's
     * length.
     */
    public int size;
    public int intSlots;
    public int objectSlots;
    public Operation[] steps = new Operation[16];
    public int[] intValues = new int[16];
    public Object[] objectValues = new Object[16];

    public final void clear() {
        this.size = 0;
        this.intSlots = 0;
        // Only the used object slots are nulled, so the queue stops referencing arguments; int
        // slots are simply overwritten later.
        Arrays.fill(this.objectValues, 0, this.objectSlots, null);
        this.objectSlots = 0;
    }

    public final void execute(Applier bridge, SlotWriter groups, RememberManager node, OperationErrorContext rememberManager) {
        if (this.size == 0) {
            clear();
            return;
        }
        ComposerScope iterator = new ComposerScope(this);
        StepQueue stepQueue = (StepQueue) iterator.queue;
        while (true) {
            Operation abstractHandler = stepQueue.steps[iterator.index];
            // The step's location is taken before it runs, so it is still available if handle
            // throws.
            SourceLocation createRoute = abstractHandler.createRoute(iterator);
            try {
                abstractHandler.handle(iterator, bridge, groups, node, rememberManager);
            } catch (Throwable th) {
                // With an error context, the failure and the step's location are passed to
                // AppHelpers first; the exception is rethrown either way.
                if (rememberManager != null) {
                    AppHelpers.isSuppressedByRestriction(th, new StateTaskRest(createRoute, groups, rememberManager, 28));
                }
                throw th;
            }

            int i = iterator.index;
            if (i >= stepQueue.size) {
                break;
            }
            // Advance the argument offsets past the step that just ran.
            Operation nextStep = stepQueue.steps[i];
            iterator.offsetA = nextStep.typeA + iterator.offsetA;
            iterator.offsetB = nextStep.typeB + iterator.offsetB;
            int i2 = i + 1;
            iterator.index = i2;
            if (i2 >= stepQueue.size) {
                break;
            }
        }
        clear();
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final void add(Operation abstractHandler) {
        int i = this.size;
        Operation[] abstractHandlerArr = this.steps;
        if (i == abstractHandlerArr.length) {
            // Grow by the current size, at most 1024 slots at a time.
            int i2 = i + (i > 1024 ? 1024 : i);
            Operation[] abstractHandlerArr2 = new Operation[i2];
            System.arraycopy(abstractHandlerArr, 0, abstractHandlerArr2, 0, i);
            this.steps = abstractHandlerArr2;
        }
        int i3 = this.intSlots;
        int i4 = abstractHandler.typeA;
        int i5 = abstractHandler.typeB;
        int i6 = i3 + i4;
        int[] iArr = this.intValues;
        int length = iArr.length;
        if (i6 > length) {
            // Same growth for int slots, but never below what this step needs: a length of 16 with
            // 14 used and typeA 20 needs 34, so it grows to 34 rather than 32.
            int i7 = length + (length > 1024 ? 1024 : length);
            if (i7 < i6) {
                i7 = i6;
            }
            int[] iArr2 = new int[i7];
            ArraysKt.copyInto(iArr, iArr2, 0, 0, length);
            this.intValues = iArr2;
        }
        int i8 = this.objectSlots + i5;
        Object[] objArr = this.objectValues;
        int length2 = objArr.length;
        if (i8 > length2) {
            int i9 = length2 + (length2 > 1024 ? 1024 : length2);
            if (i9 < i8) {
                i9 = i8;
            }
            Object[] objArr2 = new Object[i9];
            System.arraycopy(objArr, 0, objArr2, 0, length2);
            this.objectValues = objArr2;
        }
        Operation[] abstractHandlerArr3 = this.steps;
        int i10 = this.size;
        this.size = i10 + 1;
        abstractHandlerArr3[i10] = abstractHandler;
        // Only the slot counts advance here; add does not write the argument values themselves.
        this.intSlots += abstractHandler.typeA;
        this.objectSlots += i5;
    }
}
