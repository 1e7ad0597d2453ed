/*
 * SpanStyle holds one immutable set of text styling attributes and serves as an AnnotatedString
 * annotation. Its first field bundles a color, a brush and an alpha; sizes and colors are stored
 * as packed longs, and the other attributes are optional objects. Three constructors chain down to
 * the primary one: the bitmask constructor swaps in defaults, then the long-based one wraps the
 * color before storing. equals is split across two helper checks, and merge passes the other
 * style's attributes to SpanStyleFactory.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.unit.TextUnitType;
public final class SpanStyle implements AnnotatedString.Annotation {
    /**
     * Supplies color, brush and alpha: toString, hashCode and merge read its timestamp, format and
     * playback speed, so it must not be null.
     */
    public final PlaybackInfo mediaItem;
    /**
     * Packed size value; it is compared with TextUnit.isEqual and printed with TextUnit.describe
     * rather than handled as a plain number.
     */
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontStyle fontStyle;
    public final FontSynthesis fontSynthesis;
    public final FontFamily fontFamily;
    public final String fontFeatureSettings;
    /**
     * Packed like fontSize and handled the same way in equality, hashing and printing.
     */
    public final long letterSpacing;
    public final BaselineShift baselineShift;
    public final TextGeometricTransform textGeometricTransform;
    public final LocaleList localeList;
    /**
     * Packed color, compared with Image.equals and printed with Image.colorToString.
     */
    public final long background;
    public final TextDecoration textDecoration;
    public final Shadow shadow;
    /**
     * The long-based constructors always pass null here; only the primary constructor can set it.
     */
    public final Animations drawStyle;

    /**
     * Stores every argument unchecked; the other constructors end here after applying their
     * defaults and wrapping.
     */
    public SpanStyle(PlaybackInfo mediaItem, long j, FontWeight fontWeightSpec, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily, String str, long j2, BaselineShift baselineShift, TextGeometricTransform textGeometry, LocaleList localeList, long j3, TextDecoration textDecoration, Shadow shadow, Animations animations) {
        this.mediaItem = mediaItem;
        this.fontSize = j;
        this.fontWeight = fontWeightSpec;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = str;
        this.letterSpacing = j2;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometry;
        this.localeList = localeList;
        this.background = j3;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.drawStyle = animations;
    }

    /**
     * Each set bit in i swaps that parameter for its default. For example, bit 1 swaps the first
     * long for Image.Unspecified, bit 2 swaps the second for TextUnit.UNSPECIFIED, and bits 4
     * through 8192 swap the object parameters for null.
     */
    public SpanStyle(long j, long j2, FontWeight fontWeightSpec, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily, String str, long j3, BaselineShift baselineShift, TextGeometricTransform textGeometry, LocaleList localeList, long j4, TextDecoration textDecoration, Shadow shadow, int i) {
        // Bits 128 and 2048 cover the other two longs, giving TextUnit.UNSPECIFIED and
        // Image.Unspecified. For example, i = 6 keeps j but passes TextUnit.UNSPECIFIED as the
        // size and null as the weight, then defers to the long-based constructor.
        this((i & 1) != 0 ? Image.Unspecified : j, (i & 2) != 0 ? TextUnit.UNSPECIFIED : j2, (i & 4) != 0 ? null : fontWeightSpec, (i & 8) != 0 ? null : fontStyle, (i & 16) != 0 ? null : fontSynthesis, (i & 32) != 0 ? null : fontFamily, (i & 64) != 0 ? null : str, (i & 128) != 0 ? TextUnit.UNSPECIFIED : j3, (i & 256) != 0 ? null : baselineShift, (i & 512) != 0 ? null : textGeometry, (i & 1024) != 0 ? null : localeList, (i & 2048) != 0 ? Image.Unspecified : j4, (i & 4096) != 0 ? null : textDecoration, (i & 8192) != 0 ? null : shadow);
    }

    /**
     * Every path through this constructor hands the primary one a non-null first argument, either
     * a new SolidBrush or the fixed variant.
     */
    public SpanStyle(long j, long j2, FontWeight fontWeightSpec, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily, String str, long j3, BaselineShift baselineShift, TextGeometricTransform textGeometry, LocaleList localeList, long j4, TextDecoration textDecoration, Shadow shadow) {
        // A long of 16 makes the first argument VARIANT_TWENTY_TWO instead of a SolidBrush
        // wrapping it.
        this(j != 16L ? new SolidBrush(j) : WatermarkHelper.VARIANT_TWENTY_TWO, j2, fontWeightSpec, fontStyle, fontSynthesis, fontFamily, str, j3, baselineShift, textGeometry, localeList, j4, textDecoration, shadow, null);
    }

    /**
     * Compares every field except the four that hasSameDecorationAttributes covers; together the
     * two checks make up equals.
     */
    public final boolean hasSameFontAttributes(SpanStyle other) {
        // other's fields are read directly below, so other must be non-null; identity returns
        // early.
        if (this == other) {
            return true;
        }
        // Sized values are compared with TextUnit.isEqual and the background with Image.equals,
        // rather than with ==.
        return TextUnit.isEqual(this.fontSize, other.fontSize) && Intrinsics.areEqual(this.fontWeight, other.fontWeight) && Intrinsics.areEqual(this.fontStyle, other.fontStyle) && Intrinsics.areEqual(this.fontSynthesis, other.fontSynthesis) && Intrinsics.areEqual(this.fontFamily, other.fontFamily) && Intrinsics.areEqual(this.fontFeatureSettings, other.fontFeatureSettings) && TextUnit.isEqual(this.letterSpacing, other.letterSpacing) && Intrinsics.areEqual(this.baselineShift, other.baselineShift) && Intrinsics.areEqual(this.textGeometricTransform, other.textGeometricTransform) && Intrinsics.areEqual(this.localeList, other.localeList) && Image.equals(this.background, other.background);
    }

    /**
     * Plain equality on the first field, decoration, shadow and drawStyle, using each type's own
     * equals. Unlike the font check, there is no identity shortcut.
     */
    public final boolean hasSameDecorationAttributes(SpanStyle other) {
        return Intrinsics.areEqual(this.mediaItem, other.mediaItem) && Intrinsics.areEqual(this.textDecoration, other.textDecoration) && Intrinsics.areEqual(this.shadow, other.shadow) && Intrinsics.areEqual(this.drawStyle, other.drawStyle);
    }

    /**
     * How each pair of attributes combines is left to SpanStyleFactory.create, which gets this
     * style whole.
     */
    public final SpanStyle merge(SpanStyle other) {
        // A null other leaves this style unchanged.
        if (other == null) {
            // Returning the same instance means merge(null) allocates nothing.
            return this;
        }
        // other's first field is unpacked into its three parts before the call, so it must be
        // non-null.
        PlaybackInfo playbackInfo = other.mediaItem;
        // The factory receives every attribute of other, along with this style and other's
        // timestamp, format and speed.
        return SpanStyleFactory.create(this, playbackInfo.getTimestamp(), playbackInfo.getFormat(), playbackInfo.getPlaybackSpeed(), other.fontSize, other.fontWeight, other.fontStyle, other.fontSynthesis, other.fontFamily, other.fontFeatureSettings, other.letterSpacing, other.baselineShift, other.textGeometricTransform, other.localeList, other.background, other.textDecoration, other.shadow, other.drawStyle);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false without reaching either helper.
        return (other instanceof SpanStyle) && hasSameFontAttributes((SpanStyle) other) && hasSameDecorationAttributes((SpanStyle) other);
    }

    @Override
    public final int hashCode() {
        // The three parts of the first field are hashed separately, timestamp first, then format
        // and speed.
        PlaybackInfo playbackInfo = this.mediaItem;
        long timestamp = playbackInfo.getTimestamp();
        int stability = Image.STABILITY;
        // The hash folds in the same fields equals compares, each multiplied by 31 in the same
        // order, so equal styles hash equally.
        int iHashCode = (Long.hashCode(timestamp) + 0) * 31;
        DragHandler format = playbackInfo.getFormat();
        // A null format contributes 0. Speed is hashed as a float, in the same order toString
        // prints brush and alpha.
        int iHashCode2 = (Float.hashCode(playbackInfo.getPlaybackSpeed()) + ((iHashCode + (format != null ? format.hashCode() : 0)) * 31)) * 31;
        TextUnitType[] textUnitTypeArr = TextUnit.UNIT_TYPES;
        // fontSize enters through TextUtils2.hashLong with the running hash and 31 as inputs, in
        // place of the add-then-multiply steps.
        int iHashLong = TextUtils2.hashLong(iHashCode2, 31, this.fontSize);
        FontWeight fontWeightSpec = this.fontWeight;
        // FontWeight adds its weight int directly. From here on, each null field contributes 0
        // before the multiply.
        int weight = (iHashLong + (fontWeightSpec != null ? fontWeightSpec.weight : 0)) * 31;
        FontStyle fontStyle = this.fontStyle;
        // FontStyle and FontSynthesis each add the hash of their value int.
        int iHashCode3 = (weight + (fontStyle != null ? Integer.hashCode(fontStyle.value) : 0)) * 31;
        FontSynthesis fontSynthesis = this.fontSynthesis;
        int iHashCode4 = (iHashCode3 + (fontSynthesis != null ? Integer.hashCode(fontSynthesis.value) : 0)) * 31;
        FontFamily fontFamily = this.fontFamily;
        int iHashCode5 = (iHashCode4 + (fontFamily != null ? fontFamily.hashCode() : 0)) * 31;
        String str = this.fontFeatureSettings;
        int iHashLong2 = TextUtils2.hashLong((iHashCode5 + (str != null ? str.hashCode() : 0)) * 31, 31, this.letterSpacing);
        BaselineShift baselineShift = this.baselineShift;
        // BaselineShift adds the float hash of its value.
        int value = (iHashLong2 + (baselineShift != null ? Float.hashCode(baselineShift.value) : 0)) * 31;
        TextGeometricTransform textGeometry = this.textGeometricTransform;
        int iHashCode6 = (value + (textGeometry != null ? textGeometry.hashCode() : 0)) * 31;
        LocaleList localeList = this.localeList;
        // LocaleList adds the hash of its value field, and the background color goes through
        // hashLong like the sizes.
        int iHashLong3 = TextUtils2.hashLong((iHashCode6 + (localeList != null ? localeList.value.hashCode() : 0)) * 31, 31, this.background);
        TextDecoration textDecoration = this.textDecoration;
        // TextDecoration adds its value int as it is, without hashing it first.
        int i = (iHashLong3 + (textDecoration != null ? textDecoration.value : 0)) * 31;
        Shadow shadow = this.shadow;
        // The factor 961 is 31 squared, which leaves room for one more always-empty term before
        // drawStyle.
        int iHashCode7 = (i + (shadow != null ? shadow.hashCode() : 0)) * 961;
        Animations animations = this.drawStyle;
        return iHashCode7 + (animations != null ? animations.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Color, brush and alpha all come from the one first field, printed as its timestamp,
        // format and playback speed.
        PlaybackInfo playbackInfo = this.mediaItem;
        StringBuilder sb = new StringBuilder("SpanStyle(color=");
        sb.append(Image.colorToString(playbackInfo.getTimestamp()));
        sb.append(", brush=");
        sb.append(playbackInfo.getFormat());
        sb.append(", alpha=");
        sb.append(playbackInfo.getPlaybackSpeed());
        sb.append(", fontSize=");
        // Sizes are printed through TextUnit.describe, and colors through Image.colorToString,
        // instead of as their raw longs.
        sb.append((Object) TextUnit.describe(this.fontSize));
        sb.append(", fontWeight=");
        sb.append(this.fontWeight);
        sb.append(", fontStyle=");
        sb.append(this.fontStyle);
        sb.append(", fontSynthesis=");
        sb.append(this.fontSynthesis);
        sb.append(", fontFamily=");
        sb.append(this.fontFamily);
        sb.append(", fontFeatureSettings=");
        sb.append(this.fontFeatureSettings);
        sb.append(", letterSpacing=");
        sb.append((Object) TextUnit.describe(this.letterSpacing));
        sb.append(", baselineShift=");
        sb.append(this.baselineShift);
        sb.append(", textGeometricTransform=");
        sb.append(this.textGeometricTransform);
        sb.append(", localeList=");
        sb.append(this.localeList);
        sb.append(", background=");
        sb.append((Object) Image.colorToString(this.background));
        sb.append(", textDecoration=");
        sb.append(this.textDecoration);
        sb.append(", shadow=");
        sb.append(this.shadow);
        sb.append(", platformStyle=");
        // platformStyle is always printed as null.
        sb.append((Object) null);
        sb.append(", drawStyle=");
        sb.append(this.drawStyle);
        // The result lists every field in declaration order, with platformStyle between shadow and
        // drawStyle.
        sb.append(')');
        return sb.toString();
    }
}
