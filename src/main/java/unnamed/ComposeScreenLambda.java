/*
 * Runs one of sixteen bodies chosen by classId, each casting the three captured fields and the
 * three invoke arguments to the types it needs. In the composable bodies p1 is a layout scope, p2
 * the Composer and p3 the changed-flags Integer, and most of them first ask the composer whether
 * to run or skip. Layout bodies emit UI nodes inline through a fixed start, set, end sequence, and
 * callbacks handed to child widgets are cached in the composer's remembered slots. Case 3 instead
 * stores a chosen URI into a shared Ref and passes metadata extraction on.
 */
package unnamed;
import kotlin.reflect.KFunction;
import org.json.JSONObject;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import java.io.File;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.internal.Ref;
import androidx.compose.ui.graphics.RectangleShapeKt;

/* Several composable bodies in one class; classId picks the body and the captured values it uses. */
public final class ComposeScreenLambda implements Function3 {
    /**
     * Chooses the body that invoke runs. It is set once in the constructor, so an instance renders
     * the same body on every call. Values 0 through 14 have their own case, and any other value,
     * negative ones included, runs the default leave-app dialog.
     */
    public final int classId;
    /**
     * First captured value. Its type depends on classId and the matching case casts it, so an
     * object of the wrong type fails with ClassCastException only when that case runs.
     */
    public final Object first;
    /**
     * Second captured value, cast per case in the same way as first.
     */
    public final Object second;
    /**
     * Third captured value, cast per case in the same way as first and second.
     */
    public final Object third;

