/*
 * Draws four Compose bodies from one Function3 object, chosen by the kind value each constructor
 * sets. Kind 0 is a scaled, cached photo preview with an embedded TextureView and a player
 * lifecycle effect. Kind 1 is a summary row with thumbnail, title, logo and tag chips. Kind 2 is a
 * bottom action panel plus optional banner inside a box, and any other kind gives a play/pause
 * toolbar button with a path hint. Each constructor packs its arguments into six shared Object
 * fields and a flag, and invoke casts them back by kind, so a constructor and its branch must
 * agree on slot positions. Every branch reads the Composer and changed mask, skips when allowed,
 * and otherwise remembers its lambdas and states in a fixed call order.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.text.font.SystemFontFamily;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.view.TextureView;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import android.util.LruCache;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.unit.TextUnitKt;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.LifecycleOwner;

/**
 * Composable bodies for the live preview, the logo row, the import panel and the
 * playback controls; {@code kind} selects which body runs.
 */
public final class LivePreviewRenderer implements Function3 {
    /**
     * The six Object slots hold different types per kind; only the constructor and the matching
     * branch of invoke know the mapping, so a wrong slot assignment surfaces as a
     * ClassCastException at composition time.
     */
    public final Object tertiary;
    public final Object secondary;
    public final Object quaternary;
    public final Object context;
    public final Object extra;
    public final Object primary;
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, and 3, or any other value,
     * falls to the default branch.
     */
    public final int kind;
    /**
     * Per kind: enables the overlay in the preview, picks the thumbnail background in the row,
     * disables the banner in the panel, and disables the button but shows the path hint in the
     * toolbar.
     */
    public final boolean flag;

    /**
     * Kind 0 preview; the receiver passed to invoke must be a BoxWithConstraintsScope, because the
     * branch casts it for the size math.
     */
    public LivePreviewRenderer(GlassParams glass, PhotoItem photo, BitmapCacheHolder cacheHolder, boolean flag, LifecycleOwner hub, Context context, MutableState stateHolder) {
        this.kind = 0;
        this.primary = glass;
        this.secondary = photo;
        this.tertiary = cacheHolder;
        this.flag = flag;
        this.quaternary = hub;
        this.context = context;
        this.extra = stateHolder;
    }

    /**
     * Kind 1 summary row; the colors, logo and tag list must be non-null because the branch
     * dereferences them, while bitmap and customIcon may be null to select the fallback thumbnail.
     */
    public LivePreviewRenderer(final boolean highlighted, final AppThemeColors shadowColor, final LogoDetail logo, final Bitmap bitmap, final CustomIconAnimation customIcon, final String title, final ListBuilder list) {
        kind = 1;
        primary = shadowColor;
        secondary = logo;
        tertiary = bitmap;
        quaternary = customIcon;
        context = title;
        extra = list;
        flag = highlighted;
    }

    /**
     * Kind 2 panel; despite the parameter names, quaternary receives a ThrottledRenderer handed to
     * the banner and context receives a LogoDetail whose presence gates the banner.
     */
    public LivePreviewRenderer(ShareSnapshot snapshot, String text, ComposeNode node, ThrottledRenderer filename, LogoDetail filesize, boolean filest, SearchState mimeTypes) {
        kind = 2;
        primary = snapshot;
        secondary = text;
        tertiary = node;
        quaternary = filename;
        context = filesize;
        flag = filest;
        extra = mimeTypes;
    }

    /**
     * Kind 3 toolbar, served by the default branch of invoke; the three MutableState arguments and
     * the int state are forwarded to PlaybackAction.
     */
    public LivePreviewRenderer(ItemMetadata2 activeIndex, boolean bl, String currentPath, MutableState focusRequesters, MutableState focusRequesters2, MutableState focusRequester5, MutableIntState s) {
        kind = 3;
        primary = activeIndex;
        flag = bl;
        secondary = currentPath;
        extra = focusRequesters;
        tertiary = focusRequesters2;
        quaternary = focusRequester5;
        context = s;
    }

