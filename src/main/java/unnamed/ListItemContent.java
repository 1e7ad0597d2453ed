/*
 * Composable item callback that shows ComponentsKt.optionSelector for a list, an index and a
 * selection callback, passing the negation of the captured state's isPrimary. It follows the
 * Compose skipping protocol: it fills in the changed bits for each argument, then either runs the
 * selector or skips the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

public final class ListItemContent implements Function5 {
    public final int kind;
    public final MergeScreenState itemState;

    public ListItemContent(MergeScreenState mergeScreenState, int kind) {
        this.kind = kind;
        this.itemState = mergeScreenState;
    }

    @Override // unnamed.FiveArgFunction
    public final Object invoke(Object listArg, Object indexArg, Object onSelectArg, Object composerArg, Object changedArg) {
        int callKind = this.kind;
        Unit unit = Unit.INSTANCE;
        int flag128 = 128;
        int flag16 = 16;
        int flag2 = 2;
        MergeScreenState mergeScreenState = this.itemState;
        switch (callKind) {
            case 0:
                List list = (List) listArg;
                int index = ((Integer) indexArg).intValue();
                Function1 onSelect = (Function1) onSelectArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                list.getClass();
                onSelect.getClass();
                // Mask 6 is the list's field. If the caller left it empty, the composer compares
                // the list (by instance when bit 8 is set) and records 4 for changed or 2 for
                // same.
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? composer.changed(list) : composer.changedInstance(list)) ? 4 : flag2;
                }
                // The index uses mask 48 in the same way, recording 32 or 16; onSelect below uses
                // mask 384 with 256 or 128, compared by instance.
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : flag16;
                }
                if ((changed & 384) == 0) {
                    changed |= composer.changedInstance(onSelect) ? 256 : flag128;
                }
                int changedFlags = changed;
                // 1170 is 2+16+128+1024, meaning all three arguments are unchanged and bit 1024 is
                // set. Only then, with bit 1 clear, may the group skip. For example, caller bits
                // of 0 with nothing changed give 146, so the selector still runs.
                if (composer.shouldExecute((changedFlags & 1171) != 1170, changedFlags & 1)) {
                    // Mask 126 (bits 2 to 64) keeps the list and index fields in place, while
                    // onSelect's three bits shift left by 3 into mask 7168 because the boolean now
                    // occupies the third slot.
                    ComponentsKt.optionSelector(list, index, !mergeScreenState.isPrimary, onSelect, composer, (changedFlags & 126) | ((changedFlags << 3) & 7168));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                List list2 = (List) listArg;
                int index2 = ((Integer) indexArg).intValue();
                Function1 onSelect2 = (Function1) onSelectArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                list2.getClass();
                onSelect2.getClass();
                if ((changed2 & 6) == 0) {
                    changed2 |= ((changed2 & 8) == 0 ? composer2.changed(list2) : composer2.changedInstance(list2)) ? 4 : flag2;
                }
                if ((changed2 & 48) == 0) {
                    changed2 |= composer2.changed(index2) ? 32 : flag16;
                }
                if ((changed2 & 384) == 0) {
                    changed2 |= composer2.changedInstance(onSelect2) ? 256 : flag128;
                }
                int changedFlags2 = changed2;
                if (composer2.shouldExecute((changedFlags2 & 1171) != 1170, changedFlags2 & 1)) {
                    ComponentsKt.optionSelector(list2, index2, !mergeScreenState.isPrimary, onSelect2, composer2, (changedFlags2 & 126) | ((changedFlags2 << 3) & 7168));
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
