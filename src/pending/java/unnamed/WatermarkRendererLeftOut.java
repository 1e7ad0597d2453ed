// WatermarkRendererLeftOut: static members of WatermarkRenderer kept out of the build, library internals: watermarkPreview and watermarkEditor (compose-foundation SelectionContainer and its selection manager), createBrandHelper (the device-id SDK's brand helpers) and logTask (OkHttp's task logger).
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

public final class WatermarkRendererLeftOut {
    public static final void watermarkPreview(Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(1949207773);
        int dirty = changed | 6;
        // The low bit forces execution. Otherwise the body is skipped only when the masked change
        // bits say the content parameter is unchanged.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState selectionState = (MutableState) remembered;
            Selection selection = (Selection) selectionState.getValue();
            Object rememberedCallback = composer.rememberedValue();
            if (rememberedCallback == empty) {
                // The callback writes into the selection state that was remembered above, so the
                // preview keeps its own selection across recompositions.
                rememberedCallback = new FrameCallback(selectionState, 22);
                composer.updateRememberedValue(rememberedCallback);
            }
            Function1 onSelectionChange = (Function1) rememberedCallback;
            Modifier emptyModifier = Modifier.Companion;
            watermarkEditor(emptyModifier, selection, onSelectionChange, content, composer, 3462);
            modifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PreviewUpdate(modifier, content, changed, 1));
        }
    }

    public static final void watermarkEditor(Modifier modifier, Selection selection, Function1 onSelectionChange,
            ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-917932944);
        int dirty;
        // Compose packs each parameter's change state into its own bit field: modifier in bits 1
        // to 3, selection in 4 to 6, callback in 7 to 9, content in 10 to 12. When a field is
        // zero, the caller gave no information and the argument is compared here.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selection) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSelectionChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Object[] inputs = new Object[0];
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = new CacheSpec(23);
                composer.updateRememberedValue(remembered);
            }
            Function0 editorFactory = (Function0) remembered;
            Editor editor = (Editor) ColorUtils.resolveParamsDefault(inputs, Editor.SAVER, editorFactory, composer, 384);
            Object rememberedHolder = composer.rememberedValue();
            if (rememberedHolder == empty) {
                rememberedHolder = new ViewModelHolder(editor);
                composer.updateRememberedValue(rememberedHolder);
            }
            ViewModelHolder holder = (ViewModelHolder) rememberedHolder;
            FlowHolder flowHolder = (FlowHolder) composer.consume(IconKey.FLOW_KEY);
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            holder.context = (Context) composer.consume(IconKey.CONTEXT_KEY);
            boolean scopeChanged = composer.changed(coroutineScope) | composer.changed(flowHolder);
            Object rememberedDispatch = composer.rememberedValue();
            // The dispatch function captures the scope and the flow holder, so it is rebuilt when
            // either one changes.
            if (scopeChanged || rememberedDispatch == empty) {
                rememberedDispatch = new DispatchFunction(7, coroutineScope, flowHolder);
                composer.updateRememberedValue(rememberedDispatch);
            }
            holder.dispatch = (Function1) rememberedDispatch;
            SettingsHolder settingsHolder = (SettingsHolder) composer.consume(IconKey.SETTINGS_KEY);
            holder.onSelectionChange = new DispatchFunction(8, holder, onSelectionChange);
            holder.setSelection(selection);
            composer.startReplaceGroup(-82280708);
            holder.textStyle = TextStyleHelper.create(TextType.StaticText, null, composer, 54);
            holder.coroutineScope = coroutineScope;
            composer.endReplaceGroup();
            // start runs only after the context, dispatch, selection, text style and scope are set
            // on the holder, since it relies on them.
            holder.start();
            Action action = new Action(holder, 2);
            ScopeTask scopeTask = new ScopeTask(3, holder, action);
            Modifier extraModifier = Modifier.Companion;
            Modifier gestureModifier = ListUtils.clip(OnPlacedModifierKt.onPlaced(FocusRequesterModifierKt.focusRequester(
                    MotionPhotoUtils.thenCallback(SuspendingPointerInputFilterKt.pointerInput(extraModifier, Unit.INSTANCE, scopeTask),
                            new MapStateCallback(holder, 4)),
                    holder.focusRequester), new MapStateCallback(holder, 5)), true);
            MapStateCallback keyedCallback = new MapStateCallback(holder, 6);
            Modifier withLayout = Dimensions.withLayout(
                    SuspendingPointerInputFilterKt.pointerInput(gestureModifier, 8675309, new KeyedLambda(6, keyedCallback)),
                    new StateSetter(4, holder));
            // The extra modifier is attached only while the editor is laid out, focused and
            // holding a selection that is not collapsed.
            if (holder.getLayoutCoordinates() != null && holder.hasFocus()) {
                Selection current = holder.getSelection();
                // Only a non-collapsed selection gets the extra modifier
                if (current == null ? false : !Intrinsics.areEqual(current.start, current.end)) {
                    AnimationSpec spec = AnimationSpecs.DEFAULT;
                    extraModifier = MathUtils.attach(extraModifier, new InvalidateCallback(14, holder));
                }
            }
            SurfaceHost.show(modifier.then(ObjectUtils.withGesture(withLayout.then(extraModifier), new TapHandler(0, holder))),
                    ComposableLambdaKt.rememberComposableLambda(-1799563674, true, new EditorContent(holder, editor, content), composer, 54),
                    composer, 48);
            boolean holderChanged = composer.changedInstance(holder);
            Object rememberedDispose = composer.rememberedValue();
            // The dispose callback is recreated whenever the holder instance changes, so it always
            // refers to the current holder.
            if (holderChanged || rememberedDispose == empty) {
                rememberedDispose = new MapStateCallback(holder, 0);
                composer.updateRememberedValue(rememberedDispose);
            }
            EffectsKt.DisposableEffect(holder, (Function1) rememberedDispose, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentUpdate(modifier, selection, onSelectionChange, content, changed));
        }
    }

    // Picks a helper for the device brand, falling back to EMUI/HarmonyOS detection via system properties
    public static BrandHelper createBrandHelper() {
        // Brands are matched case-insensitively against both Latin and native names. The EMUI and
        // HarmonyOS properties are checked only after every named brand fails, so a brand listed
        // earlier wins over those properties. An empty brand, or one that matches nothing, gives
        // null.
        String brand = Build.BRAND;
        if (!TextUtils.isEmpty(brand)) {
            if (brand.equalsIgnoreCase("huawei") || brand.equalsIgnoreCase("honor")
                    || brand.equalsIgnoreCase("\u534e\u4e3a")) {
                return new GenericBrandHelper(9);
            }
            if (brand.equalsIgnoreCase("xiaomi") || brand.equalsIgnoreCase("redmi") || brand.equalsIgnoreCase("meitu")
                    || brand.equalsIgnoreCase("\u5c0f\u7c73") || brand.equalsIgnoreCase("blackshark")) {
                return new GenericBrandHelper(17);
            }
            if (brand.equalsIgnoreCase("vivo")) {
                return new GenericBrandHelper(16);
            }
            if (brand.equalsIgnoreCase("oppo") || brand.equalsIgnoreCase("oneplus") || brand.equalsIgnoreCase("realme")) {
                OppoBrandHelper oppoHelper = new OppoBrandHelper();
                oppoHelper.initialized = false;
                return oppoHelper;
            }
            if (brand.equalsIgnoreCase("lenovo") || brand.equalsIgnoreCase("zuk")) {
                LenovoBrandHelper lenovoHelper = new LenovoBrandHelper();
                lenovoHelper.initialized = false;
                lenovoHelper.bound = false;
                return lenovoHelper;
            }
            if (brand.equalsIgnoreCase("nubia")) {
                return new GenericBrandHelper(12);
            }
            if (brand.equalsIgnoreCase("samsung")) {
                return new GenericBrandHelper(15);
            }
            String emuiVersion = getSystemProperty("ro.build.version.emui");
            String harmonyVersion = getSystemProperty("hw_sc.build.platform.version");
            if (!TextUtils.isEmpty(emuiVersion) || !TextUtils.isEmpty(harmonyVersion)) {
                return new GenericBrandHelper(9);
            }
            if (brand.equalsIgnoreCase("meizu") || brand.equalsIgnoreCase("mblu")) {
                return new GenericBrandHelper(11);
            }
        }
        return null;
    }

    public static final void logTask(ScheduledTask task, TaskGroup queue, String message) {
        TaskRunnerHolder runner = TaskRunnerHolder.INSTANCE;
        TaskRunnerHolder.logger.fine(queue.name + " " + String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1)) + ": "
                + task.name);
    }
}
