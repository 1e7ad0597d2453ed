package unnamed;
import androidx.compose.runtime.State;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import kotlin.ranges.RangesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;

public abstract class ComponentsKt {
    public static final ProvidableCompositionLocal colorCache = ThemeKt.themeColors;


    /**
     * Tile of the given width with an icon and label, optionally dimmed to 38% alpha. When
     * selected it has an accent border and tint. An optional 17-size badge sits in the top-end
     * corner. Bit 0x40 of defaults means no badge.
     */
    public static final void toolTile(String label, ImageVector icon, boolean selected, boolean enabled, boolean dimmed, float width, String badge, Function0 onClick, Composer composer,
            int changed, int defaults) {
        Shape rectangle = RectangleShapeKt.getRectangleShape();
        // Fails fast if label, icon or onClick is null.
        label.getClass();
        icon.getClass();
        onClick.getClass();
        composer.startRestartGroup(382400828);
        int partialDirty;
        if ((changed & 6) == 0) {
            partialDirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            partialDirty = changed;
        }
        if ((changed & 0x30) == 0) {
            partialDirty |= composer.changed(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            partialDirty |= composer.changed(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            partialDirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            partialDirty |= composer.changed(dimmed) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            partialDirty |= composer.changed(width) ? 131072 : 65536;
        }
        int badgeDefault = defaults & 0x40;
        if (badgeDefault != 0) {
            partialDirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            partialDirty |= composer.changed(badge) ? 1048576 : 524288;
        }
        int dirty = (0xc00000 & changed) == 0 ? partialDirty | (composer.changedInstance(onClick) ? 8388608 : 4194304) : partialDirty;
        String currentBadge;
        // 0x492493 covers bit 0 and eight slots. 4793490 (0x492492) means all of them report
        // "same".
        if (composer.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            if (badgeDefault != 0) {
                currentBadge = null;
            } else {
                currentBadge = badge;
            }
            AppThemeColors colors = (AppThemeColors) composer.consume(ThemeKt.themeColors);
            RoundedCornerShape shape = RoundedCorners.create(14.0F);
            long accent = colors.accent;
            long labelColor = selected ? accent : colors.ripple;
            Modifier emptyModifier = Modifier.Companion;
            Modifier boxModifier = Sizes.width(width, emptyModifier).then(Sizes.fillHeight);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(setKeyHash, composer, keyHash);
            Function1 keyHashHook = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
            Updater.reconcile(composer, keyHashHook);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(setModifier, composer, materialized);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Alpha and clip apply to the whole tile, but the tile stays selectable while dimmed.
            // Only enabled turns clicks off.
            Modifier clipped = ClipKt.clip(ModifierKit.alpha(dimmed ? 0.38F : 1.0F, boxScope.matchParentSize(emptyModifier)), shape);
            Modifier background;
            if (selected) {
                background = BackgroundModifier.border(Backgrounds.background(emptyModifier, SolidColor.withAlpha(0.12F, accent), rectangle), 2.0F, accent, shape);
            } else {
                background = Backgrounds.background(emptyModifier, colors.divider, rectangle);
            }
            Modifier tileModifier = SelectionModifiers.selectable(clipped.then(background), selected, enabled, RoleValue.box(4), onClick);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(5.0F, false, new AlignFunction(8)), centerHorizontally, composer, 54);
            int tileHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap tileLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier tileMaterialized = ComposedModifierKt.materializeModifier(composer, tileModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Updater.set(setLocalMap, composer, tileLocalMap);
            Updater.setCompositeKeyHash(tileHash, composer, setKeyHash, composer, keyHashHook);
            Updater.set(setModifier, composer, tileMaterialized);
            // Icon size 0 with mask 12 leaves the size to the icon view's default.
            IconKit.icon(icon, accent, 0.0F, null, composer, dirty >> 3 & 0xe, 12);
            long labelSize = TextUnitKt.getSp(12.5);
            FontWeight labelWeight = FontWeight.Companion.getMedium();
            FontFamily font;
            Animations.text(label, null, TextStyleSpec.create(labelColor, labelSize, labelWeight, font = FontFamily.Companion.getDefault(), 0L, null, 0, 0L, 16777176), 2, false, 1, 0, null, composer,
                    dirty & 0xe | 0x186000, 938);
            // Closes the tile column. The badge below is a sibling inside the outer box, so it
            // draws over the tile's corner.
            composer.endNode();
            if (currentBadge != null) {
                // Both branches open a replace group with its own key, so the slots stay aligned
                // when the badge appears or disappears.
                composer.startReplaceGroup(527481919);
                Modifier badgeModifier = Backgrounds.background(Sizes.size(17.0F, Animations.paddingParts(boxScope.align(emptyModifier, Alignment.Companion.getTopEnd()), 0.0F, 5.0F, 5.0F, 0.0F, 9)), colors.accent, RoundedCornerShapeKt.getCircleShape());
                MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int badgeHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap badgeLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composer, badgeModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, badgePolicy);
                Updater.set(setLocalMap, composer, badgeLocalMap);
                Updater.setCompositeKeyHash(badgeHash, composer, setKeyHash, composer, keyHashHook);
                Updater.set(setModifier, composer, badgeMaterialized);
                long badgeColor = colors.onBackground;
                long badgeSize = TextUnitKt.getSp(10.5);
                FontWeight badgeWeight = FontWeight.Companion.getSemiBold();
                Animations.text(currentBadge, null, TextStyleSpec.create(badgeColor, badgeSize, badgeWeight, font, 0L, null, 0, 0L, 16777176), 0, false, 1, 0, null, composer,
                        dirty >> 18 & 0xe | 0x180000, 954);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-827563552);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // When skipped, the passed badge is kept as given so the restart block receives it
            // unchanged.
            currentBadge = badge;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToolTileRestart(label, icon, selected, enabled, dimmed, width, currentBadge, onClick, changed, defaults));
        }
    }

