package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * One Function2 serves several composable bodies; variant picks the body in invoke, and first,
 * second and flag are cast to that body's own types.
 */
public final class ContentLambda2 implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public ContentLambda2(ProfileMode profileMode, boolean z, ComposableLambda composableLambda2) {
        this.variant = 0;
        this.first = profileMode;
        this.flag = z;
        this.second = composableLambda2;
    }

    /** Variant 3 (the backup overview card's fill bar): flag, the backup list and the state holding the tier's limit. */
    public ContentLambda2(boolean z, Object obj, Object obj2, int i) {
        this.variant = i;
        this.flag = z;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Object platformAdapter = Composer.Companion.getEmpty();
        Modifier identityModifier = Modifier.Companion;
        float height = 0.0f;
        Object obj3 = this.second;
        Object obj4 = this.first;
        int i2 = 1;
        boolean areEqual = this.flag;
        Unit unit = Unit.INSTANCE;
        // Each case reads the changed bits from obj2; (bits & 3) != 2 means inputs may have
        // changed, so the body runs, otherwise the group is skipped.
        switch (i) {
            case 0:
                ProfileMode profileMode = (ProfileMode) obj4;
                ComposableLambda content = (ComposableLambda) obj3;
                Composer composer = (Composer) obj;
                int iIntValue0 = (Integer) obj2;
                if (composer.shouldExecute((iIntValue0 & 3) != 2, iIntValue0 & 1)) {
                    Modifier modifierC = SizeModifiers.fillMaxSize;
                    List colors = ProfileTabPolicy.visibleTabs;
                    profileMode.getClass();
                    int ordinal = profileMode.ordinal();
                    // Ordinals 0, 3, 4 and 7 to 13 draw edge to edge with no system bar padding;
                    // every other mode pads for the system bars.
                    if (ordinal != 0) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                switch (ordinal) {
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 13:
                                        areEqual = true;
                                        break;
                                    default:
                                        areEqual = false;
                                        break;
                                }
                            } else {
                                areEqual = true;
                            }
                        }
                    } else {
                        areEqual = true;
                    }
                    Modifier modifierAv;
                    // Both branches open and close a replace group with distinct keys, so
                    // switching modes swaps the group instead of reusing mismatched slots.
                    if (areEqual) {
                        composer.startReplaceGroup(1040160752);
                        composer.endReplaceGroup();
                        modifierAv = identityModifier;
                    } else {
                        composer.startReplaceGroup(1040162577);
                        modifierAv = WindowInsetsPaddingKt.windowInsetsPadding(identityModifier, new SidedInsets(WindowInsetsHolder.Companion.current(composer, 0).getSystemBars(), 16));
                        composer.endReplaceGroup();
                    }
                    Modifier modifierC2 = modifierC.then(modifierAv);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int i3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap xcL = composer.getCurrentCompositionLocalMap();
                    Modifier modifierAv2 = ComposedModifierKt.materializeModifier(composer, modifierC2);
                    ComposeUiNode.Companion.getClass();
                    Function0 staticLocalKey = ComposeUiNode.Companion.getConstructor();
                    // Create the node on first insertion and reuse it on recomposition; the
                    // setters below then update only changed properties.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(staticLocalKey);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, xcL);
                    Integer numValueOf = Integer.valueOf(i3);
                    Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, numValueOf);
                    Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifierAv2);
                    // The content draws inside the box, and the box node is closed right after it
                    // by end(true).
                    content.invoke(BoxScopeInstance.INSTANCE, profileMode, composer, 6);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 3:
                ControlState uz1 = (ControlState) obj4;
                ControlState uz2 = (ControlState) obj3;
                Composer composer4 = (Composer) obj;
                int iIntValue2 = (Integer) obj2;
                if (composer4.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    // Progress stays 0 when the flag is off; otherwise it is item count over the
                    // count from uz2, e.g. 3 items and count 4 give 0.75.
                    if (areEqual) {
                        float size = ((List) uz1.items.getValue()).size();
                        int count = Animations.count(uz2);
                        // Avoid dividing by a count below one
                        height = size / (count >= 1 ? count : i2);
                    }
                    Animations.progressIndicator(height, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            default:
                throw new IllegalStateException("variant " + i);
        }
    }
}