    /**
     * Called by Compose with the scope receiver, the Composer and the changed bitmask; kinds 0 and
     * 2 use the receiver as a layout scope, while kinds 1 and 3 ignore it. Every normal path
     * returns Unit.
     */
    @Override
    public final Object invoke(final Object receiver, final Object composerArg, final Object changedArg) {
        // Sentinel that rememberedValue returns for an unfilled slot; each remembered object below
        // is rebuilt when its key changed or the slot still holds this marker, as on first
        // composition.
        final Object empty = Composer.Companion.getEmpty();
        switch (kind) {
            // Handles kind 3 and any unknown kind; primary may be null, which drops the button but
            // keeps the hint logic.
            default: {
                final ItemMetadata2 activeIndex = (ItemMetadata2) primary;
                final String currentPath = (String) secondary;
                final MutableState focusRequester5 = (MutableState) extra;
                final MutableState focusRequester6 = (MutableState) tertiary;
                final MutableState focusRequester7 = (MutableState) quaternary;
                final MutableIntState s = (MutableIntState) context;
                final Composer composer = (Composer) composerArg;
                final int intValue = (Integer) changedArg;
                // If the changed mask reports no change and skipping is allowed, the whole body is
                // skipped via skipToGroupEnd instead of re-emitting the button and hint.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    final boolean bl = flag;
                    // Each branch opens its own replaceable group with a distinct key, so
                    // switching between having and lacking an item swaps groups cleanly instead of
                    // reusing mismatched slots.
                    if (activeIndex != null) {
                        composer.startReplaceableGroup(1502659240);
                        // The same boolean state picks both the icon and its label, so the label
                        // always matches the icon while playback toggles.
                        final ImageVector imageVector = (Boolean) focusRequester5.getValue() ? (ImageVector) AppIcons.pauseIcon.getValue() : (ImageVector) AppIcons.playIcon.getValue();
                        final String s2 = (Boolean) focusRequester5.getValue() ? "暂停" : "播放 Live";
                        // The button is enabled only while the flag is false; the same flag shows
                        // the path hint below, so the hint and an enabled button never appear
                        // together.
                        final boolean b = !bl;
                        // The click action is rebuilt only when the item instance or the flag
                        // changes; the state holders are assumed stable for the life of this
                        // composable.
                        final boolean changed = composer.changedInstance(activeIndex) | composer.changed(bl);
                        Object nextSlot = composer.rememberedValue();
                        if (changed || nextSlot == empty) {
                            nextSlot = new PlaybackAction(activeIndex, focusRequester5, focusRequester6, focusRequester7, s, bl);
                            composer.updateRememberedValue(nextSlot);
                        }
                        // Takes the remembered PlaybackAction as its click callback, so a
                        // recomposition that keeps item and flag hands the same lambda instance to
                        // the button.
                        ComponentsKt.toolbarIconButton(imageVector, s2, b, (Function0) nextSlot, 0.0f, composer, 0, 16);
                        composer.endReplaceGroup();
                    } else {
                        // Empty group keeps the slot table shape consistent when there is no item.
                        composer.startReplaceableGroup(-662030834);
                        composer.endReplaceGroup();
                    }
                    // The path hint is only shown while the flag is set.
                    String s3;
                    if (bl) {
                        s3 = currentPath;
                    } else {
                        s3 = null;
                    }
                    // Both branches share the single endReplaceGroup below; a null path, or a
                    // cleared flag, opens the empty group and emits nothing.
                    if (s3 == null) {
                        composer.startReplaceableGroup(-661994286);
                    } else {
                        composer.startReplaceableGroup(-661994285);
                        ComponentsKt.hintText(s3, composer, 0);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Builds a full-width row with thumbnail, text column and logo, then a separate tag
            // row; the receiver is not used.
            case 1: {
                final Shape rectShape = RectangleShapeKt.getRectangleShape();
                final AppThemeColors colors = (AppThemeColors) primary;
                final LogoDetail logo = (LogoDetail) secondary;
                final Bitmap bitmap = (Bitmap) tertiary;
                final CustomIconAnimation customIcon = (CustomIconAnimation) quaternary;
                final String subtitle = (String) context;
                final List tags = (List) extra;
                final Composer composer2 = (Composer) composerArg;
                final int changed = (Integer) changedArg;
                // Same skip rule as the toolbar branch: no change plus permission to skip means
                // nothing below runs.
                if (composer2.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    final Modifier rowModifier = SizeModifiers.fillMaxWidth(1.0F, Modifier.Companion);
                    // Children are spaced 12 dp apart and centered vertically, so the 48 dp
                    // thumbnail and the two-line text column line up on their midlines.
                    final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(12.0F, true, new AlignFunction(9)), Alignment.Companion.getCenterVertically(), composer2, 54);
                    // The composite key hash is captured before startNode, so it identifies this
                    // node's position in the composition.
                    final int rowHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    final CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
                    final Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer2, rowModifier);
                    final Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Layout node pattern used throughout: create the node only while inserting,
                    // otherwise reuse the existing one, then apply measure policy, locals, key
                    // hash and modifier in that order.
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updater.set(setMeasurePolicy, composer2, rowPolicy);
                    final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(setLocalMap, composer2, rowLocals);
                    final Integer rowHashValue = rowHash;
                    final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updater.set(setKeyHash, composer2, rowHashValue);
                    // The hook is reused for the three child nodes below, together with the setter
                    // functions captured above.
                    final Function1 applyKeyHash = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
                    Updater.reconcile(composer2, applyKeyHash);
                    final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(setModifier, composer2, rowMaterialized);

                    // Thumbnail box
                    final Modifier thumbSize = SizeModifiers.squareSize(48.0F, Modifier.Companion);
                    // One shape serves both the clip and the border, so the outline follows the
                    // same corners as the clipped content.
                    final Shape shape = ShapeDefaults.defaultShape;
                    final Modifier clip = ClipKt.clip(thumbSize, shape);
                    long selection2;
                    // With the flag set the background is a fixed color; otherwise it follows the
                    // theme surface color.
                    if (flag) {
                        selection2 = ColorKt.Color(4281349940L);
                    } else {
                        selection2 = colors.surface;
                    }
                    // The background is drawn inside the clip and then a 1 dp border in the hint
                    // color at 45 percent alpha traces the same shape.
                    final Modifier thumbModifier = BackgroundModifier.border(BackgroundModifier.background(clip, selection2, rectShape), 1.0F, SolidColor.withAlpha(0.45F, colors.hint), shape);
                    // Centers whichever single child is chosen below inside the 48 dp square.
                    final MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    final int boxHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    final CompositionLocalMap boxLocals = composer2.getCurrentCompositionLocalMap();
                    final Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer2, thumbModifier);
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer2, boxPolicy);
                    Updater.set(setLocalMap, composer2, boxLocals);
                    // Shorthand for the key hash setter and hook that the row node applied in two
                    // explicit steps.
                    Updater.setCompositeKeyHash(boxHash, composer2, setKeyHash, composer2, applyKeyHash);
                    Updater.set(setModifier, composer2, boxMaterialized);
                    final ContentScale crop = BufferSizeConfig.SMALL;
                    // Priority: bitmap with animation draws animated, bitmap alone draws static,
                    // and a missing bitmap falls back to an icon; an animation without a bitmap is
                    // ignored.
                    if (bitmap != null && customIcon != null) {
                        composer2.startReplaceableGroup(-1371499480);
                        ByteMatcher.drawAnimatedImage(bitmap, customIcon, ClipKt.clip(SizeModifiers.FILL_MAX_SIZE, shape), crop, composer2, 3072);
                        composer2.endReplaceGroup();
                    } else if (bitmap != null) {
                        composer2.startReplaceableGroup(-1371316394);
                        ImageBitmaps.BitmapImage(AndroidImageBitmap_androidKt.asImageBitmap(bitmap), null, ClipKt.clip(SizeModifiers.FILL_MAX_SIZE, shape), crop, composer2, 24624);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceableGroup(-1371105036);
                        // The fallback icon depends only on whether the logo's template is the
                        // light style, drawn at 22 dp in the ripple color.
                        AppControls.icon(logo.glassParams.template == ThemeStyle.LIGHT ? AppIcons.lightTint() : AppIcons.darkTint(), colors.ripple, 22.0F, null, composer2, 384, 8);
                        composer2.endReplaceGroup();
                    }
                    // Closes the thumbnail box; the text column that follows is its sibling inside
                    // the row.
                    composer2.endNode();

                    // Title and subtitle column
                    final LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    // Title and subtitle sit 3 dp apart and are aligned to the start edge.
                    final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(3.0F, true, new AlignFunction(9)), Alignment.Companion.getStart(), composer2, 6);
                    final int columnHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    final CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
                    final Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer2, weight);
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer2, columnPolicy);
                    Updater.set(setLocalMap, composer2, columnLocals);
                    Updater.setCompositeKeyHash(columnHash, composer2, setKeyHash, composer2, applyKeyHash);
                    Updater.set(setModifier, composer2, columnMaterialized);
                    // The title comes from the logo's name, while the subtitle comes from the
                    // string passed to the constructor.
                    final String title = logo.name;
                    final long selection3 = colors.selection;
                    final long sp = TextUnitKt.getSp(18);
                    final FontWeight medium = FontWeight.Companion.getMedium();
                    final SystemFontFamily fontFamily = FontFamily.Companion.getDefault();
                    // Title style is 18 sp medium weight in the selection color; the subtitle
                    // below reuses the family and color at 12 sp with no explicit weight.
                    Animations.Text(title, null, TextStyleSpec.create(selection3, sp, medium, fontFamily, 0L, null, 0, 0L, 16777176), 2, false, 2, 0, null, composer2, 1597440, 938);
                    final long selection4 = colors.selection;
                    final long sp2 = TextUnitKt.getSp(12);
                    Animations.Text(subtitle, null, TextStyleSpec.create(selection4, sp2, null, fontFamily, 0L, null, 0, 0L, 16777180), 2, false, 1, 0, null, composer2, 1597440, 938);
                    composer2.endNode();
                    // Drawn after the column closes, so the logo is the last child of the row, to
                    // the right of the weighted column.
                    LogoDetailRow.drawLogo(logo, composer2, 8);
                    // Closes the outer row; the tag row below is therefore emitted as a sibling at
                    // the caller's level, not inside the first row.
                    composer2.endNode();

                    // Tag row
                    final Modifier fillMaxWidth2 = SizeModifiers.fillMaxWidth(1.0F, Modifier.Companion);
                    // Tags are spaced 6 dp apart and top-aligned.
                    final MeasurePolicy tagPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(6.0F, true, new AlignFunction(9)), Alignment.Companion.getTop(), composer2, 6);
                    final int tagHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    final CompositionLocalMap tagLocals = composer2.getCurrentCompositionLocalMap();
                    final Modifier tagMaterialized = ComposedModifierKt.materializeModifier(composer2, fillMaxWidth2);
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer2, tagPolicy);
                    Updater.set(setLocalMap, composer2, tagLocals);
                    Updater.setCompositeKeyHash(tagHash, composer2, setKeyHash, composer2, applyKeyHash);
                    Updater.set(setModifier, composer2, tagMaterialized);
                    // The loop is wrapped in its own group because the number of chips can differ
                    // between compositions.
                    composer2.startReplaceableGroup(166716825);
                    // At most the first four tags become chips; a list of six shows four, a list
                    // of two shows two, and an empty list leaves the row empty.
                    for (final String tag : (List<String>) CollectionsKt.take(tags, 4)) {
                        // Each chip is clipped to a circle shape, filled with the tertiary color
                        // and padded 9 dp horizontally and 4 dp vertically around 11 sp bold text.
                        final Modifier horizontal = Animations.paddingSymmetric(BackgroundModifier.background(ClipKt.clip(Modifier.Companion, RoundedCornerShapeKt.getCircleShape()), colors.tertiary, rectShape), 9.0F, 4.0F);
                        final long selection5 = colors.selection;
                        final long sp3 = TextUnitKt.getSp(11);
                        final FontWeight fontWeightSpec = FontWeight.Companion.getBold();
                        Animations.Text(tag, horizontal, TextStyleSpec.create(selection5, sp3, fontWeightSpec, fontFamily, 0L, null, 0, 0L, 16777176), 0, false, 1, 0, null, composer2, 1572864, 952);
                    }
                    composer2.endReplaceGroup();
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Draws an optional action card aligned to the bottom of the box and, in detail mode
            // only, a banner; both are driven by a snapshot of mode and loading flags.
            case 2: {
                final ShareSnapshot snapshot = (ShareSnapshot) primary;
                final PanelMode mode = snapshot.mode;
                final boolean loading = snapshot.loading;
                final String query = (String) secondary;
                final ComposeNode node = (ComposeNode) tertiary;
                final ThrottledRenderer renderer = (ThrottledRenderer) quaternary;
                final LogoDetail logo = (LogoDetail) context;
                final SearchState search = (SearchState) extra;
                final BoxScope boxScope = (BoxScope) receiver;
                final Composer composer4 = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When the caller gave no stability info for the scope, the scope is compared here
                // and the result folded into the mask before the skip test.
                if ((changed & 6) == 0) {
                    changed |= composer4.changed(boxScope) ? 4 : 2;
                }
                if (composer4.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    final PanelMode detail = PanelMode.Detail;
                    // The card appears only while loading or when a query string exists; with
                    // neither, just an empty group is emitted.
                    if (!loading && query == null) {
                        composer4.startReplaceableGroup(-757755583);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceableGroup(-758430205);
                        // Bottom padding leaves room for the banner in detail mode.
                        final Modifier paddingEdges = RoundedCorners.clip(16.0F,
                                Animations.paddingEdges(boxScope.align(Modifier.Companion, Alignment.Companion.getBottomCenter()), 20.0F, 0.0F, 20.0F,
                                ((Dp) composer4.consume(SettingsScreens.cornerSmall)).getValue() + 12.0F + (mode == detail ? BannerKt.bannerHeight : 0.0F), 2));
                        // The card's click handling is disabled while loading, so taps are ignored
                        // until processing finishes.
                        final boolean enabled = !loading;
                        // Three NodeLambda variants are remembered in this branch, each keyed only
                        // on the node, so they are rebuilt only when a different node instance
                        // arrives.
                        final boolean changedValue = composer4.changed(node);
                        Object nextSlot3 = composer4.rememberedValue();
                        if (changedValue || nextSlot3 == empty) {
                            nextSlot3 = new NodeLambda(node, 1);
                            composer4.updateRememberedValue(nextSlot3);
                        }
                        // Attaches the click job to the padded, clipped modifier before it is
                        // materialized into the box node below.
                        final Modifier attachSimpleJob = EditorHelpersKt.attachSimpleJob(paddingEdges, enabled, null, null, (Function0) nextSlot3, 14);
                        final MeasurePolicy nextSlot4 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        final int default4 = Long.hashCode(composer4.getCompositeKeyHashCode());
                        final CompositionLocalMap composerState4 = composer4.getCurrentCompositionLocalMap();
                        final Modifier modifier5 = ComposedModifierKt.materializeModifier(composer4, attachSimpleJob);
                        final Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer4.startNode();
                        if (composer4.getInserting()) {
                            composer4.createNode(constructor);
                        } else {
                            composer4.useNode();
                        }
                        Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer4, nextSlot4);
                        Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer4, composerState4);
                        final Integer hashValue = default4;
                        Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer4, hashValue);
                        Updater.reconcile(composer4, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                        Updater.set(ComposeUiNode.Companion.getSetModifier(), composer4, modifier5);
                        // Loading with no query shows a progress card; a query present shows the
                        // button even while loading.
                        if (loading && query == null) {
                            composer4.startReplaceableGroup(-1945353168);
                            Card.show("正在处理…", composer4, 6);
                            composer4.endReplaceGroup();
                        } else {
                            composer4.startReplaceableGroup(-1945351369);
                            // A null query becomes an empty label; this path is reached with a
                            // null query only when not loading, which the outer test excludes, so
                            // in practice the label is the query.
                            final String default5 = query == null ? "" : query;
                            // The third button argument is true when the search has a pending
                            // loading value, or when the snapshot shows an error and actually
                            // carries a message.
                            final boolean b2 = (String) search.loadingFlag.getValue() != null || snapshot.showError && snapshot.errorMessage != null;
                            final boolean changedValue2 = composer4.changed(node);
                            Object nextSlot5 = composer4.rememberedValue();
                            if (changedValue2 || nextSlot5 == empty) {
                                nextSlot5 = new NodeLambda(node, 2);
                                composer4.updateRememberedValue(nextSlot5);
                            }
                            // The button is passed true as its second argument and gets its own
                            // remembered NodeLambda, separate from the card's click lambda.
                            AppControls.button(default5, true, b2, false, false, false, (Function0) nextSlot5, composer4, 0, 60);
                            composer4.endReplaceGroup();
                        }
                        composer4.endNode();
                        composer4.endReplaceGroup();
                    }
                    // The banner exists only in detail mode; other modes emit an empty group so
                    // the slot layout stays aligned.
                    if (mode == detail) {
                        composer4.startReplaceableGroup(-757704309);
                        // The banner action is enabled only when not loading, a logo is present
                        // and the flag is clear.
                        final boolean b3 = !loading && logo != null && !flag;
                        final boolean changedValue3 = composer4.changed(node);
                        Object nextSlot6 = composer4.rememberedValue();
                        if (changedValue3 || nextSlot6 == empty) {
                            nextSlot6 = new NodeLambda(node, 0);
                            composer4.updateRememberedValue(nextSlot6);
                        }
                        // The mask keeps the scope's change bits (0xE) and adds a fixed 0x30 for
                        // the constant label argument.
                        BannerKt.Banner(boxScope, "导入", renderer, b3, (Function0) nextSlot6, composer4, changed & 0xE | 0x30);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceableGroup(-757560159);
                        composer4.endReplaceGroup();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Sizes the photo to the box, keeps a scaled bitmap copy, layers a TextureView and an
            // image over each other, and ties the player lifecycle to a disposable effect.
            case 0: {
                final GlassParams glass = (GlassParams) primary;
                final PhotoItem photo = (PhotoItem) secondary;
                final BitmapCacheHolder cacheHolder = (BitmapCacheHolder) tertiary;
                final LifecycleOwner hub = (LifecycleOwner) quaternary;
                final Context appContext = (Context) context;
                final MutableState stateHolder = (MutableState) extra;
                final BoxWithConstraintsScope constraints = (BoxWithConstraintsScope) receiver;
                final Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Same scope check as the panel branch, here for the constraints scope used in the
                // size math.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(constraints) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // The light template fills the whole box instead of fitting the photo's aspect
                    // ratio, and later adds black bars.
                    final boolean light = glass.template == ThemeStyle.LIGHT;
                    final Bitmap source = photo.bitmap;
                    final Uri uri = photo.uri;
                    // Width over height as floats; a 4000 by 3000 photo gives about 1.333.
                    final float bitmapRatio = (float) source.getWidth() / source.getHeight();
                    final float boxRatio = ConstraintsScope.maxWidth(constraints) / ConstraintsScope.maxHeight(constraints);
                    // Fit the photo into the available box unless the light theme fills it entirely.
                    final float width = light ? ConstraintsScope.maxWidth(constraints) : boxRatio > bitmapRatio ? ConstraintsScope.maxHeight(constraints) * bitmapRatio : ConstraintsScope.maxWidth(constraints);
                    float height;
                    if (light) {
                        height = ConstraintsScope.maxHeight(constraints);
                    } else if (boxRatio > bitmapRatio) {
                        height = ConstraintsScope.maxHeight(constraints);
                    } else {
                        height = ConstraintsScope.maxWidth(constraints) / bitmapRatio;
                    }
                    final Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                    // Sizes round to pixels and are clamped to at least 1, because
                    // Bitmap.createBitmap rejects zero or negative dimensions.
                    int widthPx = DrawScopes.roundToPx(density, width);
                    if (widthPx < 1) {
                        widthPx = 1;
                    }
                    int heightPx = DrawScopes.roundToPx(density, height);
                    if (heightPx < 1) {
                        heightPx = 1;
                    }
                    // Gesture state is remembered here and shared by the image's gesture transform
                    // and the overlay, so both react to the same pan and zoom.
                    final GestureState gestureState = GestureStates.rememberGestureState(null, composer, 0, 3);
                    // The scaled bitmap is recomputed when the cache holder, URI, source bitmap or
                    // pixel size changes.
                    final boolean sourceChanged = composer.changed(cacheHolder) | composer.changed(uri) | composer.changed(source) | composer.changed(widthPx) | composer.changed(heightPx);
                    Object scaledSlot = composer.rememberedValue();
                    if (sourceChanged || scaledSlot == empty) {
                        final LruCache cache = cacheHolder.cache;
                        // A closed cache aborts composition through ArgumentChecks.fail instead of
                        // drawing a preview.
                        if (cacheHolder.closed) {
                            ArgumentChecks.fail("Live preview cache is closed");
                            return null;
                        }
                        // Scaled copies are cached per source bitmap and target size.
                        final PreviewCacheKey key = new PreviewCacheKey(uri, System.identityHashCode(source), widthPx, heightPx);
                        Bitmap scaled = (Bitmap) cache.get(key);
                        // A cached bitmap that was recycled elsewhere is treated as a miss and
                        // redrawn.
                        if (scaled != null && scaled.isRecycled()) {
                            scaled = null;
                        }
                        if (scaled == null) {
                            scaled = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888);
                            // A null source rectangle scales the whole source into the target
                            // rectangle; flag 3 combines anti-aliasing and bitmap filtering for
                            // smoother downscaling.
                            new Canvas(scaled).drawBitmap(source, null, new RectF(0.0F, 0.0F, widthPx, heightPx), new Paint(3));
                            cache.put(key, scaled);
                        }
                        final Bitmap.Config config = scaled.getConfig();
                        // The remembered preview is a mutable copy, so the cache keeps its own
                        // bitmap separate from the one handed to the image and the player; a
                        // missing config falls back to ARGB_8888.
                        scaledSlot = scaled.copy(config == null ? Bitmap.Config.ARGB_8888 : config, true);
                        composer.updateRememberedValue(scaledSlot);
                    }
                    final Bitmap preview = (Bitmap) scaledSlot;
                    final boolean previewChanged = composer.changed(preview);
                    Object imageSlot = composer.rememberedValue();
                    // Wraps the preview as an ImageBitmap once per new preview bitmap.
                    if (previewChanged || imageSlot == empty) {
                        imageSlot = AndroidImageBitmap_androidKt.asImageBitmap(preview);
                        composer.updateRememberedValue(imageSlot);
                    }
                    final ImageBitmap image = (ImageBitmap) imageSlot;
                    final boolean sizeChanged = composer.changed(uri) | composer.changed(widthPx) | composer.changed(heightPx);
                    final Object counterSlot = composer.rememberedValue();
                    // The counter state is recreated from rememberCounter(0, ...) whenever the URI
                    // or pixel size changes; otherwise the stored state is reused.
                    final MutableIntState counter = (MutableIntState) (sizeChanged || counterSlot == empty ? ComposeHelpers.rememberCounter(0, composer) : counterSlot);
                    final boolean uriChanged = composer.changed(uri);
                    Object timestampSlot = composer.rememberedValue();
                    // The timestamp and frame time states start at null and are reset for each new
                    // URI.
                    if (uriChanged || timestampSlot == empty) {
                        timestampSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(timestampSlot);
                    }
                    final MutableState timestampState = (MutableState) timestampSlot;
                    final boolean uriChanged2 = composer.changed(uri);
                    Object frameTimeSlot = composer.rememberedValue();
                    // Kept separate from the timestamp state so that the effect below and the
                    // player handler each receive their own holder.
                    if (uriChanged2 || frameTimeSlot == empty) {
                        frameTimeSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(frameTimeSlot);
                    }
                    final MutableState frameTimeState = (MutableState) frameTimeSlot;
                    final boolean uriChanged3 = composer.changed(uri);
                    Object controllerSlot = composer.rememberedValue();
                    // A fresh Extras object per URI; it is shared by the launched effect and the
                    // player handler.
                    if (uriChanged3 || controllerSlot == empty) {
                        controllerSlot = new Extras();
                        composer.updateRememberedValue(controllerSlot);
                    }
                    final Extras controller = (Extras) controllerSlot;
                    final ThemeStyle style = glass.template;
                    // The effect lambda captures the controller, the glass parameters and the
                    // frame time state, and is rebuilt when any of them changes.
                    final boolean effectChanged = composer.changedInstance(controller) | composer.changed(frameTimeState) | composer.changed(glass);
                    Object effectSlot = composer.rememberedValue();
                    if (effectChanged || effectSlot == empty) {
                        effectSlot = new AsyncLambdas(controller, glass, frameTimeState, null, 17);
                        composer.updateRememberedValue(effectSlot);
                    }
                    // The coroutine is cancelled and relaunched when the URI or the template style
                    // changes, not when other glass fields change.
                    EffectsKt.LaunchedEffect(uri, style, (Function2) effectSlot, composer, 0);
                    final boolean uriChanged4 = composer.changed(uri);
                    Object scaleSlot = composer.rememberedValue();
                    if (uriChanged4 || scaleSlot == empty) {
                        // The scale is computed from the photo once per URI and passed to the
                        // overlay.
                        scaleSlot = PreviewMath.computeScale(photo);
                        composer.updateRememberedValue(scaleSlot);
                    }
                    final float scale = ((Number) scaleSlot).floatValue();
                    final boolean uriChanged5 = composer.changed(uri);
                    Object textureSlot = composer.rememberedValue();
                    // Holds the TextureView once the view factory has created it; null until then
                    // and reset per URI.
                    if (uriChanged5 || textureSlot == empty) {
                        textureSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(textureSlot);
                    }
                    final MutableState textureViewState = (MutableState) textureSlot;
                    // Always holds the latest preview bitmap, letting the long-lived player
                    // handler read it without being rebuilt for each new bitmap.
                    final State previewState = SnapshotStateKt.rememberUpdatedState(preview, composer, 0);
                    Object disposeSlot = composer.rememberedValue();
                    // Remembered once with no key, so the same dispose callback serves every
                    // preview.
                    if (disposeSlot == empty) {
                        disposeSlot = new CallbackLambdas(19);
                        composer.updateRememberedValue(disposeSlot);
                    }
                    // Keyed on the preview bitmap, so its dispose step runs whenever a new preview
                    // replaces the old one and when the composable leaves.
                    EffectsKt.DisposableEffect(preview, (Function1) disposeSlot, composer, 0);
                    final boolean textureChanged = composer.changed(textureViewState);
                    Object factorySlot = composer.rememberedValue();
                    // The factory and update lambdas for the AndroidView below both capture the
                    // TextureView state.
                    if (textureChanged || factorySlot == empty) {
                        factorySlot = new StateLambdas(textureViewState, 25);
                        composer.updateRememberedValue(factorySlot);
                    }
                    final Function1 factory = (Function1) factorySlot;
                    Modifier frame;
                    // The video view uses the full box in the light template and the fitted size
                    // otherwise, matching the image sizing below.
                    if (light) {
                        frame = SizeModifiers.size(Modifier.Companion, ConstraintsScope.maxWidth(constraints), ConstraintsScope.maxHeight(constraints));
                    } else {
                        frame = SizeModifiers.size(Modifier.Companion, width, height);
                    }
                    final Alignment center = Alignment.Companion.getCenter();
                    final BoxScopeInstance box = BoxScopeInstance.INSTANCE;
                    final Modifier videoModifier = box.align(frame, center);
                    final boolean textureChanged2 = composer.changed(textureViewState);
                    Object updateSlot = composer.rememberedValue();
                    if (textureChanged2 || updateSlot == empty) {
                        updateSlot = new StateLambdas(textureViewState, 26);
                        composer.updateRememberedValue(updateSlot);
                    }
                    // The view is composed before the image, so the image is drawn above the video
                    // surface in the box.
                    AndroidView_androidKt.AndroidView(factory, videoModifier, (Function1) updateSlot, composer, 0, 0);
                    final int count = counter.getIntValue();
                    final boolean imageChanged = composer.changed(image);
                    // The painter is rebuilt when the image changes or when the counter value
                    // alone changes, so bumping the counter forces a new painter over the same
                    // bitmap.
                    final boolean painterChanged = composer.changed(count) | imageChanged;
                    Object painterSlot = composer.rememberedValue();
                    if (painterChanged || painterSlot == empty) {
                        painterSlot = ImageBitmaps.painter(image);
                        composer.updateRememberedValue(painterSlot);
                    }
                    final Painter painter = (Painter) painterSlot;
                    final boolean counterChanged = composer.changed(counter);
                    Object layerSlot = composer.rememberedValue();
                    // The graphics layer lambda reads the counter, so layer properties follow its
                    // value.
                    if (counterChanged || layerSlot == empty) {
                        layerSlot = new LayerLambdas(counter, 3);
                        composer.updateRememberedValue(layerSlot);
                    }
                    // Graphics layer, then gesture transform, then size, centered in the box; the
                    // light template uses the full box and the SMALL scale setting, otherwise the
                    // fitted size and LARGE.
                    ImageKt.Image(painter, null,
                            box.align(BackgroundModifier.gestureTransform(GraphicsLayerModifierKt.graphicsLayer(Modifier.Companion, (Function1) layerSlot), gestureState)
                            .then(light ? SizeModifiers.size(Modifier.Companion, ConstraintsScope.maxWidth(constraints), ConstraintsScope.maxHeight(constraints)) : SizeModifiers.size(Modifier.Companion, width, height)), center), null,
                            light ? BufferSizeConfig.SMALL : BufferSizeConfig.LARGE, 0.0F, null, composer, 56, 104);
                    // These bars are drawn after the image, so they cover its edges.
                    if (light) {
                        composer.startReplaceableGroup(1564319813);
                        // Black bars framing the preview on all four sides.
                        final Modifier top = SizeModifiers.fillMaxWidth(1.0F, box.align(Modifier.Companion, Alignment.Companion.getTopCenter()));
                        // Example: in an 800 dp tall box the top bar is 800 × 0.0625 = 50 dp and
                        // the bottom bar 800 × 0.104166664, about 83.3 dp.
                        final Modifier topBar = SizeModifiers.height(ConstraintsScope.maxHeight(constraints) * 0.0625F, top);
                        final long black = EaseUtil.BLACK;
                        final Shape rectShape = RectangleShapeKt.getRectangleShape();
                        BoxKt.Box(BackgroundModifier.background(topBar, black, rectShape), composer, 0);
                        final Modifier bottom = SizeModifiers.fillMaxWidth(1.0F, box.align(Modifier.Companion, Alignment.Companion.getBottomCenter()));
                        BoxKt.Box(BackgroundModifier.background(SizeModifiers.height(ConstraintsScope.maxHeight(constraints) * 0.104166664F, bottom), black, rectShape), composer, 0);
                        final Modifier start = box.align(Modifier.Companion, Alignment.Companion.getCenterStart());
                        // Example: in a 480 dp wide box each side bar is 480 × 0.083333336 = 40 dp
                        // wide, stretched to full height.
                        final Modifier startBar = SizeModifiers.width(ConstraintsScope.maxWidth(constraints) * 0.083333336F, start);
                        final FillModifier fillHeight = SizeModifiers.FILL_MAX_HEIGHT;
                        BoxKt.Box(BackgroundModifier.background(startBar.then(fillHeight), black, rectShape), composer, 0);
                        final Modifier end = box.align(Modifier.Companion, Alignment.Companion.getCenterEnd());
                        BoxKt.Box(BackgroundModifier.background(SizeModifiers.width(ConstraintsScope.maxWidth(constraints) * 0.083333336F, end).then(fillHeight), black, rectShape), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(1565256788);
                        composer.endReplaceGroup();
                    }
                    // The overlay gets the photo, gesture state, glass, scale, the current counter
                    // and timestamp, and fills the box.
                    if (flag) {
                        composer.startReplaceableGroup(-365148510);
                        final int frameCount = counter.getIntValue();
                        final Long timestamp = (Long) timestampState.getValue();
                        final Long frameTime = (Long) frameTimeState.getValue();
                        PreviewOverlays.drawOverlay(photo, gestureState, glass, scale, false, frameCount, 0.0F, timestamp, null, SizeModifiers.FILL_MAX_SIZE, composer, 0, 6, 176);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(1565717076);
                        composer.endReplaceGroup();
                    }
                    // The player effect restarts when the URI, the live video URI, the current
                    // TextureView, the lifecycle owner or inspection mode changes.
                    final Object[] keys = new Object[5];
                    keys[0] = uri;
                    final Boolean inspection = (Boolean) composer.consume(InspectionModeKt.getLocalInspectionMode());
                    final boolean inspecting = inspection;
                    keys[1] = photo.liveVideoUri;
                    // Reading the state here subscribes composition to it, so once the factory
                    // stores a TextureView the effect is re-keyed and restarts with a real view.
                    keys[2] = (TextureView) textureViewState.getValue();
                    keys[3] = hub;
                    keys[4] = inspection;
                    // The handler object is rebuilt when any state holder, the context, photo,
                    // state holder, lifecycle owner, controller or inspection flag changes.
                    final boolean disposerChanged = composer.changed(textureViewState) | composer.changed(inspecting) | composer.changedInstance(appContext) | composer.changedInstance(photo) | composer.changed(stateHolder) | composer.changedInstance(hub)
                            | composer.changed(previewState) | composer.changed(timestampState) | composer.changed(frameTimeState) | composer.changedInstance(controller) | composer.changed(counter);
                    Object disposerSlot = composer.rememberedValue();
                    if (disposerChanged || disposerSlot == empty) {
                        // Gets every state holder written above, so its effect updates the same
                        // counter, timestamp and frame time states that drive the image and
                        // overlay.
                        disposerSlot = new PlayerStateHandler(inspecting, hub, textureViewState, appContext, photo, stateHolder, controller, previewState, timestampState, frameTimeState, counter);
                        composer.updateRememberedValue(disposerSlot);
                    }
                    // The handler acts as the effect body; its dispose step runs before each
                    // restart and when the preview leaves composition.
                    EffectsKt.DisposableEffect(keys, (Function1) disposerSlot, composer, 0);
                } else {
                    // Skipped compositions leave all remembered bitmaps, states and effects as
                    // they were.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
