// Cases of ValueConverter that are library code, kept out of the build: 4 to 9 Compose foundation's text field caret moves (TextFieldPreparedSelection), 10 its TextFieldScrollerPosition saver, 11 Compose UI text's link styles (TextLinkStyles), 12 and 13 semantics and 0 and 1 composition locals over library types not in the tree (PropertyKeysKt.ACTION_KEY, SemanticsEntry, StaticLocalKey, SpanHolder), 18 to 28 and the default Compose animation's VectorConverters (Dp, Int, Offset, Size, IntOffset). Cases 2, 3, 14, 15 and 17 are back in ValueConverter.
package unnamed;
import androidx.compose.ui.text.TextLinkStyles;

import android.content.res.Resources;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.unit.IntSize;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * One function object per conversion, chosen by classId; each case casts its argument to the type
 * that case expects, so a wrong id and argument pair throws ClassCastException.
 */
public final class ValueConverterRest implements Function1
{

    public final int classId;

    public ValueConverterRest(int i)
    {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj)
    {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        switch (i)
        {
            case 0:
                SessionState sessionState = (SessionState) obj;
                ValueConverterRest valueConverter = StaticLocalKey.INSTANCE;
                return unit;
            case 1:
                SpanHolder spanHolder = (SpanHolder) obj;
                return unit;
            case 4:
                EditorState editorState = (EditorState) obj;
                String text = editorState.content.text;
                // The low 32 bits of selection hold the selection end; masking with 4294967295L
                // keeps them before narrowing to int.
                int selectionEnd = (int) (editorState.selection & 4294967295L);
                int previousOffset;
                // At offset 0 there is nothing before the caret, so the result is -1 and no range
                // is returned.
                if (selectionEnd > 0)
                {
                    BoundaryFinder boundaryFinder = TextBoundaries.getBoundaryFinder();
                    if (boundaryFinder == null)
                    {
                        // With no boundary finder, fall back to one code point back, so a
                        // surrogate pair is stepped over whole.
                        previousOffset = selectionEnd > 0 ? Character.offsetByCodePoints(text, selectionEnd, -1) : -1;
                    }
                    else
                    {
                        previousOffset = boundaryFinder.findPrecedingOffset(text, selectionEnd - 1);
                        // A negative offset from the finder means no boundary was found; the same
                        // code point fallback applies.
                        if (previousOffset < 0)
                        {
                            previousOffset = selectionEnd > 0 ? Character.offsetByCodePoints(text, selectionEnd, -1) : -1;
                        }
                    }
                }
                else
                {
                    previousOffset = -1;
                }
                TextRange precedingRange = null;
                if (previousOffset != -1)
                {
                    // The range spans from the previous boundary to the caret, e.g. caret 7 and
                    // boundary 5 give TextRange(2, 0).
                    precedingRange = TextRanges.box(((int) (editorState.selection & 4294967295L)) - previousOffset, 0);
                }
                return precedingRange;
            case 5:
                EditorState editorState2 = (EditorState) obj;
                String text2 = editorState2.content.text;
                // Returns -1 when there is no following boundary, and then the result is null.
                int nextOffset = TextBoundaries.findFollowingOffset((int) (editorState2.selection & 4294967295L), text2);
                TextRange followingRange = null;
                if (nextOffset != -1)
                {
                    // Width forward from the caret, e.g. caret 3 and next boundary 6 give
                    // TextRange(0, 3).
                    followingRange = TextRanges.box(0, nextOffset - ((int) (editorState2.selection & 4294967295L)));
                }
                return followingRange;
            case 6:
                EditorState editorState3 = (EditorState) obj;
                Number num = editorState3.getPrecedingBoundary();
                // Cases 6 to 9 follow the same pattern: a null boundary gives a null range,
                // otherwise the distance between caret and boundary goes into the first slot for
                // backward moves and the second for forward moves.
                TextRange textRange = num != null ? TextRanges.box(((int) (editorState3.selection & 4294967295L)) - num.intValue(), 0) : null;
                return textRange;
            case 7:
                EditorState editorState4 = (EditorState) obj;
                Number num2 = editorState4.getFollowingBoundary();
                TextRange textRange2 = num2 != null ? TextRanges.box(0, num2.intValue() - (((int) (editorState4.selection & 4294967295L)))) : null;
                return textRange2;
            case 8:
                EditorState editorState5 = (EditorState) obj;
                Number num3 = editorState5.getPrecedingLineBoundary();
                TextRange textRange3 = num3 != null ? TextRanges.box(((int) (editorState5.selection & 4294967295L)) - num3.intValue(), 0) : null;
                return textRange3;
            case 9:
                EditorState editorState6 = (EditorState) obj;
                Number num4 = editorState6.getFollowingLineBoundary();
                TextRange textRange4 = num4 != null ? TextRanges.box(0, num4.intValue() - (((int) (editorState6.selection & 4294967295L)))) : null;
                return textRange4;
            case 10:
                List list = (List) obj;
                SpacingValue spacingValue = SpacingValue.DEFAULT;
                // The list is read as [Float amount, Boolean vertical]; getClass() throws
                // NullPointerException for a null element before the cast.
                Object obj3 = list.get(1);
                obj3.getClass();
                Orientation orientation = ((Boolean) obj3).booleanValue() ? Orientation.Vertical : Orientation.Horizontal;
                Object obj4 = list.get(0);
                obj4.getClass();
                return new SpacingValue(orientation, ((Float) obj4).floatValue());
            case 11:
                Range range = (Range) obj;
                Object obj5 = range.value;
                if (obj5 instanceof Paragraph)
                {
                    TextLinkStyles quadKey = ((Paragraph) obj5).getStyles();
                    // The split happens only when at least one of the four slots is set; otherwise
                    // the range is returned alone.
                    if (quadKey != null && (quadKey.getStyle() != null || quadKey.getFocusedStyle() != null || quadKey.getHoveredStyle() != null || quadKey.getPressedStyle() != null))
                    {
                        Object obj6 = range.value;
                        obj6.getClass();
                        TextLinkStyles quadKey2 = ((Paragraph) obj6).getStyles();
                        SpanStyle spanStyle;
                        if (quadKey2 == null || (spanStyle = quadKey2.getStyle()) == null)
                        {
                            // With no first slot, an all-default SpanStyle covers the same start
                            // and end.
                            spanStyle = new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
                        }
                        return CollectionsKt.arrayListOf(new Range[]{range, new Range(spanStyle, range.start, range.end)});
                    }
                }
                return CollectionsKt.arrayListOf(new Range[]{range});
            case 12:
                ((SemanticsPropertyReceiver) obj).set(PropertyKeysKt.ACTION_KEY, unit);
                return unit;
            case 13:
                SemanticsEntry semanticsEntry = (SemanticsEntry) obj;
                return Boolean.TRUE;
            case 18:
                return DpValue.box(((Float) obj).floatValue());
            case 19:
                return DpValue.box((float) ((Integer) obj).intValue());
            case 20:
                // Casting to int truncates toward zero, e.g. 2.9 gives 2.
                return (int) DpValue.unbox(obj);
            case 21:
                return DpValue.box(((Sp) obj).value);
            case 22:
                return new Sp(DpValue.unbox(obj));
            case 23:
                PackedPoint packedPoint = (PackedPoint) obj;
                // The high 32 bits hold x and the low 32 bits hold y, both as raw float bits;
                // cases 23 to 28 share this layout.
                return new FloatPair(Float.intBitsToFloat((int) (packedPoint.value >> 32)), Float.intBitsToFloat((int) (packedPoint.value & 4294967295L)));
            case 24:
                FloatPair floatPair = (FloatPair) obj;
                // y is masked to 32 bits so that its sign extension cannot overwrite the x half.
                return new PackedPoint((Float.floatToRawIntBits(floatPair.y) & 4294967295L) | (((long) Float.floatToRawIntBits(floatPair.x)) << 32));
            case 25:
                IntSize packedSize = (IntSize) obj;
                return new FloatPair(Float.intBitsToFloat((int) (PackedSize.unbox(packedSize) >> 32)), Float.intBitsToFloat((int) (PackedSize.unbox(packedSize) & 4294967295L)));
            case 26:
                FloatPair floatPair2 = (FloatPair) obj;
                return PackedSize.box((Float.floatToRawIntBits(floatPair2.y) & 4294967295L) | (((long) Float.floatToRawIntBits(floatPair2.x)) << 32));
            case 27:
                Offset packedColor = (Offset) obj;
                return new FloatPair(Float.intBitsToFloat((int) (PackedColor.unbox(packedColor) >> 32)), Float.intBitsToFloat((int) (PackedColor.unbox(packedColor) & 4294967295L)));
            case 28:
                FloatPair floatPair3 = (FloatPair) obj;
                return PackedColor.box((Float.floatToRawIntBits(floatPair3.y) & 4294967295L) | (((long) Float.floatToRawIntBits(floatPair3.x)) << 32));
            default:
                long j = ((Duration) obj).value;
                // The two 32-bit halves are read as ints and widened to float, not reinterpreted
                // as float bits.
                return new FloatPair((int) (j >> 32), (int) (j & 4294967295L));
        }
    }
}
