/*
 * Implements a shared change-list operation, with c as its single instance, that moves a
 * SlotWriter up to the group of the anchor in argument 1. It stores a computed count in the IntRef
 * from argument 0. The count is first summed from the slots between a found parent and the current
 * position, then extended while stepping through the groups that remain before the target.
 */
package unnamed;

import androidx.compose.runtime.Anchor;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.Operation;
import androidx.compose.runtime.changelist.OperationArgContainer;
import androidx.compose.runtime.changelist.OperationErrorContext;
import androidx.compose.runtime.internal.IntRef;

public final class o53 extends Operation {
    public static final o53 c = new o53(0, 2, 1);

    // Advances the writer to the target group and stores the number of nodes counted before it
    @Override
    public final void execute(OperationArgContainer arguments, Applier applier, SlotWriter writer, RememberManager rememberManager, OperationErrorContext errorContext) {
        IntRef total = (IntRef) arguments.c(0);
        int target = writer.anchorIndex((Anchor) arguments.c(1));
        // The writer's position t must already be before the target, or i50.a is called with a
        // failure message.
        if (writer.t >= target) {
            i50.a("Check failed");
        }
        q75.j0(writer, applier, target);
        int current = writer.t;
        int parent;
        // The search climbs from writer.v through E until y holds or the index drops below 0, and
        // counting starts just after that parent.
        for (parent = writer.v; parent >= 0 && !writer.y(parent); parent = writer.E(parent, writer.b)) {}
        int index = parent + 1;
        int count = 0;
        while (index < current) {
            if (writer.v(current, index)) {
                if (writer.y(index)) {
                    count = 0;
                }
                index++;
                continue;
            }
            // A group adds 1 when y holds for it. Otherwise it adds the low 26 bits of the second
            // of the five ints per group in b, and index then skips by u.
            count += writer.y(index) ? 1 : writer.b[writer.r(index) * 5 + 1] & 0x3ffffff;
            index += writer.u(index);
        }
        int group;
        while (true) {
            group = writer.t;
            if (group >= target) {
                break;
            }
            if (writer.v(target, group)) {
                int next = writer.t;
                // When bit 30 of that same word is set, applier.d gets the value of D and the
                // count restarts at 0 before P steps in.
                if (next < writer.u && (writer.b[writer.r(next) * 5 + 1] & 0x40000000) != 0) {
                    applier.d(writer.D(writer.t));
                    count = 0;
                }
                writer.P();
                continue;
            }
            count += writer.L();
        }
        // The loop stops at the first position at or beyond the target, so overshooting it
        // triggers the failure check.
        if (group != target) {
            i50.a("Check failed");
        }
        total.setElement(count);
    }

    public o53(int i, int j, int k) {
        super(i, j, k);
    }
}
