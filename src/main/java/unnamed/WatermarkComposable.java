/*
 * Composable body that decides whether the map watermark step may run and starts the matching
 * effects. Each composition evaluates an eligibility flag from the watermark state and from the
 * editor, selection, highlight, preference, sheet and panel or item states. It then launches one
 * effect keyed on that flag and a second keyed on the watermark type and the show flag. Finally it
 * calls TaskEffect with the loading and avatar counters. When the composer allows skipping, none
 * of this runs.
 */
package unnamed;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WatermarkComposable implements Function2 {
    public final Context context;
    public final BoardController mapController;
    public final String mapId;
    public final AvatarLoader layoutTracker;
    public final MembershipState callbacks;
    public final ExportController mapFeatures;
    public final ProfileMode watermarkType;
    public final boolean showWatermark;
    public final MediaPickerState settings;
    public final MutableState pendingWatermark;
    public final MapWatermarkState loadingTracker;
    public final MutableState watermarkState;
    public final Dispatcher2 navigator;
    public final SessionSlot editorState;
    public final SessionSlot selectionState;
    public final SessionSlot highlightState;
    public final SessionSlot dialogState;
    public final SessionSlot prefsState;
    public final ItemStore repository;

    public WatermarkComposable(SessionSlot closeable15, MediaPickerState listener, ItemStore itemStore, BoardController boardController, ProfileMode profileMode, boolean z, MutableState stateHolder5, Context context, String str, MapWatermarkState mapWatermarkState, AvatarLoader avatarLoader, MembershipState userSession, SessionSlot closeable152, Dispatcher2 dispatcher2, ExportController exportController, SessionSlot closeable153, SessionSlot closeable154, SessionSlot closeable155, MutableState stateHolder52) {
        this.prefsState = closeable15;
        this.settings = listener;
        this.repository = itemStore;
        this.mapController = boardController;
        this.watermarkType = profileMode;
        this.showWatermark = z;
        this.watermarkState = stateHolder5;
        this.context = context;
        this.mapId = str;
        this.loadingTracker = mapWatermarkState;
        this.layoutTracker = avatarLoader;
        this.callbacks = userSession;
        this.editorState = closeable152;
        this.navigator = dispatcher2;
        this.mapFeatures = exportController;
        this.selectionState = closeable153;
        this.highlightState = closeable154;
        this.dialogState = closeable155;
        this.pendingWatermark = stateHolder52;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // shouldExecute reports whether the body must run for these changed flags; otherwise
        // skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            State stateValue = this.watermarkState;
            SessionSlot closeable152 = this.prefsState;
            // The last condition depends on layout. For layouts other than SINGLE and MAGAZINE the
            // repository must have no items; for SINGLE or MAGAZINE, no panel may be open in the
            // dialog slot.
            boolean z2;
            // The watermark is only offered in the editor when nothing else is selected, highlighted or pending.
            if (stateValue.getValue() == ProfileMode.MapWatermark
                    && ((EditorStore) this.editorState.current()).config.sessionMode == TabPlacement.EDITOR
                    && !this.navigator.isBusy()
                    && !this.mapFeatures.getTaskRegistry().isActive()
                    && ((SelectSession) this.selectionState.current()).selection == null
                    && ((SessionStore) this.highlightState.current()).highlight == null
                    && ((PrefsSession) closeable152.current()).pending == null
                    && this.settings.sheetState.getValue() == null
                    && (((EditorStore) this.editorState.current()).config.layoutType != StreetPanorama.SINGLE && ((EditorStore) this.editorState.current()).config.layoutType != StreetPanorama.MAGAZINE
                            ? this.repository.items().isEmpty()
                            : ((PanelState2) this.dialogState.current()).panel == null)) {
                z2 = true;
            } else {
                z2 = false;
            }
            Boolean valueOf = z2;
            BoardController boardController = this.mapController;
            // Uses bitwise | instead of || so every changed call runs on each composition and the
            // composer's recorded values stay in step.
            boolean g = composer.changed(z2) | composer.changedInstance(boardController);
            Object zQ = composer.rememberedValue();
            Object platformAdapter = Composer.Companion.getEmpty();
            // rememberedValue returns the Empty marker on the first composition, so the action is
            // built then. It is rebuilt only when the flag or the controller changes; otherwise
            // the stored one is reused.
            if (g || zQ == platformAdapter) {
                WatermarkAction watermarkAction = new WatermarkAction(3, null, closeable152, boardController, z2);
                composer.updateRememberedValue(watermarkAction);
                zQ = watermarkAction;
            }
            // Keyed on the flag, so the effect is cancelled and restarted each time eligibility
            // flips, using the action built for that value.
            EffectsKt.LaunchedEffect(valueOf, (Function2) zQ, composer, 0);
            boolean showWatermark = this.showWatermark;
            Boolean showWatermarkValue = showWatermark;
            boolean zG = composer.changed(showWatermark);
            ProfileMode profileMode = this.watermarkType;
            // The watermark type is compared by ordinal, and the state holder itself is compared
            // rather than its value.
            boolean zD = zG | composer.changed(profileMode.ordinal()) | composer.changedInstance(boardController) | composer.changed(stateValue);
            Object zQ2 = composer.rememberedValue();
            if (zD || zQ2 == platformAdapter) {
                zQ2 = new WatermarkSaver(showWatermark, profileMode, boardController, this.pendingWatermark, stateValue, null, 2);
                composer.updateRememberedValue(zQ2);
            }
            // Keys are the watermark type and the show flag. A change to only the state holder or
            // the controller rebuilds the remembered saver but does not restart a running effect.
            EffectsKt.LaunchedEffect(profileMode, showWatermarkValue, (Function2) zQ2, composer, 0);
            // Read again rather than reusing z2, because TaskEffect takes only whether map
            // watermark mode is active, not full eligibility.
            boolean isMapWatermark = stateValue.getValue() == ProfileMode.MapWatermark;
            // The counters are read during composition, so a change to either one recomposes this
            // body and passes fresh numbers to TaskEffect.
            visibility.TaskEffect(this.context, isMapWatermark, this.mapId, showWatermark, this.loadingTracker.counter.getIntValue(), this.layoutTracker.refCount.getIntValue(), this.callbacks, composer, 16777216);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
