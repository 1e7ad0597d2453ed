package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import com.veltabex.mask.ui.LiveWidgetConfigActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.ui.draw.ClipKt;

// Cases of DispatchLambda that are library internals, kept out of the build: 17 (Compose ui-text's typeface span over its font
// resolver and text intrinsics), 12 (foundation's pager snap position over its fling state), 5 (foundation's context menu popup
// column: ContextMenuScope cleared, built and shown in its ContextMenuColors; GroupStyle = ContextMenuColors, ItemListBuilder =
// ContextMenuScope), 16 (foundation's animated selection magnifier, the composed block of animatedSelectionMagnifier: DefaultStyles
// = SelectionMagnifierKt's converter and threshold, ColorAnimationEffect its snapshotFlow effect, FlagHolder the Animatable's state;
// built only by LambdaDispatcher2Rest 14, textFieldMagnifier). All other cases and the default loading card are in DispatchLambda.

/**
 * One Compose-style three-argument function whose behaviour is picked by caseIndex; capturedFirst
 * and capturedSecond hold each case's two captured values and are cast to whatever type that case
 * expects, so a wrong pairing of index and captures fails with ClassCastException at invoke time.
 */
public final class DispatchLambdaRest implements Function3 {
    public final int caseIndex;
    public final Object capturedFirst;
    public final Object capturedSecond;

