/*
 * Packs many small two-argument callbacks into one Function2, whose integer kind, fixed at
 * construction, picks the branch that invoke runs. Most branches take an immutable
 * LiquidMergeSettings and a Float. They return a new settings object with one float replaced,
 * either at the top level or inside its nested glass or layout value, and every other field kept
 * as it was. Other branches flatten a media selection into strings, turn a media item into its URI
 * string, increment a count, return their second argument, or run as composable bodies that
 * receive a Composer and a changed-flags integer. No state is shared between calls: each reads
 * only its arguments and kind, and kinds without a branch return Unit.
 */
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

/**
 * Each instance behaves as one fixed callback, so callers that need several behaviours create
 * several instances with different kinds rather than changing one.
 */
public final class DispatchFunction6 implements Function2 {
    /**
     * Selects the switch branch in invoke. Shown branches cover 0 to 13, 15, 16, 18 to 21, 23 and
     * 25; any other value, such as 14 or 17, reaches the default and returns Unit without reading
     * the arguments.
     */
    public final int kind;

    /**
     * Stores the selector directly; no range check is made here, so an unknown kind is only
     * noticed as a silent Unit result when invoke runs.
     */
    public DispatchFunction6(int kind) {
        this.kind = kind;
    }

    /**
     * Receives both arguments as Object and casts them per branch, so passing the wrong types
     * fails with ClassCastException only when the matching branch runs, not at construction.
     */
    @Override
    public final Object invoke(Object arguments0, Object arguments1) {
        Object target;
        Object value;
        int kind = this.kind;
        Object result = null;
        boolean flag = false;
        // Shared return value for branches that exist only for their side effects or checks, which
        // keeps those branches uniform with the default case.
        Unit unit = Unit.INSTANCE;
        // Branches are not in numeric order, and several numbers are absent; add a new kind as its
        // own case, because an unlisted value silently falls through to the default.
        switch (kind) {
            case 0: {
                ((Uri) arguments0).getClass();
                // Kinds 0, 1 and 2 are identical: the getClass call above only forces a cast and a
                // null check, so a null or non-Uri first argument throws, and otherwise nothing
                // happens. The second argument is never read.
                return unit;
            }
            case 1: {
                ((Uri) arguments0).getClass();
                return unit;
            }
            case 2: {
                ((Uri) arguments0).getClass();
                return unit;
            }
            case 3: {
                // Kinds 3 to 6 each write the incoming Float into a different one of the four
                // float slots of the nested glass value and leave the rest of the settings
                // untouched.
                target = arguments0;
                // Unboxing the Float throws NullPointerException on a null second argument, before
                // any copy is made.
                float f = (Float) arguments1;
                ((LiquidMergeSettings) target).getClass();
                // The glass copy passes zeros for the slots it does not set. Each of kinds 3 to 6
                // pairs a distinct float slot with a distinct trailing integer (29, 27, 23, 30),
                // so moving the float to another slot means changing that integer with it. The
                // outer copy's trailing -5 is shared by all four glass cases.
                return LiquidMergeSettings.copy(
                                (LiquidMergeSettings) target,
                                null,
                                null,
                                LiquidMergeGlass.copy(
                                        ((LiquidMergeSettings) target).glass,
                                        0.0f,
                                        f,
                                        0.0f,
                                        0.0f,
                                        29
                                ),
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                null,
                                null,
                                null,
                                null,
                                0,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                0,
                                null,
                                null,
                                false,
                                0,
                                0,
                                null,
                                false,
                                null,
                                false,
                                null,
                                false,
                                false,
                                (int) -5,
                                (int) 3
                        );
            }
            case 4: {
                // Same pattern as kind 3, with the Float placed in the third glass slot and 27 as
                // the trailing integer.
                target = arguments0;
                float f = (Float) arguments1;
                ((LiquidMergeSettings) target).getClass();
                return LiquidMergeSettings.copy(
                                (LiquidMergeSettings) target,
                                null,
                                null,
                                LiquidMergeGlass.copy(
                                        ((LiquidMergeSettings) target).glass,
                                        0.0f,
                                        0.0f,
                                        f,
                                        0.0f,
                                        27
                                ),
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                null,
                                null,
                                null,
                                null,
                                0,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                0,
                                null,
                                null,
                                false,
                                0,
                                0,
                                null,
                                false,
                                null,
                                false,
                                null,
                                false,
                                false,
                                (int) -5,
                                (int) 3
                        );
            }
            case 5: {
                // Same pattern as kind 3, with the Float in the fourth glass slot and 23 as the
                // trailing integer.
                target = arguments0;
                float f = (Float) arguments1;
                ((LiquidMergeSettings) target).getClass();
                return LiquidMergeSettings.copy(
                                (LiquidMergeSettings) target,
                                null,
                                null,
                                LiquidMergeGlass.copy(
                                        ((LiquidMergeSettings) target).glass,
                                        0.0f,
                                        0.0f,
                                        0.0f,
                                        f,
                                        23
                                ),
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                null,
                                null,
                                null,
                                null,
                                0,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                0,
                                null,
                                null,
                                false,
                                0,
                                0,
                                null,
                                false,
                                null,
                                false,
                                null,
                                false,
                                false,
                                (int) -5,
                                (int) 3
                        );
            }
            case 6: {
                // Same pattern as kind 3, with the Float in the first glass slot and 30 as the
                // trailing integer.
                target = arguments0;
                float f = (Float) arguments1;
                ((LiquidMergeSettings) target).getClass();
                return LiquidMergeSettings.copy(
                                (LiquidMergeSettings) target,
                                null,
                                null,
                                LiquidMergeGlass.copy(
                                        ((LiquidMergeSettings) target).glass,
                                        f,
                                        0.0f,
                                        0.0f,
                                        0.0f,
                                        30
                                ),
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                null,
                                null,
                                null,
                                null,
                                0,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                0,
                                null,
                                null,
                                false,
                                0,
                                0,
                                null,
                                false,
                                null,
                                false,
                                null,
                                false,
                                false,
                                (int) -5,
                                (int) 3
                        );
            }
            case 7: {
                // Kinds 7, 9, 12 and 13 write into the nested layout value instead of glass. All
                // four pass -9 as the outer copy's trailing integer, and the rebuilt layout goes
                // in the fourth argument instead of the third.
                target = arguments0;
                float f = (Float) arguments1;
                ((LiquidMergeSettings) target).getClass();
                // Only the first layout slot receives the Float here, paired with trailing integer
                // 14; this is the same slot that kind 9 clamps.
                return LiquidMergeSettings.copy(
                                (LiquidMergeSettings) target,
                                null,
                                null,
                                null,
                                LiquidMergeLayout.copy(
                                        ((LiquidMergeSettings) target).layout,
                                        f,
                                        0.0f,
                                        0.0f,
                                        0.0f,
                                        14
                                ),
                                null,
                                null,
                                null,
                                null,
                                false,
                                null,
                                null,
                                null,
                                null,
                                0,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                0,
                                null,
                                null,
                                false,
                                0,
                                0,
                                null,
                                false,
                                null,
                                false,
                                null,
                                false,
                                false,
                                (int) -9,
                                (int) 3
                        );
            }
            case 9: {
                // Sets the second layout slot to the Float and may also lower the first slot,
                // layout.size, so both values change in one copy.
                target = arguments0;
                float f = (Float) arguments1;
                ((LiquidMergeSettings) target).getClass();
                float size = ((LiquidMergeSettings) target).layout.size;
                // The result of computeScale for the new value acts as an upper bound on size.
                // With size 40 and a computed 30, size is greater, so 30 is written. With size 20,
                // the test fails, so 20 is kept.
                float offset = MotionUtils.computeScale(f);
                // keeps the current size unless it exceeds the computed scale
                if (!(size > offset)) {
                    // The negated comparison also takes this branch when either value is NaN,
                    // because any comparison with NaN is false; in that case the current size is
                    // written back unchanged.
                    offset = size;
                }
                // Both the clamped size and the raw Float are passed in one layout copy, so the
                // two values never appear out of step in an intermediate settings object.
                return LiquidMergeSettings.copy(
                                (LiquidMergeSettings) target,
                                null,
                                null,
                                null,
                                LiquidMergeLayout.copy(
                                        ((LiquidMergeSettings) target).layout,
                                        offset,
                                        f,
                                        0.0f,
                                        0.0f,
                                        12
                                ),
                                null,
                                null,
                                null,
                                null,
                                false,
                                null,
                                null,
                                null,
                                null,
                                0,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                0,
                                null,
                                null,
                                false,
                                0,
                                0,
                                null,
                                false,
                                null,
                                false,
                                null,
                                false,
                                false,
                                (int) -9,
                                (int) 3
                        );
            }
            case 12: {
                // Writes the Float into the third layout slot, paired with trailing integer 11.
                target = arguments0;
                float f = (Float) arguments1;
                ((LiquidMergeSettings) target).getClass();
                return LiquidMergeSettings.copy(
                                (LiquidMergeSettings) target,
                                null,
                                null,
                                null,
                                LiquidMergeLayout.copy(
                                        ((LiquidMergeSettings) target).layout,
                                        0.0f,
                                        0.0f,
                                        f,
                                        0.0f,
                                        11
                                ),
                                null,
                                null,
                                null,
                                null,
                                false,
                                null,
                                null,
                                null,
                                null,
                                0,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                0,
                                null,
                                null,
                                false,
                                0,
                                0,
                                null,
                                false,
                                null,
                                false,
                                null,
                                false,
                                false,
                                (int) -9,
                                (int) 3
                        );
            }
            case 13: {
                // Writes the Float into the fourth layout slot, paired with trailing integer 7.
                target = arguments0;
                float f = (Float) arguments1;
                ((LiquidMergeSettings) target).getClass();
                return LiquidMergeSettings.copy(
                                (LiquidMergeSettings) target,
                                null,
                                null,
                                null,
                                LiquidMergeLayout.copy(
                                        ((LiquidMergeSettings) target).layout,
                                        0.0f,
                                        0.0f,
                                        0.0f,
                                        f,
                                        7
                                ),
                                null,
                                null,
                                null,
                                null,
                                false,
                                null,
                                null,
                                null,
                                null,
                                0,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                0,
                                null,
                                null,
                                false,
                                0,
                                0,
                                null,
                                false,
                                null,
                                false,
                                null,
                                false,
                                false,
                                (int) -9,
                                (int) 3
                        );
            }
            case 15: {
                // The first argument is a Compose SaverScope, matching the save side of a saveable
                // Saver. It is null-checked but otherwise unused, and the selection in the second
                // argument is converted to plain strings.
                target = arguments0;
                Object selector = arguments1;
                ((SaverScope) target).getClass();
                ((MediaSelector) selector).getClass();
                // Only the selected items are saved, in the order this iterable yields them.
                Iterable iterable = ((MediaSelector) selector).getSelectedItems();
                // An empty selection gives an empty list. Two selected items give 14 strings,
                // because each item adds exactly seven.
                ArrayList list = new ArrayList<>();
                for (Object item : iterable) {
                    // The seven strings go in a fixed order: id, uri, kind name, displayName,
                    // dateAdded, version, duration. A string's position within its group of seven
                    // is the only thing that marks which field it holds, so reordering or adding
                    // fields changes the saved layout.
                    CollectionsKt.addAll(
                            list,
                            CollectionsKt.listOf(
                                    new String[]{
                                            String.valueOf(((MediaItem) item).id),
                                            ((MediaItem) item).uri.toString(),
                                            ((MediaItem) item).kind.name(),
                                            ((MediaItem) item).displayName,
                                            String.valueOf(((MediaItem) item).dateAdded),
                                            ((MediaItem) item).version,
                                            String.valueOf(((MediaItem) item).duration)
                                    }
                            )
                    );
                }
                // Returns a flat list rather than a nested one, so item boundaries are found only
                // by counting strings in steps of seven.
                return list;
            }
            case 23: {
                // Unboxing throws on a null argument. The result is one more than the input, for
                // example 4 gives 5, and Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
                int count = (Integer) arguments0;
                return count + 1;
            }
            case 25: {
                // Ignores the first argument entirely and hands back the second unchanged,
                // including null.
                return arguments1;
            }
            case 8: {
                // Kinds 8, 10 and 11 replace a float held directly on the settings object, so no
                // nested glass or layout copy is built.
                target = arguments0;
                float f = (Float) arguments1;
                ((LiquidMergeSettings) target).getClass();
                // The Float sits in the position that kind 10 leaves at 0, and the other way
                // round. Each of these three kinds has its own outer trailing integer, here
                // -33554433, which has to move together with the float's position.
                return LiquidMergeSettings.copy(
                                (LiquidMergeSettings) target,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                null,
                                null,
                                null,
                                null,
                                0,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                0,
                                null,
                                null,
                                false,
                                f,
                                0,
                                null,
                                false,
                                null,
                                false,
                                null,
                                false,
                                false,
                                (int) -33554433,
                                (int) 3
                        );
            }
            case 10: {
                target = arguments0;
                float f = (Float) arguments1;
                ((LiquidMergeSettings) target).getClass();
                // Mirror of kind 8: the Float goes one position later, and the trailing integer is
                // -67108865.
                return LiquidMergeSettings.copy(
                                (LiquidMergeSettings) target,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                null,
                                null,
                                null,
                                null,
                                0,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                0,
                                null,
                                null,
                                false,
                                0,
                                f,
                                null,
                                false,
                                null,
                                false,
                                null,
                                false,
                                false,
                                (int) -67108865,
                                (int) 3
                        );
            }
            case 11: {
                target = arguments0;
                float f = (Float) arguments1;
                ((LiquidMergeSettings) target).getClass();
                // The Float goes into an earlier top-level float position, paired with trailing
                // integer -2097153.
                return LiquidMergeSettings.copy(
                                (LiquidMergeSettings) target,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                null,
                                null,
                                null,
                                null,
                                0,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                f,
                                null,
                                null,
                                false,
                                0,
                                0,
                                null,
                                false,
                                null,
                                false,
                                null,
                                false,
                                false,
                                (int) -2097153,
                                (int) 3
                        );
            }
            case 16: {
                target = arguments0;
                // The Integer first argument is unboxed, so it cannot be null, but its value is
                // not used. The result depends only on the item.
                Object item = arguments1;
                ((Integer) target).intValue();
                ((MediaItem) item).getClass();
                // The item's URI string is returned, so two items with equal URIs give equal
                // results.
                value = ((MediaItem) item).uri.toString();
                value.getClass();
                return value;
            }
            case 18: {
                target = arguments0;
                // In the composable branches the first argument is the Composer and the second is
                // the changed-flags integer passed down by the runtime.
                int changed = (Integer) arguments1;
                Composer composer = (Composer) target;
                // The first argument to shouldExecute is false only when the low two bits of
                // changed equal 2. For example, changed = 6 gives 6 & 3 = 2, which allows
                // skipping, while changed = 1 gives 1 and forces execution. The second argument
                // passes on only bit 0 of changed.
                if (!composer.shouldExecute((changed & 3) != 2 ? true : flag, 1 & changed)) {
                    // When execution is not needed, the whole group is skipped, which leaves the
                    // remembered ShareState and the provided content as they were.
                    composer.skipToGroupEnd();
                } else {
                    Object remembered = composer.rememberedValue();
                    // On the first composition, rememberedValue returns the Empty sentinel, so a
                    // ShareState is created and stored once. Later recompositions reuse that same
                    // instance.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new ShareState();
                        composer.updateRememberedValue(remembered);
                    }
                    ShareState state2 = (ShareState) remembered;
                    // Provides the remembered ShareState through ShareLocals.local, so the content
                    // lambda and its descendants see the same instance. The content is also built
                    // from that state, which ties both to one object.
                    CompositionLocalKt.CompositionLocalProvider(
                            ShareLocals.local.provides(state2),
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-1998880306, true, new ComposeContent(state2), composer, 54),
                            composer,
                            56
                    );
                }
                return unit;
            }
            case 19: {
                target = arguments0;
                ((Integer) arguments1).getClass();
                // The incoming changed value is unboxed only as a null check; the call always
                // passes updateChangedFlags(1) rather than the received flags.
                MediaExportKt.themePreview(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) target);
                return unit;
            }
            case 20: {
                target = arguments0;
                int changed = (Integer) arguments1;
                Composer composer = (Composer) target;
                // Uses the same skip rule as kind 18. The leading 0 | leaves the second argument
                // equal to bit 0 of changed.
                if (!composer.shouldExecute((changed & 3) != 2 ? true : flag, 0 | (1 & changed))) {
                    composer.skipToGroupEnd();
                } else {
                    // MainWindow is composed only when shouldExecute allows it, with the fixed
                    // flag value 4096.
                    RootScreenKt.MainWindow(composer, 4096);
                }
                return unit;
            }
            case 21: {
                target = arguments0;
                ((Integer) arguments1).getClass();
                // Mirrors kind 19: the received flags are only null-checked, and the composable is
                // called with updateChangedFlags(1).
                MembershipUi.BenefitsSection(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) target);
                return unit;
            }
            default:
                // Kinds without a branch end here without reading or casting either argument.
                return unit;
        }
    }

    /**
     * The value stored as kind is the second parameter; the first parameter is not read.
     */
    public DispatchFunction6(int kind, int i) {
        this.kind = i;
    }
}
