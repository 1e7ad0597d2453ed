/*
 * Renders the body of a batch-import dialog for a configuration bundle as one Compose lambda that
 * emits UI nodes directly through the Composer. An outer column holds a header with the bundle
 * heading and a summary line, a toggle row bound to the overwrite state, a height-capped
 * scrollable list with one checkbox row per bundle item, optional title and hint texts, and
 * confirm and cancel buttons. The caller owns the MutableState objects for overwrite and for the
 * set of selected share codes. They are read during composition and passed to the remembered
 * callbacks. While importing is true, every interactive control here is disabled and the hint is
 * hidden.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import kotlin.collections.CollectionsKt;

import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.draw.ClipKt;

/**
 * Inputs are captured as final fields set once in the constructor; invoke only reads them, on
 * every composition.
 */
public final class ImportConflictContent implements Function3 {
    public final AppThemeColors $palette;
    /**
     * When true, the overwrite toggle, item rows, confirm and cancel buttons are all disabled, the
     * hint is suppressed, and the confirm button shows a progress label.
     */
    public final boolean $importing;
    /**
     * Holds a Boolean that is read three times per composition: for the toggle's checked state,
     * for the hint wording and for the switch indicator.
     */
    public final MutableState $overwrite;
    public final String $title;
    public final String $hint;
    public final Function2 $importer;
    /**
     * Holds a Set of share codes; invoke casts its value to Set, so any other value type would
     * fail the cast.
     */
    public final MutableState $selected;
    public final Function0 $onCancel;
    /**
     * Supplies the heading, share code, author and item list; each item is cast to
     * ResolvedBundleItem and gets one row.
     */
    public final ResolvedConfigurationBundle $candidates;
    /**
     * Used only as the first number of the availability count; it is not recomputed from the
     * items' available flags.
     */
    public final int $availableCount;

    /**
     * Stores the arguments without checks; a null candidates value fails at the first field access
     * in invoke.
     */
    public ImportConflictContent(AppThemeColors palette, boolean importing, MutableState overwrite, String title, String hint, Function2 importer, MutableState selected, Function0 onCancel, ResolvedConfigurationBundle candidates, int availableCount) {
        this.$palette = palette;
        this.$importing = importing;
        this.$overwrite = overwrite;
        this.$title = title;
        this.$hint = hint;
        this.$importer = importer;
        this.$selected = selected;
        this.$onCancel = onCancel;
        this.$candidates = candidates;
        this.$availableCount = availableCount;
    }