    /**
     * Stores the captures in the order given; the second constructor further down swaps them, so
     * check which one a call site uses before reordering arguments.
     */
    public DispatchLambdaRest(int caseIndex, Object capturedFirst, Object capturedSecond) {
        this.caseIndex = caseIndex;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Modifier identity = Modifier.Companion;
        Object emptyKey = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object secondCaptured = this.capturedSecond;
        Object firstCaptured = this.capturedFirst;
        // Only read by case 4, as the "should run" value when the skip check does not apply.
        boolean z = true;
        switch (this.caseIndex) {
            case 5:
            {
                Function1 builder = (Function1) firstCaptured;
                GroupStyle colors = (GroupStyle) secondCaptured;
                ColumnScope scope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    Object objectLambda = composer.rememberedValue();
                    // The builder is remembered once and cleared before each rebuild, so items
                    // from the previous composition do not pile up.
                    if (objectLambda == emptyKey) {
                        objectLambda = new ItemListBuilder();
                        composer.updateRememberedValue(objectLambda);
                    }
                    ItemListBuilder c2 = (ItemListBuilder) objectLambda;
                    c2.a.clear();
                    builder.b(c2);
                    c2.a(colors, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            case 12:
            {
                DelayHelper delay = (Controller2) firstCaptured;
                LayoutDirection frame = (LayoutDirection) secondCaptured;
                float offset = ((Float) p1).floatValue();
                float velocity = ((Float) p2).floatValue();
                float velocity1 = ((Float) p3).floatValue();
                // Case 12 picks a target velocity for a pager fling: p1 is the fling offset, p2
                // and p3 are the two candidate velocities, and the result chooses between them.
                boolean reverse = ColorSupport.I(delay, offset);
                // In a horizontal pager whose direction is not Ltr the reverse flag is flipped to
                // mirror the direction.
                if (delay.m().e != Orientation2.Vertical && frame != LayoutDirection.Ltr) {
                    if (!reverse) {
                        reverse = true;
                    } else {
                        reverse = false;
                    }
                }
                int pageCount = delay.m().b;
                float pageFraction;
                // Guards against division by zero when there are no pages; the fraction then stays
                // 0.
                if (pageCount == 0) {
                    pageFraction = 0.0f;
                } else {
                    pageFraction = ColorSupport.y(delay) / pageCount;
                }
                // Keeps only the fractional part, for example 2.7 gives 0.7 and -1.3 gives -0.3.
                float approximateDistanceToNextPage = pageFraction - (float) ((int) pageFraction);
                CoroutineContextElement density = delay.n;
                int direction;
                // Offsets smaller than 400 (scaled by the density's F conversion) count as having
                // no fling direction, so the choice falls back to position.
                if (Math.abs(offset) < density.F(400.0f)) {
                    direction = 0;
                } else if (offset > 0.0f) {
                    direction = 1;
                } else {
                    direction = 2;
                }
                float velocity2;
                if (direction == 0) {
                    // Past the halfway point of a page the choice is made from the direction
                    // alone.
                    if (Math.abs(approximateDistanceToNextPage) > 0.5f) {
                        if (!reverse) {
                            velocity2 = velocity;
                        } else {
                            velocity2 = velocity1;
                        }
                    } else {
                        float absDistToNextPage = Math.abs(pageFraction);
                        CoroutineContextElement density2 = delay.n;
                        SnapPositionSpec spec = SnapPositions.a;
                        // The threshold is the smaller of 56 (scaled) and half the page size o(),
                        // taken as a fraction of o(); for example with o() = 1000 and 56 scaling
                        // to 147, the threshold is 0.147.
                        float snapPositionalThreshold = Math.abs(Math.min(density2.F(56.0f), delay.o() / 2.0f) / (float) delay.o());
                        // Below the threshold the smaller-magnitude candidate is used, which
                        // favours staying near the current page.
                        boolean output = absDistToNextPage >= snapPositionalThreshold ? reverse : Math.abs(velocity) < Math.abs(velocity1);
                        if (!output) {
                            velocity2 = velocity1;
                        } else {
                            velocity2 = velocity;
                        }
                    }
                } else if (direction != 1) {
                    if (direction != 2) {
                        velocity2 = 0.0f;
                    } else {
                        velocity2 = velocity;
                    }
                } else {
                    velocity2 = velocity1;
                }
                return Float.valueOf(velocity2);
            }
            case 16:
                return rememberStampModifier(p1, p2, p3);
            case 17:
            {
                Spannable spannable = (Spannable) firstCaptured;
                IntrinsicsHolder holder = (IntrinsicsHolder) secondCaptured;
                SpanStyle style = (SpanStyle) p1;
                int start = ((Integer) p2).intValue();
                int end = ((Integer) p3).intValue();
                FontFamily family = style.f;
                FontWeight weight = style.c;
                if (weight == null) {
                    weight = FontWeight.Companion.getNormal();
                }
                FontStyle fontStyle = style.d;
                int fontStyle1;
                if (fontStyle != null) {
                    fontStyle1 = fontStyle.a;
                } else {
                    fontStyle1 = 0;
                }
                FontSynthesisSpec synthesis = style.e;
                int fontSynthesis;
                if (synthesis != null) {
                    fontSynthesis = synthesis.a;
                } else {
                    // 65535 is used as the synthesis value when the style gives none, and font
                    // style 0 when style is null; weight falls back to FontWeightSpec.d.
                    fontSynthesis = 65535;
                }
                TextIntrinsicsState intrinsics = (TextIntrinsicsState) holder.b;
                ResolvedTypeface resolved = ((FontResolver) intrinsics.e).b(family, weight, fontStyle1, fontSynthesis);
                Typeface typeface;
                // When the resolver returns something other than a resolved typeface, the result
                // is pushed onto the intrinsics state's j chain and its d value is used as the
                // Typeface.
                if (!(resolved instanceof ResolvedTypeface)) {
                    CanvasState j = intrinsics.j;
                    Object a = (intrinsics.j = new CanvasState(resolved, j)).d;
                    a.getClass();
                    typeface = (Typeface) a;
                } else {
                    Object a = resolved.a;
                    a.getClass();
                    typeface = (Typeface) a;
                }
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the span
                // does not take on this typeface.
                spannable.setSpan(new CustomTypefaceSpan(1, typeface), start, end, 33);
                return unit;
            }

        }
        return unit;
    }

    /**
     * Animates a colour toward the value supplied by stamp and returns the Modifier that
     * mapFunction builds from the animated value; it is remembered once per call site.
     */
    private final Object rememberStampModifier(Object p1, Object p2, Object p3) {
        Function0 stamp = (Function0) capturedFirst;
        Function1 mapFunction = (Function1) capturedSecond;
        Modifier modifier = (Modifier) p1;
        Composer composer = (Composer) p2;
        ((Integer) p3).getClass();
        composer.startReplaceGroup(759876635);
        Object objectLambda = composer.rememberedValue();
        Object emptyKey = Composer.Companion.getEmpty();
        if (objectLambda == emptyKey) {
            objectLambda = SnapshotStateKt.derivedStateOf(stamp);
            composer.updateRememberedValue(objectLambda);
        }
        State colorState = (State) objectLambda;
        Object objectLambda2 = composer.rememberedValue();
        // The Animatable starts at the current colour so the first frame does not animate from a
        // default value.
        if (objectLambda2 == emptyKey) {
            long p31 = PackedColor.unbox(colorState.getValue());
            Offset objectLambda7 = PackedColor.box(p31);
            ValueConverter p200 = DefaultStyles.DEFAULT_RANGE;
            long j = DefaultStyles.DEFAULT_SPEED;
            Offset objectLambda8 = PackedColor.box(j);
            objectLambda2 = new Animatable(objectLambda7, p200, objectLambda8, "Animatable");
            composer.updateRememberedValue(objectLambda2);
        }
        Animatable stateVer2 = (Animatable) objectLambda2;
        boolean timesChanged = composer.changedInstance(stateVer2);
        Object objectLambda3 = composer.rememberedValue();
        if (timesChanged || objectLambda3 == emptyKey) {
            objectLambda3 = new ColorAnimationEffect(colorState, stateVer2, null, 3);
            composer.updateRememberedValue(objectLambda3);
        }
        // Runs the effect keyed on Unit, so it starts once and follows colorState for as long as
        // it stays in composition.
        EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) objectLambda3, composer, 0);
        FlagHolder flagHolder = stateVer2.c;
        boolean z = composer.changed(flagHolder);
        Object cimpl = composer.rememberedValue();
        if (z || cimpl == emptyKey) {
            cimpl = new AnimatedValueLambda(flagHolder, 0);
            composer.updateRememberedValue(cimpl);
        }
        Modifier appliedModifier = (Modifier) mapFunction.invoke((Function0) cimpl);
        composer.endReplaceGroup();
        return appliedModifier;
    }

    /**
     * Unlike the main constructor, this one stores p1 as capturedSecond and the view model p2 as
     * capturedFirst.
     */
    public DispatchLambdaRest(Object p1, LoginViewModel p2, int p3) {
        this.caseIndex = p3;
        this.capturedSecond = p1;
        this.capturedFirst = p2;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked, so checked exceptions pass through without being wrapped;
        // the declared return type exists only so callers can write "throw".
        throw (T) thrown;
    }
}
