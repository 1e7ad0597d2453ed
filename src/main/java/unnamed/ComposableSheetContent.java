/*
 * Composable body for a sheet's column content. Each run packs the captured session, flags, panel
 * and animation values into a SheetUiState with three live values: the current LiquidMergeSettings
 * from resources.history, whether the picker session has no items, and whether the file picker is
 * open. That state then goes to CoverFiles.showSheet along with three callbacks. Fields are fixed
 * at construction and only read here. The callbacks are built in a set order against the
 * composer's remembered slots, so that order must stay the same between compositions.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
public final class ComposableSheetContent implements Function3 {
    public final ExportItem session;
    public final boolean isLoggedIn;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final FilePickerState userInfo;
    public final boolean isLoading;
    public final long timestamp;
    public final ImmersiveSession config;
    public final PanelState layout;
    public final Animatable onConfirm;
    public final Animatable onCancel;
    public final TextRenderer theme;
    public final LiquidMergeAttachment resources;
    public final MediaPickerSession viewModel;
    public final MutableState retryHandler;
    public final MutableState dismissHandler;

    public ComposableSheetContent(ExportItem exportItem, boolean z, boolean z2, boolean z3, FilePickerState filePickerState, boolean z4, long j, ImmersiveSession immersiveSession, PanelState panelState, Animatable animatedValue, Animatable animatedValue2, TextRenderer textRenderer, LiquidMergeAttachment liquidMergeAttachment, MediaPickerSession mediaPickerSession, MutableState mutableState, MutableState mutableState2) {
        this.session = exportItem;
        this.isLoggedIn = z;
        this.isEnabled = z2;
        this.isVisible = z3;
        this.userInfo = filePickerState;
        this.isLoading = z4;
        this.timestamp = j;
        this.config = immersiveSession;
        this.layout = panelState;
        this.onConfirm = animatedValue;
        this.onCancel = animatedValue2;
        this.theme = textRenderer;
        this.resources = liquidMergeAttachment;
        this.viewModel = mediaPickerSession;
        this.retryHandler = mutableState;
        this.dismissHandler = mutableState2;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope contentScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        contentScope.getClass();
        // If the caller left the scope's change bits (mask 6) unset, they are filled in here: 4
        // when the composer reports the scope changed, 2 when it is the same.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(contentScope) ? 4 : 2;
        }
        // The body runs unless the masked flags equal 18, the pattern with the scope reported as
        // unchanged; otherwise the group is skipped and the previous output stays.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            LiquidMergeSettings settings = this.resources.history.current();
            MediaPickerSession mediaPickerSession = this.viewModel;
            // Read on every run rather than captured, so the sheet follows the picker session's
            // items becoming empty or non-empty.
            boolean empty = mediaPickerSession.getState().items.isEmpty();
            FilePickerState filePickerState = this.userInfo;
            boolean pickerOpen = filePickerState.isPickerOpen();
            ExportItem exportItem = this.session;
            boolean z = this.isLoggedIn;
            boolean z2 = this.isEnabled;
            boolean z3 = this.isVisible;
            boolean z4 = this.isLoading;
            long j = this.timestamp;
            ImmersiveSession immersiveSession = this.config;
            PanelState panelState = this.layout;
            Animatable animatedValue = this.onConfirm;
            Animatable animatedValue2 = this.onCancel;
            TextRenderer textRenderer = this.theme;
            SheetUiState sheetUiState = new SheetUiState(exportItem, settings, empty, z, z2, z3, pickerOpen, z4, j, immersiveSession, panelState, animatedValue, animatedValue2, textRenderer);
            MutableState mutableState = this.retryHandler;
            MutableState mutableState2 = this.dismissHandler;
            // Built afresh on each run, unlike the two callbacks below, which are kept in
            // remembered slots.
            StateTask stateTask = new StateTask(mediaPickerSession, mutableState, mutableState2, 18);
            Object rememberedValue = composer.rememberedValue();
            Object obj4 = Composer.Companion.getEmpty();
            // The Empty sentinel means the slot is new, so the StateSetter over dismissHandler is
            // made once and reused on every later run.
            if (rememberedValue == obj4) {
                rememberedValue = new StateSetter(mutableState2, 15);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 clickAction = (Function0) rememberedValue;
            boolean changedInstance = composer.changedInstance(filePickerState);
            Object rememberedValue2 = composer.rememberedValue();
            // Recreated when a different FilePickerState instance is captured, so the
            // ByteFormatter is always built over the current picker.
            if (changedInstance || rememberedValue2 == obj4) {
                rememberedValue2 = new ByteFormatter(6, filePickerState);
                composer.updateRememberedValue(rememberedValue2);
            }
            // The flags passed on keep only the scope's change bits (mask 14) and add the fixed
            // bits 3136.
            CoverFiles.showSheet(contentScope, sheetUiState, stateTask, clickAction, (Function1) rememberedValue2, composer, (intValue & 14) | 3136);
        } else {
            // Skipping keeps the composer's slot table in step with the last run when nothing
            // relevant changed.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
