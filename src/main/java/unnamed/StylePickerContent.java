/*
 * Composable content that draws a set of tool tiles for a settings menu. When settings.ordering is
 * MenuMode.Style, it sizes the tiles from the available width and the number of options for the
 * active GlassStyle. It then draws one tile per option for that style, each with a remembered
 * click action built from the callbacks. Otherwise it draws one tile per entry in items, marking
 * the one equal to selected and numbering those found in config.menuSections. The constructor
 * captures these values, and invoke reads them on every recomposition; the composer's changed-bit
 * flags decide whether the body runs.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

/**
 * Implements Function5 so it can be invoked as composable content with weights, two Dp values, the
 * Composer and the changed-bits int.
 */
public final class StylePickerContent implements Function5 {
    public final MergeScreenState settings;
    public final StyleCallbacks callbacks;
    /**
     * Read only outside style mode, where each element is cast to SettingOption and drawn as one
     * tile.
     */
    public final ArrayList items;
    public final SettingOption selected;
    /**
     * Decides the fifth toolTile argument for every tile outside style mode.
     */
    public final SectionVisibility filter;

    public StylePickerContent(MergeScreenState settings, StyleCallbacks callbacks,
                              ArrayList items, SettingOption selected, SectionVisibility filter) {
        this.settings = settings;
        this.callbacks = callbacks;
        this.items = items;
        this.selected = selected;
        this.filter = filter;
    }

