package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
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

    /** A save row: its label on a button, enabled or not (AppControls.button). */
    public static final void statusRow(String label, boolean enabled, Function0 onClick, Composer composer, int changed) {
        AppControls.button(label, enabled, false, false, false, false, onClick, composer, 0, 60);
    }

    /** The value snapped to the nearest step from the range's start, kept within the range; a step of 0 or less keeps the value. */
    public static final float snapToStep(float value, float step, ClosedFloatingPointRange range) {
        float start = ((Number) range.getStart()).floatValue();
        float snapped = step > 0.0F ? start + Math.round((value - start) / step) * step : value;
        return Math.min(Math.max(snapped, start), ((Number) range.getEndInclusive()).floatValue());
    }

    /** A muted caption line (AppControls.hintText). */
    public static final void caption(String text, Composer composer, int changed) {
        AppControls.hintText(text, true, composer, changed & 0xe, 0);
    }

    /** A setting with its value and a slider over the range (AppControls.sliderRow); a step above 0 snaps the value to it. */
    public static final void sliderRow(String title, String valueLabel, float value, ClosedFloatingPointRange range, boolean enabled, Modifier modifier, Function1 onChange, Function0 onFinished, float step, Composer composer, int changed, int defaults) {
        AppControls.sliderRow(title, valueLabel, value, range, enabled, onChange, onFinished, (defaults & 0x100) != 0 ? 0.0F : step, composer, 0);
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

    /**
     * A menu row: an optional 20-size icon and the label in one colour, the whole row clickable. The defaults bits
     * give no icon (2) and the theme's text colour (4).
     */
    public static final void iconLabelRow(String label, ImageVector icon, long color, Function0 onClick, Composer composer, int changed, int defaults) {
        // Fails fast if label or onClick is null.
        label.getClass();
        onClick.getClass();
        composer.startRestartGroup(-1590123482);
        int dirty = (changed & 6) == 0 ? (composer.changed(label) ? 4 : 2) | changed : changed;
        int iconDefault = defaults & 2;
        if (iconDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(icon) ? 32 : 16;
        }
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(color) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        ImageVector currentIcon = icon;
        long currentColor = color;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            AppThemeColors colors = (AppThemeColors) composer.consume(ThemeKt.themeColors);
            if (iconDefault != 0) {
                currentIcon = null;
            }
            if (colorDefault != 0) {
                currentColor = colors.onBackground;
            }
            Modifier emptyModifier = Modifier.Companion;
            Modifier rowModifier = MediaUiKit.padding(UiHelpers.clickable(Sizes.fillWidth(1.0F, emptyModifier), true, null, RoleValue.box(0), onClick, 10), 16.0F, 12.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(12.0F, true, new AlignFunction(9)), Alignment.Companion.getCenterVertically(), composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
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
            // Both branches open a replace group with its own key, so the slots stay aligned when the icon comes or goes.
            if (currentIcon != null) {
                composer.startReplaceGroup(-1590101127);
                AppControls.icon(currentIcon, currentColor, 20.0F, null, composer, 0, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1590098810);
                composer.endReplaceGroup();
            }
            Animations.text(label, null, TextStyleSpec.create(currentColor, TextUnitKt.getSp(15), null, FontFamily.Companion.getDefault(), 0L, null, 0, 0L, 16777180), 2, false, 1, 0, null, composer,
                    dirty & 0xe, 938);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ResultLambda(label, currentIcon, currentColor, onClick, changed, defaults));
        }
    }

}
