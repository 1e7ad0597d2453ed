/*
 * Builds one card by driving the Compose Composer by hand. An outer column carries onPlay and
 * holds a top row and, optionally, an action row under a thin divider. The top row has an image
 * slot, which shows the preview when it has a url and a tinted icon otherwise, and a text column
 * with the logo name, a three-part subtitle and up to three tags. The action row appears when
 * onShareCode or onCover is set, with one chip per non-null callback, colored by isFavorite. Each
 * startNode is matched by an endNode in reverse order, so adding or removing a node means keeping
 * that pairing intact.
 */
package unnamed;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.ArraysKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.semantics.Role;

/**
 * One Callback2 that renders one of two layouts, chosen by caseIndex. The constructor here sets
 * it to 0; the panel layout (1, a restart of HdrVideoUtils.showPanel) waits in ProductCardContentRest. The fields are typed Object because each layout stores
 * different types in them, and invoke casts them back. A field holding the wrong type for its case
 * throws ClassCastException when invoke runs.
 */
public final class ProductCardContent implements Function2 {
    /**
     * This constructor always stores 0 here, and invoke throws for any other value.
     */
    public final int caseIndex;
    /**
     * Holds the AppThemeColors passed to the constructor. invoke reads divider, link, ripple,
     * tertiary, surface, accent, selection, hint and secondary from it.
     */
    public final Object songInfo;
    /**
     * Passed as the flag argument of every attachSimpleJob call in invoke, together with onPlay,
     * onShareCode or onCover.
     */
    public final boolean showImage;
    /**
     * Callback for the second chip in the action row. When it and onShareCode are both null, the
     * divider and the action row are left out entirely.
     */
    public final Object onCover;
    /**
     * PreviewImage whose url decides between drawPreview and the icon placeholder. A null preview
     * counts the same as a null url.
     */
    public final Object logo;
    /**
     * GlassParams. template picks the light or dark icon tint, and blurRadius, truncated to int,
     * becomes the third subtitle part.
     */
    public final Object displayInfo;
    /**
     * LogoDetail that supplies the row title, the drawn logo, and the iconData, imageSide and
     * modelText that build the subtitle.
     */
    public final Object deviceInfo;
    public final Function0 onPlay;
    /**
     * List whose first three elements become tags. Each element is cast to String as the loop
     * reads it.
     */
    public final Object tags;
    /**
     * Callback for the first chip in the action row. A null value hides that chip but still leaves
     * room for the other one.
     */
    public final Function0 onShareCode;
    /**
     * Switches chip colors: ripple instead of link for the first chip's text, ripple instead of
     * tertiary for the second chip's background, and secondary instead of link for its text.
     */
    public final boolean isFavorite;