    /**
     * Full-width option selector capped at 340 width. A negative selectedIndex shows index 0 as
     * selected.
     */
    public static final void optionSelector(List options, int selectedIndex, boolean enabled, Function1 onSelect, Composer composer, int changed) {
        options.getClass();
        onSelect.getClass();
        composer.startRestartGroup(2026089954);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed picks an identity comparison for options instead of an equality
            // comparison.
            dirty = (((changed & 8) == 0 ? composer.changed(options) : composer.changedInstance(options)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selectedIndex) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 2048 : 1024;
        }
        int fallbackIndex = 0;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            OptionLists.selector(options, selectedIndex >= 0 ? selectedIndex : fallbackIndex, enabled, Sizes.fillWidth(1.0F, Sizes.widthIn(Modifier.Companion, 0.0F, 340.0F, 1)), 0.0F, 0.0F, 0.0F, 0L, 0L, 0L,
                    0L, 0L, onSelect, composer, dirty & 0xe | 0xc00 | dirty & 0x380, dirty >> 3 & 0x380, 4080);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SelectorRestart(options, selectedIndex, enabled, onSelect, changed));
        }
    }

    /**
     * Row with a title, a subtitle and trailing content, capped at 340 width. Bit 4 of defaults
     * means no modifier was passed, and the empty modifier is used.
     */
    public static final void settingRow(String title, String subtitle, Modifier modifier, ComposableLambda trailing, Composer composer, int changed, int defaults) {
        // Fails fast if title is null.
        title.getClass();
        composer.startRestartGroup(330033832);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(trailing) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            AppThemeColors colors = (AppThemeColors) composer.consume(ThemeKt.themeColors);
            Modifier rowModifier = Sizes.fillWidth(1.0F, Sizes.widthIn(currentModifier, 0.0F, 340.0F, 1));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(12.0F, true, new AlignFunction(9)), centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(setKeyHash, composer, keyHash);
            Function1 keyHashHook = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
            Updater.reconcile(composer, keyHashHook);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(setModifier, composer, materialized);
            // Text column takes the remaining width
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int textHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap textLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier textModifier = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Updater.set(setLocalMap, composer, textLocalMap);
            Updater.setCompositeKeyHash(textHash, composer, setKeyHash, composer, keyHashHook);
            Updater.set(setModifier, composer, textModifier);
            long titleColor = colors.ripple;
            long titleSize = TextUnitKt.getSp(16);
            FontWeight titleWeight = FontWeight.Companion.getMedium();
            FontFamily font;
            // Title is limited to one line and style flag 2 applies on overflow.
            Animations.text(title, null, TextStyleSpec.create(titleColor, titleSize, titleWeight, font = FontFamily.Companion.getDefault(), 0L, null, 0, 0L, 16777176), 2, false, 1, 0, null, composer,
                    dirty & 0xe | 0x186000, 938);
            long subtitleColor = colors.selection;
            long subtitleSize = TextUnitKt.getSp(12.5);
            Animations.text(subtitle, null, TextStyleSpec.create(subtitleColor, subtitleSize, null, font, 0L, null, 0, 0L, 16777180), 2, false, 1, 0, null, composer,
                    dirty >> 3 & 0xe | 0x186000, 938);
            // Closes the text column before trailing is invoked, so trailing becomes a sibling in
            // the row, not a child of the column.
            composer.endNode();
            // dirty >> 9 & 0xe moves the trailing slot (0xc00) into slot 0.
            trailing.invoke(composer, dirty >> 9 & 0xe);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarts with the resolved modifier, so a defaulted modifier is passed on explicitly
            // next time.
            scope.updateScope(new ComponentRowRestart(title, subtitle, currentModifier, trailing, changed, defaults));
        }
    }

    /**
     * Setting row whose whole area is toggleable and at least 48 high. The trailing content shows
     * the checked state.
     */
    public static final void switchRow(String title, String subtitle, boolean checked, boolean enabled, Function1 onCheckedChange, Composer composer, int changed) {
        // Fails fast if onCheckedChange is null.
        onCheckedChange.getClass();
        composer.startRestartGroup(-694060801);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(checked) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onCheckedChange) ? 16384 : 8192;
        }
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            settingRow(title, subtitle, UiFactories.toggleable(Sizes.heightIn(Modifier.Companion, 48.0F, 0.0F, 2), checked, enabled, RoleValue.box(2), onCheckedChange), ComposableLambdaKt.rememberComposableLambda(143502080, true, new SwitchContentLambda(checked), composer, 54), composer,
                    dirty & 0xe | 0xc00 | dirty & 0x70, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchRowRestart(title, subtitle, checked, enabled, onCheckedChange, changed));
        }
    }

    /**
     * Label with an optional action link. The defaults bits give no action text (2), enabled true
     * (4), and a remembered no-op click (8).
     */
    public static final void labelWithAction(String label, String action, boolean actionEnabled, Function0 onAction, Composer composer, int changed, int defaults) {
        // Fails fast if label is null.
        label.getClass();
        composer.startRestartGroup(1416183592);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int actionDefault = defaults & 2;
        String currentAction;
        if (actionDefault != 0) {
            dirty |= 0x30;
            currentAction = action;
        } else if ((changed & 0x30) == 0) {
            currentAction = action;
            dirty |= composer.changed(action) ? 32 : 16;
        } else {
            currentAction = action;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(actionEnabled) ? 256 : 128;
        }
        int onActionDefault = defaults & 8;
        Function0 currentOnAction;
        if (onActionDefault != 0) {
            dirty |= 0xc00;
            currentOnAction = onAction;
        } else if ((changed & 0xc00) == 0) {
            currentOnAction = onAction;
            dirty |= composer.changedInstance(onAction) ? 2048 : 1024;
        } else {
            currentOnAction = onAction;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (actionDefault != 0) {
                currentAction = null;
            }
            if (enabledDefault != 0) {
                actionEnabled = true;
            }
            if (onActionDefault != 0) {
                // The default click is created once and remembered, so its identity stays stable
                // across recompositions.
                Object cached = composer.rememberedValue();
                if (cached == Composer.Companion.getEmpty()) {
                    cached = new DefaultLambda(15);
                    composer.updateRememberedValue(cached);
                }
                currentOnAction = (Function0) cached;
            }
            AppThemeColors colors = (AppThemeColors) composer.consume(ThemeKt.themeColors);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(10.0F, true, new AlignFunction(9)), centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier emptyModifier = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHash = hashCode;
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
            Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // The label takes the leftover width but can shrink below it (false), leaving room for
            // the action.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, false);
            long labelColor = colors.selection;
            long labelSize = TextUnitKt.getSp(12.5);
            FontFamily font;
            Animations.text(label, weight, TextStyleSpec.create(labelColor, labelSize, null, font = FontFamily.Companion.getDefault(), 0L, null, 0, 0L, 16777180), 2, false, 1, 0, null, composer,
                    dirty & 0xe | 0x186000, 936);
            // Both branches open a replace group with its own key, so the slots stay aligned when
            // the action appears or disappears.
            if (currentAction != null) {
                composer.startReplaceGroup(-165644986);
                Modifier actionModifier = UiHelpers.clickable(emptyModifier, actionEnabled, null, RoleValue.box(0), currentOnAction, 10);
                long actionColor = colors.accent;
                long actionSize = TextUnitKt.getSp(12.5);
                FontWeight actionWeight = FontWeight.Companion.getMedium();
                Animations.text(currentAction, actionModifier, TextStyleSpec.create(actionColor, actionSize, actionWeight, font, 0L, null, 0, 0L, 16777176), 0, false, 1, 0, null, composer,
                        dirty >> 3 & 0xe | 0x180000, 952);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-839787018);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabelActionRestart(label, currentAction, actionEnabled, currentOnAction, changed, defaults));
        }
    }

    public static final ProvidableCompositionLocal taskFactory;

    static {
        DefaultLambda defaultValue = new DefaultLambda(14);
        taskFactory = CompositionLocalKt.staticCompositionLocalOf(defaultValue);
    }

    public static final void hintText(String text, Composer composer, int changed) {
        composer.startRestartGroup(-272913214);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each parameter takes a 3-bit slot in dirty, and a slot holds 4 when its value changed or
        // 2 when it stayed the same. The body is skipped only when bit 0 is clear and the text
        // slot reads "same", which is what (dirty & 3) != 2 tests.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            long color = ((AppThemeColors) composer.consume(ThemeKt.themeColors)).selection;
            long fontSize = TextUnitKt.getSp(13.5);
            long lineHeight = TextUnitKt.getSp(19);
            Animations.text(text, null, TextStyleSpec.create(color, fontSize, null, FontFamily.Companion.getDefault(), 0L, null, 3, lineHeight, 16613340), 2, false, 2, 0, null, composer,
                    dirty & 0xe | 0x186000, 938);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means no restart is needed. Otherwise the block re-runs this function with
        // the same arguments when it is invalidated.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ArgsInvoker(text, changed, 3));
        }
    }

    /**
     * Shows content in an animated panel anchored to the top-end corner. While visible, a
     * full-size scrim covers everything behind it, and tapping the scrim calls onDismiss.
     */
    public static final void dropdownPanel(boolean visible, Function0 onDismiss, ComposableLambda content, Composer composer, int changed) {
        // Fails fast with a NullPointerException if onDismiss is null.
        onDismiss.getClass();
        composer.startRestartGroup(-1093112956);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(visible) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // 0x493 masks bit 0 plus the second bit of four slots, and 1170 (0x492) is the pattern
        // where all four report "same". The body is skipped only in that case.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            AppThemeColors colors = (AppThemeColors) composer.consume(ThemeKt.themeColors);
            Object empty = Composer.Companion.getEmpty();
            // Both branches open a replace group with its own key. This keeps the remembered slots
            // that follow in the same positions whether or not the scrim was emitted.
            if (visible) {
                // Full-size scrim that dismisses the panel on tap
                composer.startReplaceGroup(1785442581);
                FillModifier fillSize = Sizes.fillSize;
                int dismissBits = dirty & 0x380;
                // 256 in the onDismiss slot means the caller passed a different onDismiss. The tap
                // handler is rebuilt then, or on first composition.
                int dismissChanged = dismissBits == 256 ? 1 : 0;
                Object cachedHandler = composer.rememberedValue();
                if (dismissChanged != 0 || cachedHandler == empty) {
                    cachedHandler = new ScrimTapHandler(onDismiss);
                    composer.updateRememberedValue(cachedHandler);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) cachedHandler;
                Modifier scrim = SuspendingPointerInputFilterKt.pointerInput(fillSize, Unit.INSTANCE, handler);
                // The semantics block is cached separately from the pointer handler. It must also
                // be rebuilt when onDismiss changes, so the same check is repeated.
                int dismissChangedAgain = dismissBits == 256 ? 1 : 0;
                Object cachedSemantics = composer.rememberedValue();
                if (dismissChangedAgain != 0 || cachedSemantics == empty) {
                    cachedSemantics = new ClickSemanticsLambda(onDismiss, 1);
                    composer.updateRememberedValue(cachedSemantics);
                }
                BoxKt.Box(SemanticsModifiers.semantics(scrim, (Function1) cachedSemantics), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-485715490);
                composer.endReplaceGroup();
            }
            // A transform origin of (1, 0) is the top-right corner, so the scale animations grow
            // and shrink toward the corner where the panel is anchored.
            long origin = OriginUtils.origin(1.0F, 0.0F);
            RoundedCornerShape shape = RoundedCorners.create(18.0F);
            Object cachedAnimation = composer.rememberedValue();
            // Created once and kept across recompositions. It starts at 0 and treats changes
            // smaller than 0.01 as settled.
            if (cachedAnimation == empty) {
                cachedAnimation = UiFactories.animatable(0.0F, 0.01F);
                composer.updateRememberedValue(cachedAnimation);
            }
            Animatable progress = (Animatable) cachedAnimation;
            Boolean effectKey = visible;
            // The effect is relaunched when visible changes or a different animatable is in use.
            // Otherwise the remembered block keeps running.
            boolean effectChanged = (dirty & 0x70) == 32 | composer.changedInstance(progress);
            Object cachedEffect = composer.rememberedValue();
            if (effectChanged || cachedEffect == empty) {
                cachedEffect = new VisibilityEffectLambda(visible, progress, null, 1);
                composer.updateRememberedValue(cachedEffect);
            }
            // Keyed on visible, so each show or hide restarts the effect that drives progress.
            EffectsKt.LaunchedEffect(effectKey, (Function2) cachedEffect, composer, 0);
            Modifier aligned = boxScope.align(Modifier.Companion, Alignment.Companion.getTopEnd());
            WindowInsets insets = WindowInsetsHolder.Companion.current(composer, 0).getSafeDrawing();
            // Padding follows the safe-drawing insets on the horizontal sides plus flag 0x10, then
            // adds 68 at the top and 16 at the end. This keeps the panel clear of the top bar and
            // the screen edge.
            int sides = 0x10 | ComposeUtils2.horizontalSides;
            Modifier panelModifier = Animations.paddingParts(WindowInsetsPaddingKt.windowInsetsPadding(aligned, new SidedInsets(insets, sides)), 0.0F, 68.0F, 16.0F, 0.0F, 9);
            // Enter is a 180 ms fade plus a scale from 0.9. Exit is a shorter 110 ms fade plus a
            // scale to 0.94, so closing feels quicker than opening.
            EnterTransition fadeIn = Transitions.fadeIn(UiHelpers.tween(180, 6, null), 2);
            TweenSpec scaleIn = UiHelpers.tween(180, 2, EasingKt.getFastOutSlowInEasing());
            EnterTransition enter = fadeIn.plus(Transitions.scaleIn(scaleIn, 0.9F, origin));
            ExitTransition fadeOut = Transitions.fadeOut(UiHelpers.tween(110, 6, null), 2);
            TweenSpec scaleOut = UiHelpers.tween(110, 6, null);
            Visibility.animated(visible, panelModifier, enter, fadeOut.plus(Transitions.scaleOut(scaleOut, 0.94F, origin)), null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(394825132, true, new PanelContentLambda(progress, colors, content, shape, 3), composer, 54), composer, dirty >> 3 & 0xe | 0x30000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarts with the original changed mask, not dirty, so the next run redoes its own
            // comparisons.
            scope.updateScope(new PanelRestartLambda(visible, onDismiss, content, changed, 1));
        }
    }

    /**
     * Renders one clickable row of 48 height with an optional leading icon. Bit 2 of defaults
     * means no icon was passed and it becomes null. Bit 4 means no tint was passed and the theme's
     * primary text colour is used.
     */
    public static final void menuItem(String label, ImageVector icon, long tint, Function0 onClick, Composer composer, int changed, int defaults) {
        // Fails fast if onClick is null.
        onClick.getClass();
        composer.startRestartGroup(-423786567);
        int labelDirty;
        if ((changed & 6) == 0) {
            labelDirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            labelDirty = changed;
        }
        int iconDefault = defaults & 2;
        int iconDirty;
        ImageVector currentIcon;
        if (iconDefault != 0) {
            // With the icon defaulted, its slot is forced to 0x30 so it is treated as static and
            // never compared.
            iconDirty = labelDirty | 0x30;
            currentIcon = icon;
        } else {
            currentIcon = icon;
            iconDirty = labelDirty | (composer.changed(icon) ? 32 : 16);
        }
        if ((changed & 0x180) == 0) {
            int tintBits;
            // A defaulted tint is never compared. Its real value is only known after the theme
            // lookup below.
            if ((defaults & 4) == 0 && composer.changed(tint)) {
                tintBits = 256;
            } else {
                tintBits = 128;
            }
            iconDirty |= tintBits;
        }
        // onClick is always compared here, even when the caller already supplied its slot in
        // changed.
        int dirty = iconDirty | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            // Bit 0 of changed set with valid defaults means the defaults were resolved on an
            // earlier pass and are skipped. The tint slot is still cleared because the passed tint
            // is not the caller's.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty = (defaults & 4) != 0 ? dirty & ~0x380 : dirty;
            } else {
                if (iconDefault != 0) {
                    // A defaulted icon renders as a text-only row.
                    currentIcon = null;
                }
                if ((defaults & 4) != 0) {
                    tint = ((AppThemeColors) composer.consume(ThemeKt.themeColors)).ripple;
                    // Clears the tint slot so the theme-derived colour is not reported as
                    // caller-stable to children.
                    dirty &= ~0x380;
                }
            }
            composer.endDefaults();
            RippleState ripple = Easings.rememberRipple(12.0F, composer, 6);
            Modifier rowModifier = Animations.paddingSymmetric(UiHelpers.clickableWithIndication(RoundedCorners.clip(12.0F, Sizes.height(48.0F, Animations.paddingSymmetric(Sizes.fillWidth(1.0F, Modifier.Companion), 6.0F, 0.0F, 2))), ripple.interactionSource, ripple.indication,
                    false, null, RoleValue.box(0), onClick, 12), 10.0F, 0.0F, 2);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(12.0F, true, new AlignFunction(9)), centerVertically, composer, 54);
            // Emit the row's layout node
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // inserting is true on first composition of this spot, so a node is created. On later
            // passes the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHash = hashCode;
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
            Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // Both branches open a replace group with its own key, so the slots stay aligned when
            // the icon appears or disappears.
            if (currentIcon != null) {
                composer.startReplaceGroup(-138908625);
                int shifted = dirty >> 3;
                // Shifts the dirty bits so the icon and tint slots line up with the render call's
                // first two parameters. 0x180 marks the fixed size as static.
                IconKit.icon(currentIcon, tint, 22.0F, null, composer, shifted & 0x70 | (shifted & 0xe | 0x180), 8);
            } else {
                composer.startReplaceGroup(-11175091);
            }
            composer.endReplaceGroup();
            long fontSize = TextUnitKt.getSp(16);
            Animations.text(label, null, TextStyleSpec.create(tint, fontSize, null, FontFamily.Companion.getDefault(), 0L, null, 0, 0L, 16777180), 0, false, 1, 0, null, composer,
                    0x180000 | dirty & 0xe, 954);
            // true closes the row node opened by startReusableNode above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The resolved icon is captured, so a restart after the null default keeps it null.
            scope.updateScope(new ResultLambda(label, currentIcon, tint, onClick, changed, defaults));
        }
    }

    /**
     * Square-ish icon button with a minimum of 40 wide and 36 high. Bit 0x10 of defaults makes the
     * icon size 22.
     */
    public static final void toolbarIconButton(ImageVector icon, String description, boolean enabled, Function0 onClick, float size, Composer composer, int changed, int defaults) {
        // Fails fast if icon or onClick is null.
        icon.getClass();
        onClick.getClass();
        composer.startRestartGroup(1429341106);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(description) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        int sizeDefault = defaults & 0x10;
        if (sizeDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(size) ? 16384 : 8192;
        }
        // 0x2493 adds the size slot to the four earlier ones, and 9362 (0x2492) means all five
        // report "same".
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            size = sizeDefault != 0 ? 22.0F : size;
            AppThemeColors colors = (AppThemeColors) composer.consume(ThemeKt.themeColors);
            Modifier clickable = UiHelpers.clickable(RoundedCorners.clip(10.0F, Sizes.height(36.0F, Sizes.minWidth(40.0F, 14))), enabled, description, RoleValue.box(0), onClick, 8);
            // The description semantics are rebuilt only when description changed, meaning slot
            // value 32.
            int descriptionChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object cached = composer.rememberedValue();
            if (descriptionChanged != 0 || cached == Composer.Companion.getEmpty()) {
                cached = new DescriptionLambda(description, 11);
                composer.updateRememberedValue(cached);
            }
            Modifier withSemantics = SemanticsModifiers.semantics(clickable, (Function1) cached);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, withSemantics);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHash = hashCode;
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
            Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // When disabled, the muted icon colour is drawn at 55% alpha. dirty >> 6 & 0x380 moves
            // the size slot (0xe000) into the render call's size slot.
            IconKit.icon(icon, enabled ? colors.ripple : SolidColor.withAlpha(0.55F, colors.link), size, null, composer, dirty & 0xe | dirty >> 6 & 0x380, 8);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconButtonRestart(icon, description, enabled, onClick, size, changed, defaults));
        }
    }

    /**
     * Passes header, body and footer to the screen scaffold. Only the modifier is compared, so the
     * lambdas are expected to keep their identity across recompositions.
     */
    public static final void screenLayout(Modifier modifier, ComposableLambda header, ComposableLambda body, ComposableLambda footer, Composer composer, int changed) {
        // Fails fast if modifier is null.
        modifier.getClass();
        composer.startRestartGroup(416104245);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // 0xc00 marks the remembered content lambda as static for the scaffold.
            Scaffolds.screen(modifier, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1339515147, true, new ScreenSectionsLambda(footer, header, body, 0), composer, 54), composer, dirty & 0xe | 0xc00, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRestart(modifier, header, body, footer, changed));
        }
    }

    /**
     * 48-size circular button with a shadow and the theme's button background. A disabled button
     * draws its icon in the muted colour.
     */
    public static final void circleIconButton(ImageVector icon, String description, boolean enabled, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(408854933);
        int partialDirty;
        if ((changed & 6) == 0) {
            partialDirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            partialDirty = changed;
        }
        if ((changed & 0x30) == 0) {
            partialDirty |= composer.changed(description) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            partialDirty |= composer.changed(enabled) ? 256 : 128;
        }
        int dirty = (changed & 0xc00) == 0 ? partialDirty | (composer.changedInstance(onClick) ? 2048 : 1024) : partialDirty;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            AppThemeColors colors = (AppThemeColors) composer.consume(ThemeKt.themeColors);
            Modifier sized = Sizes.size(48.0F, Modifier.Companion);
            RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
            // The shape is clipped before the background is drawn, so the fill stays inside the
            // circle. The shadow is applied first so it falls outside the clip.
            Modifier clickable = UiHelpers.clickable(Backgrounds.background(ClipKt.clip(Shadows.shadow(sized, 1.0F, circle), circle), colors.surface, RectangleShapeKt.getRectangleShape()), enabled, description, RoleValue.box(0), onClick, 8);
            int descriptionChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object cached = composer.rememberedValue();
            if (descriptionChanged != 0 || cached == Composer.Companion.getEmpty()) {
                cached = new DescriptionLambda(description, 10);
                composer.updateRememberedValue(cached);
            }
            Modifier withSemantics = SemanticsModifiers.semantics(clickable, (Function1) cached);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, withSemantics);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHash = hashCode;
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
            Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // 0x180 marks the fixed 22 size as static.
            IconKit.icon(icon, enabled ? colors.ripple : colors.link, 22.0F, null, composer, dirty & 0xe | 0x180, 8);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CircleButtonRestart(icon, description, enabled, onClick, changed, 1));
        }
    }

    /**
     * Labelled horizontal slider. It snaps its value to step, draws ticks and a thumb on a canvas,
     * and reports drags through onValueChange and onValueChangeFinished. The modifier argument is
     * always treated as defaulted (slot forced to 0x30000). Bit 0x100 of defaults means no step
     * was passed.
     */
    public static final void valueSlider(String tag, String label, float value, ClosedFloatingPointRange<Float> range, boolean enabled, Modifier modifier, Function1 onValueChange, Function0 onValueChangeFinished, float step, Composer composer,
            int changed, int defaults) {
        // Fails fast if any of the non-nullable arguments is null.
        tag.getClass();
        label.getClass();
        range.getClass();
        onValueChange.getClass();
        onValueChangeFinished.getClass();
        composer.startRestartGroup(1559118335);
        int leadingDirty;
        if ((changed & 6) == 0) {
            leadingDirty = (composer.changed(tag) ? 4 : 2) | changed;
        } else {
            leadingDirty = changed;
        }
        if ((changed & 0x30) == 0) {
            leadingDirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            leadingDirty |= composer.changed(value) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            leadingDirty |= composer.changed(range) ? 2048 : 1024;
        }
        int middleDirty = ((changed & 0x6000) == 0 ? leadingDirty | (composer.changed(enabled) ? 16384 : 8192) : leadingDirty) | 0x30000;
        if ((changed & 0x180000) == 0) {
            middleDirty |= composer.changedInstance(onValueChange) ? 1048576 : 524288;
        }
        int dirty = (changed & 0xc00000) == 0 ? middleDirty | (composer.changedInstance(onValueChangeFinished) ? 8388608 : 4194304) : middleDirty;
        if ((changed & 0x6000000) == 0) {
            int stepDirtyBits;
            // A defaulted step is never compared, because its value depends on range and is only
            // chosen below.
            if ((defaults & 0x100) == 0 && composer.changed(step)) {
                stepDirtyBits = 67108864;
            } else {
                stepDirtyBits = 33554432;
            }
            dirty |= stepDirtyBits;
        }
        // 0x2492493 covers bit 0 and nine slots. 38347922 (0x2492492) is the pattern where all of
        // them report "same".
        if (composer.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            composer.startDefaults();
            Modifier emptyModifier = Modifier.Companion;
            Modifier widthBase;
            Modifier currentModifier;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                widthBase = emptyModifier;
                // 0xf1ffffff clears the step slot (bits 25 to 27), so a derived step is not
                // reported as caller-stable.
                dirty = (defaults & 0x100) != 0 ? dirty & 0xf1ffffff : dirty;
                currentModifier = modifier;
            } else {
                if ((defaults & 0x100) != 0) {
                    // Narrow ranges get a fine default step
                    if (range.getEndInclusive() - range.getStart() <= 2.0F) {
                        step = 0.01F;
                    } else {
                        step = 1.0F;
                    }
                    dirty &= 0xf1ffffff;
                }
                // The supplied modifier is dropped and the column starts from the empty modifier.
                currentModifier = emptyModifier;
                widthBase = currentModifier;
            }
            composer.endDefaults();
            AppThemeColors colors = (AppThemeColors) composer.consume(ThemeKt.themeColors);
            HapticFeedback feedback = (HapticFeedback) composer.consume(CompositionLocalsKt.getLocalHapticFeedback());
            // These hold the latest value and callbacks, so the long-lived touch handler reads
            // current values without being recreated for each one.
            State valueState = SnapshotStateKt.rememberUpdatedState(value, composer, 0);
            State onChangeState = SnapshotStateKt.rememberUpdatedState(onValueChange, composer, 0);
            State onFinishedState = SnapshotStateKt.rememberUpdatedState(onValueChangeFinished, composer, 0);
            // tickStep sets the spacing of the drawn ticks and is never smaller than step.
            float tickStep = stepSize(step, range);
            // The displayed and announced position is always the snapped value, even when the
            // caller passes a value between steps.
            float snapped = snapToStep(value, step, range);
            Modifier columnModifier = Sizes.fillWidth(1.0F, currentModifier);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(4.0F, true, new AlignFunction(9)), centerHorizontally, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHash = hashCode;
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
            Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            long textColor = colors.ripple;
            long fontSize = TextUnitKt.getSp(16);
            FontWeight weight = FontWeight.Companion.getSemiBold();
            TextStyle style = TextStyleSpec.create(textColor, fontSize, weight, FontFamily.Companion.getDefault(), 0L, null, 0, 0L, 16777112);
            modifier = currentModifier;
            Animations.text(label, null, style, 0, false, 1, 0, null, composer, dirty >> 3 & 0xe | 0x180000, 954);
            // The track is 30 high and fills the width, capped at 320.
            Modifier trackBase = Sizes.height(30.0F, Sizes.fillWidth(1.0F, Sizes.widthIn(widthBase, 0.0F, 320.0F, 1)));
            Object cachedLayer = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedLayer == empty) {
                cachedLayer = new LayerLambda(15);
                composer.updateRememberedValue(cachedLayer);
            }
            Modifier layered = GraphicsLayerModifierKt.graphicsLayer(trackBase, (Function1) cachedLayer);
            // 4 in slot 0 means the tag changed.
            boolean tagOrSnapChanged = (dirty & 0xe) == 4 | composer.changed(snapped);
            int rangeBits = dirty & 0x1c00;
            int enabledBits = 0xe000 & dirty;
            boolean semanticsInputsChanged = tagOrSnapChanged | rangeBits == 2048 | enabledBits == 16384 | composer.changed(onChangeState);
            // XOR with 0x6000000 leaves a value above 67108864 only when the step slot holds an
            // uncertain state. In that case step is compared directly. Otherwise only an explicit
            // "changed" (67108864) counts.
            int stepBits = 0xe000000 & dirty ^ 0x6000000;
            boolean semanticsChanged = semanticsInputsChanged | (stepBits > 67108864 && composer.changed(step) || (dirty & 0x6000000) == 67108864) | composer.changed(onFinishedState);
            Object cachedSemantics = composer.rememberedValue();
            State finishedRef;
            State changeRef;
            Object semanticsBlock;
            // The semantics block is reused unless some input it captures changed.
            if (!semanticsChanged && cachedSemantics != empty) {
                finishedRef = onFinishedState;
                changeRef = onChangeState;
                semanticsBlock = cachedSemantics;
            } else {
                semanticsBlock = new SliderSemanticsLambda(tag, snapped, range, enabled, step, changeRef = onChangeState, finishedRef = onFinishedState);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier withSemantics = SemanticsModifiers.semantics(layered, (Function1) semanticsBlock);
            // Changing enabled, range or step restarts pointer input, dropping any drag in
            // progress.
            Object[] pointerKeys = {enabled, range, step};
            boolean enabledChanged = enabledBits == 16384;
            boolean handlerChanged = composer.changed(valueState) | enabledChanged | (stepBits > 67108864 && composer.changed(step) || (dirty & 0x6000000) == 67108864) | rangeBits == 2048 | composer.changed(tickStep)
                    | composer.changed(finishedRef) | composer.changedInstance(feedback) | composer.changed(changeRef);
            Object cachedHandler = composer.rememberedValue();
            float currentTick;
            // The touch handler is reused unless some value it captured changed. currentTick then
            // holds the same tickStep either way.
            if (!handlerChanged && cachedHandler != empty) {
                currentTick = tickStep;
            } else {
                float currentStep;
                SliderTouchHandler touchHandler = new SliderTouchHandler(enabled, currentStep = step, range, valueState, currentTick = tickStep, finishedRef, feedback, changeRef);
                step = currentStep;
                composer.updateRememberedValue(touchHandler);
                cachedHandler = touchHandler;
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) cachedHandler;
            Modifier withPointer = SuspendingPointerInputFilterKt.pointerInput(withSemantics, pointerKeys, handler);
            // The drawer is rebuilt when the snapped value, tick spacing, range or colours change.
            boolean drawChanged = composer.changed(snapped) | composer.changed(currentTick) | rangeBits == 2048 | composer.changedInstance(colors);
            Object cachedDraw = composer.rememberedValue();
            if (drawChanged || cachedDraw == empty) {
                cachedDraw = new AxisDrawer(snapped, currentTick, range, colors);
                composer.updateRememberedValue(cachedDraw);
            }
            CanvasKt.Canvas(withPointer, (Function1) cachedDraw, composer, 0);
            // Closes the column node.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Holds the modifier resolved above, so a restart passes it on unchanged.
        Modifier restartModifier = modifier;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SliderRestart(tag, label, value, range, enabled, restartModifier, onValueChange, onValueChangeFinished, step, changed, defaults));
        }
    }

    /**
     * Pill-shaped toggle segment at least 48 high. Selected segments use the selected container
     * and text colours, and unselected ones use the muted colour.
     */
    public static final void segmentButton(String text, boolean selected, Function0 onClick, Composer composer, int changed) {
        onClick.getClass();
        composer.startRestartGroup(1627722146);
        // selected is always compared, even when the caller supplied its slot.
        int partialDirty = ((changed & 6) == 0 ? (composer.changed(text) ? 4 : 2) | changed : changed) | (composer.changed(selected) ? 32 : 16);
        int dirty = (changed & 0x180) == 0 ? partialDirty | (composer.changedInstance(onClick) ? 256 : 128) : partialDirty;
        // 0x93 covers bit 0 and three slots. 146 (0x92) means all three report "same".
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            AppThemeColors colors = (AppThemeColors) composer.consume(ThemeKt.themeColors);
            long textColor = selected ? colors.onBackground : colors.link;
            // The click is enabled only while selected is true, so an unselected segment ignores
            // taps.
            Modifier buttonModifier = Animations.paddingSymmetric(UiHelpers.clickable(Backgrounds.background(ClipKt.clip(Sizes.heightIn(Modifier.Companion, 48.0F, 0.0F, 2), RoundedCornerShapeKt.getCircleShape()), selected ? colors.accent : colors.surfaceVariant, RectangleShapeKt.getRectangleShape()), selected, null,
                    RoleValue.box(0), onClick, 10), 22.0F, 0.0F, 2);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, buttonModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHash = hashCode;
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
            Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            long fontSize = TextUnitKt.getSp(16);
            FontWeight weight = FontWeight.Companion.getSemiBold();
            Animations.text(text, null, TextStyleSpec.create(textColor, fontSize, weight, FontFamily.Companion.getDefault(), 0L, null, 0, 0L, 16777176), 0, false, 1, 0, null, composer,
                    dirty & 0xe | 0x180000, 954);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SegmentRestart(text, selected, onClick, changed, 1));
        }
    }

    /**
     * Top bar with a back button, optional leading content, a centred title area, a more button
     * and actions. It is padded by the safe-drawing insets on all sides. Bits 0x20 and 0x40 of
     * defaults select empty leading and title content.
     */
    public static final void topBar(String title, boolean backEnabled, Function0 onBack, boolean moreEnabled, Function0 onMore, Function2 leading, Function2 titleContent, ComposableLambda actions, Composer composer, int changed,
            int defaults) {
        // Fails fast if onBack or onMore is null.
        onBack.getClass();
        onMore.getClass();
        composer.startRestartGroup(2013137528);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(backEnabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(moreEnabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onMore) ? 16384 : 8192;
        }
        int leadingDefault = defaults & 0x20;
        Function2 currentLeading;
        if (leadingDefault != 0) {
            dirty |= 0x30000;
            currentLeading = leading;
        } else if ((0x30000 & changed) == 0) {
            currentLeading = leading;
            dirty |= composer.changedInstance(leading) ? 131072 : 65536;
        } else {
            currentLeading = leading;
        }
        int titleDefault = defaults & 0x40;
        Function2 currentTitle;
        if (titleDefault != 0) {
            dirty |= 0x180000;
            currentTitle = titleContent;
        } else if ((0x180000 & changed) == 0) {
            currentTitle = titleContent;
            dirty |= composer.changedInstance(titleContent) ? 1048576 : 524288;
        } else {
            currentTitle = titleContent;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(actions) ? 8388608 : 4194304;
        }
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            if (leadingDefault != 0) {
                currentLeading = Scaffolds.emptyLeading;
            }
            if (titleDefault != 0) {
                currentTitle = Scaffolds.emptyTitle;
            }
            Modifier barBase = Sizes.fillWidth(1.0F, Modifier.Companion);
            WindowInsets insets = WindowInsetsHolder.Companion.current(composer, 0).getSafeDrawing();
            // Horizontal padding is 16, then 12 on top and 8 at the bottom.
            Modifier barModifier = Animations.paddingParts(Animations.paddingSymmetric(WindowInsetsPaddingKt.windowInsetsPadding(barBase, new SidedInsets(insets, 0x10 | 0xf)), 16.0F, 0.0F, 2), 0.0F, 12.0F, 0.0F, 8.0F, 5);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(10.0F, true, new AlignFunction(9)), centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, barModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(setKeyHash, composer, keyHash);
            Function1 keyHashHook = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
            Updater.reconcile(composer, keyHashHook);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(setModifier, composer, materialized);
            ImageVector backIcon = AppIcons.back();
            int shiftedLeft = dirty << 3;
            // dirty << 3 moves backEnabled (0x70) into the button's enabled slot (0x380) and
            // onBack (0x380) into its click slot (0x1c00). 0x30 marks the constant description as
            // static.
            circleIconButton(backIcon, "\u8fd4\u56de\u4e0a\u4e00\u9875", backEnabled, onBack, composer, shiftedLeft & 0x1c00 | (shiftedLeft & 0x380 | 0x30));
            currentLeading.invoke(composer, dirty >> 15 & 0xe);
            // The title box takes all width left over between the buttons, with a fixed height of
            // 48.
            Modifier titleBox = Sizes.height(48.0F, new LayoutWeightElement(1.0F, true));
            int titleChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object cached = composer.rememberedValue();
            // The title semantics are rebuilt only when title changed (slot value 4).
            if (titleChanged != 0 || cached == Composer.Companion.getEmpty()) {
                cached = new DescriptionLambda(title, 9);
                composer.updateRememberedValue(cached);
            }
            Modifier titleModifier = SemanticsModifiers.semantics(titleBox, (Function1) cached);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int titleHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap titleLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer, titleModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, boxPolicy);
            Updater.set(setLocalMap, composer, titleLocalMap);
            Updater.setCompositeKeyHash(titleHash, composer, setKeyHash, composer, keyHashHook);
            Updater.set(setModifier, composer, titleMaterialized);
            currentTitle.invoke(composer, dirty >> 18 & 0xe);
            composer.endNode();
            ImageVector moreIcon = (ImageVector) AppIcons.more.getValue();
            int shiftedRight = dirty >> 3;
            // dirty >> 3 moves moreEnabled (0xc00) to 0x180 and onMore (0x6000) to 0xc00, which
            // are the button's enabled and click slots.
            circleIconButton(moreIcon, "\u66f4\u591a\u64cd\u4f5c", moreEnabled, onMore, composer, shiftedRight & 0x380 | 0x30 | shiftedRight & 0x1c00);
            actions.invoke(composer, dirty >> 21 & 0xe);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TopBarRestart(title, backEnabled, onBack, moreEnabled, onMore, currentLeading, currentTitle, actions, changed, defaults));
        }
    }

    // Rounds the value to the nearest step, nudging it back inside the range, then clamps it.
    public static final float snapToStep(float value, float step, ClosedFloatingPointRange<Float> range) {
        // Fails fast if range is null. A step of 0 divides by zero below.
        range.getClass();
        // For example, value 0.347 with step 0.01 gives count 35, which scaleStep turns into 35 /
        // 100 = 0.35.
        float count = (float) Math.rint(value / step);
        float candidate = scaleStep(step, count);
        float end = range.getEndInclusive();
        // Allows a thousandth of a step past either end before moving one step back inside. The
        // coerceIn that follows still clamps to the exact bounds.
        float tolerance = 0.001F * step;
        return ((Number) RangesKt.coerceIn(Float.valueOf(candidate > end + tolerance ? scaleStep(step, count - 1.0F) : scaleStep(step, count) < range.getStart() - tolerance ? scaleStep(step, count + 1.0F) : scaleStep(step, count)),
                range)).floatValue();
    }

    // Fractional steps divide by their rounded inverse to keep the result free of float drift.
    public static final float scaleStep(float step, float count) {
        if (step < 1.0F) {
            // The step is treated as 1/n with n = rint(1 / step). A step of 0.01 gives count /
            // 100. A step of 0.3 gives n = 3 and acts as 1/3.
            return count / (float) Math.rint(1.0F / step);
        }
        return count * step;
    }

    // Picks a 1-2-5 step of about a sixtieth of the range, but never below minStep.
    public static final float stepSize(float minStep, ClosedFloatingPointRange<Float> range) {
        range.getClass();
        // For example, range 0 to 100 gives a target of about 1.667. An empty or reversed range
        // gives a target of 0 or less.
        float target = (Float.valueOf(range.getEndInclusive()).floatValue() - Float.valueOf(range.getStart()).floatValue()) / 60.0F;
        double magnitude = 0.0001;
        // Grows magnitude by tens while the next power stays at or below target. From 0.0001 with
        // target 1.667 it stops at 1. With a target of 0 or less it stays at 0.0001.
        while (true) {
            double next = 10.0 * magnitude;
            if (!(next <= target)) {
                break;
            }
            magnitude = next;
        }
        float[] multipliers = {1.0F, 2.0F, 5.0F, 10.0F};
        ArrayList list = new ArrayList<>(4);
        int index = 0;
        for (int k = 0; k < 4; k++) {
            list.add((float) (multipliers[k] * magnitude));
        }
        int size = list.size();
        while (index < size) {
            Object candidate = list.get(index);
            index++;
            Number number = (Number) candidate;
            // The 0.999 factor tolerates float error near exact targets. Target 1.667 yields
            // candidates 1, 2, 5 and 10, and picks 2. Range 0 to 1 picks 0.02.
            if (number.floatValue() >= 0.999F * target) {
                float floatValue = number.floatValue();
                if (floatValue < minStep) {
                    return minStep;
                }
                return floatValue;
            }
        }
        // Reached only when target is NaN, because 10 × magnitude always exceeds target otherwise.
        Errors.noSuchElement("Collection contains no element matching the predicate.");
        return 0.0F;
    }

}
