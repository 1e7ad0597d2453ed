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
 * One two-argument function object whose behaviour is chosen by kind; each case casts its two
 * arguments to the types that case expects, so a caller must pair a kind with matching argument
 * types or get a ClassCastException.
 */
public final class DispatchFunction6 implements Function2 {
    public final int kind;

    public DispatchFunction6(int kind) {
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
            case 8: {
                target = arguments0;
                float f = (Float) arguments1;
                ((LiquidMergeSettings) target).getClass();
                // Changes one top-level float field; the mask differs from the nested-copy cases
                // because a different parameter position is left open.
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
                Object item = arguments1;
                ((Integer) target).intValue();
                ((MediaItem) item).getClass();
                // Yields the item's uri as a string; the integer first argument is cast but its
                // value is not used.
                value = ((MediaItem) item).uri.toString();
                value.getClass();
                return value;
            }
            case 18: {
                target = arguments0;
                int changed = (Integer) arguments1;
                Composer composer = (Composer) target;
                // The low bit of changed and its two-bit state decide whether the body must run; a
                // state of 2 with no forced flag lets the composer skip the whole group.
                if (!composer.shouldExecute((changed & 3) != 2 ? true : flag, 1 & changed)) {
                    composer.skipToGroupEnd();
                } else {
                    Object remembered = composer.rememberedValue();
                    // Creates the ShareState only on the first composition and stores it in the
                    // composer, so later recompositions reuse the same instance.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new ShareState();
                        composer.updateRememberedValue(remembered);
                    }
                    ShareState state2 = (ShareState) remembered;
                    // The state is provided through ShareLocals so content built inside the
                    // composable lambda reads this same instance.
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
                MediaExportKt.themePreview(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) target);
                return unit;
            }
            case 20: {
                target = arguments0;
                int changed = (Integer) arguments1;
                Composer composer = (Composer) target;
                // Same skip rule as case 18: the body runs only when the changed flags require it.
                if (!composer.shouldExecute((changed & 3) != 2 ? true : flag, 0 | (1 & changed))) {
                    composer.skipToGroupEnd();
                } else {
                    RootScreenKt.MainWindow(composer, 4096);
                }
                return unit;
            }
            case 21: {
                target = arguments0;
                ((Integer) arguments1).getClass();
                MembershipUi.BenefitsSection(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) target);
                return unit;
            }
            default:
                return unit;
        }
    }

    /**
     * The first argument is not used; only i becomes the kind.
     */
    public DispatchFunction6(int kind, int i) {
        this.kind = i;
    }
}
