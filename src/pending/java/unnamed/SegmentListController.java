/*
 * Holds annotated text whose spans are rewritten once at construction, and draws an interactive
 * overlay for each link in it. The constructor runs each span of a builder copy through a t44
 * mapper and turns the returned ranges into bh entries. It swaps these into the builder's span
 * list and keeps the resulting text. Render walks that text's link annotations and emits a
 * clickable, hoverable Box for each non-empty one. Links that carry any style also track their
 * interaction state and pass it to RenderItems, which keys a DisposableEffect on the block and
 * those values.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.HoverableKt;
import androidx.compose.ui.input.pointer.PointerIcon;
import androidx.compose.ui.input.pointer.PointerIconKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.internal.SpreadBuilder;
import androidx.compose.foundation.text.LinkStateInteractionSourceObserver;
import androidx.compose.foundation.text.TextRangeLayoutModifier;

public final class SegmentListController {
    public final SnapshotStateList measureCache;
    public final MutableState pending = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public AnnotatedString text;

    public SegmentListController(AnnotatedString annotatedText) {
        t44 mapper = new t44(11);
        annotatedText.getClass();
        AnnotatedString.Builder builder = new AnnotatedString.Builder(annotatedText);
        ArrayList spans = builder.c;
        ArrayList mapped = new ArrayList(spans.size());
        int size = spans.size();
        for (int i = 0; i < size; i++) {
            // Each span goes through a(Integer.MIN_VALUE) and then the mapper, which must return a
            // List of AnnotatedString.Range; one span can yield several ranges.
            List parts = (List) mapper.b(((bh) spans.get(i)).a(Integer.MIN_VALUE));
            ArrayList converted = new ArrayList(parts.size());
            int partCount = parts.size();
            for (int j = 0; j < partCount; j++) {
                AnnotatedString.Range range = (AnnotatedString.Range) parts.get(j);
                Object item = range.getItem();
                int start = range.getStart();
                int end = range.getEnd();
                String tag = range.getTag();
                // Each range's start, end, item and tag are carried over unchanged into a new bh.
                bh span = new bh(start, end, item, tag);
                converted.add(span);
            }
            u00.A0(converted, mapped);
        }
        // Clearing waits until every original span has been read and mapped, since clearing first
        // would empty the loop's source. The list is then refilled from mapped before the builder
        // becomes text.
        spans.clear();
        spans.addAll(mapped);
        this.text = builder.toAnnotatedString();
        this.measureCache = new SnapshotStateList();
    }

    // Returns the range limited to the laid-out text, or null when it starts past it.
    public static AnnotatedString.Range clipToLayout(AnnotatedString.Range range, TextLayoutResult layoutResult) {
        MultiParagraph text = layoutResult.getMultiParagraph();
        // This is the offset where the last laid-out line ends. If that line ends at 20, range
        // 15..30 becomes 15..20, and range 20..30 returns null because its start is not below 20.
        int c = text.getLineEnd(text.getLineCount() - 1, false);
        if (range.getStart() < c) {
            return range.copy(range.getItem(), range.getStart(), Math.min(range.getEnd(), c), range.getTag());
        }
        return null;
    }

    public final void Render(int i, Composer composerImpl) {
        composerImpl.startRestartGroup(1154651354);
        // Adds 4 when this changed and 2 when not. With i of 0, (i2 & 3) equals 2 only in the
        // unchanged case, which is the only case in which the body may be skipped.
        int i2 = (composerImpl.changedInstance(this) ? 4 : 2) | i;
        if (!composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            UriHandler handler = (UriHandler) composerImpl.consume(CompositionLocalsKt.getLocalUriHandler());
            AnnotatedString annotatedText = this.text;
            List ranges = annotatedText.getLinkAnnotations(0, annotatedText.getText().length());
            int size = ranges.size();
            for (int i3 = 0; i3 < size; i3++) {
                AnnotatedString.Range range = (AnnotatedString.Range) ranges.get(i3);
                Object item = range.getItem();
                // Zero-length links get no overlay. Each branch opens a group with its own key, so
                // the composer's slot layout stays consistent between recompositions.
                if (range.getStart() != range.getEnd()) {
                    composerImpl.startReplaceGroup(725478935);
                    // Remembered values are read in a fixed order within this group. The empty
                    // sentinel marks first composition, when the interaction source is created
                    // once and then reused.
                    Object cached = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (cached == empty) {
                        cached = InteractionSourceKt.MutableInteractionSource();
                        composerImpl.updateRememberedValue(cached);
                    }
                    MutableInteractionSource source = (MutableInteractionSource) cached;
                    xd3 rangeAction = new xd3(10, this, range);
                    Modifier modifier = nq2.N(Modifier.Companion, rangeAction);
                    Object cachedMapper = composerImpl.rememberedValue();
                    if (cachedMapper == empty) {
                        cachedMapper = new t44(12);
                        composerImpl.updateRememberedValue(cachedMapper);
                    }
                    Modifier styled = HoverableKt.hoverable(SemanticsModifierKt.semantics(modifier, false, (Function1) cachedMapper).c(new TextRangeLayoutModifier(new id0(6, this, range))), source, true);
                    PointerIcon.Companion.getClass();
                    Modifier drawn = PointerIconKt.pointerHoverIcon(styled, PointerIcon.Companion.getHand(), false);
                    // The click callback is rebuilt when this instance, the range or the
                    // UriHandler changes, so a click never uses a stale handler or range.
                    boolean changed = composerImpl.changedInstance(this) | composerImpl.changed(range) | composerImpl.changedInstance(handler);
                    Object cachedCallback = composerImpl.rememberedValue();
                    if (changed || cachedCallback == empty) {
                        cachedCallback = new x13(this, range, handler);
                        composerImpl.updateRememberedValue(cachedCallback);
                    }
                    // The observer created below is built on the same interaction source that this
                    // Box's clickable and hoverable use.
                    BoxKt.Box(ClickModifiers.clickable(drawn, source, null, true, null, null, (Function0) cachedCallback, 0), composerImpl, 0);
                    LinkAnnotation annotation = (LinkAnnotation) item;
                    TextLinkStyles styles = annotation.getStyles();
                    // State tracking is set up only when the link defines at least one of the four
                    // styles.
                    if (styles != null && (styles.getStyle() != null || styles.getFocusedStyle() != null || styles.getHoveredStyle() != null || styles.getPressedStyle() != null)) {
                        composerImpl.startReplaceGroup(726303039);
                        Object cachedState = composerImpl.rememberedValue();
                        if (cachedState == empty) {
                            cachedState = new LinkStateInteractionSourceObserver(source);
                            composerImpl.updateRememberedValue(cachedState);
                        }
                        LinkStateInteractionSourceObserver state = (LinkStateInteractionSourceObserver) cachedState;
                        Object cachedEffect = composerImpl.rememberedValue();
                        if (cachedEffect == empty) {
                            cachedEffect = new p4(state, null, 19);
                            composerImpl.updateRememberedValue(cachedEffect);
                        }
                        // Keyed on Unit, so the effect starts once when this group enters
                        // composition and is not restarted on recomposition.
                        EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) cachedEffect, composerImpl, 0);
                        MutableIntState flags = state.b;
                        // Bits 2, 1 and 4 of the observer's int state become booleans that form
                        // the keys together with the four styles. A change in any of them reruns
                        // the effect in RenderItems.
                        int flag2 = flags.getIntValue() & 2;
                        Boolean bit2Set = Boolean.valueOf(flag2 != 0);
                        int flag1 = flags.getIntValue() & 1;
                        Boolean bit1Set = Boolean.valueOf(flag1 != 0);
                        int flag4 = flags.getIntValue() & 4;
                        Boolean bit4Set = Boolean.valueOf(flag4 != 0);
                        TextLinkStyles styles1 = annotation.getStyles();
                        SpanStyle style1 = styles1 != null ? styles1.getStyle() : null;
                        TextLinkStyles styles2 = annotation.getStyles();
                        SpanStyle style2 = styles2 != null ? styles2.getFocusedStyle() : null;
                        TextLinkStyles styles3 = annotation.getStyles();
                        SpanStyle style3 = styles3 != null ? styles3.getHoveredStyle() : null;
                        TextLinkStyles styles4 = annotation.getStyles();
                        Object[] keys = {bit2Set, bit1Set, bit4Set, style1, style2, style3, styles4 != null ? styles4.getPressedStyle() : null};
                        boolean keysChanged = composerImpl.changedInstance(this) | composerImpl.changed(range);
                        Object cachedUpdate = composerImpl.rememberedValue();
                        if (keysChanged || cachedUpdate == empty) {
                            cachedUpdate = new xd3(this, range, state, 11);
                            composerImpl.updateRememberedValue(cachedUpdate);
                        }
                        // (i2 << 6) & 896 moves the changed flag for this into RenderItems' bits
                        // 7-9: an i2 holding 4 gives 256 (changed), and one holding 2 gives 128
                        // (unchanged).
                        RenderItems(keys, (Function1) cachedUpdate, composerImpl, (i2 << 6) & 896);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(728331710);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(728345598);
                    composerImpl.endReplaceGroup();
                }
            }
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ey3(this, i));
        }
    }

    public final void RenderItems(Object[] keys, Function1 block, Composer composerImpl, int i) {
        composerImpl.startRestartGroup(-2083052099);
        int i3;
        // When the caller left bits 4-5 unset, block's status is computed here as 32 if changed or
        // 16 if not. Bits 7-8 get the same treatment for this, with 256 and 128.
        if ((i & 48) == 0) {
            i3 = i | (composerImpl.changedInstance(block) ? 32 : 16);
        } else {
            i3 = i;
        }
        if ((i & 384) == 0) {
            i3 |= composerImpl.changedInstance(this) ? 256 : 128;
        }
        // The movable group keyed by keys.length lets each key be compared with its previous
        // value; a different length or any changed key adds 4.
        composerImpl.startMovableGroup(-358306546, keys.length);
        boolean sizeChanged = composerImpl.changed(keys.length);
        int i4 = i3 | 4;
        if (!sizeChanged) {
            i4 = i3;
        }
        for (Object key : keys) {
            i4 |= composerImpl.changedInstance(key) ? 4 : 0;
        }
        composerImpl.endMovableGroup();
        if ((i4 & 14) == 0) {
            i4 |= 2;
        }
        // 146 is 128 + 16 + 2, the all-unchanged pattern for this, block and keys. The body may be
        // skipped only when the masked flags equal it, which also requires bit 0 to be clear.
        if (!composerImpl.shouldExecute((i4 & 147) != 146, i4 & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            // The effect's key array is block followed by every key, so replacing block or
            // changing any key disposes the effect and runs it again.
            SpreadBuilder spread = new SpreadBuilder(2);
            spread.add(block);
            spread.addSpread(keys);
            Object[] array = spread.toArray(new Object[spread.size()]);
            // (i4 & 112) == 32 holds exactly when block was reported as changed.
            boolean changed = composerImpl.changedInstance(this) | ((i4 & 112) == 32);
            Object cached = composerImpl.rememberedValue();
            if (changed || cached == Composer.Companion.getEmpty()) {
                cached = new xd3(12, this, block);
                composerImpl.updateRememberedValue(cached);
            }
            EffectsKt.DisposableEffect(array, (Function1) cached, composerImpl, 0);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new v5(this, keys, block, i, 13));
        }
    }
}
