/*
 * Provides one Function3 composable body with three variants; the constructor that builds it fixes
 * the variant through kind. Variant 0 draws one row per cloud config entry and labels each with a
 * sync state found by matching a local item by name. Variant 1 draws an optional report-source
 * share row and then a delete row. Any other kind draws a header row with a title and an item
 * count, plus a clickable button when there are at least two items and a callback. The three
 * constructors store different types in source, target and handler, and invoke casts them by kind,
 * so kind and field types must always match.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.semantics.Role;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;

public final class ShareListContent implements Function3 {
    // Selects which of the three composable bodies invoke() runs.
    public final int kind;
    /**
     * Holds a ControlState for kind 0, a String that may be null for kind 1, and a Function2 that
     * may be null for kind 2.
     */
    public final Object source;
    /**
     * For kinds 1 and 2, true disables the controls. For kind 0, rows are enabled only while this
     * is true and activeState is false.
     */
    public final boolean flag;
    /**
     * Holds a List of local items for kinds 0 and 2, and a Function5 for kind 1, whose only use
     * here is a null check.
     */
    public final Object target;
    public final MutableState activeState;
    public final MutableState pendingState;
    /**
     * Holds a MutableState for kinds 0 and 1 and a Function0 for kind 2; invoke passes it into the
     * remembered row actions.
     */
    public final Object handler;

    /**
     * Kind 1 variant: a non-null source together with a non-null target turns on the report-source
     * share row.
     */
    public ShareListContent(String source, Function5 target, boolean flag, MutableState activeState, MutableState pendingState, MutableState handler) {
        this.kind = 1;
        this.source = source;
        this.target = target;
        this.flag = flag;
        this.activeState = activeState;
        this.pendingState = pendingState;
        this.handler = handler;
    }

    /**
     * Kind 2 variant: handler becomes the click callback of the batch button, and the list size
     * drives both the count text and whether the button appears.
     */
    public ShareListContent(List target, Function2 source, boolean flag, Function0 handler, MutableState activeState, MutableState pendingState) {
        this.kind = 2;
        this.target = target;
        this.source = source;
        this.flag = flag;
        this.handler = handler;
        this.activeState = activeState;
        this.pendingState = pendingState;
    }

    /**
     * Kind 0 variant: target is the local list that each cloud entry is matched against by name.
     */
    public ShareListContent(ControlState source, boolean flag, List target, MutableState activeState, MutableState pendingState, MutableState handler) {
        this.kind = 0;
        this.source = source;
        this.flag = flag;
        this.target = target;
        this.activeState = activeState;
        this.pendingState = pendingState;
        this.handler = handler;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object emptyValue = Composer.Companion.getEmpty();
        MutableState pendingState = this.pendingState;
        MutableState activeState = this.activeState;
        Object handler = this.handler;
        boolean flag = this.flag;
        Object source = this.source;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    ControlState controlState = (ControlState) source;
                    List list = (List) target;
                    MutableState handlerState = (MutableState) handler;
                    ColumnScope contentScope = (ColumnScope) scope;
                    Composer composer = (Composer) composerObject;
                    int changedFlags = (Integer) changedObject;
                    // getClass() serves only to throw NullPointerException when the scope is null.
                    contentScope.getClass();
                    // The first argument is false only when bit 4 is set and bit 0 is clear (for
                    // example 0x10 or 0x12). In that case the composer may skip the body and jump
                    // to the end of the group.
                    if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                        // Reads the items state on each composition and casts its value to a list
                        // of CloudConfigEntry, so the items state must hold that type.
                        for (CloudConfigEntry cloudConfigEntry : (List<CloudConfigEntry>) controlState.items.getValue()) {
                            String name = cloudConfigEntry.name;
                            long updatedAt = cloudConfigEntry.updatedAt;
                            // A null result means no local item has this name, which yields
                            // CloudOnly below.
                            ShareItem findByName = CloudRows.findLocal(name, list);
                            // The local copy only counts as newer beyond a 5 second margin.
                            SyncState syncState = findByName == null ? SyncState.CloudOnly : findByName.updatedAt > 5000L + updatedAt ? SyncState.LocalNewer : SyncState.Matching;
                            String entryName = cloudConfigEntry.name;
                            String formatTimestamp = CloudRows.formatTime(updatedAt);
                            boolean enabled = !((Boolean) activeState.getValue()).booleanValue() && flag;
                            ComposableLambda entryContent = CloudRows.entryContent;
                            // The action is keyed on the entry instance. It is rebuilt on first
                            // composition or when a different entry object arrives, and reused
                            // otherwise.
                            boolean changedInstance = composer.changedInstance(cloudConfigEntry);
                            Object rememberedValue = composer.rememberedValue();
                            if (changedInstance || rememberedValue == emptyValue) {
                                rememberedValue = new ShareRowAction(cloudConfigEntry, pendingState, handlerState, 3);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            CloudRows.drawItem(entryName, formatTimestamp, enabled, syncState, entryContent, (Function0) rememberedValue, composer, 24576, 0);
                        }
                    } else {
                        // Skipping keeps the rows emitted last time without reading items again.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    String reportSource = (String) source;
                    Function5 fiveArgFunction = (Function5) target;
                    MutableState handlerState = (MutableState) handler;
                    ColumnScope contentScope = (ColumnScope) scope;
                    Composer composer = (Composer) composerObject;
                    int changedFlags = (Integer) changedObject;
                    contentScope.getClass();
                    if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                        // Separate replace groups with distinct keys for the shown and empty cases
                        // keep the remembered slots of the two paths from being mixed up when
                        // either value changes between null and non-null.
                        if (reportSource != null && fiveArgFunction != null) {
                            composer.startReplaceGroup(-1815812137);
                            // The label puts the formatted source between full-width parentheses
                            // after a fixed prefix.
                            String concat = EaseUtil.concat("举报来源分享（", ShareCodes.format(reportSource), "）");
                            boolean enabled = !flag;
                            // The share action is rebuilt only when reportSource changes, so a new
                            // source never fires the action of an old one.
                            boolean sourceChanged = composer.changed(reportSource);
                            Object rememberedValue = composer.rememberedValue();
                            if (sourceChanged || rememberedValue == emptyValue) {
                                rememberedValue = new ShareRowAction(reportSource, activeState, pendingState, 1);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            MediaExportKt.menuRow(concat, null, enabled, true, null, (Function0) rememberedValue, composer, 3072, 18);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1815530564);
                            composer.endReplaceGroup();
                        }
                        boolean enabled = !flag;
                        // With no key, this action is created once and then kept. It stays bound
                        // to the handlerState captured on first composition, even if a later
                        // instance passes a different state.
                        Object deleteAction = composer.rememberedValue();
                        if (deleteAction == emptyValue) {
                            deleteAction = new ShareRowAction(null, handlerState, null, 23);
                            composer.updateRememberedValue(deleteAction);
                        }
                        MediaExportKt.menuRow("删除本机配置", null, enabled, true, null, (Function0) deleteAction, composer, 199686, 18);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 2, and any kind value other than 0 and 1, lands here.
            default:
                {
                    List list = (List) target;
                    Function2 suspendFunction2 = (Function2) source;
                    Function0 clickAction = (Function0) handler;
                    LazyItemScope listScope = (LazyItemScope) scope;
                    Composer composer = (Composer) composerObject;
                    int changedFlags = (Integer) changedObject;
                    listScope.getClass();
                    if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                        // Theme colors come from the themeColors composition local, so they follow
                        // whichever theme provider encloses this item.
                        AppThemeColors appThemeColors = (AppThemeColors) composer.consume(ThemeKt.themeColors);
                        Modifier modifierCompanion = Modifier.Companion;
                        // The row takes weight 1 in its parent and gets padding before its own
                        // layout begins.
                        Modifier rowModifier = Animations.padding(SizeModifiers.weight(1.0F, modifierCompanion), 4.0F, 12.0F, 4.0F, 2.0F);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        // Children are spaced 8 apart and centered vertically.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new AlignFunction(9)), centerVertically, composer, 54);
                        int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 root = ComposeUiNode.Companion.getConstructor();
                        // A new node is created while inserting and reused on recomposition. The
                        // measure policy, composition locals, key hash and modifier are then
                        // written into it, and the endNode at the bottom must close it.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(root);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasure = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Updater.set(setMeasure, composer, rowPolicy);
                        Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Updater.set(setDensity, composer, currentCompositionLocalMap);
                        Integer keyHash = currentCompositeKeyHash;
                        Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        Updater.set(setKey, composer, keyHash);
                        Function1 setAttrs = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
                        Updater.reconcile(composer, setAttrs);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Updater.set(setModifier, composer, materializeModifier);
                        long titleColor = appThemeColors.selection;
                        long titleSize = TextUnitKt.getSp(13);
                        FontWeight normal = FontWeight.Companion.getNormal();
                        FontFamily fontFamily;
                        Animations.text("本机配置", null,
                                TextStyleSpec.create(titleColor, titleSize, normal, fontFamily = FontFamily.Companion.getDefault(), 0L, null, 0, 0L, 16777176), 0, false, 0, 0, null, composer, 6,
                                1018);
                        // The count text is built from the list size and a fixed suffix, so an
                        // empty list still shows a zero count.
                        String countText = EaseUtil.format(list.size(), " 份 · 点卡片看详情");
                        // The filled weight lets the count text take the remaining width, which
                        // pushes the optional button to the end of the row.
                        LayoutWeightElement weightSpec = new LayoutWeightElement(1.0F, true);
                        long countColor = appThemeColors.selection;
                        long countSize = TextUnitKt.getSp(12);
                        Animations.text(countText, weightSpec, TextStyleSpec.create(countColor, countSize, null, fontFamily, 0L, null, 0, 0L, 16777180), 2, false, 1, 0, null, composer,
                                1597440, 936);
                        // The button needs at least two items and a non-null source. For example,
                        // a single item, or a null source, produces only the empty group below.
                        if (list.size() >= 2 && suspendFunction2 != null) {
                            composer.startReplaceGroup(327071406);
                            // The circular pill uses the surface color while activeState is false
                            // and the border color while it is true.
                            Modifier applyClickable = BackgroundModifier.background(ClipKt.clip(modifierCompanion, RoundedCornerShapeKt.getCircleShape()), !((Boolean) activeState.getValue()).booleanValue() ? appThemeColors.surface : appThemeColors.border,
                                    RectangleShapeKt.getRectangleShape());
                            // The click is disabled while flag is true; activeState only changes
                            // colors here.
                            boolean enabled = !flag;
                            Role shareCallback2 = RoleValue.box(0);
                            // The click action is keyed on clickAction and rebuilt only when a
                            // different callback instance arrives.
                            boolean actionChanged = composer.changed(clickAction);
                            Object rememberedValue = composer.rememberedValue();
                            if (actionChanged || rememberedValue == emptyValue) {
                                rememberedValue = new ShareRowAction(clickAction, pendingState, null, 8);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            Modifier buttonModifier = Animations.padding(EditorHelpersKt.clickable(applyClickable, enabled, null, shareCallback2, (Function0) rememberedValue, 10), 10.0F, 4.0F);
                            // The button is a box that centers its label. It is built with the
                            // same root node constructor as the row, nested inside the row.
                            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                            int buttonKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap buttonLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(composer, buttonModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(root);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(setMeasure, composer, boxPolicy);
                            Updater.set(setDensity, composer, buttonLocalMap);
                            // Sets the key hash and runs the same reconcile hook that the row
                            // applies in two separate steps.
                            Updater.setCompositeKeyHash(buttonKeyHash, composer, setKey, composer, setAttrs);
                            Updater.set(setModifier, composer, materializeModifier2);
                            // The label color switches between accent and link on the same
                            // activeState as the background.
                            long labelColor = !((Boolean) activeState.getValue()).booleanValue() ? appThemeColors.accent : appThemeColors.link;
                            long labelSize = TextUnitKt.getSp(12);
                            FontWeight bold = FontWeight.Companion.getBold();
                            Animations.text("批量分享", null, TextStyleSpec.create(labelColor, labelSize, bold, fontFamily, 0L, null, 0, 0L, 16777176),
                                    0, false, 1, 0, null, composer, 1572870, 954);
                            // Closes the button node before its replace group ends. The row node
                            // is closed only after both branches.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(327919008);
                            composer.endReplaceGroup();
                        }
                        // Matches the startReusableNode of the row, whichever button branch ran.
                        composer.endNode();
                    } else {
                        // When skipped, none of the nodes above are started, so no endNode call is
                        // needed.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
