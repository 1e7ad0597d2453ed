/*
 * Packs many unrelated two-argument bodies into one function object, with the selector fixed at
 * construction choosing which body invoke runs. Some bodies are small helpers: saving a
 * SettingsTab or a LazyListState, folding coroutine context elements into a string or a combined
 * context, picking the first product code, and giving a grid span of one. The rest are composable
 * content blocks that take a Composer and a changed-flags int; each either emits its content or
 * calls skipToGroupEnd when shouldExecute says its inputs are unchanged. A selector with no case,
 * such as 19 or 23, throws IllegalStateException.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.layout.BoxKt;
import com.veltabex.mask.R;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaImpl implements Function2 {
    /**
     * Read on every call to invoke and never changed after construction, so one instance always
     * runs the same body.
     */
    public final int selector;

    public ComposeLambdaImpl(int value) {
        this.selector = value;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int selector = this.selector;
        Modifier modifierRoot = Modifier.Companion;
        // Stays false, so every "x ? true : condition" below reduces to x and matches the cases
        // that test x directly.
        boolean condition = false;
        Unit unit = Unit.INSTANCE;
        switch (selector) {
            case 4: {
                SaverScope value1 = (SaverScope) arg1;
                SettingsTab it = (SettingsTab) arg2;
                // The getClass calls only force a NullPointerException when an argument is null.
                value1.getClass();
                it.getClass();
                // The enum constant's name becomes the saved value.
                return it.name();
            }
            case 5: {
                String acc = (String) arg1;
                CoroutineContext.Element value1 = (CoroutineContext.Element) arg2;
                acc.getClass();
                value1.getClass();
                // Fold step over context elements: an empty accumulator yields just the element's
                // text, otherwise a comma joins them, e.g. "" then A gives "A", then B gives "A,
                // B".
                return acc.length() == 0 ? value1.toString() : acc + ", " + value1;
            }
            case 7: {
                ((Integer) arg1).getClass();
                List products = (List) arg2;
                products.getClass();
                // The Integer argument is only null-checked; CollectionsKt.first throws
                // NoSuchElementException if the product list is empty.
                return ((ProductEntry) CollectionsKt.first(products)).code;
            }
            case 8: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // Compose skip protocol: when the low two bits of changed equal 2 the inputs are
                // reported unchanged, letting shouldExecute return false so the previous output is
                // kept via skipToGroupEnd; bit 0 is passed as the second flag.
                if (composer.shouldExecute((changed & 3) != 2 ? true : condition, changed & 1)) {
                    IconKit.icon((ImageVector) AppIcons.primaryIcon.getValue(), ColorKt.Color(4280968944L), 0.0F, null, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Draws a login drawable clipped to a 36-unit circle with no content
                    // description.
                    Painter painter1 = PainterResources_androidKt.painterResource(R.drawable.ic_qq_login, composer, 0);
                    Modifier modifier = ClipKt.clip(SizeModifiers.size(36.0F, modifierRoot), RoundedCornerShapeKt.getCircleShape());
                    ImageKt.Image(painter1, null, modifier, null, null, 0.0F, null, composer, 56, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_wechat_login, composer, 0);
                    Modifier modifier = ClipKt.clip(SizeModifiers.size(36.0F, modifierRoot), RoundedCornerShapeKt.getCircleShape());
                    ImageKt.Image(painter, null, modifier, null, null, 0.0F, null, composer, 56, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2 ? true : condition, changed & 1)) {
                    // Same shape as case 8 but with secondaryIcon and a different tint.
                    IconKit.icon((ImageVector) AppIcons.secondaryIcon.getValue(), ColorKt.Color(4285421280L), 0.0F, null, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2 ? true : condition, changed & 1)) {
                    // The divider color comes from the themeColors composition local, so it
                    // follows the theme provided higher in the tree.
                    CommonWidgets.divider(((AppThemeColors) composer.consume(ThemeKt.themeColors)).border, false, 0.0F, null, composer, 0, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // Cases 13, 14, 17 and 18 emit nothing; they only take part in the skip protocol.
                if (!composer.shouldExecute((changed & 3) != 2 ? true : condition, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (!composer.shouldExecute((changed & 3) != 2 ? true : condition, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Modifier chain for the badge: size 32, then applyFloatOp with 9, then a
                    // circular background in a fixed color.
                    Modifier modifier = BackgroundModifier.background(TextUtils2.applyFloatOp(9.0F, SizeModifiers.size(32.0F, modifierRoot)), ColorKt.Color(4281040361L), RoundedCornerShapeKt.getCircleShape());
                    MeasurePolicy boxWithConstraintsMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    // The key hash, locals and materialized modifier are read from the composer
                    // for the current position and written onto the node below.
                    int j = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier fillMaxSize = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Inline Box emission: startNode must pair with endNode; a new node is created
                    // only while the composer is inserting, otherwise the existing node is reused
                    // and its properties are updated.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Each Updater.set writes one property onto the node: measure policy,
                    // composition locals, key hash, then, after reconcile, the modifier.
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxWithConstraintsMeasurePolicy);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer value1 = j;
                    Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, value1);
                    Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, fillMaxSize);
                    // The badge icon is the Box's only child, composed between startNode and
                    // endNode and centred by the measure policy built with Alignment center.
                    IconKit.icon((ImageVector) AppIcons.badgeIcon.getValue(), ColorKt.Color(4294967295L), 20.0F, null, composer, 432, 8);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    CommonWidgets.loadingIndicator(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (!composer.shouldExecute((changed & 3) != 2 ? true : condition, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (!composer.shouldExecute((changed & 3) != 2 ? true : condition, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20:
                // Cases 20 and 21 are identical fold steps that add an element to an accumulated
                // CoroutineContext with plus.
                return ((CoroutineContext) arg1).plus((CoroutineContext.Element) arg2);
            case 21:
                return ((CoroutineContext) arg1).plus((CoroutineContext.Element) arg2);
            case 22: {
                Boolean acc = (Boolean) arg1;
                acc.booleanValue();
                CoroutineContext.Element element = (CoroutineContext.Element) arg2;
                // Returns the accumulator untouched; the element is cast but not otherwise used.
                return acc;
            }
            case 24: {
                Canvas value1 = (Canvas) arg1;
                Function1 fn = (Function1) arg2;
                value1.getClass();
                fn.getClass();
                // Runs the given draw block against the canvas.
                fn.invoke(value1);
                return unit;
            }
            case 25: {
                ((Integer) arg1).intValue();
                ((int[]) arg2).getClass();
                // Only unboxes and null-checks its arguments and returns Unit.
                return unit;
            }
            case 28: {
                SaverScope value1 = (SaverScope) arg1;
                Integer[] values = new Integer[2];
                LazyListState value2 = (LazyListState) arg2;
                values[0] = value2.getFirstVisibleItemIndex();
                values[1] = value2.getFirstVisibleItemScrollOffset();
                // Saves scroll position as a two-item list, e.g. first visible item 3 scrolled 40
                // pixels gives [3, 40].
                return CollectionsKt.listOf(values);
            }
            case 26: {
                LazyGridItemSpanScope scope = (LazyGridItemSpanScope) arg1;
                ((Integer) arg2).getClass();
                // Every item, whatever its index, gets a span of one cell.
                return GridSpans.of(1);
            }
            default:
                throw new IllegalStateException("selector " + selector);
        }
    }

    public ComposeLambdaImpl(int tag, int value) {
        // tag is not stored; only value sets the selector.
        this.selector = value;
    }
}