    /**
     * Takes the captured values first and the body selector last, and stores all four without
     * checks. A mismatched or null value therefore shows up only when invoke runs the body that
     * reads it.
     */
    public ComposeScreenLambda(Object first, Object second, Object third, int i) {
        this.classId = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Shows the picker choices for case 14: photo first, video only when the second captured
     * callback is non-null, then file import. The position number given to each option follows
     * what is shown, so the numbering stays consecutive: without video the file entry gets 2, with
     * video it gets 3.
     */
    private final Object mediaPickerOptions(Object p1, Object p2, Object p3) {
        Function0 onPhoto = (Function0) this.first;
        Function0 onVideo = (Function0) this.second;
        Function0 onFile = (Function0) this.third;
        ColumnScope animatedVisibilityScope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        int intValue = ((Integer) p3).intValue();
        // shouldExecute decides from the flags whether the parameters may have changed. When it
        // returns false, skipToGroupEnd below keeps the previous output and moves past this group,
        // so no option is emitted again. The same test guards most bodies in invoke.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            UiHelpers.mediaOption(OptionKind.Photo, "选择照片", "照片与 Live 实况", 1, onPhoto, composer, 3510);
            // Both branches open a replace group with its own key, even the empty one. When
            // onVideo switches between null and a callback, the composer then swaps the group
            // instead of matching old video content against new content.
            if (onVideo == null) {
                composer.startReplaceGroup(-1866771358);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1866771357);
                UiHelpers.mediaOption(OptionKind.Video, "选择视频", "30 秒以内，保留原声", 2, onVideo, composer, 3510);
                composer.endReplaceGroup();
            }
            UiHelpers.mediaOption(OptionKind.File, "从文件导入原图", "保留完整拍摄信息", onVideo == null ? 2 : 3, onFile, composer, 438);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on classId. For the composable bodies p1 is the receiver scope, p2 the Composer
     * and p3 the changed flags, while case 3 receives two URIs and a JSONObject. Every path
     * returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i = this.classId;
        // The empty Modifier. Bodies chain sizes, clips and backgrounds onto it, and nodes with no
        // special layout use it unchanged.
        Modifier modifierRoot = Modifier.Companion;
        // Sentinel that rememberedValue returns for a slot not yet written. Each remember block
        // compares against it, so its callback is built on first composition and reused afterwards
        // unless its keys changed.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // Responsive layout for a BoxWithConstraints. slot2 takes only the composer and flags,
            // while slot and slot3 also receive a ColumnScope. When the box is wider than tall,
            // slot2 and slot3 fill a weighted left column and slot sits in a fixed right column;
            // otherwise all three stack in one column.
            case 0: {
                ComposableLambda slot = (ComposableLambda) this.first;
                ComposableLambda slot2 = (ComposableLambda) this.second;
                ComposableLambda slot3 = (ComposableLambda) this.third;
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                Alignment.Horizontal start = Alignment.Companion.getStart();
                Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                // Changed-flags value passed to slot3 and slot. It is boxed once here and reused
                // by both layouts.
                Integer num = 6;
                // When the caller left the scope's change bits unset, they are filled in by asking
                // the composer whether the scope changed. The skip test below then works from a
                // known state for the scope.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // Float.compare is positive only when max width strictly exceeds max height,
                    // so a square box, say 400 by 400, takes the stacked branch.
                    int comparison = Float.compare(ConstraintsScope.maxWidth(scope), ConstraintsScope.maxHeight(scope));
                    // Both layouts hand the shared ColumnScopeInstance to the scoped slots rather
                    // than a scope tied to a particular column node.
                    ColumnScope contentScope = ColumnScopeInstance.INSTANCE;
                    if (comparison > 0) {
                        // Wide layout: a weighted column beside a 380dp column.
                        composer.startReplaceGroup(-1216131103);
                        FillModifier fillSize = SizeModifiers.FILL_SIZE;
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                        // The key hash, current composition locals and materialized modifier are
                        // read before startReusableNode and are applied to the node right after it
                        // opens.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillSize);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        // On first composition the composer is inserting, so a new node comes from
                        // the factory. On later passes the node already at this position is
                        // reused, and the setters below only update it.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Each setter from ComposeUiNode.Companion is kept in a local, so the
                        // nested column nodes below reuse the same four setters and the check.
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Updater.set(setPolicy, composer, rowPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Updater.set(setLocals, composer, locals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        Updater.set(setKeyHash, composer, Integer.valueOf(hashCode));
                        Function1 check = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
                        // The reconcile step with the deactivation assertion runs after the key
                        // hash and before the modifier, the same order every node in this class
                        // follows.
                        Updater.reconcile(composer, check);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Updater.set(setModifier, composer, modifier);
                        // Weight 1 with fill true gives the left column all the width the fixed
                        // right column leaves. In a row 1000 wide, the right column takes 380 and
                        // the left one gets 620.
                        Modifier weighted = new LayoutWeightElement(1.0f, true);
                        FillModifier fillHeight = SizeModifiers.FILL_HEIGHT;
                        Modifier leftModifier = weighted.then(fillHeight);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, leftModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setPolicy, composer, columnPolicy);
                        Updater.set(setLocals, composer, locals2);
                        // setCompositeKeyHash is handed the key hash, the key-hash setter and the
                        // check together, in place of the separate set and reconcile calls used
                        // for the row.
                        Updater.setCompositeKeyHash(hashCode2, composer, setKeyHash, composer, check);
                        Updater.set(setModifier, composer, modifier2);
                        // slot2 is called before slot3, so its content sits above slot3's in the
                        // left column; the stacked branch keeps the same order.
                        slot2.invoke(composer, 0);
                        slot3.invoke(contentScope, composer, num);
                        // Closes the left column. The second endNode after the right column closes
                        // the row; closes must mirror the opens, or later children attach to the
                        // wrong parent.
                        composer.endNode();
                        // The right column is 380 wide and full height, and its center arrangement
                        // places slot's content in the vertical middle.
                        Modifier rightModifier = SizeModifiers.width(380.0f, modifierRoot).then(fillHeight);
                        MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), start, composer, 6);
                        int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, rightModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setPolicy, composer, columnPolicy2);
                        Updater.set(setLocals, composer, locals3);
                        Updater.setCompositeKeyHash(hashCode3, composer, setKeyHash, composer, check);
                        Updater.set(setModifier, composer, modifier3);
                        slot.invoke(contentScope, composer, num);
                        composer.endNode();
                        composer.endNode();
                        // The branch keys differ, so when the box changes between wide and tall,
                        // the composer drops the old subtree and builds the other layout fresh
                        // instead of matching old nodes.
                        composer.endReplaceGroup();
                    } else {
                        // Stacked layout: one full-size column holding slot2, slot3 and then slot,
                        // so slot's content moves below the others instead of beside them.
                        composer.startReplaceGroup(-1216122190);
                        FillModifier fillSize = SizeModifiers.FILL_SIZE;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillSize);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                        Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                        Integer valueOf = Integer.valueOf(hashCode);
                        Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, valueOf);
                        Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                        Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
                        slot2.invoke(composer, 0);
                        slot3.invoke(contentScope, composer, num);
                        slot.invoke(contentScope, composer, num);
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Theme preview. A full-width header row holds a caption and a chip naming the
            // appearance and preset. Below it, a rounded card holds an icon, title and description
            // row, a two-option selector bound to trail, and a sample primary button. The header
            // row closes before the card opens, while the card column stays open until after the
            // button.
            case 1: {
                AppThemeColors colors = (AppThemeColors) this.first;
                ThemeSettings labels = (ThemeSettings) this.second;
                MutableIntState trail = (MutableIntState) this.third;
                ColumnScope scope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Modifier fullWidth = SizeModifiers.fillWidth(1.0f, modifierRoot);
                    // Space-between puts the caption at the start and the chip at the end, with
                    // both centered vertically.
                    Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
                    Alignment.Vertical centerVertical = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertical, composer, 54);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, fullWidth);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updater.set(setPolicy, composer, rowPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(setLocals, composer, locals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updater.set(setKeyHash, composer, Integer.valueOf(hashCode));
                    Function1 check = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
                    Updater.reconcile(composer, check);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(setModifier, composer, modifier);
                    // colors.ripple colors the caption and the title, colors.tertiary fills the
                    // chip and the icon box, and colors.accent colors the chip text and the icon.
                    long textColor = colors.ripple;
                    long accentBackground = colors.tertiary;
                    long size12 = TextUnitKt.getSp(12);
                    FontWeight fontWeightSpec = FontWeight.Companion.getMedium();
                    FontFamily fontFamily = FontFamily.Companion.getDefault();
                    Widgets.text("实时效果预览", null, TextStyleSpec.create(textColor, size12, fontWeightSpec, fontFamily, 0L, null, 0, 0L, 16777176), 0, false, 0, 0, null, composer, 6, 1018);
                    // The chip label joins the appearance label and the preset name with a middle
                    // dot: a label Dark and a preset Ocean give "Dark · Ocean".
                    String str = EaseUtil.concat(labels.appearance.label, " · ", labels.preset.name);
                    Modifier clipped = ClipKt.clip(modifierRoot, ShapeDefaults.defaultShape);
                    Shape rect = RectangleShapeKt.getRectangleShape();
                    // The chip modifier clips to the default shape, fills with the tertiary color
                    // and then pads, so the padding lies inside the colored area.
                    Modifier padding = Widgets.padding(Backgrounds.background(clipped, accentBackground, rect), 10.0f, 3.0f);
                    long accentColor = colors.accent;
                    long size11 = TextUnitKt.getSp(11);
                    FontWeight fontWeightSpec2 = FontWeight.Companion.getNormal();
                    Widgets.text(str, padding, TextStyleSpec.create(accentColor, size11, fontWeightSpec2, fontFamily, 0L, null, 0, 0L, 16777176), 0, false, 0, 0, null, composer, 0, 1016);
                    // Closes the header row opened above; nodes are closed in reverse order of
                    // opening.
                    composer.endNode();
                    // The card modifier is built inside out: full width, clipped to 16 rounded
                    // corners, filled with the divider color, then padded 14 inside that fill.
                    Modifier cardModifier = Widgets.paddingAll(14.0f, Backgrounds.background(RoundedCorners.clip(16.0f, SizeModifiers.fillWidth(1.0f, modifierRoot)), colors.divider, rect));
                    // Children of the card are spaced 12 apart, and the icon row below uses the
                    // same spacing between the icon and the text.
                    SpacedArrangement spaced = new SpacedArrangement(12.0f, true, new AlignFunction(9));
                    Alignment.Horizontal start = Alignment.Companion.getStart();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spaced, start, composer, 6);
                    int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, cardModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setPolicy, composer, columnPolicy);
                    Updater.set(setLocals, composer, locals2);
                    Updater.setCompositeKeyHash(hashCode2, composer, setKeyHash, composer, check);
                    Updater.set(setModifier, composer, modifier2);
                    MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(new SpacedArrangement(12.0f, true, new AlignFunction(9)), centerVertical, composer, 54);
                    int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, modifierRoot);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setPolicy, composer, rowPolicy2);
                    Updater.set(setLocals, composer, locals3);
                    Updater.setCompositeKeyHash(hashCode3, composer, setKeyHash, composer, check);
                    Updater.set(setModifier, composer, modifier3);
                    // A 48 square icon box, clipped to a 14 radius and tinted like the chip,
                    // centers a 24 accent-colored palette icon.
                    Modifier iconBox = Backgrounds.background(ClipKt.clip(SizeModifiers.size(48.0f, modifierRoot), new RoundedShape(14.0f)), accentBackground, rect);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int hashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals4 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier4 = ComposedModifierKt.materializeModifier(composer, iconBox);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setPolicy, composer, boxPolicy);
                    Updater.set(setLocals, composer, locals4);
                    Updater.setCompositeKeyHash(hashCode4, composer, setKeyHash, composer, check);
                    Updater.set(setModifier, composer, modifier4);
                    AppControls.icon((ImageVector) AppIcons.paletteIcon.getValue(), colors.accent, 24.0f, null, composer, 384, 8);
                    // Closes the icon box. The next column holds the title and the description, 2
                    // apart, beside it.
                    composer.endNode();
                    MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(new SpacedArrangement(2.0f, true, new AlignFunction(9)), start, composer, 6);
                    int hashCode5 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals5 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier5 = ComposedModifierKt.materializeModifier(composer, modifierRoot);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setPolicy, composer, columnPolicy2);
                    Updater.set(setLocals, composer, locals5);
                    Updater.setCompositeKeyHash(hashCode5, composer, setKeyHash, composer, check);
                    Updater.set(setModifier, composer, modifier5);
                    long titleColor = colors.ripple;
                    long size16 = TextUnitKt.getSp(16);
                    FontWeight fontWeightSpec3 = FontWeight.Companion.getSemiBold();
                    Widgets.text("光刻印记界面风格", null, TextStyleSpec.create(titleColor, size16, fontWeightSpec3, fontFamily, 0L, null, 0, 0L, 16777176), 0, false, 0, 0, null, composer, 6, 1018);
                    AppControls.bodyText("强调色会用在按钮、选中态和图标上", true, composer, 54, 0);
                    // The first endNode closes the title column and the second closes the icon
                    // row, returning to the card column for the selector and the button.
                    composer.endNode();
                    composer.endNode();
                    List<String> options = CollectionsKt.listOf(new String[]{"选中", "未选中"});
                    // trail's current value picks the selected option: 0 highlights the first
                    // label and 1 the second.
                    int selected = trail.getIntValue();
                    Object onSelect = composer.rememberedValue();
                    // The change handler is built from trail once and kept for later compositions.
                    // It has no keys, so it stays bound to the trail captured on first
                    // composition.
                    if (onSelect == empty) {
                        onSelect = new IntStateUpdater(trail, 1);
                        composer.updateRememberedValue(onSelect);
                    }
                    ApiHelper.segmentedSelector(options, selected, true, null, 0.0f, 0.0f, 0.0f, 0L, 0L, 0L, 0L, 0L, (Function1) onSelect, composer, 390, 384, 4088);
                    Object onPrimary = composer.rememberedValue();
                    if (onPrimary == empty) {
                        // The sample button's action is built once and reused on every later pass.
                        onPrimary = new DefaultProvider(3);
                        composer.updateRememberedValue(onPrimary);
                    }
                    AppControls.button("主按钮", false, false, false, false, false, (Function0) onPrimary, composer, 1572870, 62);
                    // Closes the card column, which has held the icon row, selector and button
                    // since it opened.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Share-code delete button, disabled while snapshot.fetching is true.
            case 2: {
                ShareSnapshot snapshot = (ShareSnapshot) this.first;
                ConfigurationsViewModel controller = (ConfigurationsViewModel) this.second;
                ProductEntry entry = (ProductEntry) this.third;
                ColumnScope scope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    boolean enabled = !snapshot.fetching;
                    // The non-short-circuit | makes both changed checks run on every pass. Each
                    // check reads a slot in order, and skipping the second would shift later slot
                    // reads. The delete action is rebuilt when the controller differs by equality
                    // or the entry by identity, so it acts on the latest pair.
                    boolean changed = composer.changed(controller) | composer.changedInstance(entry);
                    Object onDelete = composer.rememberedValue();
                    if (changed || onDelete == empty) {
                        onDelete = new ShareDeleteAction(controller, entry, 2);
                        composer.updateRememberedValue(onDelete);
                    }
                    AppControls.button("删除此分享码", enabled, true, true, false, false, (Function0) onDelete, composer, 3462, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Not a composable: p1 and p2 are two URIs and p3 is a JSONObject. For a video item
            // the first URI is stored and nothing else happens. For any other kind the second URI
            // is stored, and both URIs plus output go to MotionPhotoUtils.extractMetadata; a Photo
            // item, for example, stores uri2 and then calls the extractor.
            case 3: {
                Ref.ObjectRef builder = (Ref.ObjectRef) this.first;
                PhotoItem item = (PhotoItem) this.second;
                Context context = (Context) this.third;
                Uri uri = (Uri) p1;
                Uri uri2 = (Uri) p2;
                JSONObject output = (JSONObject) p3;
                MediaKind mediaType = item.sourceKind;
                MediaKind video = MediaKind.Video;
                // builder is a Ref.ObjectRef, so the chosen URI stays visible to the code that
                // created this lambda after invoke returns.
                builder.element = mediaType == video ? uri : uri2;
                if (mediaType != video) {
                    MotionPhotoUtils.extractMetadata(context, uri, uri2, output);
                }
                return unit;
            }
            // Compact banner inside a BoxScope that shows query through renderer, with action as
            // its callback.
            case 4: {
                String query = (String) this.first;
                ThrottledRenderer renderer = (ThrottledRenderer) this.second;
                Function0 action = (Function0) this.third;
                BoxScope boxScope = (BoxScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                // The same fill-in of the scope's change bits as the responsive layout; it matters
                // here because the scope is forwarded to the banner.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(boxScope) ? 4 : 2;
                }
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // The mask keeps only the scope bits of the incoming flags and merges them
                    // with a fixed value for the other arguments, so the banner receives what this
                    // call knows about the scope.
                    BannerKt.CompactBanner(boxScope, query, renderer, false, true, action, composer, (intValue & 14) | 24576, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Player for source's live source, with bitmap passed alongside. Looping requires
            // state to be ready, visible and not paused. Four callbacks are method references
            // bound to scope, for frames, errors, the poster and the end; each is remembered and
            // rebuilt when scope is a different instance. This body has no skip test and does not
            // read p3.
            case 5: {
                FootprintMedia source = (FootprintMedia) this.first;
                Bitmap bitmap = (Bitmap) this.second;
                FrameState state = (FrameState) this.third;
                ScopedRegistration scope = (ScopedRegistration) p1;
                Composer composer = (Composer) p2;
                ItemMetadata2 gifSource = source.liveSource;
                // A state that is ready and visible but paused gives false, as does any state that
                // is not yet ready.
                boolean loop = state.isReady && state.isVisible && !state.isPaused;
                boolean changed = composer.changedInstance(scope);
                Object frame = composer.rememberedValue();
                if (changed || frame == empty) {
                    frame = new BoundMethodRef1(1, scope, ScopedRegistration.class, "frame", "frame(Landroid/graphics/Bitmap;)V", 0, 0, 5);
                    composer.updateRememberedValue(frame);
                }
                // The remembered reference is cast through KFunction to Function1, so the player
                // can call it with a single argument.
                Function1 transform = (Function1) ((KFunction) frame);
                boolean changed2 = composer.changedInstance(scope);
                Object error = composer.rememberedValue();
                if (changed2 || error == empty) {
                    error = new BoundMethodRef1(1, scope, ScopedRegistration.class, "error", "error(Ljava/lang/String;)V", 0, 0, 6);
                    composer.updateRememberedValue(error);
                }
                Function1 transform2 = (Function1) ((KFunction) error);
                Modifier modifier = SizeModifiers.FILL_SIZE;
                boolean changed3 = composer.changedInstance(scope);
                Object poster = composer.rememberedValue();
                if (changed3 || poster == empty) {
                    poster = new BoundMethodRef1(1, scope, ScopedRegistration.class, "poster", "poster(Landroid/graphics/Bitmap;)V", 0, 0, 7);
                    composer.updateRememberedValue(poster);
                }
                Function1 transform3 = (Function1) ((KFunction) poster);
                boolean changed4 = composer.changedInstance(scope);
                Object ended = composer.rememberedValue();
                if (changed4 || ended == empty) {
                    ended = new CallableDispatch(0, scope, ScopedRegistration.class, "ended", "ended()V", 0, 0, 12);
                    composer.updateRememberedValue(ended);
                }
                // The full-size modifier makes the player fill its parent.
                ByteMatcher.player(gifSource, bitmap, loop, transform, transform2, modifier, transform3, (Function0) ((KFunction) ended), composer, 0);
                return unit;
            }
            // Delegates to mergeScreen with state and actions, skipping when the flags allow it.
            case 6: {
                MergeScreenState state = (MergeScreenState) this.first;
                MergeScreenActions actions = (MergeScreenActions) this.second;
                Object dialogActions = this.third;
                BoxScope boxScope = (BoxScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    MergeScreenKt.mergeScreen(state, actions, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Crop screen. With no current photo it shows the empty state with the loading flag
            // and the back action. Otherwise it shows a crop editor with bitmap, file and rotation
            // read from the view model, plus three callbacks bound to it.
            case 7: {
                PhotoEntry current = (PhotoEntry) this.first;
                SelectedPhotosViewModel viewModel = (SelectedPhotosViewModel) this.second;
                Function0 backAction = (Function0) this.third;
                ColumnScope animatedVisibilityScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The two branches use different group keys, so switching between the empty
                    // state and the editor replaces the subtree.
                    if (current == null) {
                        composer.startReplaceGroup(-9807859);
                        LiveWidgetEditorUi.emptyState((Boolean) viewModel.loading.getValue(), backAction, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-9689563);
                        Bitmap bitmap = (Bitmap) viewModel.bitmap.getValue();
                        File file = (File) viewModel.file.getValue();
                        int rotation = viewModel.rotation.getIntValue();
                        boolean changed = composer.changed(viewModel);
                        Object applyGesture = composer.rememberedValue();
                        if (changed || applyGesture == empty) {
                            // A five-float reference to applyGesture, rebuilt whenever
                            // composer.changed reports viewModel as different. The replay and
                            // reset references below follow the same rule.
                            applyGesture = new DispatchFunction5(5, viewModel, SelectedPhotosViewModel.class, "applyGesture", "applyGesture(FFFFF)V", 0, 0, 0);
                            composer.updateRememberedValue(applyGesture);
                        }
                        Function5 gestureFunction = (Function5) ((kotlin.Function) applyGesture);
                        boolean changed2 = composer.changed(viewModel);
                        Object replayPreview = composer.rememberedValue();
                        if (changed2 || replayPreview == empty) {
                            replayPreview = new CallableDispatch(0, viewModel, SelectedPhotosViewModel.class, "replayPreview", "replayPreview()V", 0, 0, 23);
                            composer.updateRememberedValue(replayPreview);
                        }
                        Function0 replayAction = (Function0) ((kotlin.Function) replayPreview);
                        boolean changed3 = composer.changed(viewModel);
                        Object resetCrop = composer.rememberedValue();
                        if (changed3 || resetCrop == empty) {
                            resetCrop = new CallableDispatch(0, viewModel, SelectedPhotosViewModel.class, "resetCurrentCrop", "resetCurrentCrop()V", 0, 0, 24);
                            composer.updateRememberedValue(resetCrop);
                        }
                        LiveWidgetEditorUi.cropEditor(current, bitmap, file, rotation, gestureFunction, replayAction, (Function0) ((kotlin.Function) resetCrop), composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Album picker sheet: a header, a lazy list limited to at most 440 tall, and a back
            // button.
            case 8: {
                Function1 dst = (Function1) this.first;
                List photos = (List) this.second;
                MutableState appClosing = (MutableState) this.third;
                ColumnScope panelBgColor = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    MediaExportKt.pageHeader("选择相册", null, false, composer, 6, 6);
                    // Height runs from 0 to 440, so a short list takes its natural height while a
                    // long one stops at 440 and scrolls inside the lazy list.
                    Modifier gridModifier = SizeModifiers.heightIn(modifierRoot, 0.0f, 440.0f, 1);
                    // The list content is rebuilt when dst or photos changes. appClosing is
                    // captured in it but is not one of the keys.
                    boolean changed = composer.changed(dst) | composer.changedInstance(photos);
                    Object content = composer.rememberedValue();
                    if (changed || content == empty) {
                        content = new ActionDispatcher3(photos, dst, appClosing, 20);
                        composer.updateRememberedValue(content);
                    }
                    LazyDslKt.LazyColumn(gridModifier, null, null, false, null, null, null, false, null, (Function1) content, composer, 6, 510);
                    Object onBack = composer.rememberedValue();
                    if (onBack == empty) {
                        // The back action is built once from Boolean.FALSE and appClosing and kept
                        // for later compositions.
                        onBack = new SelectValueAction(24, Boolean.FALSE, appClosing);
                        composer.updateRememberedValue(onBack);
                    }
                    AppControls.button("返回选片", false, true, false, false, false, (Function0) onBack, composer, 1573254, 58);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Overlay for a BoxScope: a count banner when stateHolder reports a pending count,
            // then a consent dialog when status holds a message.
            case 9: {
                Dispatcher2 stateHolder = (Dispatcher2) this.first;
                MutableState status = (MutableState) this.second;
                Function0 callback = (Function0) this.third;
                BoxScope boxScope = (BoxScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    LabeledCount labeledCount = stateHolder.pendingCount();
                    // Each branch opens its own keyed group, and a single endReplaceGroup after
                    // the if closes whichever was opened. The null branch emits nothing inside its
                    // group.
                    if (labeledCount == null) {
                        composer.startReplaceGroup(-469294562);
                    } else {
                        composer.startReplaceGroup(-469294561);
                        boolean changed = composer.changed(stateHolder);
                        Object onDismiss = composer.rememberedValue();
                        if (changed || onDismiss == empty) {
                            onDismiss = new TaskDispatcher(0, stateHolder);
                            composer.updateRememberedValue(onDismiss);
                        }
                        Defaults9.countBanner(labeledCount, (Function0) onDismiss, composer, 0);
                    }
                    composer.endReplaceGroup();
                    // status also decides whether the dialog shows: null hides it, and any string
                    // becomes its text.
                    String str = (String) status.getValue();
                    if (str == null) {
                        composer.startReplaceGroup(-469196168);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-469196167);
                        // The close action is built once from status. The confirm action is
                        // rebuilt when callback is a different instance and captures both callback
                        // and status.
                        Object onClose = composer.rememberedValue();
                        if (onClose == empty) {
                            onClose = new VersionProvider(status, 11);
                            composer.updateRememberedValue(onClose);
                        }
                        Function0 clickAction = (Function0) onClose;
                        boolean changed2 = composer.changedInstance(callback);
                        Object onConfirm = composer.rememberedValue();
                        if (changed2 || onConfirm == empty) {
                            onConfirm = new ActionDispatcher2(19, callback, status);
                            composer.updateRememberedValue(onConfirm);
                        }
                        PrivacyConsentUi.consentDialog(str, clickAction, (Function0) onConfirm, composer, 48);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Consent prompt column spaced 12 apart: a header, an explanation that quotes
            // featureName, a button that runs onConsent and one that runs onBasicOnly.
            case 10: {
                String featureName = (String) this.first;
                Function0 onConsent = (Function0) this.second;
                Function0 onBasicOnly = (Function0) this.third;
                ColumnScope scope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(12.0f, true, new AlignFunction(9)), Alignment.Companion.getStart(), composer, 6);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierRoot);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(hashCode));
                    Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
                    MediaExportKt.pageHeader("需要同意隐私政策", null, false, composer, 6, 6);
                    // featureName is placed between Chinese quotation marks at the start of the
                    // message.
                    AppControls.bodyText(EaseUtil.concat("“", featureName, "”需要联网或处理账号信息。当前为仅基础功能模式，不会联网或上传信息；同意隐私政策后可开启全部功能。"), true, composer, 48, 0);
                    // Each button's action wraps its callback and is rebuilt when that callback
                    // compares unequal, so a new callback from the caller takes effect on the next
                    // composition.
                    boolean changed = composer.changed(onConsent);
                    Object consentClick = composer.rememberedValue();
                    if (changed || consentClick == empty) {
                        consentClick = new ActionWrapper(onConsent, 0);
                        composer.updateRememberedValue(consentClick);
                    }
                    AppControls.button("同意并开启全部功能", false, false, false, false, false, (Function0) consentClick, composer, 6, 62);
                    boolean changed2 = composer.changed(onBasicOnly);
                    Object basicClick = composer.rememberedValue();
                    if (changed2 || basicClick == empty) {
                        basicClick = new ActionWrapper(onBasicOnly, 0);
                        composer.updateRememberedValue(basicClick);
                    }
                    AppControls.button("继续使用基础功能", false, true, false, false, false, (Function0) basicClick, composer, 390, 58);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Stamp collection section. collection.totalSaves is passed as the second argument,
            // and the selection handler is built once from selectedState.
            case 11: {
                StampSplit section = (StampSplit) this.first;
                StampCollection collection = (StampCollection) this.second;
                MutableState selectedState = (MutableState) this.third;
                ColumnScope animatedVisibilityScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    int index = collection.totalSaves;
                    Object onSelect = composer.rememberedValue();
                    if (onSelect == empty) {
                        onSelect = new FrameCallback(selectedState, 25);
                        composer.updateRememberedValue(onSelect);
                    }
                    StampGallery.CollectionSection(section, index, (Function1) onSelect, composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Login block: dialog content from a remembered composable lambda around the model,
            // then a login button that is disabled while the model is loading.
            case 12: {
                LoginViewModel model = (LoginViewModel) this.first;
                FocusManager account = (FocusManager) this.second;
                Function1 transform = (Function1) this.third;
                ColumnScope animatedVisibilityScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // rememberComposableLambda keeps one lambda instance in the composer under its
                    // key, so the dialog content does not get a new lambda on each pass.
                    DialogParts.content(null, ComposableLambdaKt.rememberComposableLambda(-650563013, true, new PasswordDialogContent(model, 3), composer, 54), composer, 48);
                    boolean enabled = !model.isLoading();
                    // The login action captures the focus manager, transform and model. It is
                    // rebuilt when the focus manager or model instance changes, while a new
                    // transform alone reuses the earlier action.
                    boolean changed = composer.changedInstance(account) | composer.changedInstance(model);
                    Object onLogin = composer.rememberedValue();
                    if (changed || onLogin == empty) {
                        onLogin = new MultiTask(account, transform, model, 3);
                        composer.updateRememberedValue(onLogin);
                    }
                    AppControls.button("登录", enabled, false, false, false, false, (Function0) onLogin, composer, 6, 60);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                AppThemeColors colors = (AppThemeColors) this.first;
                Function0 onGoToTemplate = (Function0) this.second;
                Function0 onStampCtaClick = (Function0) this.third;
                ColumnScope animatedVisibilityScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The scroll modifier wraps a full-width base padded with the values 0 and 4.
                    Modifier scrollModifier = UiHelpers.scrollModifier(0, 54, composer, Widgets.paddingDefaulted(SizeModifiers.fillWidth(1.0f, modifierRoot), 0.0f, 4.0f, 1));
                    Alignment.Horizontal centerHorizontal = Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(2.0f, true, new AlignFunction(9)), centerHorizontal, composer, 54);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(hashCode));
                    Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
                    long textColor = colors.onBackground;
                    long size14 = TextUnitKt.getSp(14);
                    FontFamily fontFamily = FontFamily.Companion.getDefault();
                    Widgets.text("选择要加水印的素材", null, TextStyleSpec.create(textColor, size14, null, fontFamily, 0L, null, 0, 0L, 16777180), 0, false, 0, 0, null, composer, 6, 1018);
                    long textColor2 = colors.onBackground;
                    long size14b = TextUnitKt.getSp(14);
                    Widgets.text("原图不会被改动，保存时生成新文件", null, TextStyleSpec.create(textColor2, size14b, null, fontFamily, 0L, null, 0, 0L, 16777180), 0, false, 0, 0, null, composer, 6, 1018);
                    // Closes the text column before the dialog content, so that content becomes a
                    // sibling below the column rather than a child of it.
                    composer.endNode();
                    DialogParts.content(null, ComposableLambdaKt.rememberComposableLambda(-799850553, true, new TrialEmailDialogAction(onGoToTemplate, onStampCtaClick, 2), composer, 54), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Case 14's body lives in its own method, which reads the three fields as picker
            // callbacks.
            case 14:
                return mediaPickerOptions(p1, p2, p3);
            // Leave-app confirmation for a promotion: a header, a message naming the promotion, a
            // continue button wired to cardHoverHandler and a cancel button wired to
            // feePolicyEntry. Both callbacks are passed straight through with no remember block.
            default: {
                PromoInfo promoInfo = (PromoInfo) this.first;
                Function0 cardHoverHandler = (Function0) this.second;
                Function0 feePolicyEntry = (Function0) this.third;
                ColumnScope animatedVisibilityScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(12.0f, true, new AlignFunction(9)), Alignment.Companion.getStart(), composer, 6);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierRoot);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(hashCode));
                    Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
                    MediaExportKt.pageHeader("即将离开光刻印记", null, false, composer, 6, 6);
                    String title = promoInfo.title;
                    // isBlank is true for an empty or whitespace-only title, so a title of three
                    // spaces falls back to the default label "活动内容". Any other title is shown
                    // inside the corner brackets.
                    AppControls.bodyText("您即将离开本应用并调起外部第三方应用查看「" + String.valueOf(StringsKt.isBlank(title) ? "活动内容" : title) + "」，是否继续？", true, composer, 48, 0);
                    // The two buttons differ in their third flag. Continue is emitted first, so it
                    // sits above cancel in the column.
                    AppControls.button("继续打开", false, false, false, false, false, cardHoverHandler, composer, 6, 62);
                    AppControls.button("取消", false, true, false, false, false, feePolicyEntry, composer, 390, 58);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
