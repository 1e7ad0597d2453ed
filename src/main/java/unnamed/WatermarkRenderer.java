/*
 * Builds the watermark editor screens as Compose functions and paints a glass-style watermark bar
 * onto an Android Canvas. The three composables read state from the editor model and from the
 * picker and export holders, and wrap model methods and actions in remembered callbacks. They pass
 * all of it to WatermarkStyleEditor or ExportSummaryLauncher, and each re-registers itself with
 * its own arguments so Compose can restart it. drawGlassWatermark sizes the bar from LayoutMetrics
 * and draws its background from the source bitmap. It then places the title, subtitle, logo,
 * divider and right-aligned date and info lines through drawTitle and drawDivider. Small helpers
 * format durations, extract bit fields, read system properties and log.
 */
package unnamed;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.OnPlacedModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.math.MathKt;
import androidx.compose.ui.util.MathHelpersKt;
import kotlin.reflect.KFunction;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class WatermarkRenderer {
    /**
     * Marked volatile, so a write made on one thread is visible to reads on other threads.
     */
    public static volatile String cachedValue;

    /**
     * Composes one list entry of the editor. When the export holder has a saved result, that
     * result is shown through WatermarkStyleEditor.observe instead of the editor. Otherwise the
     * full editor is built for the item at index, with its neighbours and callbacks. An export
     * summary dialog is layered on top whenever the dialog state holds a value. Every remembered
     * callback depends on the change bits computed below, so the order of remember calls inside
     * each group must stay fixed.
     */
    public static final void watermarkListItem(PhotoItem photoItem, List list, int index, WatermarkStateManager editorModel,
            ExportController pickerStateHolder, MediaPickerState mediaPickerState, Closeable12 permissionRequester,
            boolean selected, String label, String hint, ActiveStore editorState, ActionHolder actionHolder,
            Composer composer, int changed) {
        State exportResult = pickerStateHolder.getDialogState();
        composer.startRestartGroup(403323005);
        // Each parameter gets a three-bit slot above bit 0: 2 marks it unchanged and 4 marks it
        // changed. The slots are photoItem at bits 1-3, list at 4-6, index at 7-9, editorModel at
        // 10-12 and mediaPickerState at 16-18, continuing up to hint at 28-30. Bits 13-15 are left
        // to whatever the caller passed, because pickerStateHolder is not compared here.
        int dirty = changed | (composer.changedInstance(photoItem) ? 4 : 2) | (composer.changed(list) ? 32 : 16)
                | (composer.changed(index) ? 256 : 128) | (composer.changed(editorModel) ? 2048 : 1024)
                | (composer.changed(mediaPickerState) ? 131072 : 65536)
                | (composer.changedInstance(permissionRequester) ? 1048576 : 524288)
                | (composer.changed(selected) ? 8388608 : 4194304)
                | (composer.changed(label) ? 67108864 : 33554432) | (composer.changed(hint) ? 536870912 : 268435456);
        // A second mask for the two parameters that do not fit in the first: editorState in bits
        // 1-3 and actionHolder in bits 4-6, with the same 2 and 4 values.
        int dirty1 = (!composer.changedInstance(editorState) ? 2 : 4) | (composer.changed(actionHolder) ? 32 : 16);
        // Both masks test the lowest bit of every slot plus bit 0. The body is skipped only when
        // every slot reads 2 (unchanged) and bit 0, the force flag, is clear. In any other case,
        // for example when index arrives as 256, it recomposes.
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
            SavedEditorResult savedResult = (SavedEditorResult) pickerStateHolder.getLiveExport().getValue();
            Object empty = Composer.Companion.getEmpty();
            Unit observed;
            // The two replace groups have different keys, so the remembered slots of the
            // saved-result branch and of the empty branch never get mixed up when the saved result
            // appears or disappears.
            if (savedResult == null) {
                composer.startReplaceGroup(-1922472316);
                composer.endReplaceGroup();
                observed = null;
            } else {
                composer.startReplaceGroup(-1922472315);
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    // The callback is remembered with no key and is created once for this
                    // position. It keeps the pickerStateHolder captured on the first composition.
                    remembered = new ViewModelCallback(pickerStateHolder, 2);
                    composer.updateRememberedValue(remembered);
                }
                WatermarkStyleEditor.observe(savedResult, (Function0) remembered, composer, 8);
                composer.endReplaceGroup();
                observed = Unit.INSTANCE;
            }
            // observed is null only when no saved result exists, so the editor and the observe
            // view are never composed together.
            if (observed == null) {
                composer.startReplaceGroup(-1922327545);
                WatermarkSettings settings = editorModel.getSettings();
                MediaQueue listStyle = editorModel.getEditSession();
                Function1 onChange = (Function1) actionHolder.onChange;
                // The hint is hidden while the export dialog state holds a value.
                String shownHint = exportResult.getValue() != null ? null : hint;
                int size = list.size();
                // getOrNull yields null past either end, so at index 0 there is no previous item,
                // and at the last index there is no next item. Neighbours are passed through
                // resolveEditBitmap before use.
                PhotoItem previous = (PhotoItem) CollectionsKt.getOrNull(list, index - 1);
                PhotoItem previousItem = previous != null ? editorModel.resolveEditBitmap(previous) : null;
                PhotoItem next = (PhotoItem) CollectionsKt.getOrNull(list, index + 1);
                PhotoItem nextItem = next != null ? editorModel.resolveEditBitmap(next) : null;
                Object itemState = actionHolder.itemState;
                Function0 onEdit = (Function0) actionHolder.onEdit;
                Function0 onShare = (Function0) actionHolder.onShare;
                StateTask launcher = (StateTask) actionHolder.launcher;
                // Bits 10-12 hold editorModel's slot. A value of 2048 (4 shifted left by 9) means
                // the model changed, and every callback bound to the model is then rebuilt.
                int modelBits = dirty & 0x1c00;
                int applyChanged = modelBits == 2048 ? 1 : 0;
                Object rememberedApply = composer.rememberedValue();
                if (applyChanged != 0 || rememberedApply == empty) {
                    // Wraps the model's applySettings method as a one-argument function reference
                    // and keeps it across recompositions until the model changes.
                    ActionHandler3 ref = new ActionHandler3(1, editorModel, WatermarkStateManager.class, "applySettings",
                            "applySettings(Lcom/veltabex/photomodel/WatermarkEditorSettings;)V", 0, 0, 7);
                    composer.updateRememberedValue(ref);
                    rememberedApply = ref;
                }
                KFunction applySettings = (KFunction) rememberedApply;
                List icons = editorModel.getItems();
                String modelName = DeviceWatermarkUtils.getDeviceInfo().displayName;
                // Grants are looked up by the key Closeable12.keyOf derives from this item, in the
                // requester's current set of granted keys.
                boolean granted = ((Set) permissionRequester.grantedKeys.getValue()).contains(Closeable12.keyOf(photoItem));
                int removeChanged = modelBits == 2048 ? 1 : 0;
                Object rememberedRemove = composer.rememberedValue();
                if (removeChanged != 0 || rememberedRemove == empty) {
                    ActionHandler3 ref = new ActionHandler3(1, editorModel, WatermarkStateManager.class, "removeIcon",
                            "removeIcon(Landroid/net/Uri;)V", 0, 0, 8);
                    composer.updateRememberedValue(ref);
                    rememberedRemove = ref;
                }
                KFunction removeIcon = (KFunction) rememberedRemove;
                // Bits 19-21 are permissionRequester's slot. The reference is rebuilt when that
                // slot reads 1048576 (changed) or, failing that, when changedInstance reports a
                // new instance.
                int requestChanged = (dirty & 0x380000) != 1048576 && !composer.changedInstance(permissionRequester) ? 0 : 1;
                Object rememberedRequest = composer.rememberedValue();
                if (requestChanged != 0 || rememberedRequest == empty) {
                    rememberedRequest = new ActionHandler3(1, permissionRequester, Closeable12.class, "setEnabled",
                            "setEnabled(Z)V", 0, 0, 9);
                    composer.updateRememberedValue(rememberedRequest);
                }
                KFunction request = (KFunction) rememberedRequest;
                Function0 onDelete = (Function0) actionHolder.onDelete;
                int actionBits = dirty1 & 0x70;
                int indexBits = dirty & 0x380;
                // Both counter adjusters capture index and actionHolder, so they are rebuilt when
                // either slot reads changed: 256 in bits 7-9 or 32 in dirty1 bits 4-6.
                int decrementChanged = (indexBits == 256 ? 1 : 0) | (actionBits == 32 ? 1 : 0);
                Object rememberedDecrement = composer.rememberedValue();
                if (decrementChanged != 0 || rememberedDecrement == empty) {
                    // The last argument selects the variant: 0 here and 1 in the next block, which
                    // the names bind to decrement and increment.
                    rememberedDecrement = new CounterAdjuster(actionHolder, index, 0);
                    composer.updateRememberedValue(rememberedDecrement);
                }
                Function0 task4 = (Function0) rememberedDecrement;
                int incrementChanged = (indexBits == 256 ? 1 : 0) | (actionBits == 32 ? 1 : 0);
                Object rememberedIncrement = composer.rememberedValue();
                if (incrementChanged != 0 || rememberedIncrement == empty) {
                    rememberedIncrement = new CounterAdjuster(actionHolder, index, 1);
                    composer.updateRememberedValue(rememberedIncrement);
                }
                Function0 task5 = (Function0) rememberedIncrement;
                boolean itemChanged = composer.changedInstance(photoItem);
                int pickerBits = 0x70000 & dirty;
                // Rebuilt when the item instance changes or when mediaPickerState's slot (bits
                // 16-18) reads 131072.
                boolean pickChanged = itemChanged | pickerBits == 131072;
                Object rememberedPick = composer.rememberedValue();
                if (pickChanged || rememberedPick == empty) {
                    rememberedPick = new MergedActions(21, photoItem, mediaPickerState);
                    composer.updateRememberedValue(rememberedPick);
                }
                Function0 task6 = (Function0) rememberedPick;
                boolean exportChanged = composer.changedInstance(photoItem);
                Object rememberedExport = composer.rememberedValue();
                if (exportChanged || rememberedExport == empty) {
                    rememberedExport = new MergedActions(22, pickerStateHolder, photoItem);
                    composer.updateRememberedValue(rememberedExport);
                }
                Function0 task7 = (Function0) rememberedExport;
                // The task captures the item, the list and the model, so it is rebuilt when any of
                // the three is reported changed. The list's slot is bits 4-6, where 32 means
                // changed.
                boolean taskChanged = composer.changedInstance(photoItem) | (dirty & 0x70) == 32 | modelBits == 2048;
                Object rememberedTask = composer.rememberedValue();
                if (taskChanged || rememberedTask == empty) {
                    WatermarkTask watermarkTask = new WatermarkTask(pickerStateHolder, photoItem, list, editorModel, 12);
                    composer.updateRememberedValue(watermarkTask);
                    rememberedTask = watermarkTask;
                }
                Function0 task8 = (Function0) rememberedTask;
                Function1 applyCallback = (Function1) applySettings;
                int pickerChanged = pickerBits == 131072 ? 1 : 0;
                Object rememberedPicker = composer.rememberedValue();
                if (pickerChanged != 0 || rememberedPicker == empty) {
                    rememberedPicker = new ViewModelAction2(mediaPickerState, 2);
                    composer.updateRememberedValue(rememberedPicker);
                }
                Function0 task9 = (Function0) rememberedPicker;
                Function1 removeCallback = (Function1) removeIcon;
                int callbackChanged = modelBits == 2048 ? 1 : 0;
                Object rememberedCallback = composer.rememberedValue();
                if (callbackChanged != 0 || rememberedCallback == empty) {
                    rememberedCallback = new WatermarkCallback(editorModel, 2);
                    composer.updateRememberedValue(rememberedCallback);
                }
                Function0 task10 = (Function0) rememberedCallback;
                Function1 requestCallback = (Function1) request;
                // Shifting right by 12 moves the slots of selected (bits 22-24) and label (bits
                // 25-27) down to bits 10-12 and 13-15. These are slots 3 and 4 in apply's mask,
                // the positions of selected and label in its parameter list.
                int shifted = dirty >> 12;
                // Forwards packed change bits so apply can skip work. dirty & 0xe copies
                // photoItem's slot unchanged. dirty << 12 & 0x380000 moves index from bits 7-9 to
                // bits 19-21, apply's seventh slot. dirty1 << 24 & 0xe000000 moves editorState to
                // bits 25-27, slot 8 of the second mask, since editorState is apply's nineteenth
                // argument.
                WatermarkStyleEditor.apply(photoItem, settings, onChange, selected, label, shownHint, index, size, task4,
                        task5, itemState, onEdit, task6, onShare, launcher, task7, task8, applyCallback, editorState, icons,
                        modelName, granted, task9, removeCallback, task10, requestCallback, onDelete, null, previousItem,
                        nextItem, listStyle, composer,
                        dirty & 0xe | shifted & 0x1c00 | shifted & 0xe000 | dirty << 12 & 0x380000,
                        dirty1 << 24 & 0xe000000, 0, 8, 134217728);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1046364278);
                composer.endReplaceGroup();
            }
            // The summary dialog is composed after, and independently of, the branch above, so it
            // can show over either the editor or the observe view.
            ExportSummary summary = (ExportSummary) exportResult.getValue();
            if (summary == null) {
                composer.startReplaceGroup(-1920783064);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1920783063);
                int actionBits = dirty1 & 0x70;
                int confirmChanged = actionBits == 32 ? 1 : 0;
                Object rememberedConfirm = composer.rememberedValue();
                if (confirmChanged != 0 || rememberedConfirm == empty) {
                    // The confirm and dismiss actions differ only in their last argument (1 and
                    // 0). Both are rebuilt when actionHolder's slot reads changed (32).
                    rememberedConfirm = new DismissAction(pickerStateHolder, actionHolder, 1);
                    composer.updateRememberedValue(rememberedConfirm);
                }
                Function0 task11 = (Function0) rememberedConfirm;
                int dismissChanged = actionBits == 32 ? 1 : 0;
                Object rememberedDismiss = composer.rememberedValue();
                if (dismissChanged != 0 || rememberedDismiss == empty) {
                    rememberedDismiss = new DismissAction(pickerStateHolder, actionHolder, 0);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                ExportSummaryLauncher.show(summary, task11, (Function0) rememberedDismiss, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            // With nothing changed, the group is skipped whole and the remembered values stay as
            // they are.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a restart lambda with the original arguments and the original changed
            // mask, so Compose can rerun this function alone when state read inside it changes.
            scope.updateScope(new MediaChangeListener(photoItem, list, index, editorModel, pickerStateHolder, mediaPickerState,
                    permissionRequester, selected, label, hint, editorState, actionHolder, changed));
        }
    }

    /**
     * Composes the photo editor toolbar for one item. It passes the item's glass parameters, the
     * take-photo action, a model callback and a dispatcher that needs the Android Context to
     * WatermarkStyleEditor.WatermarkEditor.
     */
    public static final void watermarkToolbarButton(PhotoItem photoItem, WatermarkStateManager editorModel, Function0 onTakePhoto,
            Composer composer, int changed) {
        composer.startRestartGroup(423793230);
        // Slots: photoItem at bits 1-3, editorModel at 4-6 and onTakePhoto at 7-9. The mask 0x93
        // checks the low bit of each slot plus bit 0, and 146 means all three read unchanged.
        int dirty = changed | (composer.changedInstance(photoItem) ? 4 : 2) | (composer.changed(editorModel) ? 32 : 16)
                | (composer.changedInstance(onTakePhoto) ? 256 : 128);
        boolean defaultChanged = false;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            GlassParams glassParams = editorModel.getSettings().glassParams;
            int modelBits = dirty & 0x70;
            int modelChanged = modelBits == 32 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (modelChanged != 0 || remembered == empty) {
                remembered = new WatermarkCallback(editorModel, 1);
                composer.updateRememberedValue(remembered);
            }
            Function0 task2 = (Function0) remembered;
            // The dispatcher captures the item, the context and the model, so a change to any of
            // them rebuilds it. The model counts as changed when its slot reads 32.
            boolean dispatcherChanged = composer.changedInstance(photoItem) | composer.changedInstance(context)
                    | (modelBits == 32 ? true : defaultChanged);
            Object rememberedDispatcher = composer.rememberedValue();
            if (dispatcherChanged || rememberedDispatcher == empty) {
                rememberedDispatcher = new ActionDispatcher2(photoItem, context, editorModel, 6);
                composer.updateRememberedValue(rememberedDispatcher);
            }
            // dirty & 0x38e keeps the slots of photoItem (bits 1-3) and onTakePhoto (bits 7-9).
            // Those are the same positions as the first and third arguments of WatermarkEditor, so
            // they are passed on without shifting.
            WatermarkStyleEditor.WatermarkEditor(photoItem, glassParams, onTakePhoto, task2, (Function1) rememberedDispatcher,
                    composer, dirty & 0x38e);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContent2(photoItem, editorModel, onTakePhoto, changed, 13));
        }
    }

    /**
     * Composes the settings panel. It reads the model's settings, its item list and the device
     * display name, and wraps the model's applySettings and removeIcon methods together with a
     * picker action as remembered callbacks for WatermarkStyleEditor.settingsPanel.
     */
    public static final void watermarkSettingsPanel(WatermarkStateManager editorModel, MediaPickerState mediaPickerState,
            ActiveStore editorState, Function0 task, Function0 task2, Composer composer, int changed) {
        composer.startRestartGroup(1827062411);
        // Slots: editorModel at bits 1-3, mediaPickerState at 4-6, editorState at 7-9, task at
        // 10-12 and task2 at 13-15.
        int dirty = changed | (composer.changed(editorModel) ? 4 : 2) | (composer.changed(mediaPickerState) ? 32 : 16)
                | (composer.changedInstance(editorState) ? 256 : 128) | (composer.changedInstance(task) ? 2048 : 1024)
                | (composer.changedInstance(task2) ? 16384 : 8192);
        int noChange = 0;
        // The mask covers the low bit of the five slots plus bit 0. 9362 is the pattern in which
        // all five read unchanged and nothing is forced.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            WatermarkSettings settings = editorModel.getSettings();
            List icons = editorModel.getItems();
            String modelName = DeviceWatermarkUtils.getDeviceInfo().displayName;
            // editorModel sits in the first slot here, so "changed" reads as 4 rather than the
            // 2048 used in watermarkListItem.
            int modelBits = dirty & 0xe;
            int applyChanged = modelBits == 4 ? 1 : 0;
            Object rememberedApply = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (applyChanged != 0 || rememberedApply == empty) {
                ActionHandler3 ref = new ActionHandler3(1, editorModel, WatermarkStateManager.class, "applySettings",
                        "applySettings(Lcom/veltabex/photomodel/WatermarkEditorSettings;)V", 0, 0, 10);
                composer.updateRememberedValue(ref);
                rememberedApply = ref;
            }
            Function1 applyCallback = (Function1) (KFunction) rememberedApply;
            int pickerChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedPicker = composer.rememberedValue();
            if (pickerChanged != 0 || rememberedPicker == empty) {
                rememberedPicker = new ViewModelAction2(mediaPickerState, 1);
                composer.updateRememberedValue(rememberedPicker);
            }
            Function0 pickerTask = (Function0) rememberedPicker;
            int removeChanged = modelBits == 4 ? 1 : noChange;
            Object rememberedRemove = composer.rememberedValue();
            if (removeChanged != 0 || rememberedRemove == empty) {
                rememberedRemove = new ActionHandler3(1, editorModel, WatermarkStateManager.class, "removeIcon",
                        "removeIcon(Landroid/net/Uri;)V", 0, 0, 11);
                composer.updateRememberedValue(rememberedRemove);
            }
            Function1 removeCallback = (Function1) (KFunction) rememberedRemove;
            Object rememberedDefault = composer.rememberedValue();
            if (rememberedDefault == empty) {
                // Remembered without any key, so it is created once per call site and never
                // rebuilt.
                rememberedDefault = new DefaultProvider(3);
                composer.updateRememberedValue(rememberedDefault);
            }
            Function0 defaultTask = (Function0) rememberedDefault;
            // Shifting left by 15 moves task (bits 10-12) to bits 25-27 and task2 (bits 13-15) to
            // bits 28-30. Those are slots 8 and 9 of settingsPanel, where the two tasks are the
            // ninth and tenth arguments.
            int shifted = dirty << 15;
            // dirty >> 3 & 0x70 moves editorState from bits 7-9 to bits 4-6, its slot as the
            // second argument. 0xc00000 writes the fixed value 3 into bits 22-24, the slot of
            // defaultTask, which is remembered once with no keys.
            WatermarkStyleEditor.settingsPanel(settings, editorState, icons, modelName, applyCallback, pickerTask,
                    removeCallback, defaultTask, task, task2, composer,
                    shifted & 0x70000000 | (dirty >> 3 & 0x70 | 0xc00000 | 0xe000000 & shifted));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LambdaWrapper(editorModel, mediaPickerState, editorState, task, task2, changed, 7));
        }
    }

    /**
     * Renders the throwable's stack trace into a string in memory. Any failure while doing so is
     * caught, so the call itself never throws.
     */
    public static void logThrowable(Throwable e) {
        try {
            StringWriter writer = new StringWriter();
            e.printStackTrace(new PrintWriter(writer));
            writer.toString();
        } catch (Throwable ignored) {}
    }

    /**
     * Paints the whole watermark bar. The background is drawn first: a solid light card, or
     * frosted glass cut from source. Then come the title and optional subtitle on the left, an
     * optional logo and divider, and up to two right-aligned side lines. Crop coordinates come
     * straight from the bar rectangle, so source is read in the canvas's own pixel space. With
     * drawGlass false only the text and logo are drawn.
     */
    public static final void drawGlassWatermark(Canvas canvas, int canvasWidth, int canvasHeight, PhotoItem photoItem,
            Bitmap source, GlassParams glassParams, float intensity, boolean drawGlass) {
        ParameterSettings layout = photoItem.parameterSettings;
        String title = photoItem.deviceName;
        float width = canvasWidth;
        float height = canvasHeight;
        // Metrics provide the bar size, padding, corner radius and text sizes. The origin computed
        // next is the bar's top-left corner.
        LayoutMetrics metrics = AppUtils.computeMetrics(width, height, glassParams,
                photoItem.isLivePhoto);
        float padding = metrics.padding;
        float barHeight = metrics.height;
        float sideTextBase = metrics.textSize;
        float barWidth = metrics.width;
        PositionResult origin = AppUtils.layoutPosition(width, height, metrics, glassParams);
        float originX = origin.x;
        float originY = origin.y;
        RectF bar = new RectF(originX, originY, originX + barWidth, originY + barHeight);
        // The light template (浅色水印) is a solid light card in the bar's place, with its texts in dark ink.
        boolean light = glassParams.template == ThemeStyle.LIGHT;
        // -1 is opaque white, so the dark template writes white text and the light template writes
        // near-black text. softInk is the same ink at alpha 210.
        int ink = light ? Color.rgb(28, 28, 30) : -1;
        int softInk = light ? Color.argb(210, 28, 28, 30) : Color.argb(210, 255, 255, 255);
        if (drawGlass && light) {
            Paint card = new Paint(1);
            card.setColor(Color.argb(245, 250, 250, 247));
            canvas.drawRoundRect(bar, metrics.cornerRadius, metrics.cornerRadius, card);
        } else if (drawGlass) {
            float corner = metrics.cornerRadius;
            float opacity = WatermarkStyleEditor.glassOpacity(photoItem, glassParams);
            // The bar is clamped to the bitmap's bounds before cropping. A bar partly off the
            // image uses only the overlapping pixels. A bar wholly outside gives an empty rect,
            // and then the glass layers are skipped while the overlay after them is still drawn.
            int rawLeft = (int) bar.left;
            int cropLeft = rawLeft < 0 ? 0 : rawLeft;
            int rawTop = (int) bar.top;
            int cropTop = rawTop < 0 ? 0 : rawTop;
            int rawRight = (int) bar.right;
            int sourceWidth = source.getWidth();
            int cropRight = rawRight > sourceWidth ? sourceWidth : rawRight;
            int rawBottom = (int) bar.bottom;
            int sourceHeight = source.getHeight();
            int cropBottom = rawBottom > sourceHeight ? sourceHeight : rawBottom;
            Rect rect = new Rect(cropLeft, cropTop, cropRight, cropBottom);
            if (rect.width() > 0 && rect.height() > 0) {
                Bitmap crop = Bitmap.createBitmap(source, rect.left, rect.top, rect.width(), rect.height());
                float blur = glassParams.blurRadius;
                // Blur by scaling the crop down and back up
                float downscale = RangesKt.coerceIn(12.0F - MathHelpersKt.lerp(0.9F * blur, blur * 1.15F, intensity) * 0.35F,
                        3.0F, 12.0F);
                int smallWidth = MathKt.roundToInt(crop.getWidth() / downscale);
                // Each side is kept at 1 pixel or more because createScaledBitmap rejects zero
                // sizes. For example, a 400×100 crop at a factor of 8.41 shrinks to 48×12.
                int scaledWidth = smallWidth < 1 ? 1 : smallWidth;
                int smallHeight = MathKt.roundToInt(crop.getHeight() / downscale);
                Bitmap small = Bitmap.createScaledBitmap(crop, scaledWidth, smallHeight < 1 ? 1 : smallHeight, true);
                // Scaling back up to the crop size with filtering smears the pixels, which gives
                // the blur. The small bitmap is no longer needed after this.
                Bitmap blurred = Bitmap.createScaledBitmap(small, crop.getWidth(), crop.getHeight(), true);
                small.recycle();
                Path path = new Path();
                path.addRoundRect(bar, corner, corner, Path.Direction.CW);
                // The clip keeps every glass layer inside the rounded bar. The save pairs with the
                // restore after the vignette, so later text and logo drawing is not clipped.
                canvas.save();
                canvas.clipPath(path);
                canvas.drawBitmap(blurred, null, bar, new Paint(1));
                Paint tint = new Paint(1);
                tint.setColor(Color.argb(WatermarkStyleEditor.scaledAlpha(opacity, 14), 255, 255, 255));
                canvas.drawRoundRect(bar, corner, corner, tint);
                Paint sheen = new Paint(1);
                float left = bar.left;
                float top = bar.top;
                float right = bar.right;
                float bottom = bar.bottom;
                int[] sheenColors = {Color.argb(WatermarkStyleEditor.scaledAlpha(opacity, 58), 255, 255, 255),
                        Color.argb(WatermarkStyleEditor.scaledAlpha(opacity, 18), 255, 255, 255), 0};
                float[] sheenStops = {0.0F, 0.55F, 1.0F};
                Shader.TileMode mode = Shader.TileMode.CLAMP;
                // A diagonal sheen from top-left to bottom-right, fading to fully transparent at
                // the far corner. Its strength comes from scaledAlpha of the glass opacity.
                sheen.setShader(new LinearGradient(left, top, right, bottom, sheenColors, sheenStops, mode));
                canvas.drawRect(bar, sheen);
                Paint shade = new Paint(1);
                float shadeTop = bar.top;
                float shadeBottom = bar.bottom;
                int[] shadeColors = {0, Color.argb(12, 0, 0, 0), Color.argb(36, 0, 0, 0)};
                float[] shadeStops = {0.2F, 0.7F, 1.0F};
                // A vertical shade that stays clear for the top 20% and darkens toward the bottom
                // edge.
                shade.setShader(new LinearGradient(0.0F, shadeTop, 0.0F, shadeBottom, shadeColors, shadeStops, mode));
                canvas.drawRect(bar, shade);
                // Scale of the refraction copy. For example, distortion 0.5 at intensity 1 gives
                // 1.01 + 0.02 + 0.008 = 1.038, so a 400-wide bar gets a 415.2-wide copy centred on
                // it that overhangs 7.6 on each side, which the clip then cuts off.
                float magnify = 0.008F * intensity + (glassParams.distortion * 0.04F + 1.01F);
                float magLeft = bar.centerX() - bar.width() * magnify / 2.0F;
                float magTop = bar.centerY() - bar.height() * magnify / 2.0F;
                float centerX = bar.centerX();
                float magRight = bar.width() * magnify / 2.0F + centerX;
                float centerY = bar.centerY();
                float magBottom = bar.height() * magnify / 2.0F + centerY;
                RectF magnified = new RectF(magLeft, magTop, magRight, magBottom);
                Paint refraction = new Paint(1);
                // Alpha grows from 56 at intensity 0 to 80 at intensity 1 and is capped to 0..96,
                // so the sharp unblurred crop stays faint over the blur.
                refraction.setAlpha(RangesKt.coerceIn((int) (24.0F * intensity + 56.0F), 0, 96));
                canvas.drawBitmap(crop, null, magnified, refraction);
                Paint highlight = new Paint(1);
                float highlightLeft = bar.left;
                float highlightX = bar.width() * 0.22F + highlightLeft;
                float highlightTop = bar.top;
                float highlightY = bar.height() * 0.18F + highlightTop;
                float highlightRadius = bar.width() * 0.95F;
                int[] highlightColors = {Color.argb(WatermarkStyleEditor.scaledAlpha(opacity, 118), 255, 255, 255),
                        Color.argb(WatermarkStyleEditor.scaledAlpha(opacity, 54), 255, 255, 255), 0};
                // The highlight is centred 22% across and 18% down the bar, with a radius of 95%
                // of its width.
                highlight.setShader(new RadialGradient(highlightX, highlightY, highlightRadius, highlightColors,
                        new float[]{0.0F, 0.52F, 1.0F}, mode));
                canvas.drawRect(bar, highlight);
                Paint vignette = new Paint(1);
                float vignetteX = bar.centerX();
                float vignetteY = bar.bottom;
                float vignetteRadius = bar.width() * 0.95F;
                int[] vignetteColors = {0, Color.argb(28, 0, 0, 0), Color.argb(72, 0, 0, 0)};
                // The vignette is centred at the bottom middle and darkens toward its rim.
                vignette.setShader(new RadialGradient(vignetteX, vignetteY, vignetteRadius, vignetteColors,
                        new float[]{0.2F, 0.72F, 1.0F}, mode));
                canvas.drawRect(bar, vignette);
                canvas.restore();
                // createScaledBitmap returns its source when the sizes already match, so blurred
                // is recycled only when it is a separate bitmap. Otherwise recycling it would also
                // recycle crop.
                if (!blurred.equals(crop)) {
                    blurred.recycle();
                }
                crop.recycle();
            }
            // A faint white rounded rectangle in the paint's default fill style, drawn over the
            // whole bar even when the crop was empty.
            Paint border = new Paint(1);
            border.setColor(Color.argb(WatermarkStyleEditor.scaledAlpha(opacity, 24), 255, 255, 255));
            canvas.drawRoundRect(bar, corner, corner, border);
        }
        String dateText = WatermarkText.dateLine(photoItem.dateTime, layout);
        // primary becomes the subtitle under the title, and secondary becomes the second
        // right-aligned line under the date.
        TextLines lines = WatermarkText.infoLines(photoItem.parameters, photoItem.location, layout,
                photoItem.detailedLocation, photoItem.locationCoordinates);
        String subtitle = lines.primary;
        String infoText = lines.secondary;
        boolean hasSideText;
        if (dateText == null && infoText == null) {
            hasSideText = false;
        } else {
            hasSideText = true;
        }
        Bitmap logo = photoItem.customIcon;
        boolean logoLeft;
        if (logo != null && photoItem.customIconPosition == IconPosition.Left) {
            logoLeft = true;
        } else {
            logoLeft = false;
        }
        // Sizes scale from a reference bar 150 high and 980 wide. For example, a bar 120 high with
        // scale 1 gives a logo of 48. A bar 490 wide gives a gap of 3, a divider of 1 and a
        // logoGap of 1.5.
        float logoSize = 60.0F * barHeight / 150.0F * photoItem.customIconScale;
        float gap = 6.0F * barWidth / 980.0F;
        float dividerWidth = barWidth * 2.0F / 980.0F;
        // The divider is never thinner than one pixel, so it stays visible on small bars.
        if (dividerWidth < 1.0F) {
            dividerWidth = 1.0F;
        }
        float logoGap = barWidth * 3.0F / 980.0F;
        SpacingPair spacing = WatermarkSpacing.gaps(gap, logoGap, gap, 4.0F * barWidth / 980.0F, hasSideText);
        float spacingEnd = spacing.end;
        float spacingStart = spacing.start;
        float leftover = 0.0F;
        // A logo shifted horizontally by a nonzero amount loses its divider.
        int offsetLogo = logo != null && LogoOffsets.amount(photoItem.customIconOffsetX) != 0.0F ? 1 : 0;
        int showDivider;
        // The divider is shown only with a logo, when there is side text or the logo is in the
        // left layout, and when the logo is not offset.
        if (logo != null && (hasSideText || logoLeft) && offsetLogo == 0) {
            showDivider = 1;
        } else {
            showDivider = 0;
        }
        float dividerSpace;
        if (showDivider != 0) {
            dividerSpace = dividerWidth;
        } else {
            dividerSpace = 0.0F;
        }
        float logoSpace;
        if (logo == null) {
            logoSpace = 0.0F;
        } else if (logoLeft) {
            logoSpace = logoSize + gap + dividerWidth + logoGap;
        } else {
            // In the default layout the logo reserves its own width plus the start spacing, and
            // adds the divider and end spacing only when the divider is shown.
            logoSpace = logoSize + spacingStart + (showDivider != 0 ? dividerWidth + spacingEnd : 0.0F);
        }
        // The widest of the date and info strings at the base side size. It is null when both are
        // absent, which leaves the side width at 0.
        Iterator iterator = ArraysKt.filterNotNull(new String[]{dateText, infoText}).iterator();
        Float widest;
        if (!iterator.hasNext()) {
            widest = null;
        } else {
            float maxWidth = WatermarkGeometry.textWidth((String) iterator.next(), sideTextBase);
            while (iterator.hasNext()) {
                maxWidth = Math.max(maxWidth, WatermarkGeometry.textWidth((String) iterator.next(), sideTextBase));
            }
            widest = maxWidth;
        }
        float sideWidth;
        if (widest != null) {
            sideWidth = widest + 2.0F;
        } else {
            sideWidth = 0.0F;
        }
        // The title is promised at least 34% of the bar when date and location are shown, and 12%
        // otherwise.
        float minTitleWidth = (layout.showsDateAndLocation() ? 0.34F : 0.12F) * barWidth;
        float innerWidth = barWidth - padding * 2.0F;
        // For example, barWidth 1000, padding 40, logoSpace 80 and minTitle 340 give 920 − 80 −
        // 340 − 6.12 ≈ 493.9. The result is never allowed below 20% of the bar (200 here).
        float sideAvailable = innerWidth - logoSpace - minTitleWidth - gap;
        float minSide = 0.2F * barWidth;
        if (sideAvailable < minSide) {
            sideAvailable = minSide;
        }
        float sideScale;
        if (sideWidth > 0.0F) {
            // The side text shrinks to fit but never below 32% of its size. For example, a side
            // width of 600 in 493.9 gives a scale of about 0.823.
            sideScale = RangesKt.coerceIn(sideAvailable / sideWidth, 0.32F, 1.0F);
        } else {
            sideScale = 1.0F;
        }
        Paint datePaint = new Paint(1);
        datePaint.setColor(ink);
        float sideTextSize = sideTextBase * sideScale;
        datePaint.setTextSize(sideTextSize);
        Typeface typeface = Typeface.DEFAULT;
        // Style 1 is bold. Right alignment makes the x passed to drawText the text's right edge.
        datePaint.setTypeface(Typeface.create(typeface, 1));
        Paint.Align align = Paint.Align.RIGHT;
        datePaint.setTextAlign(align);
        Paint infoPaint = new Paint(1);
        infoPaint.setColor(softInk);
        infoPaint.setTextSize(sideTextSize);
        infoPaint.setTypeface(Typeface.create(typeface, 1));
        infoPaint.setTextAlign(align);
        // These equal 10/980 and 20/980 of the bar width, in line with the other per-980 sizes.
        float sideInset = 0.010204081F * barWidth;
        float sidePadding = 0.020408163F * barWidth;
        float sideBlock;
        if (hasSideText) {
            // The block holds the scaled text plus padding and inset, but never more than the
            // available side width plus the inset.
            sideBlock = sideWidth * sideScale + sidePadding + sideInset;
            float limit = sideAvailable + sideInset;
            if (sideBlock > limit) {
                sideBlock = limit;
            }
        } else {
            sideBlock = 0.0F;
        }
        float sideMaxWidth = sideBlock - sideInset;
        if (sideMaxWidth < 1.0F) {
            sideMaxWidth = 1.0F;
        }
        // Each side line is fitted to the block width minus the inset, which is at least 1 pixel.
        if (dateText != null) {
            WatermarkGeometry.fitText(datePaint, dateText, sideMaxWidth);
        }
        if (infoText != null) {
            WatermarkGeometry.fitText(infoPaint, infoText, sideMaxWidth);
        }
        // Estimate the title's visual width: narrower weights for spaces and ASCII letters
        int[] codePoints = title.codePoints().toArray();
        int length = codePoints.length;
        double weight = 0.0;
        int index = 0;
        while (true) {
            double charWeight = 1.0;
            if (index >= length) {
                break;
            }
            int codePoint = codePoints[index];
            if (Character.isWhitespace(codePoint)) {
                charWeight = 0.35;
            } else if (codePoint <= 127 && Character.isUpperCase(codePoint)) {
                charWeight = 0.65;
            } else if (codePoint <= 127) {
                charWeight = 0.52;
            }
            weight += charWeight;
            index++;
        }
        // Flooring at 1 keeps the division below finite for an empty title.
        double totalWeight = weight < 1.0 ? 1.0 : weight;
        float baseTitleSize = metrics.titleSize;
        // Only with a logo does the title shrink by length, clamped to 55-100% of the base size.
        // For example, with barWidth 1000 and base 60, a weight of 3.6 gives 86.1, clamped to 60,
        // and a weight of 10 gives 31, raised to 33.
        float titleSize = logo != null
                ? RangesKt.coerceIn(0.31F * barWidth / (float) totalWeight, 0.55F * baseTitleSize, baseTitleSize)
                : baseTitleSize;
        Paint titlePaint = new Paint(1);
        titlePaint.setColor(ink);
        titlePaint.setTextSize(titleSize * (layout.showsDateAndLocation() ? 0.86F : 1.0F));
        Typeface titleTypeface = Typeface.DEFAULT;
        titlePaint.setTypeface(Typeface.create(titleTypeface, 1));
        float fullWidth = metrics.width;
        float fullPadding = metrics.padding;
        // The title gets what is left after padding, logo, side block and one gap, but never less
        // than the minimum promised above.
        float titleMaxWidth = fullWidth - fullPadding * 2.0F - logoSpace - sideBlock - gap;
        if (titleMaxWidth < minTitleWidth) {
            titleMaxWidth = minTitleWidth;
        }
        float logoOffset;
        if (logo == null) {
            logoOffset = 0.0F;
        } else {
            logoOffset = LogoOffsets.compute(photoItem.customIconOffsetX, logoLeft, hasSideText, fullWidth, fullPadding, logoSize,
                    WatermarkGeometry.textWidth(title, titlePaint.getTextSize()), sideBlock, gap, dividerWidth, spacingEnd,
                    spacingStart, logoGap, gap);
        }
        WatermarkGeometry.fitText(titlePaint, title, titleMaxWidth);
        float startX = bar.left + padding;
        float endX = bar.right - padding;
        float textRight = endX - sideInset;
        float centerY = bar.centerY();
        float ascent = titlePaint.ascent();
        // Ascent is negative, so this places the baseline so the text's ascent-to-descent box is
        // centred on the bar's middle.
        float titleBaseline = centerY - (titlePaint.descent() + ascent) / 2.0F;
        Paint subtitlePaint;
        if (subtitle != null) {
            subtitlePaint = new Paint(1);
            subtitlePaint.setColor(softInk);
            subtitlePaint.setTextSize(sideTextBase * 0.95F);
            // Style 0 is regular, so the subtitle is set lighter than the bold title, at 95% of
            // the base side size.
            subtitlePaint.setTypeface(Typeface.create(titleTypeface, 0));
        } else {
            subtitlePaint = null;
        }
        float dividerHeight = 0.92F * logoSize;
        if (dividerHeight < 1.0F) {
            dividerHeight = 1.0F;
        }
        // In this layout, from left to right, come the title, the logo gap, the optional divider,
        // a gap and then the logo. All widths are snapped with WatermarkSpacing.snap so the
        // positions add up consistently.
        if (logoLeft) {
            float remaining = innerWidth - sideBlock - gap;
            float clampedRemaining = remaining < 0.0F ? 0.0F : remaining;
            float titleWidth = Math.max(titlePaint.measureText(title),
                    subtitlePaint != null ? subtitlePaint.measureText(subtitle == null ? "" : subtitle) : 0.0F) + 2.0F;
            float snappedRemaining = WatermarkSpacing.snap(clampedRemaining);
            float snappedLogo = WatermarkSpacing.snap(logoSize);
            float snappedGap = WatermarkSpacing.snap(gap);
            float snappedDivider = WatermarkSpacing.snap(dividerSpace);
            float snappedLogoGap = WatermarkSpacing.snap(logoGap);
            // This is the room left for the title. When it would be negative, leftover stays 0 and
            // the title is fitted to zero width.
            float free = snappedRemaining - (snappedLogoGap + snappedDivider + snappedGap + snappedLogo);
            if (!(free < 0.0F)) {
                leftover = free;
            }
            float titleSpace = WatermarkSpacing.snap(titleWidth);
            if (titleSpace > leftover) {
                titleSpace = leftover;
            }
            float dividerOffset = titleSpace + snappedLogoGap;
            float logoOffsetX = dividerOffset + snappedDivider + snappedGap;
            WatermarkGeometry.fitText(titlePaint, title, titleSpace);
            drawTitle(lines, subtitlePaint, canvas, photoItem, startX, titleBaseline, titlePaint, metrics, bar, titleSpace);
            if (showDivider != 0) {
                drawDivider(canvas, bar, dividerHeight, dividerWidth, startX + dividerOffset);
            }
            float logoX = startX + logoOffsetX + logoOffset;
            if (logo == null) {
                // logoLeft is only set when a logo exists. If this guard ever runs, it returns
                // before any side text is drawn.
                Preconditions.fail("Required value was null.");
                return;
            }
            float logoCenterY = bar.centerY();
            float halfLogo = logoSize / 2.0F;
            float logoBottom = bar.centerY() + halfLogo;
            WatermarkGeometry.drawLogo(canvas, logo, new RectF(logoX, logoCenterY - halfLogo, logoX + logoSize, logoBottom));
        } else {
            drawTitle(lines, subtitlePaint, canvas, photoItem, startX, titleBaseline, titlePaint, metrics, bar, titleMaxWidth);
            if (logo != null) {
                // With side text, the logo sits left of the side block, past the end spacing, the
                // divider and the start spacing. Without side text it sits against the right
                // padding. Any horizontal offset is added last.
                float logoX = (hasSideText ? endX - sideBlock - spacingEnd - dividerSpace - spacingStart : endX - spacingStart)
                        - logoSize + logoOffset;
                float logoCenterY = bar.centerY();
                float halfLogo = logoSize / 2.0F;
                float logoBottom = bar.centerY() + halfLogo;
                WatermarkGeometry.drawLogo(canvas, logo,
                        new RectF(logoX, logoCenterY - halfLogo, logoX + logoSize, logoBottom));
                if (hasSideText && showDivider != 0) {
                    // The divider is placed between the logo and the side block, ending at the
                    // block's edge minus the end spacing.
                    drawDivider(canvas, bar, dividerHeight, dividerWidth, endX - sideBlock - spacingEnd - dividerWidth);
                }
            }
        }
        // For example, a bar 980 wide and 100 high gives min(32, 25) = 25 between the two side
        // lines.
        float lineGap = Math.min(barWidth * 32.0F / 980.0F, 0.25F * barHeight);
        // With both lines, they are centred half a gap above and half a gap below the bar's
        // middle. A single line is centred on the middle itself.
        if (dateText != null && infoText != null) {
            float lineCenterY = bar.centerY();
            float halfGap = lineGap / 2.0F;
            float secondLineY = bar.centerY() + halfGap;
            float dateAscent = datePaint.ascent();
            canvas.drawText(dateText, textRight, lineCenterY - halfGap - (datePaint.descent() + dateAscent) / 2.0F, datePaint);
            float infoAscent = infoPaint.ascent();
            canvas.drawText(infoText, textRight, secondLineY - (infoPaint.descent() + infoAscent) / 2.0F, infoPaint);
            return;
        }
        if (dateText != null) {
            float lineCenterY = bar.centerY();
            float dateAscent = datePaint.ascent();
            canvas.drawText(dateText, textRight, lineCenterY - (datePaint.descent() + dateAscent) / 2.0F, datePaint);
            return;
        }
        if (infoText != null) {
            float lineCenterY = bar.centerY();
            float infoAscent = infoPaint.ascent();
            canvas.drawText(infoText, textRight, lineCenterY - (infoPaint.descent() + infoAscent) / 2.0F, infoPaint);
        }
    }

    /**
     * With a subtitle and its paint present, stacks title and subtitle as one block centred on the
     * bar, with a gap of 1.3% of the bar height between them. The subtitle is first fitted to
     * maxWidth. Otherwise draws the title alone on the given baseline. Both paths draw
     * photoItem.deviceName rather than a separate title argument.
     */
    public static final void drawTitle(TextLines lines, Paint subtitlePaint, Canvas canvas, PhotoItem photoItem, float x,
            float baseline, Paint titlePaint, LayoutMetrics metrics, RectF bar, float maxWidth) {
        String subtitle = lines.primary;
        if (subtitle != null && subtitlePaint != null) {
            WatermarkGeometry.fitText(subtitlePaint, subtitle, maxWidth);
            float titleHeight = titlePaint.descent() - titlePaint.ascent();
            float subtitleHeight = subtitlePaint.descent() - subtitlePaint.ascent();
            float lineGap = metrics.height * 0.013F;
            // Top of the two-line block. Subtracting each paint's ascent turns that top into a
            // baseline, because ascent is negative.
            float top = bar.centerY() - (subtitleHeight + titleHeight + lineGap) / 2.0F;
            canvas.drawText(photoItem.deviceName, x, top - titlePaint.ascent(), titlePaint);
            canvas.drawText(subtitle, x, top + titleHeight + lineGap - subtitlePaint.ascent(), subtitlePaint);
            return;
        }
        canvas.drawText(photoItem.deviceName, x, baseline, titlePaint);
    }

    /**
     * Draws a vertical bar width wide and height tall, centred on the bar's middle, starting at x,
     * in white at alpha 77 of 255.
     */
    public static final void drawDivider(Canvas canvas, RectF bar, float height, float width, float x) {
        float centerY = bar.centerY();
        float halfHeight = height / 2.0F;
        float bottom = bar.centerY() + halfHeight;
        Paint paint = new Paint(1);
        paint.setColor(Color.argb(77, 255, 255, 255));
        canvas.drawRect(x, centerY - halfHeight, x + width, bottom, paint);
    }

    // Formats a nanosecond duration as a right-aligned, rounded s/ms/µs value
    public static final String formatDuration(long nanos) {
        // Rounds half away from zero in the chosen unit, because Java division truncates toward
        // zero. For example, 999_499 ns gives (999_499 + 500) / 1000 = 999 µs, and 999_500 ns
        // gives 1 ms. −1_500 ns gives (−2_000) / 1000 = −2 µs. The seconds unit carries a trailing
        // space so every unit is three characters, and %6s pads the result on the left.
        return String.format("%6s",
                Arrays.copyOf(new Object[]{nanos <= -999500000L
                ? EaseUtil.join(new StringBuilder(), (nanos - 500000000L) / 1000000000L, " s ")
                : nanos <= -999500L ? EaseUtil.join(new StringBuilder(), (nanos - 500000L) / 1000000L, " ms")
                : nanos <= 0L ? EaseUtil.join(new StringBuilder(), (nanos - 500L) / 1000L, " \u00b5s")
                : nanos < 999500L ? EaseUtil.join(new StringBuilder(), (nanos + 500L) / 1000L, " \u00b5s")
                : nanos < 999500000L ? EaseUtil.join(new StringBuilder(), (nanos + 500000L) / 1000000L, " ms")
                : EaseUtil.join(new StringBuilder(), (nanos + 500000000L) / 1000000000L, " s ")}, 1));
    }

    // Extracts the five bits of value starting at shift
    public static final int fiveBitsAt(int value, int shift) {
        // For example, value 0x3E0 with shift 5 gives 31, and value 0x1F with shift 5 gives 0.
        return value >> shift & 0x1f;
    }

    public static String getSystemProperty(String key) {
        try {
            // Reads the hidden android.os.SystemProperties.get through reflection. Off Android,
            // where the class is absent, or on any other failure, it returns the empty string.
            return (String) Class.forName("android.os.SystemProperties").getDeclaredMethod("get", String.class)
                    .invoke(null, key);
        } catch (Throwable e) {
            return "";
        }
    }

    public static void log(String tag, String message) {
        // Calls record on the shared LogManager instance. Neither tag nor message is passed to it.
        LogManager.getInstance().record();
    }
}
