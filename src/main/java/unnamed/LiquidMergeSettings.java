/*
 * Holds 34 final option fields plus a fixed duration. The main constructor null-checks the
 * required references and stores everything, and the no-argument constructor supplies defaults.
 * copy builds a new instance from an existing one and two bit masks that choose, field by field,
 * between the old value and an argument. equals, hashCode and toString all cover the same 34
 * options and leave duration out, so a new option has to be added to all three, to copy's masks
 * and to both constructors.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class LiquidMergeSettings {
    /**
     * Passed seventh to the constructor, after rhythm. MergeScreenState reads it through getKind
     * to set its per-kind flags.
     */
    public final MediaKind2 kind;
    /**
     * Copied into MergeScreenState.sourceKind and defaults to Original.
     */
    public final MergeRatio ratio;

    /**
     * May be null after the main constructor, but copy throws if the merged value is null.
     */
    public final String customDevice;
    /**
     * Copied into MergeScreenState.sourceType and defaults to Date.
     */
    public final CaptionMode caption;
    /**
     * Copied into MergeScreenState.glassSource.
     */
    public final LiquidMergeGlass glass;
    /**
     * MergeScreenState caps this layout's size at a scale computed from its width.
     */
    public final LiquidMergeLayout layout;
    public final TextWeight textWeight;
    public final Rhythm rhythm;
    public final CapsuleContent capsuleContent;
    public final boolean musicBigCover;
    public final String musicLyrics;
    public final LyricEffect musicLyricEffect;
    /**
     * equals compares both lyric lists by content, and both default to an empty list.
     */
    public final List musicLyricTimings;
    /**
     * A long that is folded into the hash through its own helper; it defaults to 0.
     */
    public final long musicAudioStartMs;
    public final List musicLyricStarts;
    public final String musicTitle;
    public final String musicArtist;
    public final String stampName;
    /**
     * The only option the hash treats as nullable. It defaults to null, and copy does not reject a
     * null value.
     */
    public final LiquidMergeGlass otherGlass;
    public final CardFormat paramLayout;
    public final boolean paramAnimate;
    /**
     * Defaults to 1.0. menuWidth and menuHeight default to 1.0 and 0.9.
     */
    public final float stackHeight;
    /**
     * Defaults to CameraLayoutUtils.defaultItems rather than an empty list.
     */
    public final List menuSections;
    public final String menuText;
    public final boolean menuLogo;
    public final float menuWidth;
    public final float menuHeight;
    public final TransitionKind columnSweep;
    public final boolean columnLogo;
    public final SignatureFinish signatureFinish;
    /**
     * One of three flags that default to true, with paramAnimate and menuLogo.
     */
    public final boolean mergeShowDate;
    public final String mergeCustomText;
    /**
     * paramSquareSideTiles and usePhotoDevice are the two options controlled by copy's second
     * mask.
     */
    public final boolean paramSquareSideTiles;
    public final boolean usePhotoDevice;


    /**
     * Arguments come in a different order from the field declarations: ratio is first and kind is
     * seventh. The object arguments left unchecked are layout, customDevice, musicLyrics, both
     * lyric lists, stampName, otherGlass and paramLayout. Those may be stored as null, while every
     * other reference must be non-null.
     */
    public LiquidMergeSettings(MergeRatio ratio, CaptionMode caption, LiquidMergeGlass liquidMergeGlass, LiquidMergeLayout liquidMergeLayout, TextWeight textWeight, Rhythm rhythm,
                                MediaKind2 kind, CapsuleContent capsuleContent, boolean musicBigCover, String customDevice, String musicLyrics, LyricEffect musicLyricEffect, List musicLyricTimings,
                                long musicAudioStartMs, List musicLyricStarts, String musicTitle, String musicArtist, String stampName, LiquidMergeGlass otherGlass, CardFormat paramLayout,
                                boolean paramAnimate, float stackHeight, List menuSections, String menuText, boolean menuLogo, float menuWidth, float menuHeight, TransitionKind columnSweep,
                                boolean columnLogo, SignatureFinish signatureFinish, boolean mergeShowDate, String mergeCustomText, boolean paramSquareSideTiles, boolean usePhotoDevice) {
        // getClass() on a null reference throws NullPointerException, so a bad argument fails
        // before any field is assigned.
        ratio.getClass();
        caption.getClass();
        liquidMergeGlass.getClass();
        textWeight.getClass();
        rhythm.getClass();
        kind.getClass();
        capsuleContent.getClass();
        musicLyricEffect.getClass();
        musicTitle.getClass();
        musicArtist.getClass();
        menuSections.getClass();
        menuText.getClass();
        columnSweep.getClass();
        signatureFinish.getClass();
        mergeCustomText.getClass();
        this.ratio = ratio;
        this.caption = caption;
        this.glass = liquidMergeGlass;
        this.layout = liquidMergeLayout;
        this.textWeight = textWeight;
        this.rhythm = rhythm;
        this.kind = kind;
        this.capsuleContent = capsuleContent;
        this.musicBigCover = musicBigCover;
        this.customDevice = customDevice;
        this.musicLyrics = musicLyrics;
        this.musicLyricEffect = musicLyricEffect;
        this.musicLyricTimings = musicLyricTimings;
        this.musicAudioStartMs = musicAudioStartMs;
        this.musicLyricStarts = musicLyricStarts;
        this.musicTitle = musicTitle;
        this.musicArtist = musicArtist;
        this.stampName = stampName;
        this.otherGlass = otherGlass;
        this.paramLayout = paramLayout;
        this.paramAnimate = paramAnimate;
        this.stackHeight = stackHeight;
        this.menuSections = menuSections;
        this.menuText = menuText;
        this.menuLogo = menuLogo;
        this.menuWidth = menuWidth;
        this.menuHeight = menuHeight;
        this.columnSweep = columnSweep;
        this.columnLogo = columnLogo;
        this.signatureFinish = signatureFinish;
        this.mergeShowDate = mergeShowDate;
        this.mergeCustomText = mergeCustomText;
        this.paramSquareSideTiles = paramSquareSideTiles;
        this.usePhotoDevice = usePhotoDevice;
    }

    /**
     * A set mask bit keeps the source's value and a clear bit takes the argument. Bits 0 to 31 of
     * mask1 follow the parameter order, from ratio (1) to mergeCustomText (Integer.MIN_VALUE).
     * Bits 0 and 1 of mask2 cover paramSquareSideTiles and usePhotoDevice.
     */
    public static LiquidMergeSettings copy(LiquidMergeSettings liquidMergeSettings, MergeRatio ratio, CaptionMode caption,
                                           LiquidMergeGlass liquidMergeGlass, LiquidMergeLayout liquidMergeLayout, TextWeight textWeight, Rhythm rhythm,
                                           MediaKind2 kind, CapsuleContent capsuleContent, boolean musicBigCover, String customDevice, String musicLyrics,
                                           LyricEffect musicLyricEffect, List musicLyricTimings, long musicAudioStartMs, List musicLyricStarts,
                                           String musicTitle, String musicArtist, String stampName, LiquidMergeGlass otherGlass,
                                           CardFormat paramLayout, boolean paramAnimate, float stackHeight, List menuSections,
                                           String menuText, boolean menuLogo, float menuWidth, float menuHeight, TransitionKind columnSweep,
                                           boolean columnLogo, SignatureFinish signatureFinish, boolean mergeShowDate, String mergeCustomText,
                                           boolean paramSquareSideTiles, boolean usePhotoDevice, int mask1, int mask2) {
        // Example: mask1 = -2 sets every bit except bit 0, and mask2 = 3 sets both bits, so only
        // ratio comes from the argument and everything else is kept.
        MergeRatio ratio2 = (mask1 & 1) != 0 ? liquidMergeSettings.ratio : ratio;
        CaptionMode caption2 = (mask1 & 2) != 0 ? liquidMergeSettings.caption : caption;
        LiquidMergeGlass liquidMergeGlass2 = (mask1 & 4) != 0 ? liquidMergeSettings.glass : liquidMergeGlass;
        LiquidMergeLayout liquidMergeLayout2 = (mask1 & 8) != 0 ? liquidMergeSettings.layout : liquidMergeLayout;
        TextWeight textWeight2 = (mask1 & 16) != 0 ? liquidMergeSettings.textWeight : textWeight;
        Rhythm rhythm2 = (mask1 & 32) != 0 ? liquidMergeSettings.rhythm : rhythm;
        MediaKind2 kind2 = (mask1 & 64) != 0 ? liquidMergeSettings.kind : kind;
        CapsuleContent capsuleContent2 = (mask1 & 128) != 0 ? liquidMergeSettings.capsuleContent : capsuleContent;
        boolean musicBigCover2 = (mask1 & 256) != 0 ? liquidMergeSettings.musicBigCover : musicBigCover;
        String customDevice2 = (mask1 & 512) != 0 ? liquidMergeSettings.customDevice : customDevice;
        String musicLyrics2 = (mask1 & 1024) != 0 ? liquidMergeSettings.musicLyrics : musicLyrics;
        LyricEffect musicLyricEffect2 = (mask1 & 2048) != 0 ? liquidMergeSettings.musicLyricEffect : musicLyricEffect;
        List musicLyricTimings2 = (mask1 & 4096) != 0 ? liquidMergeSettings.musicLyricTimings : musicLyricTimings;
        long musicAudioStartMs2 = (mask1 & 8192) != 0 ? liquidMergeSettings.musicAudioStartMs : musicAudioStartMs;
        List musicLyricStarts2 = (mask1 & 16384) != 0 ? liquidMergeSettings.musicLyricStarts : musicLyricStarts;
        String musicTitle2 = (mask1 & 32768) != 0 ? liquidMergeSettings.musicTitle : musicTitle;
        String musicArtist2 = (mask1 & 65536) != 0 ? liquidMergeSettings.musicArtist : musicArtist;
        String stampName2 = (mask1 & 131072) != 0 ? liquidMergeSettings.stampName : stampName;
        LiquidMergeGlass otherGlass2 = (mask1 & 262144) != 0 ? liquidMergeSettings.otherGlass : otherGlass;
        CardFormat paramLayout2 = (mask1 & 524288) != 0 ? liquidMergeSettings.paramLayout : paramLayout;
        boolean paramAnimate2 = (mask1 & 1048576) != 0 ? liquidMergeSettings.paramAnimate : paramAnimate;
        float stackHeight2 = (mask1 & 2097152) != 0 ? liquidMergeSettings.stackHeight : stackHeight;
        List menuSections2 = (mask1 & 4194304) != 0 ? liquidMergeSettings.menuSections : menuSections;
        String menuText2 = (mask1 & 8388608) != 0 ? liquidMergeSettings.menuText : menuText;
        boolean menuLogo2 = (mask1 & 16777216) != 0 ? liquidMergeSettings.menuLogo : menuLogo;
        float menuWidth2 = (mask1 & 33554432) != 0 ? liquidMergeSettings.menuWidth : menuWidth;
        float menuHeight2 = (mask1 & 67108864) != 0 ? liquidMergeSettings.menuHeight : menuHeight;
        TransitionKind columnSweep2 = (mask1 & 134217728) != 0 ? liquidMergeSettings.columnSweep : columnSweep;
        boolean columnLogo2 = (mask1 & 268435456) != 0 ? liquidMergeSettings.columnLogo : columnLogo;
        SignatureFinish signatureFinish2 = (mask1 & 536870912) != 0 ? liquidMergeSettings.signatureFinish : signatureFinish;
        boolean mergeShowDate2 = (mask1 & 1073741824) != 0 ? liquidMergeSettings.mergeShowDate : mergeShowDate;
        // The 32nd field uses bit 31, the sign bit, which is why its test uses Integer.MIN_VALUE.
        String mergeCustomText2 = (mask1 & Integer.MIN_VALUE) != 0 ? liquidMergeSettings.mergeCustomText : mergeCustomText;
        // The 33rd and 34th fields no longer fit in one int, so their bits move to mask2.
        boolean paramSquareSideTiles2 = (mask2 & 1) != 0 ? liquidMergeSettings.paramSquareSideTiles : paramSquareSideTiles;
        boolean usePhotoDevice2 = (mask2 & 2) != 0 ? liquidMergeSettings.usePhotoDevice : usePhotoDevice;
        // A null source fails at the first field read from it, or here at the latest. After
        // merging, every object field except otherGlass must be non-null. So copy throws for a
        // null layout, customDevice, musicLyrics, lyric list, stampName or paramLayout, even
        // though the main constructor accepts them.
        liquidMergeSettings.getClass();
        ratio2.getClass();
        caption2.getClass();
        liquidMergeGlass2.getClass();
        liquidMergeLayout2.getClass();
        textWeight2.getClass();
        rhythm2.getClass();
        kind2.getClass();
        capsuleContent2.getClass();
        customDevice2.getClass();
        musicLyrics2.getClass();
        musicLyricEffect2.getClass();
        musicLyricTimings2.getClass();
        musicLyricStarts2.getClass();
        musicTitle2.getClass();
        musicArtist2.getClass();
        stampName2.getClass();
        paramLayout2.getClass();
        menuSections2.getClass();
        menuText2.getClass();
        columnSweep2.getClass();
        signatureFinish2.getClass();
        mergeCustomText2.getClass();
        // The main constructor repeats its own checks on the merged values.
        return new LiquidMergeSettings(ratio2, caption2, liquidMergeGlass2, liquidMergeLayout2, textWeight2, rhythm2, kind2, capsuleContent2, musicBigCover2, customDevice2, musicLyrics2, musicLyricEffect2, musicLyricTimings2, musicAudioStartMs2, musicLyricStarts2, musicTitle2, musicArtist2, stampName2, otherGlass2, paramLayout2, paramAnimate2, stackHeight2, menuSections2, menuText2, menuLogo2, menuWidth2, menuHeight2, columnSweep2, columnLogo2, signatureFinish2, mergeShowDate2, mergeCustomText2, paramSquareSideTiles2, usePhotoDevice2);
    }

    /** The stage's play length of a Live frame (ScreenContent 6): settings of this version set none, so it plays to its end. */
    public final long duration = Long.MAX_VALUE;

    /**
     * Supplies defaults in constructor order: Original ratio, Date caption, a glass built by
     * LiquidMergeGlass(null, 31), a fresh layout, Regular weight, Bouncy rhythm, Merge kind,
     * Device capsule, Scroll lyric effect, empty lyric lists with audio start 0, no otherGlass,
     * Square paramLayout, Step sweep and Calligraphy finish. Of the boolean options, only
     * paramAnimate, menuLogo and mergeShowDate start true.
     */
    public LiquidMergeSettings() {
        this(MergeRatio.Original, CaptionMode.Date, new LiquidMergeGlass(null, 31), new LiquidMergeLayout(), TextWeight.Regular, Rhythm.Bouncy, MediaKind2.Merge, CapsuleContent.Device, false, "", "", LyricEffect.Scroll, EmptyList.INSTANCE, 0L, EmptyList.INSTANCE, "", "", "", (LiquidMergeGlass) null, CardFormat.Square, true, 1.0f, CameraLayoutUtils.defaultItems, "", true, 1.0f, 0.9f, TransitionKind.Step, false, SignatureFinish.Calligraphy, true, "", false, false);
    }

    /**
     * MergeScreenState reads the kind through this accessor to derive its per-kind flags.
     */
    public final MediaKind2 getKind() {
        return this.kind;
    }

    public final CardFormat getParamLayout() {
        return this.paramLayout;
    }

    /**
     * Compares all 34 options but not duration, which is the same constant in every instance.
     * Enums are compared by identity and other objects through Intrinsics.areEqual, which treats
     * two nulls as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut before the 34 field comparisons.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiquidMergeSettings)) {
            return false;
        }
        LiquidMergeSettings liquidMergeSettings = (LiquidMergeSettings) obj;
        // The floats go through Float.compare, so NaN matches NaN while 0.0f and -0.0f count as
        // different.
        return this.ratio == liquidMergeSettings.ratio && this.caption == liquidMergeSettings.caption && Intrinsics.areEqual(this.glass, liquidMergeSettings.glass) && Intrinsics.areEqual(this.layout, liquidMergeSettings.layout) && this.textWeight == liquidMergeSettings.textWeight && this.rhythm == liquidMergeSettings.rhythm && this.kind == liquidMergeSettings.kind && this.capsuleContent == liquidMergeSettings.capsuleContent && this.musicBigCover == liquidMergeSettings.musicBigCover && Intrinsics.areEqual(this.customDevice, liquidMergeSettings.customDevice) && Intrinsics.areEqual(this.musicLyrics, liquidMergeSettings.musicLyrics) && this.musicLyricEffect == liquidMergeSettings.musicLyricEffect && Intrinsics.areEqual(this.musicLyricTimings, liquidMergeSettings.musicLyricTimings) && this.musicAudioStartMs == liquidMergeSettings.musicAudioStartMs && Intrinsics.areEqual(this.musicLyricStarts, liquidMergeSettings.musicLyricStarts) && Intrinsics.areEqual(this.musicTitle, liquidMergeSettings.musicTitle) && Intrinsics.areEqual(this.musicArtist, liquidMergeSettings.musicArtist) && Intrinsics.areEqual(this.stampName, liquidMergeSettings.stampName) && Intrinsics.areEqual(this.otherGlass, liquidMergeSettings.otherGlass) && this.paramLayout == liquidMergeSettings.paramLayout && this.paramAnimate == liquidMergeSettings.paramAnimate && Float.compare(this.stackHeight, liquidMergeSettings.stackHeight) == 0 && Intrinsics.areEqual(this.menuSections, liquidMergeSettings.menuSections) && Intrinsics.areEqual(this.menuText, liquidMergeSettings.menuText) && this.menuLogo == liquidMergeSettings.menuLogo && Float.compare(this.menuWidth, liquidMergeSettings.menuWidth) == 0 && Float.compare(this.menuHeight, liquidMergeSettings.menuHeight) == 0 && this.columnSweep == liquidMergeSettings.columnSweep && this.columnLogo == liquidMergeSettings.columnLogo && this.signatureFinish == liquidMergeSettings.signatureFinish && this.mergeShowDate == liquidMergeSettings.mergeShowDate && Intrinsics.areEqual(this.mergeCustomText, liquidMergeSettings.mergeCustomText) && this.paramSquareSideTiles == liquidMergeSettings.paramSquareSideTiles && this.usePhotoDevice == liquidMergeSettings.usePhotoDevice;
    }

    /**
     * Folds the same 34 options that equals compares, in constructor parameter order, and leaves
     * duration out.
     */
    @Override
    public final int hashCode() {
        // Starts from ratio times 31. For each following option it adds that option's hash and
        // multiplies by 31 again, so reordering the steps changes every result.
        int result = this.ratio.hashCode() * 31;
        result = (this.caption.hashCode() + result) * 31;
        result = (this.glass.hashCode() + result) * 31;
        result = (this.layout.hashCode() + result) * 31;
        result = (this.textWeight.hashCode() + result) * 31;
        result = (this.rhythm.hashCode() + result) * 31;
        result = (this.kind.hashCode() + result) * 31;
        // From capsuleContent on, the folding goes through HashCombiner and TextUtils2 helpers,
        // each given the running value, 31 and the next option.
        result = HashCombiner.combine(HashCombiner.combine(HashCombiner.combineBoolean((this.capsuleContent.hashCode() + result) * 31, 31, this.musicBigCover), 31, this.customDevice), 31, this.musicLyrics);
        result = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(TextUtils2.hashLong(HashCombiner.combine((this.musicLyricEffect.hashCode() + result) * 31, 31, this.musicLyricTimings), 31, this.musicAudioStartMs), 31, this.musicLyricStarts), 31, this.musicTitle), 31, this.musicArtist), 31, this.stampName);
        LiquidMergeGlass otherGlass = this.otherGlass;
        // otherGlass is the only option this chain guards against null; a null counts as 0.
        result = (result + (otherGlass == null ? 0 : otherGlass.hashCode())) * 31;
        result = HashCombiner.combineBoolean((this.paramLayout.hashCode() + result) * 31, 31, this.paramAnimate);
        result = HashCombiner.combineBoolean(HashCombiner.combine(HashCombiner.combine(TextUtils2.hashFloat(this.stackHeight, result, 31), 31, this.menuSections), 31, this.menuText), 31, this.menuLogo);
        result = TextUtils2.hashFloat(this.menuWidth, result, 31);
        result = TextUtils2.hashFloat(this.menuHeight, result, 31);
        result = HashCombiner.combineBoolean((this.columnSweep.hashCode() + result) * 31, 31, this.columnLogo);
        result = HashCombiner.combineBoolean(HashCombiner.combine(HashCombiner.combineBoolean((this.signatureFinish.hashCode() + result) * 31, 31, this.mergeShowDate), 31, this.mergeCustomText), 31, this.paramSquareSideTiles);
        // The last option is added without a further multiply by 31.
        return Boolean.hashCode(this.usePhotoDevice) + result;
    }

    /**
     * Prints every option as name=value inside LiquidMergeSettings(...), in constructor order;
     * duration is not printed.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LiquidMergeSettings(ratio=");
        sb.append(this.ratio);
        sb.append(", caption=");
        sb.append(this.caption);
        sb.append(", glass=");
        sb.append(this.glass);
        sb.append(", layout=");
        sb.append(this.layout);
        sb.append(", textWeight=");
        sb.append(this.textWeight);
        sb.append(", rhythm=");
        sb.append(this.rhythm);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", capsuleContent=");
        sb.append(this.capsuleContent);
        sb.append(", musicBigCover=");
        sb.append(this.musicBigCover);
        sb.append(", customDevice=");
        sb.append(this.customDevice);
        sb.append(", musicLyrics=");
        sb.append(this.musicLyrics);
        sb.append(", musicLyricEffect=");
        sb.append(this.musicLyricEffect);
        sb.append(", musicLyricTimings=");
        sb.append(this.musicLyricTimings);
        sb.append(", musicAudioStartMs=");
        sb.append(this.musicAudioStartMs);
        sb.append(", musicLyricStarts=");
        sb.append(this.musicLyricStarts);
        sb.append(", musicTitle=");
        sb.append(this.musicTitle);
        // musicArtist and stampName, with their labels, go to TextUtils2.appendFourStrings instead
        // of separate append calls.
        TextUtils2.appendFourStrings(sb, ", musicArtist=", this.musicArtist, ", stampName=", this.stampName);
        sb.append(", otherGlass=");
        sb.append(this.otherGlass);
        sb.append(", paramLayout=");
        sb.append(this.paramLayout);
        sb.append(", paramAnimate=");
        sb.append(this.paramAnimate);
        sb.append(", stackHeight=");
        sb.append(this.stackHeight);
        sb.append(", menuSections=");
        sb.append(this.menuSections);
        sb.append(", menuText=");
        sb.append(this.menuText);
        sb.append(", menuLogo=");
        sb.append(this.menuLogo);
        sb.append(", menuWidth=");
        sb.append(this.menuWidth);
        sb.append(", menuHeight=");
        sb.append(this.menuHeight);
        sb.append(", columnSweep=");
        sb.append(this.columnSweep);
        sb.append(", columnLogo=");
        sb.append(this.columnLogo);
        sb.append(", signatureFinish=");
        sb.append(this.signatureFinish);
        sb.append(", mergeShowDate=");
        sb.append(this.mergeShowDate);
        sb.append(", mergeCustomText=");
        sb.append(this.mergeCustomText);
        sb.append(", paramSquareSideTiles=");
        sb.append(this.paramSquareSideTiles);
        sb.append(", usePhotoDevice=");
        sb.append(this.usePhotoDevice);
        sb.append(")");
        return sb.toString();
    }
}
