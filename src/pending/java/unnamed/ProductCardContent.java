package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;

/**
 * One Callback2 that renders one of two layouts, chosen by caseIndex. The first constructor sets
 * it to 0 and the second sets it to 1. The fields are typed Object because each layout stores
 * different types in them, and invoke casts them back. A field holding the wrong type for its case
 * throws ClassCastException when invoke runs.
 */
public final class ProductCardContent implements Function2 {
    public final int caseIndex;
    public final Object songInfo;
    public final boolean showImage;
    public final Object onCover;
    public final Object logo;
    public final Object displayInfo;
    public final Object deviceInfo;
    public final Function0 onPlay;
    public final Object tags;
    public final Function0 onShareCode;
    public final boolean isFavorite;

    /**
     * Builds the card layout (caseIndex 0). The fields onCover, logo, displayInfo, deviceInfo and
     * tags hold the typed arguments that case 0 casts back to.
     */
    public ProductCardContent(AppThemeColors songInfo, boolean showImage, Function0 onPlay, Function0 onShareCode, Function0 onCover, PreviewImage logo, GlassParams displayInfo, LogoDetail deviceInfo, TagCollection tags, boolean isFavorite) {
        this.caseIndex = 0;
        this.songInfo = songInfo;
        this.showImage = showImage;
        this.onPlay = onPlay;
        this.onShareCode = onShareCode;
        this.onCover = onCover;
        this.logo = logo;
        this.displayInfo = displayInfo;
        this.deviceInfo = deviceInfo;
        this.tags = tags;
        this.isFavorite = isFavorite;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Object tags = this.tags;
        Object deviceInfo = this.deviceInfo;
        Object displayInfo = this.displayInfo;
        Object logo = this.logo;
        Object onCover = this.onCover;
        Object songInfo = this.songInfo;
        // caseIndex 0 renders the card itself; any other value forwards to the panel composable
        switch (caseIndex) {
            case 0:
                {
                    EdgeShapeFactory pairPool = ShapeTokens.PAIR_POOL;
                    AppThemeColors themeColors = (AppThemeColors) songInfo;
                    Function0 cover = (Function0) onCover;
                    PreviewImage preview = (PreviewImage) logo;
                    GlassParams glass = (GlassParams) displayInfo;
                    LogoDetail logoDetail = (LogoDetail) deviceInfo;
                    List tagList = (List) tags;
                    Composer composer = (Composer) composerObj;
                    int flags = (Integer) flagsObj;
                    StyleOptions styleOptions = SpacingTokens.STYLE;
                    ArrangementKey arrangement = SpacingTokens.ARRANGEMENT;
                    // Bit 0 and bits 0-1 of flags decide whether this pass must run. When it
                    // doesn't, skipToGroupEnd reuses the previous output instead of emitting
                    // nodes.
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        IdentityModifier identity = IdentityModifier.INSTANCE;
                        // The card spans the full width. Every call that clicks, pads or clips
                        // uses pairPool, so its corners match the other rounded surfaces.
                        Modifier modifier = TextUtils2.applyFloatOp(20.0F, SizeModifiers.fillMaxWidth(1.0F, identity));
                        long dividerColor = themeColors.divider;
                        long linkColor = themeColors.link;
                        long rippleColor = themeColors.ripple;
                        long tertiaryColor = themeColors.tertiary;
                        Modifier modifier1 = BackgroundModifier.clickable(modifier, dividerColor, pairPool);
                        ClickOptions clickOptions = new ClickOptions(0);
                        boolean show = this.showImage;
                        // The whole card is clickable and runs onPlay. The showImage flag goes to
                        // the click helper, not to the image drawing.
                        Modifier modifier2 = Animations.paddingHorizontal(14.0F, EditorHelpersKt.attachSimpleJob(modifier1, show, null, clickOptions, this.onPlay, 10));
                        SpacedArrangement border = new SpacedArrangement(12.0F, true, new Logger2(9));
                        HorizontalAlign alignment = SpacingTokens.CENTER;
                        LayoutMeasure measure = BoxLayout.Box(border, alignment, composer, 6);
                        // The key hash and state are captured before startNode, so they describe
                        // this node's position in the composition.
                        int keyHash = Long.hashCode(composer.compositionKey);
                        ComposerState composerState = composer.currentState();
                        Modifier modifier3 = BoxParser.materialize(composer, modifier2);
                        ComposeDefaults.Default.getClass();
                        StaticLocalKey key = ComposeNodeFactory.CONSTRUCTOR;
                        // When the composer is inserting, a new layout node is created. Otherwise
                        // the existing node is reused, and the setters below only update it.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(key);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeNodeFactory.SET_MEASURE_POLICY;
                        // The setters run in this order: measure policy, density state, key,
                        // apply, then modifier. Every node block in this method repeats the same
                        // sequence.
                        ComposerHelper.set(setMeasurePolicy, composer, measure);
                        NodeSetter setDensity = ComposeNodeFactory.SET_DENSITY;
                        ComposerHelper.set(setDensity, composer, composerState);
                        Integer hashValue = keyHash;
                        NodeSetter setKey = ComposeNodeFactory.SET_KEY;
                        ComposerHelper.set(setKey, composer, hashValue);
                        NodeInit applyNode = ComposeNodeFactory.APPLY_NODE;
                        ComposerHelper.apply(composer, applyNode);
                        NodeSetter setModifier = ComposeNodeFactory.SET_MODIFIER;
                        ComposerHelper.set(setModifier, composer, modifier3);
                        Modifier modifier4 = SizeModifiers.fillMaxWidth(1.0F, identity);
                        // Inner row. It lays out the 64-unit preview, then the weighted text
                        // column.
                        StyleState style = ComposeStateHolder.rememberStyleState(new SpacedArrangement(12.0F, true, new Logger2(9)), styleOptions, composer, 54);
                        int keyHash1 = Long.hashCode(composer.compositionKey);
                        ComposerState composerState1 = composer.currentState();
                        Modifier modifier5 = BoxParser.materialize(composer, modifier4);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(key);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.set(setMeasurePolicy, composer, style);
                        ComposerHelper.set(setDensity, composer, composerState1);
                        EaseUtil.updateNode(keyHash1, composer, setKey, composer, applyNode);
                        ComposerHelper.set(setModifier, composer, modifier5);
                        Modifier modifier6 = TextUtils2.applyFloatOp(14.0F, SizeModifiers.paddingAll(64.0F, identity));
                        RowLayoutPolicy rowPolicy = RowLayout.measurePolicy(SpacingTokens.COLUMN, false);
                        int keyHash2 = Long.hashCode(composer.compositionKey);
                        ComposerState composerState2 = composer.currentState();
                        Modifier modifier7 = BoxParser.materialize(composer, modifier6);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(key);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.set(setMeasurePolicy, composer, rowPolicy);
                        ComposerHelper.set(setDensity, composer, composerState2);
                        EaseUtil.updateNode(keyHash2, composer, setKey, composer, applyNode);
                        ComposerHelper.set(setModifier, composer, modifier7);
                        // Only a preview that is non-null and has a url is drawn as an image. A
                        // null preview or a null url falls back to the placeholder icon box.
                        if ((preview != null ? preview.url : null) != null) {
                            // Each branch opens a group with its own key, so switching between
                            // image and placeholder doesn't mix their slots.
                            composer.startGroup(281411587);
                            Dimensions2.drawPreview(preview, null, null, 64.0F, true, composer, 27704);
                            composer.endBlock(false);
                        } else {
                            composer.startGroup(281414608);
                            Modifier modifier8 = BackgroundModifier.clickable(SizeModifiers.BothFill, themeColors.surface, pairPool);
                            RowLayoutPolicy rowPolicy1 = RowLayout.measurePolicy(arrangement, false);
                            int keyHash3 = Long.hashCode(composer.compositionKey);
                            ComposerState composerState3 = composer.currentState();
                            Modifier modifier9 = BoxParser.materialize(composer, modifier8);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(key);
                            } else {
                                composer.useNode();
                            }
                            ComposerHelper.set(setMeasurePolicy, composer, rowPolicy1);
                            ComposerHelper.set(setDensity, composer, composerState3);
                            EaseUtil.updateNode(keyHash3, composer, setKey, composer, applyNode);
                            ComposerHelper.set(setModifier, composer, modifier9);
                            // The placeholder icon tint follows the glass theme style: the light
                            // tint for LIGHT and the dark tint for anything else.
                            BaseHolder.Icon(glass.themeStyle == ThemeStyle.LIGHT ? ThemeColors.lightTint() : ThemeColors.darkTint(), themeColors.accent, 24.0F, null, composer, 384, 8);
                            // endBlock(true) closes the placeholder node, and endBlock(false) then
                            // closes the branch group. The order must mirror startNode and
                            // startGroup.
                            composer.endBlock(true);
                            composer.endBlock(false);
                        }
                        composer.endBlock(true);
                        // With the literal 1.0 this check always passes, and the clamp leaves the
                        // weight at 1.0. The column takes the remaining row width.
                        if (!(1.0F > 0.0)) {
                            Checks.fail("invalid weight; must be greater than zero");
                        }
                        WeightSpec weight = new WeightSpec(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        LayoutMeasure measure2 = BoxLayout.Box(new SpacedArrangement(5.0F, true, new Logger2(9)), alignment, composer, 6);
                        int keyHash4 = Long.hashCode(composer.compositionKey);
                        ComposerState composerState4 = composer.currentState();
                        Modifier modifier10 = BoxParser.materialize(composer, weight);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(key);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.set(setMeasurePolicy, composer, measure2);
                        ComposerHelper.set(setDensity, composer, composerState4);
                        EaseUtil.updateNode(keyHash4, composer, setKey, composer, applyNode);
                        ComposerHelper.set(setModifier, composer, modifier10);
                        Modifier modifier11 = SizeModifiers.fillMaxWidth(1.0F, identity);
                        StyleState style1 = ComposeStateHolder.rememberStyleState(new SpacedArrangement(8.0F, true, new Logger2(9)), styleOptions, composer, 54);
                        int keyHash5 = Long.hashCode(composer.compositionKey);
                        ComposerState composerState5 = composer.currentState();
                        Modifier modifier12 = BoxParser.materialize(composer, modifier11);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(key);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.set(setMeasurePolicy, composer, style1);
                        ComposerHelper.set(setDensity, composer, composerState5);
                        EaseUtil.updateNode(keyHash5, composer, setKey, composer, applyNode);
                        ComposerHelper.set(setModifier, composer, modifier12);
                        // logoDetail must not be null here, or reading name throws.
                        String logoName = logoDetail.name;
                        if (!(1.0F > 0.0)) {
                            Checks.fail("invalid weight; must be greater than zero");
                        }
                        WeightSpec weight2 = new WeightSpec(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        long rippleColor2 = themeColors.ripple;
                        long sp16 = ComposerHelper.sp(16);
                        long sp22 = ComposerHelper.sp(22);
                        FontWeightSpec regular = FontWeightSpec.Regular;
                        FontFamilyHolder fontFamily;
                        // The title is capped at 2 lines at 16 sp with a 22 sp line height. Weight
                        // 1.0 keeps it from pushing the logo drawn next to it off the row.
                        Animations.Text(logoName, weight2, new TextStyleSpec(rippleColor2, sp16, regular, fontFamily = FontDefaults.Default, 0L, null, 0, sp22, 16646104), 2, false, 1, 0, null,
                                composer, 1597440, 936);
                        Dimensions2.drawLogo(logoDetail, composer, 8);
                        composer.endBlock(true);
                        // A null logoUrl selects the first label. Otherwise Left selects the
                        // second label and any other position selects the third.
                        String logoLabel = logoDetail.logoUrl == null ? "\u65e0 Logo"
                                : logoDetail.position == IconPosition.Left ? "\u5de6\u4fa7 Logo" : "\u53f3\u4fa7 Logo";
                        String model = logoDetail.model;
                        // Three parts joined by the separator: the logo label, the model (or a
                        // fixed fallback when the model is blank), and the blur radius. The (int)
                        // cast truncates, so a blurRadius of 12.7 shows as 12.
                        String subtitle2 = CollectionUtils.joinToString(HdrVideoUtils.asList(new String[]{logoLabel,
                                StringsKt.isBlank(model) ? "\u81ea\u52a8\u5339\u914d\u673a\u578b" : model,
                                TextUtils2.joinIntBetween((int) glass.blurRadius, "\u6a21\u7cca ", "dp")}), " \u00b7 ", null, null, null, 62);
                        long selectionColor = themeColors.selection;
                        long sp12 = ComposerHelper.sp(12);
                        long sp16b = ComposerHelper.sp(16);
                        Animations.Text(subtitle2, null, new TextStyleSpec(selectionColor, sp12, null, fontFamily, 0L, null, 0, sp16b, 16646108), 2, false, 1, 0, null, composer,
                                1597440, 938);
                        // Tag row with 6-unit spacing.
                        StyleState style2 = ComposeStateHolder.rememberStyleState(new SpacedArrangement(6.0F, true, new Logger2(9)), SpacingTokens.SMALL, composer, 6);
                        int keyHash6 = Long.hashCode(composer.compositionKey);
                        ComposerState composerState6 = composer.currentState();
                        Modifier modifier13 = BoxParser.materialize(composer, identity);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(key);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.set(setMeasurePolicy, composer, style2);
                        ComposerHelper.set(setDensity, composer, composerState6);
                        EaseUtil.updateNode(keyHash6, composer, setKey, composer, applyNode);
                        ComposerHelper.set(setModifier, composer, modifier13);
                        composer.startGroup(1211933637);
                        // Shows at most the first 3 tags. With 5 tags only 3 chips appear, and
                        // with an empty list the row stays empty. Each chip gets a 6-unit rounded
                        // clip on the tertiary color.
                        for (String tag : (List<String>) CollectionsKt.take(tagList, 3)) {
                            Modifier modifier14 = Animations.paddingVertical(BackgroundModifier.clickable(UiHelpers.clip(identity, new RoundedShape(6.0F)), tertiaryColor, pairPool), 7.0F, 2.0F);
                            long selectionTag = themeColors.selection;
                            long sp11 = ComposerHelper.sp(11);
                            long sp15 = ComposerHelper.sp(15);
                            Animations.Text(tag, modifier14, new TextStyleSpec(selectionTag, sp11, null, fontFamily, 0L, null, 0, sp15, 16646108), 0, false, 1, 0, null,
                                    composer, 1572864, 952);
                        }
                        // Closes the tag group, then the tag row, text column and inner row nodes,
                        // in reverse order of opening.
                        composer.endBlock(false);
                        composer.endBlock(true);
                        composer.endBlock(true);
                        composer.endBlock(true);
                        Function0 cover1 = this.onShareCode;
                        // The footer appears only when at least one of onShareCode and onCover is
                        // non-null. With both null, an empty group still occupies the slot, so
                        // group positions stay stable.
                        if (cover1 == null && cover == null) {
                            composer.startGroup(-13570825);
                            composer.endBlock(false);
                        } else {
                            composer.startGroup(-15319845);
                            // A 1-unit divider drawn in the hint color at 45% alpha.
                            RowLayout.emptyBox(BackgroundModifier.clickable(SizeModifiers.height(1.0F, SizeModifiers.fillMaxWidth(1.0F, identity)), ColorMath.withAlpha(0.45F, themeColors.hint), pairPool), composer, 0);
                            Modifier modifier15 = SizeModifiers.fillMaxWidth(1.0F, identity);
                            StyleState style3 = ComposeStateHolder.rememberStyleState(new SpacedArrangement(8.0F, true, new Logger2(9)), styleOptions, composer, 54);
                            int keyHash7 = Long.hashCode(composer.compositionKey);
                            ComposerState composerState7 = composer.currentState();
                            Modifier modifier16 = BoxParser.materialize(composer, modifier15);
                            ComposeDefaults.Default.getClass();
                            StaticLocalKey key2 = ComposeNodeFactory.CONSTRUCTOR;
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(key2);
                            } else {
                                composer.useNode();
                            }
                            NodeSetter setMeasurePolicy2 = ComposeNodeFactory.SET_MEASURE_POLICY;
                            ComposerHelper.set(setMeasurePolicy2, composer, style3);
                            NodeSetter setDensity2 = ComposeNodeFactory.SET_DENSITY;
                            ComposerHelper.set(setDensity2, composer, composerState7);
                            Integer hashValue2 = keyHash7;
                            NodeSetter setKey2 = ComposeNodeFactory.SET_KEY;
                            ComposerHelper.set(setKey2, composer, hashValue2);
                            NodeInit applyNode2 = ComposeNodeFactory.APPLY_NODE;
                            ComposerHelper.apply(composer, applyNode2);
                            NodeSetter setModifier2 = ComposeNodeFactory.SET_MODIFIER;
                            ComposerHelper.set(setModifier2, composer, modifier16);
                            // This label has weight 1.0, so the action buttons are pushed to the
                            // trailing edge.
                            WeightSpec weight3 = new WeightSpec(1.0F, true);
                            long selectionColor2 = themeColors.selection;
                            long sp12b = ComposerHelper.sp(12);
                            Animations.Text("\u70b9\u5361\u7247\u67e5\u770b\u5168\u90e8\u53c2\u6570", weight3,
                                    new TextStyleSpec(selectionColor2, sp12b, null, fontFamily, 0L, null, 0, 0L, 16777180), 2, false, 1, 0, null, composer,
                                    1597446, 936);
                            // isFavorite switches the button colors. The share label uses ripple
                            // instead of link. The cover button uses ripple instead of
                            // controlBackground as its background, and secondary instead of link
                            // for its text.
                            boolean isFav = this.isFavorite;
                            // The share-code button is composed only when onShareCode is set. The
                            // else branch opens an empty group with its own key.
                            if (cover1 != null) {
                                composer.startGroup(-1179719714);
                                Modifier modifier17 = Animations.paddingVertical(EditorHelpersKt.attachSimpleJob(BackgroundModifier.clickable(UiHelpers.clip(SizeModifiers.paddingEdges(identity, 32.0F, 0.0F, 2), DefaultOptions.DEFAULT), tertiaryColor, pairPool), show, null,
                                        new ClickOptions(0), cover1, 10), 12.0F, 6.0F);
                                RowLayoutPolicy rowPolicy2 = RowLayout.measurePolicy(arrangement, false);
                                int keyHash8 = Long.hashCode(composer.compositionKey);
                                ComposerState composerState8 = composer.currentState();
                                Modifier modifier18 = BoxParser.materialize(composer, modifier17);
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(key2);
                                } else {
                                    composer.useNode();
                                }
                                ComposerHelper.set(setMeasurePolicy2, composer, rowPolicy2);
                                ComposerHelper.set(setDensity2, composer, composerState8);
                                EaseUtil.updateNode(keyHash8, composer, setKey2, composer, applyNode2);
                                ComposerHelper.set(setModifier2, composer, modifier18);
                                long activeColor = isFav ? rippleColor : linkColor;
                                long sp12c = ComposerHelper.sp(12);
                                FontWeightSpec medium = FontWeightSpec.Medium;
                                Animations.Text("\u751f\u6210\u5206\u4eab\u7801", null,
                                        new TextStyleSpec(activeColor, sp12c, medium, fontFamily, 0L, null, 0, 0L, 16777176), 0, false, 1, 0, null, composer, 1572870, 954);
                                composer.endBlock(true);
                                composer.endBlock(false);
                            } else {
                                composer.startGroup(-1179143114);
                                composer.endBlock(false);
                            }
                            // The cover button is composed only when onCover is set. It also
                            // honours showImage through the click helper.
                            if (cover != null) {
                                composer.startGroup(-1179084896);
                                Modifier modifier19 = Animations.paddingVertical(EditorHelpersKt.attachSimpleJob(BackgroundModifier.clickable(UiHelpers.clip(SizeModifiers.paddingEdges(identity, 32.0F, 0.0F, 2), DefaultOptions.DEFAULT), isFav ? rippleColor : themeColors.controlBackground, pairPool),
                                        show, null, new ClickOptions(0), cover, 10), 14.0F, 6.0F);
                                RowLayoutPolicy rowPolicy3 = RowLayout.measurePolicy(arrangement, false);
                                int keyHash9 = Long.hashCode(composer.compositionKey);
                                ComposerState composerState9 = composer.currentState();
                                Modifier modifier20 = BoxParser.materialize(composer, modifier19);
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(key2);
                                } else {
                                    composer.useNode();
                                }
                                ComposerHelper.set(setMeasurePolicy2, composer, rowPolicy3);
                                ComposerHelper.set(setDensity2, composer, composerState9);
                                EaseUtil.updateNode(keyHash9, composer, setKey2, composer, applyNode2);
                                ComposerHelper.set(setModifier2, composer, modifier20);
                                long activeColor2 = isFav ? themeColors.secondary : linkColor;
                                long sp12d = ComposerHelper.sp(12);
                                FontWeightSpec medium2 = FontWeightSpec.Medium;
                                Animations.Text("\u5e94\u7528", null, new TextStyleSpec(activeColor2, sp12d, medium2, fontFamily, 0L, null, 0, 0L, 16777176), 0,
                                        false, 1, 0, null, composer, 1572870, 954);
                                composer.endBlock(true);
                                composer.endBlock(false);
                            } else {
                                composer.startGroup(-1178448714);
                                composer.endBlock(false);
                            }
                            // Closes the footer row node and the footer group, then the outer card
                            // node.
                            composer.endBlock(true);
                            composer.endBlock(false);
                        }
                        composer.endBlock(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Panel layout (caseIndex 1). The fields hold the panel's own types, and every
                    // cast here must match the second constructor.
                    PanelItem panelItem = (PanelItem) songInfo;
                    String content = (String) onCover;
                    String title = (String) logo;
                    PanelIcon icon = (PanelIcon) displayInfo;
                    String subtitle = (String) deviceInfo;
                    FilterState filterState = (FilterState) tags;
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).getClass();
                    int changed = BaseHolder.updateChangedFlags(805330953);
                    HdrVideoUtils.showPanel(panelItem, this.showImage, content, title, icon, subtitle, this.onPlay, filterState, this.onShareCode, this.isFavorite, composer, changed);
                    return unit;
                }
        }
    }

    /**
     * Builds the panel layout (caseIndex 1). The flags argument is not stored.
     */
    public ProductCardContent(PanelItem songInfo, boolean showImage, String onCover, String logo, PanelIcon displayInfo, String deviceInfo, Function0 onPlay, FilterState tags, Function0 onShareCode, boolean isFavorite, int flags) {
        this.caseIndex = 1;
        this.songInfo = songInfo;
        this.showImage = showImage;
        this.onCover = onCover;
        this.logo = logo;
        this.displayInfo = displayInfo;
        this.deviceInfo = deviceInfo;
        this.onPlay = onPlay;
        this.tags = tags;
        this.onShareCode = onShareCode;
        this.isFavorite = isFavorite;
    }
}
