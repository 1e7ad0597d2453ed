package unnamed;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import android.net.Uri;

import androidx.compose.ui.text.AnnotatedString;
import java.util.ArrayList;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Cases of DispatchFunction6 kept out of the build: 14 and 17, previews of composables no file holds (ExceptionUtils.Screen, EditorHelpersKt.WatermarkScreen); 22, 24, 26, 27, 28 and the default, library copies (Compose runtime-saveable and ui-text Savers: mutableStateSaver, SaveableStateHolder, AnnotatedString, TextIndent and two value savers).
/**
 * One two-argument function object whose behaviour is chosen by kind; each case casts its two
 * arguments to the types that case expects, so a caller must pair a kind with matching argument
 * types or get a ClassCastException.
 */
public final class DispatchFunction6Rest implements Function2 {
    public final int kind;

    public DispatchFunction6Rest(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arguments0, Object arguments1) {
        Object target;
        Object value;
        int kind = this.kind;
        Object result = null;
        boolean flag = false;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 14: {
                target = arguments0;
                ((Integer) arguments1).getClass();
                // The changed flags are rebuilt with the low bit set before the screen is called
                // again.
                ExceptionUtils.Screen(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) target);
                return unit;
            }
            case 17: {
                target = arguments0;
                ((Integer) arguments1).getClass();
                EditorHelpersKt.WatermarkScreen(RecomposeScopeImplKt.updateChangedFlags(4097), (Composer) target);
                return unit;
            }
            case 22: {
                target = arguments0;
                value = arguments1;
                MultiHolder cache = AppHelpers.cache;
                // Only the built-in snapshot state holder is supported; any other value reaches
                // the illegalArgument call instead of being saved.
                if (value instanceof SnapshotMutableState) {
                    Object stateValue = ((SnapshotMutableState) value).getValue();
                    Object savedValue = ((Function2) cache.state).invoke((SaverScope) target, stateValue);
                    // When the inner saver returns null nothing is restored and the result stays
                    // null.
                    if (savedValue != null) {
                        SnapshotMutationPolicy policy = ((SnapshotMutableState) value).getPolicy();
                        policy.getClass();
                        // The restored state keeps the original holder's policy so equality and
                        // merge behaviour match the saved state.
                        result = SnapshotStateKt.mutableStateOf(savedValue, policy);
                    }
                } else {
                    Logger2.illegalArgument(
                            "If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()"
                    );
                }
                return result;
            }
            case 24: {
                target = arguments0;
                Object holder = arguments1;
                Map savedStates = ((SaveableStateStore) holder).savedStates;
                ObjectMap registries = ((SaveableStateStore) holder).registries;
                Object[] keys = registries.keys;
                Object[] values = registries.values;
                long[] metadata = registries.metadata;
                // metadata.length - 2 is the index of the last group to scan; a negative value
                // means the table has no groups and the loop is skipped.
                int lastIndex = metadata.length - 2;
                // walks the occupied slots of each 8-slot metadata group of the hash map
                if (lastIndex >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // The mask test is true when this group of eight metadata bytes holds at
                        // least one occupied slot; a group that is entirely empty or deleted
                        // equals the constant and is skipped whole.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Every group is eight slots except the last, which is one short; for
                            // group == lastIndex this gives 7, for any earlier group 8.
                            int slots = 8 - (~(group - lastIndex) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                // A metadata byte below 128 marks an occupied slot; empty and
                                // deleted markers have the high bit set.
                                if ((0xffL & word) < 128L) {
                                    // Slot index within the flat key and value arrays is group
                                    // times eight plus the slot; for group 2 and slot 3 that is
                                    // 19.
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Map savedMap = ((StateRegistry) values[index]).saveAll();
                                    // A registry with nothing to save has its key removed rather
                                    // than stored as an empty map, so stale entries from an
                                    // earlier save do not survive.
                                    if (savedMap.isEmpty()) {
                                        savedStates.remove(key);
                                    } else {
                                        savedStates.put(key, savedMap);
                                    }
                                }
                                // Shifts the next slot's metadata byte into the low eight bits for
                                // the test above.
                                word >>= 8;
                            }
                            // A short group can only be the last one, so the walk ends here.
                            if (slots != 8) {
                                break;
                            }
                        }
                        if (group == lastIndex) {
                            break;
                        }
                        group++;
                    }
                }
                // Returns null instead of an empty map when no registry saved anything.
                if (!savedStates.isEmpty()) {
                    return savedStates;
                }
                return result;
            }
            case 26: {
                target = arguments0;
                Object value1 = arguments1;
                Object text = ((AnnotatedString) value1).getText();
                // Annotated text is saved as a two-element list of the plain text followed by the
                // saved annotations.
                value = TextSavers.save(
                        ((AnnotatedString) value1).getAnnotations(),
                        TextSavers.textSaver,
                        (SaverScope) target
                );
                return CollectionsKt.arrayListOf(
                        new Object[]{
                                text,
                                value
                        }
                );
            }
            case 27: {
                value = arguments1;
                return ((ImageMonochromeFilter) value).value;
            }
            case 28: {
                value = arguments1;
                // Corners are saved as a two-element list, start then end.
                return CollectionsKt.arrayListOf(
                        new Float[]{
                                ((Corners) value).start,
                                ((Corners) value).end
                        }
                );
            }
            default: {
                target = arguments0;
                Object indent = arguments1;
                StateSaver unitSaver = TextSavers.packedUnitSaver;
                // A text indent is saved as a two-element list, first line then rest line, each
                // packed through the same unit saver.
                return CollectionsKt.arrayListOf(
                        new Object[]{
                                TextSavers.save(
                                        new PackedUnit(((TextIndent) indent).firstLine),
                                        unitSaver,
                                        (SaverScope) target
                                ),
                                TextSavers.save(
                                        new PackedUnit(((TextIndent) indent).restLine),
                                        unitSaver,
                                        (SaverScope) target
                                )
                        }
                );
            }
        }
    }

    /**
     * The first argument is not used; only i becomes the kind.
     */
    public DispatchFunction6Rest(int kind, int i) {
        this.kind = i;
    }
}
