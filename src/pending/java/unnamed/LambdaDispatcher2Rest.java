package unnamed;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Density;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.unit.TextUnitKt;
import com.veltabex.mask.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ExceptionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.FunctionReference;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.PainterResources_androidKt;

// Cases of LambdaDispatcher2 that nothing in the tree constructs and that are library internals; kept out of the build:
// 2 (compose-ui's ResultHolder2 layout), 6 (compose-foundation's legacy text field selection), 13 (EntitlementState over a
// channel sender), 14 and 17 (compose-foundation's selection magnifier), 16 (a composed press-pointer modifier).
// 0, 1, 3-5, 7-12, 15, 18, 19 and the default are in LambdaDispatcher2 (g6b, g6c).

/**
 * Implements Function3 for many unrelated call sites, which share one class. caseIndex picks the
 * branch in invoke, and captured is the single value that branch casts to its own type. A
 * caseIndex with no matching case throws; the default branch that expects an int[] is in LambdaDispatcher2.
 */
public final class LambdaDispatcher2Rest implements Function3 {
    public final int caseIndex;
    public final Object captured;

    /**
     * Fixed to case 13. Only the entitlement state is kept; the channel sender adapter argument is
     * ignored.
     */
    public LambdaDispatcher2Rest(EntitlementState entitlementState, ChannelSenderAdapter channelSenderAdapter) {
        this.caseIndex = 13;
        this.captured = entitlementState;
    }

