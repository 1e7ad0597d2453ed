/*
 * Builds a per-screen snapshot around one LiquidMergeSettings. The constructor stores the caller's
 * state, then derives kind flags, copies of caption, ratio and glass, a scale from the layout
 * width, a layout whose size is capped at that scale, lyric presence, the place-slot test and a
 * SectionVisibility. Every derived field is computed once here, so a settings change needs a new
 * instance.
 */
package unnamed;

import java.util.List;

public final class MergeScreenState {
    public final LiquidMergeSettings settings;
    public final GlassStyle mergeInfo;
    public final ExportItem lyricsState;
    public final boolean isPrimary;
    public final boolean isCompact;
    public final String title;
    public final Dispatcher6 mode;
    public final boolean isHighlighted;
    public final int index;
    public final long timestampMs;
    public final LiquidMergeLogoState stream;
    public final PanelState layout;
    public final ImmersiveSession style;
    public final String tag;
    public final MenuMode ordering;
    public final List items;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final LiquidMergeLayout adjusted;
    public final boolean isMusic;
    public final boolean isStamp;
    public final boolean isDaylight;
    public final boolean isParamFrame;
    public final boolean isGlassColumn;
    public final boolean isMenu;
    public final boolean isChat;
    public final boolean hasDaylightOrStamp;
    public final CaptionMode sourceType;
    public final float scale;
    public final boolean isSquare;
    public final MergeRatio sourceKind;
    public final LiquidMergeGlass glassSource;
    public final boolean hasLyrics;

    public final SectionVisibility renderFlags;

    /**
     * Only settings, ordering and items are null-checked; the other references may be null. A null
     * lyricsState makes both hasLyrics and the lyrics flag passed to SectionVisibility false.
     */
    public MergeScreenState(LiquidMergeSettings settings, GlassStyle mergeInfo, ExportItem lyricsState,
                            boolean isPrimary, boolean isCompact, String title, Dispatcher6 mode,
                            boolean isHighlighted, int index, long timestampMs, LiquidMergeLogoState stream, PanelState panelState, ImmersiveSession immersiveSession, String str, MenuMode ordering, List items, boolean flagOne, boolean flagTwo) {
        settings.getClass();
        // This local is the settings' LiquidMergeLayout, not the PanelState that is stored in the
        // layout field below.
        LiquidMergeLayout layout = settings.layout;
        ordering.getClass();
        items.getClass();
        this.settings = settings;
        this.mergeInfo = mergeInfo;
        this.lyricsState = lyricsState;
        this.isPrimary = isPrimary;
        this.isCompact = isCompact;
        this.title = title;
        this.mode = mode;
        this.isHighlighted = isHighlighted;
        this.index = index;
        this.timestampMs = timestampMs;
        this.stream = stream;
        this.layout = panelState;
        this.style = immersiveSession;
        this.tag = str;
        this.ordering = ordering;
        this.items = items;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        MediaKind2 kind = settings.getKind();
        // Each flag tests one kind, except that isChat also covers Menu and Stack, and
        // hasDaylightOrStamp covers two kinds. A Menu kind therefore sets both isMenu and isChat.
        this.isMusic = kind == MediaKind2.Music;
        this.isStamp = kind == MediaKind2.Stamp;
        this.isDaylight = kind == MediaKind2.Daylight;
        this.isParamFrame = kind == MediaKind2.ParamFrame;
        this.isGlassColumn = kind == MediaKind2.GlassColumn;
        this.isMenu = kind == MediaKind2.Menu;
        this.isChat = kind == MediaKind2.Chat || kind == MediaKind2.Menu || kind == MediaKind2.Stack;
        this.hasDaylightOrStamp = kind == MediaKind2.Stamp || kind == MediaKind2.Daylight;
        this.sourceType = settings.caption;
        this.sourceKind = settings.ratio;
        this.glassSource = settings.glass;
        // MotionUtils.computeScale turns the layout width into the ceiling that adjusted uses
        // below.
        float scale = MotionUtils.computeScale(layout.width);
        this.scale = scale;
        // Example: if the scale is 0.8, a size of 1.0 becomes 0.8 in adjusted, while a size of 0.5
        // is kept.
        float f = layout.size;
        // The layout size is capped at the computed scale.
        this.adjusted = LiquidMergeLayout.copy(layout, (layout.size > scale) ? scale : f, 0.0f, 0.0f, 0.0f, 14);
        this.hasLyrics = lyricsState != null && lyricsState.hasLyrics();
        // isSquare is whatever AppHelpers.hasPlaceSlot reports for these settings; it is not a
        // test of the ratio.
        this.isSquare = AppHelpers.hasPlaceSlot(settings);
        // Reads this.isCompact, so that field must already be assigned above. The lyrics flag is
        // true only when lyricsState exists and is enabled.
        this.renderFlags = new SectionVisibility(settings, this.isCompact, (lyricsState != null && lyricsState.enabled) ? true : false);
    }

    public final boolean isPrimary() {
        return this.isPrimary;
    }

    public final ExportItem getLyricsState() {
        return this.lyricsState;
    }

    public final LiquidMergeSettings getSettings() {
        return this.settings;
    }
}