    /**
     * Stores each argument unchanged. Field names differ from the parameter types: songInfo gets
     * AppThemeColors, logo gets PreviewImage, displayInfo gets GlassParams and deviceInfo gets
     * LogoDetail, and invoke casts them back in exactly that pairing.
     */
    public ProductCardContent(AppThemeColors songInfo, boolean showImage, Function0 onPlay, Function0 onShareCode, Function0 onCover, PreviewImage logo, GlassParams displayInfo, LogoDetail deviceInfo, List tags, boolean isFavorite) {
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
        // caseIndex 0 renders the card itself
        switch (caseIndex) {
            case 0:
                {
                    // This rectangle shape goes to every BackgroundModifier.clickable call below.
                    // That includes the rounded tags and circle chips, which get their rounding
                    // from the ClipKt.clip call placed earlier in their chains.
                    Shape pairPool = RectangleShapeKt.getRectangleShape();
                    AppThemeColors themeColors = (AppThemeColors) songInfo;
                    Function0 cover = (Function0) onCover;
                    PreviewImage preview = (PreviewImage) logo;
                    GlassParams glass = (GlassParams) displayInfo;
                    LogoDetail logoDetail = (LogoDetail) deviceInfo;
                    List tagList = (List) tags;
                    Composer composer = (Composer) composerObj;
                    // Unboxing throws NullPointerException for a null flagsObj, and the cast
                    // throws ClassCastException for anything that is not an Integer.
                    int flags = (Integer) flagsObj;
                    Alignment.Vertical styleOptions = Alignment.Companion.getCenterVertically();
                    Alignment arrangement = Alignment.Companion.getCenter();
                    // (flags & 3) != 2 is false only when the caller marks its inputs unchanged.
                    // For example, flags 2 gives false, so the composer may skip and the else
                    // branch keeps the old output, while flags 3 gives true and forces
                    // composition.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Modifier identity = Modifier.Companion;
                        Modifier modifier = TextUtils2.applyFloatOp(20.0F, SizeModifiers.fillMaxWidth(1.0F, identity));
                        long dividerColor = themeColors.divider;
                        long linkColor = themeColors.link;
                        long rippleColor = themeColors.ripple;
                        long tertiaryColor = themeColors.tertiary;
                        Modifier modifier1 = BackgroundModifier.clickable(modifier, dividerColor, pairPool);
                        Role clickOptions = RoleValue.box(0);
                        boolean show = this.showImage;
                        // The root chain is: fill the width, then the divider-colored
                        // BackgroundModifier call, then attachSimpleJob carrying onPlay with
                        // showImage as its flag and role box(0), then paddingHorizontal 14. Each
                        // chip below repeats the attachSimpleJob shape with its own callback.
                        Modifier modifier2 = Animations.paddingHorizontal(14.0F, EditorHelpersKt.attachSimpleJob(modifier1, show, null, clickOptions, this.onPlay, 10));
                        // The SpacedArrangement values differ only in the first number: 12 for
                        // this column and the top row, 5 for the text column, 8 for the name row
                        // and the action row, and 6 for the tag row.
                        SpacedArrangement border = new SpacedArrangement(12.0F, true, new AlignFunction(9));
                        Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
                        MeasurePolicy measure = ColumnKt.columnMeasurePolicy(border, alignment, composer, 6);
                        // Every layout node in this method follows the same sequence. First read
                        // the key hash, the current locals and the materialized modifier. Then
                        // startNode, create or reuse the node, and set the measure policy, locals,
                        // key hash and modifier. These values describe the position the node is
                        // about to take, so they are read before startNode.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap composerState = composer.getCurrentCompositionLocalMap();
                        Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, modifier2);
                        ComposeUiNode.Companion.getClass();
                        // key is the node constructor that every nested node below reuses, along
                        // with the four setter functions fetched next.
                        Function0 key = ComposeUiNode.Companion.getConstructor();
                        composer.startNode();
                        // getInserting is true while this group is composed for the first time, so
                        // a new node is built. On later passes, useNode moves onto the node
                        // created earlier.
                        if (composer.getInserting()) {
                            composer.createNode(key);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Updater.set(setMeasurePolicy, composer, measure);
                        Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Updater.set(setDensity, composer, composerState);
                        Integer hashValue = keyHash;
                        Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        Updater.set(setKey, composer, hashValue);
                        Function1 applyNode = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
                        // The outer node sets the key hash and reconciles with applyNode as two
                        // steps. The nested nodes do the same thing through the single
                        // Updater.setCompositeKeyHash call.
                        Updater.reconcile(composer, applyNode);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Updater.set(setModifier, composer, modifier3);
                        Modifier modifier4 = SizeModifiers.fillMaxWidth(1.0F, identity);
                        // The top row centers its children vertically through styleOptions and
                        // fills the width given by modifier4.
                        MeasurePolicy style = RowKt.rowMeasurePolicy(new SpacedArrangement(12.0F, true, new AlignFunction(9)), styleOptions, composer, 54);
                        int keyHash1 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap composerState1 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier5 = ComposedModifierKt.materializeModifier(composer, modifier4);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(key);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, style);
                        Updater.set(setDensity, composer, composerState1);
                        Updater.setCompositeKeyHash(keyHash1, composer, setKey, composer, applyNode);
                        Updater.set(setModifier, composer, modifier5);
                        Modifier modifier6 = TextUtils2.applyFloatOp(14.0F, SizeModifiers.paddingAll(64.0F, identity));
                        // The image slot box centers its one child. false is the second argument
                        // for every maybeCachedBoxMeasurePolicy call in this file.
                        MeasurePolicy rowPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap composerState2 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier7 = ComposedModifierKt.materializeModifier(composer, modifier6);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(key);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, rowPolicy);
                        Updater.set(setDensity, composer, composerState2);
                        Updater.setCompositeKeyHash(keyHash2, composer, setKey, composer, applyNode);
                        Updater.set(setModifier, composer, modifier7);
                        // Only a non-null preview with a non-null url calls drawPreview, with 64.
                        // Both a null preview and a null url take the placeholder branch.
                        if ((preview != null ? preview.url : null) != null) {
                            // Each branch of a conditional opens a replace group with its own
                            // fixed key. That lets the composer see which branch ran last time and
                            // replace the old content when the branch changes, so the keys must
                            // stay distinct.
                            composer.startReplaceGroup(281411587);
                            ConfigCardParts.drawPreview(preview, null, null, 64.0F, true, composer, 27704);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(281414608);
                            // The placeholder fills the image slot through SizeModifiers.BothFill
                            // and uses the theme surface color.
                            Modifier modifier8 = BackgroundModifier.clickable(SizeModifiers.BothFill, themeColors.surface, pairPool);
                            MeasurePolicy rowPolicy1 = BoxKt.maybeCachedBoxMeasurePolicy(arrangement, false);
                            int keyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap composerState3 = composer.getCurrentCompositionLocalMap();
                            Modifier modifier9 = ComposedModifierKt.materializeModifier(composer, modifier8);
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(key);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(setMeasurePolicy, composer, rowPolicy1);
                            Updater.set(setDensity, composer, composerState3);
                            Updater.setCompositeKeyHash(keyHash3, composer, setKey, composer, applyNode);
                            Updater.set(setModifier, composer, modifier9);
                            // Any template other than ThemeStyle.LIGHT, including null, gets the
                            // dark tint. The icon is drawn in the accent color with 24.
                            AppControls.icon(glass.template == ThemeStyle.LIGHT ? ConfigCardParts.lightTint() : ConfigCardParts.darkTint(), themeColors.accent, 24.0F, null, composer, 384, 8);
                            // The placeholder node must close before its replace group ends.
                            // Reversing the two calls would leave the composer's node and group
                            // stacks out of step.
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                        // This closes the image slot box. The text column that follows is its
                        // sibling inside the top row.
                        composer.endNode();
                        // This is the weight check. 1.0 passes the positive test and is below
                        // Float.MAX_VALUE, so the element gets weight 1 with fill true. The text
                        // column then takes the row width left after the image slot.
                        if (!(1.0F > 0.0)) {
                            Failures.failIllegalArgument("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        // The text column uses the same horizontal alignment as the outer column,
                        // with 5 as its arrangement value.
                        MeasurePolicy measure2 = ColumnKt.columnMeasurePolicy(new SpacedArrangement(5.0F, true, new AlignFunction(9)), alignment, composer, 6);
                        int keyHash4 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap composerState4 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier10 = ComposedModifierKt.materializeModifier(composer, weight);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(key);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, measure2);
                        Updater.set(setDensity, composer, composerState4);
                        Updater.setCompositeKeyHash(keyHash4, composer, setKey, composer, applyNode);
                        Updater.set(setModifier, composer, modifier10);
                        Modifier modifier11 = SizeModifiers.fillMaxWidth(1.0F, identity);
                        MeasurePolicy style1 = RowKt.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new AlignFunction(9)), styleOptions, composer, 54);
                        int keyHash5 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap composerState5 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier12 = ComposedModifierKt.materializeModifier(composer, modifier11);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(key);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, style1);
                        Updater.set(setDensity, composer, composerState5);
                        Updater.setCompositeKeyHash(keyHash5, composer, setKey, composer, applyNode);
                        Updater.set(setModifier, composer, modifier12);
                        String logoName = logoDetail.name;
                        if (!(1.0F > 0.0)) {
                            Failures.failIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // The same check and clamp as above give the title weight 1 inside the
                        // name row, so drawLogo after it keeps only the width it measures.
                        LayoutWeightElement weight2 = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        long rippleColor2 = themeColors.ripple;
                        long sp16 = TextUnitKt.getSp(16);
                        long sp22 = TextUnitKt.getSp(22);
                        FontWeight regular = FontWeight.Companion.getNormal();
                        FontFamily fontFamily;
                        // fontFamily is assigned inside this argument list, and every later
                        // TextStyleSpec.create call reuses it. This call must therefore stay ahead
                        // of them. The title uses ripple color with 16 and 22 sp.
                        Animations.Text(logoName, weight2, TextStyleSpec.create(rippleColor2, sp16, regular, fontFamily = FontFamily.Companion.getDefault(), 0L, null, 0, sp22, 16646104), 2, false, 1, 0, null,
                                composer, 1597440, 936);
                        // The drawn logo sits at the end of the name row, after the weighted
                        // title.
                        ConfigCardParts.drawLogo(logoDetail, composer, 8);
                        composer.endNode();
                        // If iconData is null, the first literal is used whatever the side.
                        // Otherwise IconPosition.Left picks the second literal, and any other
                        // side, including null, picks the third.
                        String logoLabel = logoDetail.iconData == null ? "\u65e0 Logo"
                                : logoDetail.imageSide == IconPosition.Left ? "\u5de6\u4fa7 Logo" : "\u53f3\u4fa7 Logo";
                        String model = logoDetail.modelText;
                        // Three parts are joined with the separator literal: the logo label;
                        // modelText, or a fallback literal when modelText is empty or whitespace
                        // only; and the blur radius with its prefix literal and dp. The (int) cast
                        // truncates, so blurRadius 12.9 becomes 12.
                        String subtitle2 = CollectionUtils.joinToString(ArraysKt.asList(new String[]{logoLabel,
                                StringsKt.isBlank(model) ? "\u81ea\u52a8\u5339\u914d\u673a\u578b" : model,
                                TextUtils2.joinIntBetween((int) glass.blurRadius, "\u6a21\u7cca ", "dp")}), " \u00b7 ", null, null, null, 62);
                        long selectionColor = themeColors.selection;
                        long sp12 = TextUnitKt.getSp(12);
                        long sp16b = TextUnitKt.getSp(16);
                        // The subtitle is drawn in the selection color at 12 sp, with 16 sp as the
                        // second size, and has no weight, so it measures to its own width inside
                        // the column.
                        Animations.Text(subtitle2, null, TextStyleSpec.create(selectionColor, sp12, null, fontFamily, 0L, null, 0, sp16b, 16646108), 2, false, 1, 0, null, composer,
                                1597440, 938);
                        // The tag row aligns its children to the top, and its modifier is the
                        // plain identity.
                        MeasurePolicy style2 = RowKt.rowMeasurePolicy(new SpacedArrangement(6.0F, true, new AlignFunction(9)), Alignment.Companion.getTop(), composer, 6);
                        int keyHash6 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap composerState6 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier13 = ComposedModifierKt.materializeModifier(composer, identity);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(key);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, style2);
                        Updater.set(setDensity, composer, composerState6);
                        Updater.setCompositeKeyHash(keyHash6, composer, setKey, composer, applyNode);
                        Updater.set(setModifier, composer, modifier13);
                        // A replace group wraps the loop, so the changing number of tags stays
                        // inside one group of its own.
                        composer.startReplaceGroup(1211933637);
                        // take returns at most the first three elements. A shorter list renders
                        // all of its items, and an empty list leaves the tag row empty.
                        for (String tag : (List<String>) CollectionsKt.take(tagList, 3)) {
                            // Each tag chain starts with a clip to a 6 rounded shape, then the
                            // tertiary-colored BackgroundModifier call, then paddingVertical with
                            // 7 and 2.
                            Modifier modifier14 = Animations.paddingVertical(BackgroundModifier.clickable(ClipKt.clip(identity, new RoundedShape(6.0F)), tertiaryColor, pairPool), 7.0F, 2.0F);
                            long selectionTag = themeColors.selection;
                            long sp11 = TextUnitKt.getSp(11);
                            long sp15 = TextUnitKt.getSp(15);
                            Animations.Text(tag, modifier14, TextStyleSpec.create(selectionTag, sp11, null, fontFamily, 0L, null, 0, sp15, 16646108), 0, false, 1, 0, null,
                                    composer, 1572864, 952);
                        }
                        composer.endReplaceGroup();
                        // These three calls close, in order, the tag row, the text column and the
                        // top row. The divider and action row that follow are children of the
                        // outer column.
                        composer.endNode();
                        composer.endNode();
                        composer.endNode();
                        Function0 cover1 = this.onShareCode;
                        // Both callbacks null records an empty group with its own key. That keeps
                        // the group structure matched when a callback later appears or disappears.
                        if (cover1 == null && cover == null) {
                            composer.startReplaceGroup(-13570825);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-15319845);
                            // The divider is a full-width box of height 1 in the hint color at
                            // 0.45 alpha. It is emitted through BoxKt.Box instead of the manual
                            // node sequence.
                            BoxKt.Box(BackgroundModifier.clickable(SizeModifiers.height(1.0F, SizeModifiers.fillMaxWidth(1.0F, identity)), SolidColor.withAlpha(0.45F, themeColors.hint), pairPool), composer, 0);
                            Modifier modifier15 = SizeModifiers.fillMaxWidth(1.0F, identity);
                            MeasurePolicy style3 = RowKt.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new AlignFunction(9)), styleOptions, composer, 54);
                            int keyHash7 = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap composerState7 = composer.getCurrentCompositionLocalMap();
                            Modifier modifier16 = ComposedModifierKt.materializeModifier(composer, modifier15);
                            ComposeUiNode.Companion.getClass();
                            // The constructor and setters are fetched again here under new names.
                            // They are used only within the action row subtree.
                            Function0 key2 = ComposeUiNode.Companion.getConstructor();
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(key2);
                            } else {
                                composer.useNode();
                            }
                            Function2 setMeasurePolicy2 = ComposeUiNode.Companion.getSetMeasurePolicy();
                            Updater.set(setMeasurePolicy2, composer, style3);
                            Function2 setDensity2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                            Updater.set(setDensity2, composer, composerState7);
                            Integer hashValue2 = keyHash7;
                            Function2 setKey2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            Updater.set(setKey2, composer, hashValue2);
                            Function1 applyNode2 = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
                            Updater.reconcile(composer, applyNode2);
                            Function2 setModifier2 = ComposeUiNode.Companion.getSetModifier();
                            Updater.set(setModifier2, composer, modifier16);
                            // This weight skips the positive check and clamp used earlier and is
                            // built with 1 directly.
                            LayoutWeightElement weight3 = new LayoutWeightElement(1.0F, true);
                            long selectionColor2 = themeColors.selection;
                            long sp12b = TextUnitKt.getSp(12);
                            // The hint literal gets weight 1, so it takes the width the chips
                            // leave. The chips that follow sit after it in the row.
                            Animations.Text("\u70b9\u5361\u7247\u67e5\u770b\u5168\u90e8\u53c2\u6570", weight3,
                                    TextStyleSpec.create(selectionColor2, sp12b, null, fontFamily, 0L, null, 0, 0L, 16777180), 2, false, 1, 0, null, composer,
                                    1597446, 936);
                            boolean isFav = this.isFavorite;
                            // The first chip is emitted only when onShareCode is set. Its chain is
                            // a circle clip, a tertiary-colored call, attachSimpleJob with
                            // onShareCode and showImage, then paddingVertical with 12 and 6.
                            if (cover1 != null) {
                                composer.startReplaceGroup(-1179719714);
                                Modifier modifier17 = Animations.paddingVertical(EditorHelpersKt.attachSimpleJob(BackgroundModifier.clickable(ClipKt.clip(SizeModifiers.paddingEdges(identity, 32.0F, 0.0F, 2), RoundedCornerShapeKt.getCircleShape()), tertiaryColor, pairPool), show, null,
                                        RoleValue.box(0), cover1, 10), 12.0F, 6.0F);
                                MeasurePolicy rowPolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(arrangement, false);
                                int keyHash8 = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap composerState8 = composer.getCurrentCompositionLocalMap();
                                Modifier modifier18 = ComposedModifierKt.materializeModifier(composer, modifier17);
                                composer.startNode();
                                if (composer.getInserting()) {
                                    composer.createNode(key2);
                                } else {
                                    composer.useNode();
                                }
                                Updater.set(setMeasurePolicy2, composer, rowPolicy2);
                                Updater.set(setDensity2, composer, composerState8);
                                Updater.setCompositeKeyHash(keyHash8, composer, setKey2, composer, applyNode2);
                                Updater.set(setModifier2, composer, modifier18);
                                // The first chip's text is ripple when isFavorite is true and link
                                // otherwise. Its background stays tertiary in both cases.
                                long activeColor = isFav ? rippleColor : linkColor;
                                long sp12c = TextUnitKt.getSp(12);
                                FontWeight medium = FontWeight.Companion.getMedium();
                                Animations.Text("\u751f\u6210\u5206\u4eab\u7801", null,
                                        TextStyleSpec.create(activeColor, sp12c, medium, fontFamily, 0L, null, 0, 0L, 16777176), 0, false, 1, 0, null, composer, 1572870, 954);
                                composer.endNode();
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1179143114);
                                composer.endReplaceGroup();
                            }
                            // cover is the cast onCover. The second chip uses 14 instead of 12 as
                            // its first paddingVertical value.
                            if (cover != null) {
                                composer.startReplaceGroup(-1179084896);
                                // The second chip's background switches to ripple when isFavorite
                                // is true, so favorite state shows on its fill as well as on its
                                // text.
                                Modifier modifier19 = Animations.paddingVertical(EditorHelpersKt.attachSimpleJob(BackgroundModifier.clickable(ClipKt.clip(SizeModifiers.paddingEdges(identity, 32.0F, 0.0F, 2), RoundedCornerShapeKt.getCircleShape()), isFav ? rippleColor : themeColors.tertiary, pairPool),
                                        show, null, RoleValue.box(0), cover, 10), 14.0F, 6.0F);
                                MeasurePolicy rowPolicy3 = BoxKt.maybeCachedBoxMeasurePolicy(arrangement, false);
                                int keyHash9 = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap composerState9 = composer.getCurrentCompositionLocalMap();
                                Modifier modifier20 = ComposedModifierKt.materializeModifier(composer, modifier19);
                                composer.startNode();
                                if (composer.getInserting()) {
                                    composer.createNode(key2);
                                } else {
                                    composer.useNode();
                                }
                                Updater.set(setMeasurePolicy2, composer, rowPolicy3);
                                Updater.set(setDensity2, composer, composerState9);
                                Updater.setCompositeKeyHash(keyHash9, composer, setKey2, composer, applyNode2);
                                Updater.set(setModifier2, composer, modifier20);
                                // The second chip's text is secondary for favorites and link
                                // otherwise, while the first chip uses ripple in that case.
                                long activeColor2 = isFav ? themeColors.secondary : linkColor;
                                long sp12d = TextUnitKt.getSp(12);
                                FontWeight medium2 = FontWeight.Companion.getMedium();
                                Animations.Text("\u5e94\u7528", null, TextStyleSpec.create(activeColor2, sp12d, medium2, fontFamily, 0L, null, 0, 0L, 16777176), 0,
                                        false, 1, 0, null, composer, 1572870, 954);
                                composer.endNode();
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1178448714);
                                composer.endReplaceGroup();
                            }
                            // This closes the action row before its replace group ends. The final
                            // endNode below closes the outer column opened at the top.
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        // Nothing is emitted, and the composer keeps the nodes written by the last
                        // run of this group.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                // The message is just the numeric index, for example "3". The constructor shown
                // never produces this case because it stores 0.
                throw new IllegalStateException(String.valueOf(caseIndex));
        }
    }
}