    /**
     * caseIndex must match the runtime type of captured. A mismatch shows up only later, as a
     * ClassCastException inside invoke.
     */
    public LambdaDispatcher2Rest(int caseIndex, Object captured) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Each case casts p1..p3 to the types its caller passes. Changing an argument order at a
        // call site means changing the casts here too.
        switch (this.caseIndex) {
            case 2:
                ResultHolder2 resultHolder2 = (ResultHolder2) this.captured;
                MeasureScope imageLoaderFactory = (MeasureScope) p1;
                Measurable imageResolver = (Measurable) p2;
                Constraints sizeConstraints = (Constraints) p3;
                imageLoaderFactory.getClass();
                imageResolver.getClass();
                int count = resultHolder2.counter.getInt();
                // One step is 8 units in pixels plus the current counter value.
                int step = DrawScopes.roundToPx(imageLoaderFactory, 8.0f) + count;
                long j2 = SizeConstraints.unbox(sizeConstraints);
                // Height shrinks as progress grows. For example, with a max height of 400, a step
                // of 100 and progress 0.5, the height is 350. It is clamped to 0 below.
                int height = SizeConstraints.maxHeight(j2) - (int) (resultHolder2.progress() * step);
                if (height < 0) {
                    height = 0;
                }
                int width = SizeConstraints.maxWidth(j2);
                if (!(height >= 0 & width >= 0)) {
                    Failures.failIllegalArgument("width and height must be >= 0");
                }
                // Child is measured at exactly the computed size. The layout itself still takes
                // the full maximum constraints.
                Placeable placeable = SizeConstraints.measure(imageResolver, SizeConstraints.create(width, width, height, height));
                return imageLoaderFactory.layout(SizeConstraints.maxWidth(j2), SizeConstraints.maxHeight(j2), MapsKt.emptyMap(), new TokenLoader(placeable, 1));
            case 6:
                TextFieldState textFieldState = (TextFieldState) this.captured;
                int intValue = ((Number) p1).intValue();
                int intValue2 = ((Number) p2).intValue();
                boolean booleanValue = ((Boolean) p3).booleanValue();
                // Offsets arrive in transformed coordinates unless the flag is set. When it is not
                // set, both offsets are mapped back to the original text first.
                if (!booleanValue) {
                    intValue = textFieldState.offsetMapping.toOriginal(intValue);
                }
                if (!booleanValue) {
                    intValue2 = textFieldState.offsetMapping.toOriginal(intValue2);
                }
                // A disabled field never changes selection. It returns false before any state is
                // touched.
                if (!textFieldState.enabled) {
                    return Boolean.FALSE;
                }
                long selection = textFieldState.value.selection;
                int i7 = TextRanges.DEFAULT;
                // The packed selection holds the start in the high 32 bits and the end in the low
                // 32. If it equals the request, nothing changes and false is returned.
                if (intValue == ((int) (selection >> 32)) && intValue2 == ((int) (selection & 4294967295L))) {
                    return Boolean.FALSE;
                }
                // Both ends must lie within 0..text length. Otherwise handles and cursor are
                // hidden and false is returned.
                if (Math.min(intValue, intValue2) >= 0 && Math.max(intValue, intValue2) <= textFieldState.value.annotatedText.text.length()) {
                    LayoutState layoutState = textFieldState.layoutState;
                    // An empty range, or a call with the flag set, hides the cursor and handles. A
                    // real range shows the selection.
                    if (booleanValue || intValue == intValue2) {
                        layoutState.setCursorVisible(false);
                        layoutState.setHandleState(HandleState.None);
                    } else {
                        layoutState.setSelectionVisible(true);
                    }
                    EditProcessor editProcessor = textFieldState.processor;
                    Attachment attachment = editProcessor.onValueChange;
                    TextFieldValue textFieldBuffer = textFieldState.value;
                    attachment.accept(new EditEntry(textFieldBuffer.annotatedText, RangePacker.pack(intValue, intValue2), null));
                    return Boolean.TRUE;
                }
                LayoutState layoutState2 = textFieldState.layoutState;
                layoutState2.setCursorVisible(false);
                layoutState2.setHandleState(HandleState.None);
                return Boolean.FALSE;
            case 13:
                EntitlementState entitlementState = (EntitlementState) this.captured;
                // State is cleared before release. Code that reads the field after release then
                // sees null.
                EntitlementState.stateUpdater.set(entitlementState, null);
                entitlementState.release(null);
                return Unit.INSTANCE;
            case 14:
                Toolbar toolbar = (Toolbar) this.captured;
                Modifier modifier = (Modifier) p1;
                Composer composer8 = (Composer) p2;
                ((Number) p3).intValue();
                composer8.startReplaceGroup(-1914520728);
                Density installRequest = (Density) composer8.consume(CompositionLocalsKt.getLocalDensity());
                Object offsetSlot = composer8.rememberedValue();
                // The offset state is created only once, on first composition. Later
                // recompositions reuse it.
                if (offsetSlot == Composer.Companion.getEmpty()) {
                    offsetSlot = SnapshotStateKt.mutableStateOf(PackedOffset.box(0L), SnapshotStateKt.structuralEqualityPolicy());
                    composer8.updateRememberedValue(offsetSlot);
                }
                MutableState offsetState = (MutableState) offsetSlot;
                boolean h3 = composer8.changedInstance(toolbar);
                Object dragSlot = composer8.rememberedValue();
                if (h3 || dragSlot == Composer.Companion.getEmpty()) {
                    dragSlot = new MultiTaskRunnable(8, toolbar, offsetState);
                    composer8.updateRememberedValue(dragSlot);
                }
                Function0 onDrag = (Function0) dragSlot;
                // The gesture handler is rebuilt only when the consumed request changes.
                boolean f2 = composer8.changed(installRequest);
                Object gestureSlot = composer8.rememberedValue();
                if (f2 || gestureSlot == Composer.Companion.getEmpty()) {
                    gestureSlot = new ActionFunction(installRequest, offsetState, 0);
                    composer8.updateRememberedValue(gestureSlot);
                }
                Modifier result = BoxParser.withElement(modifier, new DispatchLambda(16, onDrag, (Function1) gestureSlot));
                composer8.endReplaceGroup();
                return result;
            case 16:
                OpenBlock openBlock = (OpenBlock) this.captured;
                Modifier modifier2 = (Modifier) p1;
                Composer composer9 = (Composer) p2;
                ((Number) p3).intValue();
                composer9.startReplaceGroup(-102778667);
                Object scopeSlot = composer9.rememberedValue();
                if (scopeSlot == Composer.Companion.getEmpty()) {
                    scopeSlot = EffectsKt.rememberCoroutineScope(null, composer9, 0, 1);
                    composer9.updateRememberedValue(scopeSlot);
                }
                CoroutineScope scope = (CoroutineScope) scopeSlot;
                Object pressSlot = composer9.rememberedValue();
                if (pressSlot == Composer.Companion.getEmpty()) {
                    pressSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                    composer9.updateRememberedValue(pressSlot);
                }
                MutableState pressState = (MutableState) pressSlot;
                State updatedBlock = SnapshotStateKt.rememberUpdatedState(openBlock, composer9, 0);
                // The effect is keyed on null. Because the key never changes, the effect is
                // created once and disposed when the composition leaves.
                boolean f3 = composer9.changed(null);
                Object effectSlot = composer9.rememberedValue();
                if (f3 || effectSlot == Composer.Companion.getEmpty()) {
                    effectSlot = new FrameCallback(pressState, 26);
                    composer9.updateRememberedValue(effectSlot);
                }
                EffectsKt.DisposableEffect(null, (Function1) effectSlot, composer9, 0);
                // The handler is rebuilt when the scope or the updated block holder changes. The
                // block itself is read through rememberUpdated, so a new block needs no rebuild.
                boolean h4 = composer9.changedInstance(scope) | composer9.changed(null) | composer9.changed(updatedBlock);
                Object handlerSlot = composer9.rememberedValue();
                if (h4 || handlerSlot == Composer.Companion.getEmpty()) {
                    handlerSlot = new PointerHandler(scope, pressState, updatedBlock);
                    composer9.updateRememberedValue(handlerSlot);
                }
                Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(Modifier.Companion, null, (PointerInputEventHandler) handlerSlot);
                composer9.endReplaceGroup();
                return pointerModifier;
            case 17:
                LayoutState layoutState3 = (LayoutState) this.captured;
                Modifier modifier3 = (Modifier) p1;
                Composer composer10 = (Composer) p2;
                ((Number) p3).intValue();
                composer10.startReplaceGroup(1980580247);
                Density installRequest2 = (Density) composer10.consume(CompositionLocalsKt.getLocalDensity());
                Object offsetSlot2 = composer10.rememberedValue();
                if (offsetSlot2 == Composer.Companion.getEmpty()) {
                    offsetSlot2 = SnapshotStateKt.mutableStateOf(PackedOffset.box(0L), SnapshotStateKt.structuralEqualityPolicy());
                    composer10.updateRememberedValue(offsetSlot2);
                }
                MutableState offsetState2 = (MutableState) offsetSlot2;
                boolean h5 = composer10.changedInstance(layoutState3);
                Object dragSlot2 = composer10.rememberedValue();
                if (h5 || dragSlot2 == Composer.Companion.getEmpty()) {
                    // Same pattern as case 14, but the drag action and gesture function use
                    // different variant codes for this layout state.
                    dragSlot2 = new MultiTaskRunnable(14, layoutState3, offsetState2);
                    composer10.updateRememberedValue(dragSlot2);
                }
                Function0 onDrag2 = (Function0) dragSlot2;
                boolean f4 = composer10.changed(installRequest2);
                Object gestureSlot2 = composer10.rememberedValue();
                if (f4 || gestureSlot2 == Composer.Companion.getEmpty()) {
                    gestureSlot2 = new ActionFunction(installRequest2, offsetState2, 2);
                    composer10.updateRememberedValue(gestureSlot2);
                }
                Modifier result2 = BoxParser.withElement(modifier3, new DispatchLambda(16, onDrag2, (Function1) gestureSlot2));
                composer10.endReplaceGroup();
                return result2;
        }
        throw new IllegalStateException("Unknown caseIndex " + this.caseIndex);
    }
}