    /**
     * The first argument is unused, the second is the Composer and the third is the boxed
     * changed-flags int; the result is always Unit.
     */
    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        // A rectangle is passed as the background shape after each clip, so the clip alone decides
        // the visible corners.
        Shape shape = RectangleShapeKt.getRectangleShape();
        ResolvedConfigurationBundle candidates = this.$candidates;
        List items = candidates.items;
        String source = candidates.author;
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        // If the changed flags masked with 0x11 equal 16, the composer is told nothing changed and
        // may skip. For example, changed = 16 gives 16 and may reach skipToGroupEnd, while changed
        // = 1 gives 1 and forces the body to run.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier modifier = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            // Puts 12 units between the outer column's children: header, toggle row, list, texts
            // and buttons.
            SpacedArrangement spacing = new SpacedArrangement(12.0F, true, new AlignFunction(9));
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, start, composer, 6);
            // The key hash is read before the node starts, so it identifies this position in the
            // composition.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
            Function0 createNode = ComposeUiNode.Companion.getConstructor();
            // Every layout below repeats this emission pattern. Start a reusable node, create it
            // when the composer is inserting or reuse the existing one, then set the measure
            // policy, composition locals, key hash and modifier before emitting children. Each
            // start needs a matching endNode in nesting order; this one is closed last, after the
            // buttons.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            // These setters are fetched once and reused for the header, toggle, label and list
            // nodes.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(setKeyHash, composer, boxedKeyHash);
            Function1 applyKeyHash = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
            Updater.reconcile(composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(setModifier, composer, columnModifier);

            // Header: bundle name and summary line
            MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(3.0F, true, new AlignFunction(9)), start, composer, 6);
            int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, headerPolicy);
            Updater.set(setLocalMap, composer, headerLocalMap);
            Updater.setCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Updater.set(setModifier, composer, headerModifier);
            String name = candidates.title;
            // A blank title falls back to a fixed default heading; for example, a title of only
            // spaces shows the default.
            String heading = StringsKt.isBlank(name) ? "批量配置合集" : name;
            AppThemeColors palette = this.$palette;
            // The palette's ripple value serves as the primary text color and selection as the
            // secondary one throughout this lambda.
            long textPrimary = palette.ripple;
            long accent = palette.accent;
            long surface = palette.surface;
            long headingSize = TextUnitKt.getSp(18);
            FontWeight headingWeight = FontWeight.Companion.getBold();
            FontFamily fontFamily = FontFamily.Companion.getDefault();
            Animations.text(heading, null, TextStyleSpec.create(textPrimary, headingSize, headingWeight, fontFamily, 0L, null, 0, 0L, 16777176), 2, false, 2, 0, null, composer, 1597440,
                    938);
            // Parts are added in a fixed order: code, optional source, then count. With a blank
            // author, availableCount 3 and five items, the result is "合集码 <code> · 可用 3 / 5".
            List summaryParts = CollectionsKt.createListBuilder();
            summaryParts.add("合集码 ".concat(ShareCodes.format(candidates.shareCode)));
            if (!StringsKt.isBlank(source)) {
                summaryParts.add("来自 " + source);
            }
            int total = items.size();
            summaryParts.add("可用 " + this.$availableCount + " / " + total);
            String summary = CollectionUtils.joinToString(CollectionsKt.build(summaryParts), " · ", null, null, null, 62);
            long textSecondary = palette.selection;
            long summarySize = TextUnitKt.getSp(12);
            Animations.text(summary, null, TextStyleSpec.create(textSecondary, summarySize, null, fontFamily, 0L, null, 0, 0L, 16777180), 0, false, 0, 0, null, composer, 0, 1018);
            // Closes the header column before the toggle row starts as its sibling.
            composer.endNode();

            // Overwrite toggle row
            Modifier optionBase = SizeModifiers.heightIn(BackgroundModifiers.background(ClipKt.clip(SizeKt.fillMaxWidth(modifier, 1.0F), new RoundedShape(14.0F)), surface, shape), 52.0F, 0.0F, 2);
            MutableState overwrite = this.$overwrite;
            boolean overwriteChecked = (Boolean) overwrite.getValue();
            boolean importing = this.$importing;
            boolean enabled = !importing;
            Role switchRole = RoleValue.box(2);
            // changed(overwrite) runs before the remembered slot is read. A new callback is stored
            // only when the state object differs or nothing is remembered yet, so one instance is
            // reused across recompositions.
            boolean overwriteChanged = composer.changed(overwrite);
            Object toggleOverwrite = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (overwriteChanged || toggleOverwrite == empty) {
                toggleOverwrite = new FrameCallback(overwrite, 8);
                composer.updateRememberedValue(toggleOverwrite);
            }
            // The toggleable covers the whole padded row, so a tap anywhere on it flips the value;
            // it is enabled only when not importing.
            Modifier optionModifier = Animations.paddingSymmetric(UiFactories.toggleable(optionBase, overwriteChecked, enabled, switchRole, (Function1) toggleOverwrite), 14.0F, 10.0F);
            MeasurePolicy optionPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(12.0F, true, new AlignFunction(9)), centerVertically, composer, 54);
            int optionKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap optionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier optionNodeModifier = ComposedModifierKt.materializeModifier(composer, optionModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, optionPolicy);
            Updater.set(setLocalMap, composer, optionLocalMap);
            Updater.setCompositeKeyHash(optionKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Updater.set(setModifier, composer, optionNodeModifier);
            // A weight of 1 lets the label column take the remaining width, which pushes the
            // switch indicator to the row's end.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy labelPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(2.0F, true, new AlignFunction(9)), start, composer, 6);
            int labelKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap labelLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier labelModifier = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, labelPolicy);
            Updater.set(setLocalMap, composer, labelLocalMap);
            Updater.setCompositeKeyHash(labelKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Updater.set(setModifier, composer, labelModifier);
            long labelColor = palette.ripple;
            long labelSize = TextUnitKt.getSp(14.5);
            FontWeight labelWeight = FontWeight.Companion.getSemiBold();
            Animations.text("覆盖同名配置", null, TextStyleSpec.create(labelColor, labelSize, labelWeight, fontFamily, 0L, null, 0, 0L, 16777176), 0,
                    false, 0, 0, null, composer, 6, 1018);
            // The hint follows the current value. True means same-name local configurations are
            // updated in place; false means they are kept under an automatic new name such as "名称
            // (2)".
            String overwriteHint = ((Boolean) overwrite.getValue()).booleanValue()
                    ? "同名本机配置将被直接更新"
                    : "同名本机配置自动改名保留（如 名称 (2)）";
            long hintColor = palette.selection;
            long hintSize = TextUnitKt.getSp(11.5);
            Animations.text(overwriteHint, null, TextStyleSpec.create(hintColor, hintSize, null, fontFamily, 0L, null, 0, 0L, 16777180), 0, false, 0, 0, null, composer, 0, 1018);
            composer.endNode();
            // The label column has already ended, so the indicator is a sibling of it inside the
            // row; the next endNode closes the row.
            SwitchIndicator.draw((Boolean) overwrite.getValue(), composer, 0);
            composer.endNode();

            // Scrollable list of bundle items
            Modifier listModifier = Animations.paddingSymmetric(ScrollModifiers.verticalScroll(BackgroundModifiers.background(RoundedCorners.clip(16.0F, SizeModifiers.heightIn(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 260.0F, 1)), SolidColor.withAlpha(0.55F, surface), shape),
                    ScrollModifiers.rememberScrollState(composer), true, true), 0.0F, 4.0F, 1);
            MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
            int listKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap listLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier listNodeModifier = ComposedModifierKt.materializeModifier(composer, listModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, listPolicy);
            Updater.set(setLocalMap, composer, listLocalMap);
            Updater.setCompositeKeyHash(listKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Updater.set(setModifier, composer, listNodeModifier);
            // The loop sits inside its own replace group, so a changing number of rows stays
            // contained in one group.
            composer.startReplaceGroup(-1862358007);
            MutableState selected = this.$selected;
            for (Object element : items) {
                ResolvedBundleItem item = (ResolvedBundleItem) element;
                boolean available = item.available;
                // Only available items can be checked
                boolean checked = available && ((Set) selected.getValue()).contains(item.shareCode);
                Modifier rowBase = SizeModifiers.heightIn(SizeKt.fillMaxWidth(modifier, 1.0F), 46.0F, 0.0F, 2);
                // A row is disabled while importing or when its item is unavailable.
                boolean rowEnabled = !importing && available;
                Role checkboxRole = RoleValue.box(1);
                // A bitwise OR is used so both changed calls always run; the composer expects the
                // same sequence of calls each time. The callback is rebuilt when the selected
                // state object or the item changes.
                boolean itemChanged = composer.changed(selected) | composer.changed(item);
                Object toggleItem = composer.rememberedValue();
                if (itemChanged || toggleItem == empty) {
                    toggleItem = new BundleItemToggle(14, item, selected);
                    composer.updateRememberedValue(toggleItem);
                }
                Modifier rowModifier = Animations.paddingSymmetric(UiFactories.toggleable(rowBase, checked, rowEnabled, checkboxRole, (Function1) toggleItem), 14.0F, 9.0F);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(12.0F, true, new AlignFunction(9)), centerVertically, composer, 54);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowNodeModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                // The row re-fetches the constructor and setters; the checkbox box inside it
                // reuses them.
                Function0 createRowNode = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(createRowNode);
                } else {
                    composer.useNode();
                }
                Function2 setRowMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                Updater.set(setRowMeasurePolicy, composer, rowPolicy);
                Function2 setRowLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Updater.set(setRowLocalMap, composer, rowLocalMap);
                Integer boxedRowKeyHash = rowKeyHash;
                Function2 setRowKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                Updater.set(setRowKeyHash, composer, boxedRowKeyHash);
                Function1 applyRowKeyHash = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
                Updater.reconcile(composer, applyRowKeyHash);
                Function2 setRowModifier = ComposeUiNode.Companion.getSetModifier();
                Updater.set(setRowModifier, composer, rowNodeModifier);

                // Round checkbox
                Modifier boxBase = SizeModifiers.size(22.0F, modifier);
                RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
                Modifier clippedBox = ClipKt.clip(boxBase, circle);
                long fillColor;
                // A checked row fills the circle with the accent color; an unchecked row leaves it
                // transparent so only the border shows.
                if (checked) {
                    fillColor = accent;
                } else {
                    fillColor = SolidColor.TRANSPARENT;
                }
                Modifier filledBox = BackgroundModifiers.background(clippedBox, fillColor, shape);
                long borderColor;
                // The border is accent when checked. When unchecked, it uses the hint color at
                // full opacity for available items and at 0.45 alpha for unavailable ones.
                if (checked) {
                    borderColor = accent;
                } else {
                    long outline = palette.hint;
                    float alpha;
                    if (available) {
                        alpha = 1.0F;
                    } else {
                        alpha = 0.45F;
                    }
                    borderColor = SolidColor.withAlpha(alpha, outline);
                }
                Modifier boxModifier = BackgroundModifier.border(filledBox, 1.5F, borderColor, circle);
                // The box centers its content, so the 14-unit check mark sits in the middle of the
                // 22-unit circle.
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier boxNodeModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(createRowNode);
                } else {
                    composer.useNode();
                }
                Updater.set(setRowMeasurePolicy, composer, boxPolicy);
                Updater.set(setRowLocalMap, composer, boxLocalMap);
                Updater.setCompositeKeyHash(boxKeyHash, composer, setRowKeyHash, composer, applyRowKeyHash);
                Updater.set(setRowModifier, composer, boxNodeModifier);
                // Each branch uses its own group key, so the composer can tell which branch it
                // stored when the checked state flips.
                if (checked) {
                    composer.startReplaceGroup(-488130855);
                    AppControls.icon(CheckMark.icon(), SolidColor.white, 14.0F, null, composer, 432, 8);
                } else {
                    composer.startReplaceGroup(2047860731);
                }
                composer.endReplaceGroup();
                composer.endNode();

                String itemName = item.name;
                LayoutWeightElement nameWeight = new LayoutWeightElement(1.0F, true);
                // Names of unavailable items are dimmed to the secondary color. The weight of 1
                // keeps any badge at the row's end.
                long nameColor = available ? palette.ripple : palette.selection;
                long nameSize = TextUnitKt.getSp(14);
                FontWeight nameFontWeight = FontWeight.Companion.getMedium();
                Animations.text(itemName, nameWeight, TextStyleSpec.create(nameColor, nameSize, nameFontWeight, fontFamily, 0L, null, 0, 0L, 16777176), 2, false, 1, 0, null, composer, 1597440,
                        936);
                // Unavailable items get a pill badge with error-colored text on a 12% alpha error
                // background; a null reason falls back to a fixed default label.
                if (!available) {
                    composer.startReplaceGroup(1047942341);
                    String reason = item.unavailableReason;
                    if (reason == null) {
                        reason = "已失效";
                    }
                    Modifier badgeModifier = Animations.paddingSymmetric(BackgroundModifiers.background(ClipKt.clip(modifier, RoundedCornerShapeKt.getCircleShape()), SolidColor.withAlpha(0.12F, palette.error), shape), 8.0F, 3.0F);
                    long badgeColor = palette.error;
                    long badgeSize = TextUnitKt.getSp(11);
                    Animations.text(reason, badgeModifier, TextStyleSpec.create(badgeColor, badgeSize, nameFontWeight, fontFamily, 0L, null, 0, 0L, 16777176), 0, false, 1, 0, null, composer, 1572864,
                            952);
                    composer.endReplaceGroup();
                } else {
                    // The empty group keeps the available branch structurally parallel to the
                    // badge branch.
                    composer.startReplaceGroup(1048542005);
                    composer.endReplaceGroup();
                }
                // Closes this item's row; the endNode after the loop closes the list column.
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();

            // The title is rendered whenever it is non-null, even if it is blank, since only null
            // is checked here.
            String titleText = this.$title;
            if (titleText == null) {
                composer.startReplaceGroup(1914780660);
            } else {
                composer.startReplaceGroup(1914780661);
                AppControls.hintText(titleText, false, composer, 0, 6);
            }
            composer.endReplaceGroup();
            String hint;
            // The hint is assigned only if not importing. It is shown only when also non-null and
            // non-blank, and the flag passed is true where the title passes false.
            if (!importing && (hint = this.$hint) != null && !StringsKt.isBlank(hint)) {
                composer.startReplaceGroup(1914853387);
                AppControls.hintText(hint, true, composer, 48, 4);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1914913930);
                composer.endReplaceGroup();
            }

            // Confirm and cancel buttons
            String confirmLabel = importing ? "正在批量导入…"
                    : "确认导入 " + ((Set) selected.getValue()).size() + " 个配置";
            // Confirm needs the import to be idle and at least one selected code.
            boolean confirmEnabled = !importing && !((Set) selected.getValue()).isEmpty();
            Function2 importer = this.$importer;
            // The callback captures the state objects themselves rather than their current values.
            // It is rebuilt when the importer or either state object changes.
            boolean confirmChanged = composer.changed(importer) | composer.changed(selected) | composer.changed(overwrite);
            Object confirm = composer.rememberedValue();
            if (confirmChanged || confirm == empty) {
                confirm = new ImportConflictLambda(importer, selected, overwrite, 0);
                composer.updateRememberedValue(confirm);
            }
            // The importing flag is also passed to the confirm button, together with the
            // remembered callback.
            AppControls.button(confirmLabel, confirmEnabled, false, false, importing, false, (Function0) confirm, composer, 0, 44);
            // Cancel follows the same enabled rule as the toggle and passes the caller's callback
            // directly, without a remembered wrapper.
            AppControls.button("取消", enabled, true, false, false, false, this.$onCancel, composer, 390, 56);
            // Closes the outer column opened at the start of the body.
            composer.endNode();
        } else {
            // Skipping keeps the previously composed output for this whole group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
