/*
 * Renders a stamp album with Jetpack Compose. StampBook turns a collection's city list into
 * unlocked and locked entries, keeps the selected entry in remembered state, and opens
 * StampDetailSection as a dialog while that state is non-null. CollectionSection shows a header
 * card and the two groups, StampRow lays entries out three per row as clickable cells, and
 * StampCard draws one stamp from a landmark path. Each composable follows the Compose
 * restart-group protocol: it folds per-parameter change bits into a mask, skips its body when
 * nothing tracked changed, and registers a restart lambda that re-invokes it with the same
 * arguments. Remembered values such as the split, click handlers, parsed paths and draw lambdas
 * are rebuilt only when their keys change.
 */
package unnamed;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.vector.PathParser;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.Result;
import androidx.compose.ui.semantics.Role;

public abstract class StampGallery {
    public static final long lockedColor = ColorKt.Color(0xFFB8322BL);
    public static final long unlockedColor = ColorKt.Color(0xFFE0674AL);

    /**
     * Draws the album body from a precomputed split: a header card, then the unlocked group or an
     * empty placeholder card, then the locked group only when it has entries.
     */
    public static final void CollectionSection(final StampSplit split, final int unlockedCount, final Function1 onClick, Composer composer, int changed) {
        split.getClass();
        ArrayList<StampAlbumEntry> arrayList = split.locked;
        ArrayList<StampAlbumEntry> arrayList2 = split.unlocked;
        onClick.getClass();
        composer.startRestartGroup(1414285238);
        // Change bits: split sets 4 if changed, else 2, and unlockedCount sets 32 or 16. The mask
        // 147 keeps the force bit and the unchanged bits of the first three slots, so the body is
        // skipped only when the result equals 146 and the composer allows skipping.
        int i = changed | (composer.changed(split) ? 4 : 2) | (composer.changed(unlockedCount) ? 32 : 16);
        if (composer.shouldExecute((i & 147) != 146, i & 1)) {
            AppThemeColors appThemeColors = (AppThemeColors) composer.consume(ThemeKt.themeColors);
            // The header card content captures the split, the theme colors and unlockedCount. The
            // count is passed in separately rather than read from the split.
            MediaExportKt.cardColumn(null, ComposableLambdaKt.rememberComposableLambda(79787051, true, new CollectionHeaderLambda(split, appThemeColors, unlockedCount), composer, 54), composer, 48, 1);
            // An empty unlocked list gets the no-stamps subtitle; otherwise the count is joined
            // with a suffix, so five unlocked entries give "5 枚 · 点开查看".
            MediaExportKt.pageHeader("已解锁", arrayList2.isEmpty() ? "还没有印章" : EaseUtil.concat(arrayList2.size(), " 枚 · 点开查看"), false, composer, 6, 4);
            if (arrayList2.isEmpty()) {
                // The two branches use distinct replace-group keys, so the composer swaps the
                // slots when the list flips between empty and non-empty.
                composer.startReplaceGroup(1918485339);
                MediaExportKt.cardColumn(null, ResultUtils.emptyPlaceholder, composer, 48, 1);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1918487836);
                StampRow(arrayList2, onClick, composer, 48);
                composer.endReplaceGroup();
            }
            if (!arrayList.isEmpty()) {
                composer.startReplaceGroup(-656343338);
                MediaExportKt.pageHeader("未解锁", EaseUtil.concat(arrayList.size(), " 座地标城市等你去盖章"), false, composer, 6, 4);
                StampRow(arrayList, onClick, composer, 48);
                composer.endReplaceGroup();
            } else {
                // An empty replace group keeps the group sequence the same shape whichever branch
                // runs.
                composer.startReplaceGroup(-656229940);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a scope, the registered StampGalleryRestart is what recomposes
        // this function later, carrying the original arguments and the caller's flags.
        ScopeUpdateScope t = composer.endRestartGroup();
        if (t != null) {
            t.updateScope(new StampGalleryRestart(split, unlockedCount, onClick, changed, 15));
        }
    }

    /**
     * Shows the detail dialog for one entry. clickAction goes to Dialogs.show directly and is also
     * captured by the content slot with the entry. Only the entry's instance is compared here, so
     * clickAction's slot depends on the caller's flags; StampBook passes 48.
     */
    public static final void StampDetailSection(final StampAlbumEntry stampAlbumEntry, final Function0 clickAction, Composer composer, int changed) {
        composer.startRestartGroup(-1513428538);
        int i = (composer.changedInstance(stampAlbumEntry) ? 4 : 2) | changed;
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            Dialogs.show(clickAction, null, null, false, ComposableLambdaKt.rememberComposableLambda(-1606466208, true, new ComposableSlotContent(stampAlbumEntry, clickAction), composer, 54), composer, 24582, 14);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope t = composer.endRestartGroup();
        if (t != null) {
            t.updateScope(new ComposableSlotContent(stampAlbumEntry, clickAction, changed));
        }
    }

    public static final void StampRow(final ArrayList<StampAlbumEntry> list, final Function1 transform, Composer composer, int changed) {
        int i;
        composer.startRestartGroup(1543960328);
        // When the caller's flags have neither bit of 6 set, the list's status is unknown and is
        // compared here. Flag 8 selects instance comparison over equality.
        if ((changed & 6) == 0) {
            i = (((changed & 8) == 0 ? composer.changed(list) : composer.changedInstance(list)) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // The same applies to transform in the next slot, which is always compared by instance.
        if ((changed & 48) == 0) {
            i |= composer.changedInstance(transform) ? 32 : 16;
        }
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            AppThemeColors appThemeColors = (AppThemeColors) composer.consume(ThemeKt.themeColors);
            Modifier companion2 = Modifier.Companion;
            // The container is full width, clipped with corner radius 24, filled with the theme
            // divider color and then padded by 8 and 14.
            Modifier containerModifier = Animations.padding(BackgroundModifier.background(RoundedCorners.clip(24.0f, SizeModifiers.fillWidth(1.0f, companion2)), appThemeColors.divider, RectangleShapeKt.getRectangleShape()), 8.0f, 14.0f);
            AlignFunction function = new AlignFunction(9);
            SpacedArrangement arrangement = new SpacedArrangement(14.0f, true, function);
            // The outer column spaces its rows 14 apart and aligns them to the start.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, containerModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Layout-node emission creates the node on first composition or reuses the existing
            // one, then pushes the measure policy, composition locals, key hash and modifier. The
            // endNode after the rows must balance this call, or the node tree goes out of step.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, currentCompositionLocalScope);
            Integer valueOf2 = hashCode;
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, valueOf2);
            Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            composer.startReplaceGroup(1733506758);
            // Lay the entries out three to a row.
            ArrayList chunks = (ArrayList) CollectionsKt.chunked(list, 3);
            // Example: seven entries chunk into rows of 3, 3 and 1, so the loop emits three Row
            // nodes.
            int size = chunks.size();
            for (int index = 0; index < size; index++) {
                List<StampAlbumEntry> list2 = (List<StampAlbumEntry>) chunks.get(index);
                Modifier rowBase = SizeModifiers.fillWidth(1.0f, companion2);
                MeasurePolicy arrangement2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositionLocalScope3 = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowBase);
                ComposeUiNode.Companion.getClass();
                Function0 factory2 = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory2);
                } else {
                    composer.useNode();
                }
                Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, arrangement2);
                Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, currentCompositionLocalScope3);
                Integer valueOf5 = hashCode2;
                Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, valueOf5);
                Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, rowModifier);
                composer.startReplaceGroup(733475296);
                // Each cell is a weighted, clickable column that holds a StampCard above a
                // caption.
                for (final StampAlbumEntry stampAlbumEntry : list2) {
                    if (!(1.0f > 0.0f)) {
                        Preconditions.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // Weight 1 makes every cell in a row take an equal share of its width,
                    // including the spacer cells added below.
                    Modifier align = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true).then(new SpacingSpec(16.0f));
                    // The click label is the city wrapped in fixed prefix and suffix text.
                    String label = EaseUtil.concat3("查看", stampAlbumEntry.city, "印章");
                    Role none = RoleValue.box(0);
                    // The handler is rebuilt when transform was reported changed (bits 112 equal
                    // 32) or this entry is a different instance. Otherwise the remembered one is
                    // reused.
                    boolean changed2 = (i & 112) == 32 | composer.changedInstance(stampAlbumEntry);
                    Object remembered = composer.rememberedValue();
                    if (changed2 || remembered == Composer.Companion.getEmpty()) {
                        remembered = new StampSelector(10, transform, stampAlbumEntry);
                        composer.updateRememberedValue(remembered);
                    }
                    Modifier itemModifier = Animations.paddingDefaults(EditorHelpersKt.clickableDefaults(align, false, label, none, (Function0) remembered, 9), 0.0f, 6.0f, 1);
                    Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
                    AlignFunction function2 = new AlignFunction(9);
                    SpacedArrangement arrangement3 = new SpacedArrangement(6.0f, true, function2);
                    MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement3, alignment, composer, 54);
                    int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalScope4 = composer.getCurrentCompositionLocalMap();
                    Modifier itemMaterialized = ComposedModifierKt.materializeModifier(composer, itemModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory4 = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory4);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy2);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, currentCompositionLocalScope4);
                    Integer valueOf8 = hashCode3;
                    Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, valueOf8);
                    Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, itemMaterialized);
                    // Cards in the grid are 84 wide. Flag 48 tells StampCard that its size
                    // argument is static.
                    StampCard(stampAlbumEntry, 84.0f, null, composer, 48);
                    StampLandmark stampLandmark = stampAlbumEntry.landmark;
                    // The caption prefers the landmark name. An unlocked entry without a landmark
                    // gets a generic city-stamp label, and a locked one gets an empty string.
                    Animations.text(stampLandmark != null ? stampLandmark.name : stampAlbumEntry.unlocked ? "城市印章" : "", Animations.paddingDefaults(companion2, 4.0f, 0.0f, 2), TextStyleSpec.of(FontWeight.Companion.getMedium(), appThemeColors.selection, TextUnitKt.getSp(11), null, 0L, null, 16744444), 2, false, 1, 0, null, composer, 1597488, 936);
                    composer.endNode();
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(733500909);
                // Pad a short last row with empty weighted spacers.
                for (int i3 = 0; i3 < 3 - list2.size(); i3++) {
                    if (!(1.0f > 0.0f)) {
                        Preconditions.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // In the seven-entry example the last row holds one entry, so two spacers take
                    // the remaining weight. That keeps the lone card the same width as the cards
                    // above it.
                    SpacerHelper.spacer(composer, new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
                }
                composer.endReplaceGroup();
                // Closes this row's node before the next chunk starts.
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the container column opened before the loop.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope t = composer.endRestartGroup();
        if (t != null) {
            t.updateScope(new StampGalleryRestart(changed, 16, list, transform));
        }
    }

    /**
     * Builds the unlocked/locked split once per collection and keeps the selected entry in state.
     * It renders a settings-style item whose content lambda receives the split, the collection and
     * the state, and it opens the detail dialog while an entry is selected.
     */
    public static final void StampBook(final StampCollection stampCollection, final Function0 clickAction, Composer composer, int changed) {
        stampCollection.getClass();
        clickAction.getClass();
        composer.startRestartGroup(27821072);
        int i = changed | (composer.changedInstance(stampCollection) ? 4 : 2) | (composer.changedInstance(clickAction) ? 32 : 16);
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            // The split is recomputed when the caller flagged the collection as changed (slot
            // value 4) or the composer finds it unequal to the last one.
            boolean invalid = (i & 14) == 4 || composer.changed(stampCollection);
            Object remembered = composer.rememberedValue();
            Object obj = Composer.Companion.getEmpty();
            if (invalid || remembered == obj) {
                // Unlocked entries follow the order of cities and look up their landmark. A city
                // missing from the icon map gets a null landmark, and a repeated city yields
                // repeated entries.
                List<String> list = stampCollection.cities;
                ArrayList<StampAlbumEntry> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (String str : list) {
                    arrayList.add(new StampAlbumEntry(str, (StampLandmark) CityLandmarkIcons.landmarkIcons.get(str), true));
                }
                Map<String, StampLandmark> map = CityLandmarkIcons.landmarkIcons;
                // Locked entries are the icon-map cities not in the list, in the map's iteration
                // order. For cities [A, X] and map keys {A, B, C}, unlocked is A (with its
                // landmark) and X (null), and locked is B and C.
                LinkedHashMap<String, StampLandmark> remaining = new LinkedHashMap<>();
                for (Map.Entry<String, StampLandmark> entry : map.entrySet()) {
                    if (!list.contains(entry.getKey())) {
                        remaining.put(entry.getKey(), entry.getValue());
                    }
                }
                ArrayList<StampAlbumEntry> collection = new ArrayList<>(remaining.size());
                for (Map.Entry<String, StampLandmark> entry : remaining.entrySet()) {
                    collection.add(new StampAlbumEntry(entry.getKey(), entry.getValue(), false));
                }
                remembered = new StampSplit(arrayList, collection);
                composer.updateRememberedValue(remembered);
            }
            StampSplit split = (StampSplit) remembered;
            // Selection state is remembered with no key, so it survives changes to the collection.
            // A null value means no dialog.
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == obj) {
                remembered2 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered2);
            }
            MutableState state = (MutableState) remembered2;
            // Flag 54 marks the two literal texts as static. i << 3 & 896 moves clickAction's
            // 16/32 bits into the third slot, so a changed clickAction (32) arrives as 256.
            SettingsScreens.configItem("印章图鉴", "只统计本机成功保存的玻璃印章", clickAction, false, null, null, null, 0.0f, 0.0f, 0.0f, null, null, 0L, false, false, false, ComposableLambdaKt.rememberComposableLambda(477172038, true, new ComposeScreenLambda(split, stampCollection, state, 11), composer, 54), composer, i << 3 & 896 | 54, 100663296, 262136);
            StampAlbumEntry stampAlbumEntry = (StampAlbumEntry) state.getValue();
            // The branch keys differ by one, so showing and hiding the dialog swap groups. Both
            // branches share the single endReplaceGroup after them.
            if (stampAlbumEntry == null) {
                composer.startReplaceGroup(-110767739);
            } else {
                composer.startReplaceGroup(-110767738);
                Object remembered3 = composer.rememberedValue();
                if (remembered3 == obj) {
                    // The callback handed to the dialog is built once from the state object and
                    // reused on every recomposition.
                    remembered3 = new StampSelector(state, 8);
                    composer.updateRememberedValue(remembered3);
                }
                StampDetailSection(stampAlbumEntry, (Function0) remembered3, composer, 48);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope t = composer.endRestartGroup();
        if (t != null) {
            t.updateScope(new LambdaDispatcher(changed, 29, stampCollection, clickAction));
        }
    }

    /**
     * Draws one stamp of side f: a canvas of that size paints the parsed landmark path, and the
     * city name is laid over it. Unlocked stamps use white and locked ones use the theme selection
     * color.
     */
    public static final void StampCard(final StampAlbumEntry stampAlbumEntry, final float f, Modifier modifier, Composer composer, int changed) {
        Modifier modifier2;
        boolean z = stampAlbumEntry.unlocked;
        StampLandmark stampLandmark = stampAlbumEntry.landmark;
        composer.startRestartGroup(-1518941152);
        // 384 fills the modifier's slot, so skipping depends on the entry and on the caller's
        // flags for f; StampRow passes 48.
        int i = changed | (composer.changedInstance(stampAlbumEntry) ? 4 : 2) | 384;
        if (composer.shouldExecute((i & 147) != 146, i & 1)) {
            AppThemeColors appThemeColors = (AppThemeColors) composer.consume(ThemeKt.themeColors);
            // The parsed path is cached per landmark and parsed again only when the landmark
            // changes by equality.
            boolean landmarkChanged = composer.changed(stampLandmark);
            Object remembered = composer.rememberedValue();
            Object obj = Composer.Companion.getEmpty();
            if (landmarkChanged || remembered == obj) {
                Object parsed;
                try {
                    PathParser parser = new PathParser();
                    // Generic outline for cities without a landmark.
                    parser.parsePathString(stampLandmark != null ? stampLandmark.path : "M8 58Q30 30 48 44Q62 22 80 40Q96 30 112 58M84 18A8 8 0 1 0 100 18A8 8 0 1 0 84 18");
                    parsed = parser.toPath(AndroidPath_androidKt.Path());
                } catch (Throwable e) {
                    // A cause reported by fatalCause is rethrown unchanged. Any other failure is
                    // wrapped as a failed Result.
                    Throwable fatal = ExceptionUtils.fatalCause(e);
                    if (fatal != null) {
                        throw sneakyThrow(fatal);
                    }
                    parsed = new Result.Failure(e);
                }
                // An unparsable path falls back to an empty one.
                remembered = (Path) (Results.exceptionOrNull(parsed) != null ? AndroidPath_androidKt.Path() : parsed);
                composer.updateRememberedValue(remembered);
            }
            Path curve = (Path) remembered;
            // The tint is white when unlocked, otherwise the selection color at 55% alpha.
            long j = z ? SolidColor.white : SolidColor.withAlpha(0.55f, appThemeColors.selection);
            Modifier companion = Modifier.Companion;
            Modifier sizeModifier = SizeModifiers.size(f, companion);
            MeasurePolicy intrinsicMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, sizeModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, intrinsicMeasurePolicy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, currentCompositionLocalScope);
            Integer valueOf = hashCode;
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, valueOf);
            Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            Modifier canvasModifier = SizeModifiers.size(f, companion);
            // The draw lambda is rebuilt whenever the entry, colors, tint or path changes, so the
            // canvas repaints with current values.
            boolean changed2 = composer.changedInstance(stampAlbumEntry) | composer.changedInstance(appThemeColors) | composer.changed(j) | composer.changedInstance(curve);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == obj) {
                remembered2 = new StampCardLambda(stampAlbumEntry, appThemeColors, j, curve, 3);
                composer.updateRememberedValue(remembered2);
            }
            CanvasKt.Canvas(canvasModifier, (Function1) remembered2, composer, 0);
            String str = stampAlbumEntry.city;
            // Text offsets scale with f. At the 84 used by StampRow, top padding is 30.24 and side
            // padding 11.76.
            Modifier textModifier = Animations.paddingDefaults(Animations.paddingEdgesDefaults(companion, 0.0f, f * 0.36f, 0.0f, 0.0f, 13), f * 0.14f, 0.0f, 2);
            modifier2 = companion;
            // Font size is f × 0.15 and line height f × 0.18, both packed as sp. At 84 that gives
            // 12.6 and 15.12.
            Animations.text(str, textModifier, TextStyleSpec.of(FontWeight.Companion.getSemiBold(), z ? SolidColor.white : appThemeColors.selection, TextUnitKt.pack(4294967296L, f * 0.15f), null, TextUnitKt.pack(4294967296L, f * 0.18f), null, 16613372), 2, false, 1, 0, null, composer, 1597440, 936);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the caller's modifier is kept for the restart lambda. The
            // executed branch passes the bare companion instead.
            modifier2 = modifier;
        }
        ScopeUpdateScope t = composer.endRestartGroup();
        if (t != null) {
            t.updateScope(new StampGalleryRestart(stampAlbumEntry, f, modifier2, changed));
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) to end a branch.
        throw (T) thrown;
    }
}