    @Override
    public final Object invoke(Object weights, Object maxContentWidth, Object minItemWidth,
                        Object composer, Object changedBits) {
        Weights fillMaxWidth = (Weights) weights;
        // fillMaxHeight carries the second argument, which sets the tile width outside style mode.
        // aspectRatio carries the third, used as the container width when sizing style tiles.
        Dp fillMaxHeight = (Dp) maxContentWidth;
        Dp aspectRatio = (Dp) minItemWidth;
        Composer composer2 = (Composer) composer;
        int bits = (Integer) changedBits;
        // The getClass call throws NullPointerException if weights is null.
        fillMaxWidth.getClass();
        int changedBits2 = bits;
        // When the caller gave no change information for a Dp argument, the composer compares it
        // with its last value and records changed (32 or 256) or unchanged (16 or 128).
        if ((changedBits2 & 48) == 0) {
            changedBits2 |= composer2.changed(DpValue.unbox(fillMaxHeight)) ? 32 : 16;
        }
        if ((changedBits2 & 384) == 0) {
            changedBits2 |= composer2.changed(DpValue.unbox(aspectRatio)) ? 256 : 128;
        }
        // The body is skipped when the masked bits equal 1168, meaning unchanged arguments and the
        // lowest bit clear, and the composer allows skipping; the else branch then keeps the
        // previous output.
        if (composer2.shouldExecute((changedBits2 & 1169) != 1168, changedBits2 & 1)) {
            MergeScreenState settings = this.settings;
            MenuMode menuMode = settings.ordering;
            GlassStyle activeStyle = settings.mergeInfo;
            LiquidMergeSettings config = settings.settings;
            boolean enabled = settings.isPrimary;
            MenuMode styleMode = MenuMode.Style;
            StyleCallbacks callbacks = this.callbacks;
            // Sentinel that rememberedValue returns for a slot that has never been filled; each
            // remembered action below is created on first use or when its keys change.
            Object untouched = Composer.Companion.getEmpty();
            if (menuMode == styleMode) {
                // Each branch opens a replace group with its own key and closes it before leaving,
                // so the composer can tell which branch produced the tiles.
                composer2.startReplaceGroup(-2080051516);
                int optionCount;
                // Tile count by style ordinal: ordinal 0 uses the allowed modes list, 7 the
                // TransitionKind values, 8 the SignatureFinish values, and every other style 2.
                switch (activeStyle.ordinal()) {
                    case 0:
                        optionCount = MotionUtils.allowedModes.size();
                        break;
                    case 7:
                        optionCount = TransitionKind.values().length;
                        break;
                    case 8:
                        optionCount = SignatureFinish.values().length;
                        break;
                    default:
                        optionCount = 2;
                        break;
                }
                Dp maxHeight = DpValue.box(150.0f);
                float containerWidth = DpValue.unbox(aspectRatio);
                ProvidableCompositionLocal checkpoints = ComponentsKt.colorCache;
                // The tile width is (container - 7 × (count - 1)) / count, capped at 150 dp. For
                // example, 360 dp with 3 options gives about 115.3 dp; with 2 options, 176.5 caps
                // to 150.
                float width = DpValue.unbox(ComparisonsKt.minOf(
                        maxHeight,
                        DpValue.box((containerWidth - 7.0f * (optionCount - 1)) / optionCount)
                ));
                // Stamp, Daylight, ParamFrame, Stack and Menu skip to the single-tile branch at
                // the end of this chain.
                if (activeStyle != GlassStyle.Stamp && activeStyle != GlassStyle.Daylight
                        && activeStyle != GlassStyle.ParamFrame && activeStyle != GlassStyle.Stack
                        && activeStyle != GlassStyle.Menu) {
                    if (activeStyle == GlassStyle.Music) {
                        composer2.startReplaceGroup(-2079057687);
                        ImageVector name8 = StyleIcons.musicCoverIcon();
                        // The two music tiles are complementary: the first is selected when
                        // config.musicBigCover is false, the second when it is true. In every
                        // branch the fourth argument is the negation of settings.isPrimary.
                        boolean enabled2 = !config.musicBigCover;
                        boolean enabled3 = !enabled;
                        // The action is rebuilt only when callbacks changed or the slot is empty.
                        // The remembered slots are read in the same order on every run, so their
                        // order must not change between compositions.
                        boolean foundMissing4 = composer2.changed(callbacks);
                        Object name9 = composer2.rememberedValue();
                        if (foundMissing4 || name9 == untouched) {
                            name9 = new StyleToggleAction(callbacks, 0);
                            composer2.updateRememberedValue(name9);
                        }
                        ComponentsKt.toolTile("\u97f3\u4e50\u5c01\u9762", name8, enabled2, enabled3, false, width, null, (Function0) name9, composer2, 24576, 64);
                        ImageVector name10 = StyleIcons.bigCoverIcon();
                        boolean enabled4 = config.musicBigCover;
                        boolean enabled5 = !enabled;
                        boolean foundMissing5 = composer2.changed(callbacks);
                        Object name11 = composer2.rememberedValue();
                        if (foundMissing5 || name11 == untouched) {
                            name11 = new StyleToggleAction(callbacks, 1);
                            composer2.updateRememberedValue(name11);
                        }
                        ComponentsKt.toolTile("\u5927\u5c01\u9762", name10, enabled4, enabled5, false, width, null, (Function0) name11, composer2, 24582, 64);
                        composer2.endReplaceGroup();
                    } else if (activeStyle == GlassStyle.GlassColumn) {
                        composer2.startReplaceGroup(-2078569003);
                        ImageVector name3 = (ImageVector) StyleIcons.stepIcon.getValue();
                        // Three tiles, one per column transition; a tile is selected when
                        // config.columnSweep equals its TransitionKind.
                        TransitionKind icon2 = config.columnSweep;
                        boolean enabled2 = icon2 == TransitionKind.Step;
                        boolean enabled3 = !enabled;
                        // These actions also capture settings, so they are rebuilt when the
                        // settings instance changes as well as when the callbacks change.
                        boolean foundMissing = composer2.changedInstance(settings) | composer2.changed(callbacks);
                        Object name4 = composer2.rememberedValue();
                        if (foundMissing || name4 == untouched) {
                            name4 = new ColumnModeAction(settings, callbacks, 0);
                            composer2.updateRememberedValue(name4);
                        }
                        ComponentsKt.toolTile("\u9010\u683c\u505c\u9760", name3, enabled2, enabled3, false, width, null, (Function0) name4, composer2, 24576, 64);
                        ImageVector icon3 = StyleIcons.sweepIcon();
                        boolean enabled4 = icon2 == TransitionKind.Sweep;
                        boolean enabled5 = !enabled;
                        boolean foundMissing2 = composer2.changedInstance(settings) | composer2.changed(callbacks);
                        Object name5 = composer2.rememberedValue();
                        if (foundMissing2 || name5 == untouched) {
                            name5 = new ColumnModeAction(settings, callbacks, 1);
                            composer2.updateRememberedValue(name5);
                        }
                        ComponentsKt.toolTile("\u4e00\u6b21\u5212\u8fc7", icon3, enabled4, enabled5, false, width, null, (Function0) name5, composer2, 24576, 64);
                        ImageVector name6 = StyleIcons.fusionIcon();
                        boolean enabled6 = icon2 == TransitionKind.Fusion;
                        boolean enabled7 = !enabled;
                        boolean foundMissing3 = composer2.changedInstance(settings) | composer2.changed(callbacks);
                        Object name7 = composer2.rememberedValue();
                        if (foundMissing3 || name7 == untouched) {
                            name7 = new ColumnModeAction(settings, callbacks, 2);
                            composer2.updateRememberedValue(name7);
                        }
                        ComponentsKt.toolTile("\u6db2\u6001\u878d\u5408", name6, enabled6, enabled7, false, width, null, (Function0) name7, composer2, 24576, 64);
                        composer2.endReplaceGroup();
                    } else if (activeStyle == GlassStyle.Signature) {
                        composer2.startReplaceGroup(-2077454088);
                        ImageVector name14 = StyleIcons.calligraphyIcon();
                        // Three tiles, one per signature finish, selected by
                        // config.signatureFinish; StyleToggleAction ids 2 to 4 follow ids 0 and 1
                        // used by the music tiles.
                        SignatureFinish icon5 = config.signatureFinish;
                        boolean enabled2 = icon5 == SignatureFinish.Calligraphy;
                        boolean enabled3 = !enabled;
                        boolean foundMissing6 = composer2.changed(callbacks);
                        Object name15 = composer2.rememberedValue();
                        if (foundMissing6 || name15 == untouched) {
                            name15 = new StyleToggleAction(callbacks, 2);
                            composer2.updateRememberedValue(name15);
                        }
                        ComponentsKt.toolTile("\u624b\u5199\u6d41\u5149", name14, enabled2, enabled3, false, width, null, (Function0) name15, composer2, 24576, 64);
                        ImageVector name16 = StyleIcons.fusionIcon();
                        boolean enabled4 = icon5 == SignatureFinish.Dewdrop;
                        boolean enabled5 = !enabled;
                        boolean foundMissing7 = composer2.changed(callbacks);
                        Object name17 = composer2.rememberedValue();
                        if (foundMissing7 || name17 == untouched) {
                            name17 = new StyleToggleAction(callbacks, 3);
                            composer2.updateRememberedValue(name17);
                        }
                        ComponentsKt.toolTile("\u51dd\u9732\u539a\u73bb", name16, enabled4, enabled5, false, width, null, (Function0) name17, composer2, 24576, 64);
                        ImageVector name18 = (ImageVector) StyleIcons.clearMistIcon.getValue();
                        boolean enabled6 = icon5 == SignatureFinish.ClearMist;
                        boolean enabled7 = !enabled;
                        boolean foundMissing8 = composer2.changed(callbacks);
                        Object name19 = composer2.rememberedValue();
                        if (foundMissing8 || name19 == untouched) {
                            name19 = new StyleToggleAction(callbacks, 4);
                            composer2.updateRememberedValue(name19);
                        }
                        ComponentsKt.toolTile("\u6e05\u900f\u971c\u7483", name18, enabled6, enabled7, false, width, null, (Function0) name19, composer2, 24576, 64);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-2076542254);
                        // Every other style draws one tile per allowed mode. The icon is chosen by
                        // the mode's ordinal, and an ordinal above 10 aborts the whole invoke with
                        // null.
                        for (MediaKind2 mode : (List<MediaKind2>) MotionUtils.allowedModes) {
                            String name = mode.label;
                            ImageVector icon;
                            switch (mode.ordinal()) {
                                case 0:
                                    icon = StyleIcons.fusionIcon();
                                    break;
                                case 1:
                                    icon = (ImageVector) StyleIcons.secondKindIcon.getValue();
                                    break;
                                case 2:
                                    icon = (ImageVector) StyleIcons.thirdKindIcon.getValue();
                                    break;
                                case 3:
                                    icon = StyleIcons.musicCoverIcon();
                                    break;
                                case 4:
                                    icon = StyleIcons.fifthKindIcon();
                                    break;
                                case 5:
                                    icon = StyleIcons.calligraphyIcon();
                                    break;
                                case 6:
                                    icon = StyleIcons.seventhKindIcon();
                                    break;
                                case 7:
                                    icon = (ImageVector) StyleIcons.eighthKindIcon.getValue();
                                    break;
                                case 8:
                                    icon = StyleIcons.fusionIcon();
                                    break;
                                case 9:
                                    icon = (ImageVector) StyleIcons.stepIcon.getValue();
                                    break;
                                case 10:
                                    icon = StyleIcons.calligraphyIcon();
                                    break;
                                default:
                                    Diagnostics.noWhenBranchMatched();
                                    return null;
                            }
                            // The tile is selected when config.kind equals this mode.
                            boolean enabled2 = config.kind == mode;
                            boolean enabled3 = !enabled;
                            // Keying on the mode's ordinal rebuilds the action if a different mode
                            // reaches the same slot on a later run.
                            boolean foundMissing = composer2.changed(callbacks) | composer2.changed(mode.ordinal());
                            Object name2 = composer2.rememberedValue();
                            if (foundMissing || name2 == untouched) {
                                name2 = new SelectionAction(10, callbacks, mode);
                                composer2.updateRememberedValue(name2);
                            }
                            ComponentsKt.toolTile(name, icon, enabled2, enabled3, false, width, null, (Function0) name2, composer2, 24576, 64);
                        }
                        composer2.endReplaceGroup();
                    }
                } else {
                    // One tile showing the active style's own label. It is always drawn selected,
                    // and its action is remembered once with no key, so it is never rebuilt.
                    composer2.startReplaceGroup(-2079468065);
                    String name12 = activeStyle.label;
                    int styleOrdinal = activeStyle.ordinal();
                    // Icon by style ordinal: 2 gives fifthKindIcon, 4 seventhKindIcon, 5 and 6
                    // fusionIcon, and any other calligraphyIcon.
                    ImageVector icon4 = styleOrdinal != 2
                            ? styleOrdinal != 4
                                    ? styleOrdinal != 5
                                            ? styleOrdinal != 6 ? StyleIcons.calligraphyIcon() : StyleIcons.fusionIcon()
                                            : StyleIcons.fusionIcon()
                                    : StyleIcons.seventhKindIcon()
                            : StyleIcons.fifthKindIcon();
                    boolean enabled8 = !enabled;
                    Object name13 = composer2.rememberedValue();
                    if (name13 == untouched) {
                        name13 = new DefaultProvider(3);
                        composer2.updateRememberedValue(name13);
                    }
                    ComponentsKt.toolTile(name12, icon4, true, enabled8, false, width, null, (Function0) name13, composer2, 12607872, 64);
                    composer2.endReplaceGroup();
                }
                composer2.endReplaceGroup();
            } else {
                // Outside style mode each item becomes a tile, and the running index keys its
                // click action.
                composer2.startReplaceGroup(-2075619291);
                ArrayList section = this.items;
                int index = 0;
                for (Object candidate : section) {
                    int x = index + 1;
                    // The index goes negative only after int overflow; throwIndexOverflow aborts
                    // in that case.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    SettingOption count = (SettingOption) candidate;
                    Set topPadding = ProgressLabels.presetKeys;
                    count.getClass();
                    MenuSection value;
                    // Only ordinals 21 to 24 map to a menu section; any other option gets no
                    // section and so no badge.
                    switch (count.ordinal()) {
                        case 21:
                            value = MenuSection.Params;
                            break;
                        case 22:
                            value = MenuSection.DeviceDate;
                            break;
                        case 23:
                            value = MenuSection.Place;
                            break;
                        case 24:
                            value = MenuSection.Custom;
                            break;
                        default:
                            value = null;
                            break;
                    }
                    // The badge is the 1-based position in config.menuSections. For example, a
                    // section at index 1 shows "2"; a missing section gives -1 and no badge.
                    int position = value != null ? config.menuSections.indexOf(value) : -1;
                    String icon6 = count.label;
                    ImageVector name20 = count.icon;
                    boolean enabled2 = count == this.selected;
                    boolean enabled3 = !enabled;
                    boolean enabled10 = this.filter.shouldShow(count);
                    float width2 = DpValue.unbox(fillMaxHeight);
                    String name21;
                    if (position >= 0) {
                        name21 = String.valueOf(position + 1);
                    } else {
                        name21 = null;
                    }
                    boolean foundMissing9 = composer2.changed(callbacks) | composer2.changed(index);
                    Object enabled11 = composer2.rememberedValue();
                    if (foundMissing9 || enabled11 == untouched) {
                        enabled11 = new IndexAction(callbacks, index, 1);
                        composer2.updateRememberedValue(enabled11);
                    }
                    // The shift moves the second argument's change flags (0x70) into bits 16 to 18
                    // (0x70000), passing the width's change state on to toolTile.
                    ComponentsKt.toolTile(icon6, name20, enabled2, enabled3, enabled10, width2, name21, (Function0) enabled11,
                            composer2, (changedBits2 << 12) & 458752, 0);
                    index = x;
                }
                composer2.endReplaceGroup();
            }
        } else {
            // Nothing needed redrawing, so the composer jumps past this group and leaves the
            // previously composed tiles in place.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
