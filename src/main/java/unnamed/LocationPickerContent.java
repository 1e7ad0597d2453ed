/*
 * Composable lambda with two behaviours, picked by caseIndex, which each constructor fixes. With
 * caseIndex 0 it draws the map preview area: a full-size background, then either the interactive
 * preview or a Canvas when a card state exists, or else one of three status messages. With
 * caseIndex 1 it draws one settings row, chosen by the Integer first argument, and each row reads
 * and writes the shared MutableState holders passed in. Callbacks live in composer slots through
 * rememberedValue and updateRememberedValue, so those reads must keep the same order on every
 * composition, and each startReplaceGroup needs a matching endReplaceGroup on every path.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.CanvasKt;
import android.graphics.Bitmap;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import kotlin.enums.EnumEntries;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class LocationPickerContent implements Function3 {
    /**
     * Set to 0 by the first constructor (preview) and 1 by the second (settings rows); invoke
     * switches on it and treats any non-zero value as the settings case.
     */
    public final int caseIndex;
    /**
     * Object-typed fields hold different types per case and are cast back in invoke: payload is a
     * CardState2 or a List, value a Bitmap or the location reading, and config an OutputBuffer or
     * the opacity MutableFloatState.
     */
    public final Object payload;
    public final ItemMetadata2 location;
    public final Object value;
    public final boolean hasPosition;
    public final boolean isFull;
    public final Object config;
    public final Pair selectedItem;
    /**
     * Holds a Function0 click action in case 0 and a MutableState in case 1.
     */
    public final Object state;
    public final boolean isEnabled;
    public final boolean isLoading;
    public final MutableState selectionState;
    public final MutableState densityState;
    public final MutableIntState zoomState;
    public final MutableFloatState zoomLevel;
    public final MutableState typeState;
    public final MutableState layoutState;
    public final MutableState overlayState;
    /**
     * Both callback fields hold Launchers in case 0, but a MutableIntState and a MutableState in
     * case 1.
     */
    public final Object leftCallback;
    public final Object rightCallback;
    public final MutableState orientationState;

    /**
     * Preview constructor: sets caseIndex 0, and the arguments map to the fields of the same name.
     */
    public LocationPickerContent(CardState2 payload,
                                 ItemMetadata2 location,
                                 Bitmap value,
                                 boolean hasPosition,
                                 boolean isFull,
                                 OutputBuffer config,
                                 Pair selectedItem,
                                 Function0 state,
                                 boolean isEnabled, boolean isLoading,
                                 MutableState selectionState,
                                 MutableState densityState,
                                 MutableIntState zoomState,
                                 MutableFloatState zoomLevel,
                                 MutableState typeState,
                                 MutableState layoutState,
                                 MutableState overlayState,
                                 Launcher leftCallback,
                                 Launcher rightCallback,
                                 MutableState orientationState) {
        this.caseIndex = 0;
        this.payload = payload;
        this.location = location;
        this.value = value;
        this.hasPosition = hasPosition;
        this.isFull = isFull;
        this.config = config;
        this.selectedItem = selectedItem;
        this.state = state;
        this.isEnabled = isEnabled;
        this.isLoading = isLoading;
        this.selectionState = selectionState;
        this.densityState = densityState;
        this.zoomState = zoomState;
        this.zoomLevel = zoomLevel;
        this.typeState = typeState;
        this.layoutState = layoutState;
        this.overlayState = overlayState;
        this.leftCallback = leftCallback;
        this.rightCallback = rightCallback;
        this.orientationState = orientationState;
    }

    /**
     * Settings constructor: sets caseIndex 1. Here the parameter names do not describe their
     * contents: config carries the opacity value, state a state holder and leftCallback an int
     * state, and the default branch of invoke casts each back.
     */
    public LocationPickerContent(boolean hasPosition, boolean isFull,
                                 boolean isEnabled, List payload,
                                 MutableState selectionState, MutableState densityState,
                                 boolean isLoading, ItemMetadata2 location, MutableState typeState, LocationFix value,
                                 MutableState layoutState, Pair selectedItem, MutableState overlayState, MutableFloatState zoomLevel,
                                 MutableIntState zoomState, MutableFloatState config, MutableState orientationState, MutableState state,
                                 MutableIntState leftCallback, MutableState rightCallback) {
        this.caseIndex = 1;
        this.hasPosition = hasPosition;
        this.isFull = isFull;
        this.isEnabled = isEnabled;
        this.payload = payload;
        this.selectionState = selectionState;
        this.densityState = densityState;
        this.isLoading = isLoading;
        this.location = location;
        this.typeState = typeState;
        this.value = value;
        this.layoutState = layoutState;
        this.selectedItem = selectedItem;
        this.overlayState = overlayState;
        this.zoomLevel = zoomLevel;
        this.zoomState = zoomState;
        this.config = config;
        this.orientationState = orientationState;
        this.state = state;
        this.leftCallback = leftCallback;
        this.rightCallback = rightCallback;
    }

    /**
     * Returns Unit in both cases. The first argument is ignored in case 0 and is the Integer row
     * index in case 1; the second and third are the Composer and the Integer change bits.
     */
    @Override
    public final Object invoke(Object $this$PillSelectorWithExpand, Object $composer, Object $changed) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue returns for a slot never written; comparing against it
        // detects the first composition.
        Object empty = Composer.Companion.getEmpty();
        Object rightCallback = this.rightCallback;
        Object leftCallback = this.leftCallback;
        Object state = this.state;
        Object config = this.config;
        MutableIntState zoomState = this.zoomState;
        Object value = this.value;
        MutableState typeState = this.typeState;
        MutableState selectionState = this.selectionState;
        Object payload = this.payload;
        boolean isFull = this.isFull;
        switch (caseIndex) {
            case 0: {
                CardState2 cardState = (CardState2) payload;
                Bitmap bitmap = (Bitmap) value;
                OutputBuffer outputBuffer = (OutputBuffer) config;
                Function0 clickAction = (Function0) state;
                Launcher leftSettings = (Launcher) leftCallback;
                Launcher rightSettings = (Launcher) rightCallback;
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                // When shouldExecute reports nothing to redo, skipToGroupEnd keeps the previous
                // composition's output instead of running the body.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    boolean hasPosition = this.hasPosition;
                    // A non-null card state means a preview can be drawn; with null, one of three
                    // status messages is shown instead.
                    if (cardState != null) {
                        composer.startReplaceGroup(-801942649);
                        // The background modifier is built once here and handed to whichever of
                        // the two preview branches runs.
                        FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                        ThemeMode2 themeMode = cardState.themeMode;
                        boolean forceDark = cardState.forceDark;
                        // light background unless the dark theme is active or forced
                        Modifier modifier = BackgroundModifier.background(fillMaxSize,
                                ColorKt.Color(themeMode != ThemeMode2.Dark && !forceDark ? 4293718247L : 4279704868L),
                                RectangleShapeKt.getRectangleShape());
                        ItemMetadata2 location = this.location;
                        State selection = selectionState;
                        MutableFloatState zoomLevel = this.zoomLevel;
                        // The interactive preview is used only when a location is present and
                        // selectionState holds false; otherwise a plain Canvas draws the preview.
                        if (location != null && !(Boolean) selection.getValue()) {
                            composer.startReplaceGroup(-801647870);
                            MutableState densityState = this.densityState;
                            // showSelection is true only when densityState holds true and
                            // hasPosition is false; the last settings row writes densityState.
                            boolean showSelection = (Boolean) densityState.getValue() && !hasPosition;
                            int zoom = zoomState.getIntValue();
                            boolean selected = (Boolean) selection.getValue();
                            float level = zoomLevel.getFloatValue();
                            // The zoom handler captures isFull, so it is rebuilt when isFull
                            // changes or the slot is still empty; the next two handlers capture
                            // only state holders and are created once, on first composition.
                            boolean fullChanged = composer.changed(isFull);
                            Object zoomHandler = composer.rememberedValue();
                            if (fullChanged || zoomHandler == empty) {
                                zoomHandler = new ScaleUpdateLambda(isFull, zoomLevel, 4);
                                composer.updateRememberedValue(zoomHandler);
                            }
                            Function1 onZoomChange = (Function1) zoomHandler;
                            Object toggle = composer.rememberedValue();
                            if (toggle == empty) {
                                toggle = new StateToggleLambda(27, densityState, zoomLevel);
                                composer.updateRememberedValue(toggle);
                            }
                            Function0 onToggle = (Function0) toggle;
                            Object typeHandler = composer.rememberedValue();
                            if (typeHandler == empty) {
                                typeHandler = new StatePairLambda(densityState, typeState, 3);
                                composer.updateRememberedValue(typeHandler);
                            }
                            ColorUtils.mapPreview(bitmap, cardState, location, showSelection, zoom, selected, level,
                                    onZoomChange, onToggle, (Function1) typeHandler, modifier, composer, 905969664);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-801272181);
                            // The non-short-circuit | runs all three changedInstance calls, so
                            // each input's slot is compared and stored on every composition; with
                            // || a true first result would skip the rest and shift later slots.
                            boolean inputsChanged = composer.changedInstance(cardState) | composer.changedInstance(bitmap)
                                    | composer.changedInstance(outputBuffer);
                            Object content = composer.rememberedValue();
                            if (inputsChanged || content == empty) {
                                // The draw lambda is rebuilt only when one of the three compared
                                // instances changes; zoomLevel is captured but is not part of that
                                // check.
                                content = new PreviewContentLambda(cardState, bitmap, outputBuffer, zoomLevel, 11);
                                composer.updateRememberedValue(content);
                            }
                            // Canvas takes the remembered lambda as its draw block and the shared
                            // background modifier.
                            CanvasKt.Canvas(modifier, (Function1) content, composer, 0);
                            composer.endReplaceGroup();

                        }

                        // Closes the outer group of the card-state branch after the inner group of
                        // either preview branch has closed.
                        composer.endReplaceGroup();
                    } else {
                        // Opens the group for the no-card-state branch; each of the three messages
                        // below sits in its own inner group.
                        composer.startReplaceGroup(805443955);
                        Pair selectedItem = this.selectedItem;
                        // Three outcomes: with no selected item, a message wired to clickAction;
                        // with a selected item while loading, loading text; with a selected item
                        // once loaded, a message whose action is a LoadMapAction.
                        if (selectedItem == null) {
                            composer.startReplaceGroup(805444906);
                            ColorUtils.MessageWithAction("\u672a\u8bfb\u53d6\u5230\u62cd\u6444\u5750\u6807",
                                    "\u4f7f\u7528\u5f53\u524d\u5b9a\u4f4d", !hasPosition, clickAction, composer, 54);
                            composer.endReplaceGroup();
                        } else if (this.isLoading) {
                            composer.startReplaceGroup(805453246);
                            CommonWidgets.loadingText(6, 2, composer, null, "\u6b63\u5728\u52a0\u8f7d\u5730\u56fe\u2026");
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(805454764);
                            // LoadMapAction is created again on every composition rather than
                            // remembered, and it carries the orientation, layout and overlay
                            // states, the selected item, both flags and both launchers.
                            ColorUtils.MessageWithAction("\u62cd\u6444\u5750\u6807\u5df2\u8bfb\u53d6", "\u52a0\u8f7d\u5730\u56fe", !hasPosition,
                                    new LoadMapAction(this.orientationState, selectedItem, this.isEnabled, hasPosition,
                                            this.layoutState, this.overlayState, leftSettings, rightSettings),
                                    composer, 54);
                            composer.endReplaceGroup();
                        }

                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            default: {
                // Settings case: casts the reused fields back to their settings types before the
                // row is chosen.
                List list = (List) payload;
                LocationFix fix = (LocationFix) value;
                MutableFloatState opacity = (MutableFloatState) config;
                MutableState stateHolder = (MutableState) state;
                MutableIntState counter = (MutableIntState) leftCallback;
                MutableState rightState = (MutableState) rightCallback;
                // The first argument must be a boxed int row index; any other type fails this
                // cast.
                int index = (Integer) $this$PillSelectorWithExpand;
                Composer composer = (Composer) $composer;
                int changed = (Integer) $changed;
                Alignment.Vertical alignment = Alignment.Companion.getTop();
                // When the caller's bits say nothing about the index (values 2 and 4 both clear),
                // the composer decides: 4 marks the index changed and 2 marks it unchanged.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(index) ? 4 : 2;
                }

                // The body is skipped only when the masked bits equal 18, that is bit 16 set, the
                // index marked unchanged (2) and value 1 clear.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // Without a position, every row index shows only a hint text in place of its
                    // control.
                    if (!this.hasPosition) {
                        composer.startReplaceGroup(605715407);
                        ComponentsKt.hintText("\u8bfb\u53d6\u5230\u62cd\u6444\u5b9a\u4f4d\u540e\u53ef\u8c03\u6574", composer, 6);
                        composer.endReplaceGroup();
                    } else {
                        Modifier root = Modifier.Companion;
                        boolean isEnabled = this.isEnabled;
                        // Rows 0 and 1 emit a Row node inline: startReusableNode, then createNode
                        // or useNode, then the measure policy, composition locals, key hash and
                        // modifier are set before the children, and endNode closes the node.
                        if (index == 0) {
                            composer.startReplaceGroup(1597370032);
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(4.0F, true, new AlignFunction(9)), alignment, composer, 54);
                            // The long composite key hash is folded to an int with Long.hashCode
                            // before it is set on the node.
                            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier modifier = ComposedModifierKt.materializeModifier(composer, root);
                            Function0 constructor = ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            // getInserting is true on first composition, when a new node must be
                            // created; on recomposition the existing node is reused.
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                            Integer keyHash = hashCode;
                            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
                            Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
                            EnumEntries entries;
                            // Options are (label, option) pairs in enum declaration order; the
                            // list is sized to the entry count, with 10 only as the fallback for a
                            // non-collection.
                            ArrayList options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries = LocationOption.entries, 10));
                            for (LocationOption option : (Iterable<LocationOption>) entries) {
                                String label = option.label;
                                options.add(new Pair(label, option));
                            }
                            LocationOption selected = (LocationOption) typeState.getValue();
                            // Rows pass the negation of isEnabled as the control's enabled
                            // argument, so a true isEnabled gives false.
                            boolean selectable = !isEnabled;
                            // onSelect captures typeState, so it is rebuilt when that holder
                            // changes.
                            boolean typeChanged = composer.changed(typeState);
                            Object onSelect = composer.rememberedValue();
                            if (typeChanged || onSelect == empty) {
                                onSelect = new OptionSelectLambda(typeState, 1);
                                composer.updateRememberedValue(onSelect);
                            }
                            ColorUtils.OptionSelector(options, selected, selectable, (Function1) onSelect, composer, 0);
                            Double accuracy;
                            // the accuracy hint is shown only above 150
                            if (fix == null || (accuracy = fix.accuracy) == null || !(accuracy > 150.0)) {
                                // A null reading, a null accuracy, a value at or below 150, or NaN
                                // (the negated comparison is true for NaN) all clear the reading,
                                // so no hint is drawn and an empty group keeps the structure
                                // stable.
                                fix = null;
                            }
                            if (fix == null) {
                                composer.startReplaceGroup(-1949958589);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1949958588);
                                Double fixAccuracy = fix.accuracy;
                                // Example: an accuracy of 212.6 rounds to 213, and wrapNumber
                                // places that number between the two fixed strings.
                                SettingRows.hint(TextUtils2.wrapNumber(fixAccuracy != null ? MathKt.roundToInt(fixAccuracy.doubleValue()) : 0,
                                        "\u5b9a\u4f4d\u7cbe\u5ea6\u7ea6 ",
                                        " \u7c73\uff0c\u6807\u6ce8\u5927\u81f4\u533a\u57df"), null, false, null, composer,
                                        0, 14);
                                composer.endReplaceGroup();
                            }
                            // endNode closes the Row node before the row's replace group ends.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else if (index == 1) {
                            composer.startReplaceGroup(1597773063);
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(4.0F, true, new AlignFunction(9)), alignment, composer, 54);
                            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier modifier = ComposedModifierKt.materializeModifier(composer, root);
                            Function0 constructor = ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                            Integer keyHash = hashCode;
                            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
                            Updater.reconcile(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
                            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
                            EnumEntries entries;
                            ArrayList options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries = LayoutOption.entries, 10));
                            for (LayoutOption option : (Iterable<LayoutOption>) entries) {
                                String label = option.label;
                                options.add(new Pair(label, option));
                            }
                            MutableState layoutState = this.layoutState;
                            LayoutOption selected = (LayoutOption) layoutState.getValue();
                            boolean selectable = !isEnabled;
                            // onSelect captures layoutState, so it is rebuilt when that holder
                            // changes.
                            boolean layoutChanged = composer.changed(layoutState);
                            Object onSelect = composer.rememberedValue();
                            if (layoutChanged || onSelect == empty) {
                                onSelect = new OptionSelectLambda(layoutState, 2);
                                composer.updateRememberedValue(onSelect);
                            }
                            ColorUtils.OptionSelector(options, selected, selectable, (Function1) onSelect, composer, 0);
                            // The hint appears only when the layout is IMMERSIVE, overlayState
                            // holds a value and no item is selected. Both branches open a group,
                            // and the shared endReplaceGroup below closes whichever one was
                            // opened.
                            if (layoutState.getValue() == LayoutOption.IMMERSIVE && this.overlayState.getValue() != null && this.selectedItem == null) {
                                composer.startReplaceGroup(-1030860981);
                                SettingRows.hint("\u7559\u767d\u4e0d\u8db3\uff0c\u5df2\u4f7f\u7528\u6807\u51c6\u5e03\u5c40",
                                        null, false, null, composer, 6, 14);
                            } else {
                                composer.startReplaceGroup(-1891889546);
                            }
                            composer.endReplaceGroup();
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else if (index == 2) {
                            composer.startReplaceGroup(605743535);
                            // When isFull is true, a hint replaces the size slider.
                            if (isFull) {
                                composer.startReplaceGroup(605743727);
                                ComponentsKt.hintText("\u94fa\u6ee1\u7559\u767d\u65f6\u5927\u5c0f\u81ea\u52a8\u51b3\u5b9a", composer, 6);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(605744899);
                                MutableFloatState zoomLevel = this.zoomLevel;
                                // Shows zoomLevel as a percentage: 0.2 becomes 20 and then "20%".
                                // The slider range runs from 0.15 to 0.25, that is 15% to 25%.
                                String text = StringFormat.append(MathKt.roundToInt(zoomLevel.getFloatValue() * 100.0F), "%");
                                float level = zoomLevel.getFloatValue();
                                ClosedFloatingPointRange valueRange = RangesKt.rangeTo(0.15F, 0.25F);
                                boolean selectable = !isEnabled;
                                Object onChange = composer.rememberedValue();
                                // Both slider callbacks are created only on first composition,
                                // because nothing invalidates their slots; the change handler
                                // captures zoomLevel and zoomState.
                                if (onChange == empty) {
                                    onChange = new MapSizeChangeLambda(16, zoomLevel, zoomState);
                                    composer.updateRememberedValue(onChange);
                                }
                                Function1 onValueChange = (Function1) onChange;
                                Object onFinished = composer.rememberedValue();
                                if (onFinished == empty) {
                                    onFinished = new FinishedAction(3);
                                    composer.updateRememberedValue(onFinished);
                                }
                                SettingRows.slider("\u5730\u56fe\u5927\u5c0f", text, level, valueRange, selectable, null, onValueChange,
                                        (Function0) onFinished, 0.0F, composer, 14155782, 288);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        } else if (index == 3) {
                            composer.startReplaceGroup(605752197);
                            if (isFull) {
                                composer.startReplaceGroup(605752527);
                                ComponentsKt.hintText("\u94fa\u6ee1\u7559\u767d\u65f6\u4f4d\u7f6e\u81ea\u52a8\u51b3\u5b9a", composer, 6);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(605753561);
                                // The position chip is enabled only when isEnabled is false and
                                // the list has more than one entry; with 0 or 1 entries it gets
                                // false.
                                boolean canSwitch = !isEnabled && list.size() > 1;
                                Object onClick = composer.rememberedValue();
                                if (onClick == empty) {
                                    // The click handler captures zoomState and is created once.
                                    onClick = new ChangePositionAction(zoomState, 2);
                                    composer.updateRememberedValue(onClick);
                                }
                                MediaExportKt.filterChip("\u6362\u4e2a\u4f4d\u7f6e", canSwitch, (Function0) onClick, composer, 390, 0);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        } else if (index == 4) {
                            composer.startReplaceGroup(605756554);
                            EnumEntries entries = StyleOption.entries;
                            ArrayList options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                            for (StyleOption option : (Iterable<StyleOption>) entries) {
                                String label = option.label;
                                options.add(new Pair(label, option));
                            }
                            // The style row shows the current selectionState value, and onSelect
                            // is rebuilt when that holder changes.
                            StyleOption selected = (StyleOption) selectionState.getValue();
                            boolean selectable = !isEnabled;
                            boolean selectionChanged = composer.changed(selectionState);
                            Object onSelect = composer.rememberedValue();
                            if (selectionChanged || onSelect == empty) {
                                onSelect = new OptionSelectLambda(selectionState, 3);
                                composer.updateRememberedValue(onSelect);
                            }
                            ColorUtils.OptionSelector(options, selected, selectable, (Function1) onSelect, composer, 0);
                            composer.endReplaceGroup();
                        } else if (index == 5) {
                            composer.startReplaceGroup(605760148);
                            // Opacity as a percentage: 0.75 gives 75 and "75%". The range runs
                            // from 0.5 to 1.0, that is 50% to 100%.
                            String text = StringFormat.append(MathKt.roundToInt(opacity.getFloatValue() * 100.0F), "%");
                            float level = opacity.getFloatValue();
                            ClosedFloatingPointRange valueRange = RangesKt.rangeTo(0.5F, 1.0F);
                            boolean selectable = !isEnabled;
                            Object onChange = composer.rememberedValue();
                            if (onChange == empty) {
                                onChange = new MapOpacityChangeLambda(opacity, 1);
                                composer.updateRememberedValue(onChange);
                            }
                            Function1 onValueChange = (Function1) onChange;
                            Object onFinished = composer.rememberedValue();
                            if (onFinished == empty) {
                                onFinished = new FinishedAction(3);
                                composer.updateRememberedValue(onFinished);
                            }
                            SettingRows.slider("\u5730\u56fe\u6d53\u5ea6", text, level, valueRange, selectable, null, onValueChange,
                                    (Function0) onFinished, 0.0F, composer, 14155782, 288);
                            composer.endReplaceGroup();
                        } else {
                            // Any index outside 0 to 5 lands here and shows the display option
                            // selector.
                            composer.startReplaceGroup(605765881);
                            EnumEntries entries;
                            ArrayList options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries = DisplayOption.entries, 10));
                            for (DisplayOption option : (Iterable<DisplayOption>) entries) {
                                String label = option.label;
                                options.add(new Pair(label, option));
                            }
                            // This row reads and writes densityState, which also gates
                            // showSelection in the preview case.
                            MutableState densityState = this.densityState;
                            DisplayOption selected = (DisplayOption) densityState.getValue();
                            boolean selectable = !isEnabled;
                            boolean densityChanged = composer.changed(densityState);
                            boolean isLoading = this.isLoading;
                            boolean loadingChanged = densityChanged | composer.changed(isLoading);
                            ItemMetadata2 location = this.location;
                            // onSelect is rebuilt when densityState, isLoading, the location
                            // instance or isEnabled changes; the other captured holders
                            // (orientation, state holder, counter, right state) are not compared.
                            boolean inputsChanged = loadingChanged | composer.changedInstance(location) | composer.changed(isEnabled);
                            Object onSelect = composer.rememberedValue();
                            if (inputsChanged || onSelect == empty) {
                                onSelect = new DisplayOptionSelectLambda(isLoading, densityState, location, isEnabled,
                                        this.orientationState, stateHolder, counter, rightState);
                                composer.updateRememberedValue(onSelect);
                            }
                            ColorUtils.OptionSelector(options, selected, selectable, (Function1) onSelect, composer, 0);
                            composer.endReplaceGroup();
                        }
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
