package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import com.veltabex.mask.ui.LiveWidgetConfigActivity;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

/** Content of LiveWidgetConfigActivity, picked by kind: theme (0), screen column (1), consent card or photo editor (2), picked photos (3), pick (4). */
public final class ConfigContent extends Lambda implements Function0, Function1, Function2, Function3 {
    public final int kind;
    public final LiveWidgetConfigActivity activity;
    public final int widgetId;
    public final SelectedPhotosViewModel viewModel;
    public final MutableState pickerOpen;
    public final ManagedActivityResultLauncher launcher;

    // The arity Kotlin's function casts read: the composable kinds 0 and 1 take (composer, changed), 2 the column scope too.
    private static int arityOf(int kind) {
        return kind == 2 ? 3 : kind == 3 ? 1 : kind == 4 ? 0 : 2;
    }

    public ConfigContent(LiveWidgetConfigActivity activity, int widgetId, int kind) {
        super(arityOf(kind));
        this.kind = kind;
        this.activity = activity;
        this.widgetId = widgetId;
        this.viewModel = null;
        this.pickerOpen = null;
        this.launcher = null;
    }

    public ConfigContent(LiveWidgetConfigActivity activity, int widgetId, SelectedPhotosViewModel viewModel, MutableState pickerOpen, ManagedActivityResultLauncher launcher, int kind) {
        super(arityOf(kind));
        this.kind = kind;
        this.activity = activity;
        this.widgetId = widgetId;
        this.viewModel = viewModel;
        this.pickerOpen = pickerOpen;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        // kind 4: the picker is marked open, then the system photo picker is asked for images.
        this.pickerOpen.setValue(Boolean.TRUE);
        this.launcher.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1) {
        // kind 3: the picked uris go to the view model through the widget's pick handler.
        new LambdaDispatcher(21, this.viewModel, this.pickerOpen).invoke((List) p1, MediaKind.Photo);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        Object empty = Composer.Companion.getEmpty();
        LiveWidgetConfigActivity activity = this.activity;
        int widgetId = this.widgetId;
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 0:
                ThemeKt.SoftwareUiTheme(ComposableLambdaKt.rememberComposableLambda(-1507196950, true, new ConfigContent(activity, widgetId, 1), composer, 54), composer, 6);
                return Unit.INSTANCE;
            default: {
                CoroutineScope scope = EffectsKt.rememberCoroutineScope(null, composer, 0, 1);
                boolean activityChanged = composer.changedInstance(activity);
                Object viewModel = composer.rememberedValue();
                if (activityChanged || viewModel == empty) {
                    viewModel = new SelectedPhotosViewModel(activity, scope);
                    composer.updateRememberedValue(viewModel);
                }
                Object pickerOpen = composer.rememberedValue();
                if (pickerOpen == empty) {
                    pickerOpen = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(pickerOpen);
                }
                boolean stateChanged = composer.changedInstance(viewModel);
                Object onPicked = composer.rememberedValue();
                if (stateChanged || onPicked == empty) {
                    onPicked = new ConfigContent(activity, widgetId, (SelectedPhotosViewModel) viewModel, (MutableState) pickerOpen, null, 3);
                    composer.updateRememberedValue(onPicked);
                }
                // At most six photos per widget; the view model drops any beyond its free slots.
                ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContracts.PickMultipleVisualMedia(6), (Function1) onPicked, composer, 0);
                Modifier modifier = Widgets.padding(ScrollKt.verticalScroll(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false), 16.0f, 16.0f);
                ColumnKt.Column(modifier, new SpacedArrangement(12.0f, true, new AlignFunction(9)), Alignment.Companion.getStart(), (Function3) ComposableLambdaKt.rememberComposableLambda(-1171326562, true, new ConfigContent(activity, widgetId, (SelectedPhotosViewModel) viewModel, (MutableState) pickerOpen, launcher, 2), composer, 54), composer, 3072, 0);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // kind 2: the column's content.
        ColumnScope scope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        Object empty = Composer.Companion.getEmpty();
        LiveWidgetConfigActivity activity = this.activity;
        SelectedPhotosViewModel viewModel = this.viewModel;
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Either consent mode is enough for the local widget; without one only the consent card
        // shows.
        if (!BackgroundModifier.isSignedIn(activity)) {
            composer.startReplaceGroup(-1466530254);
            new LambdaDispatcher(22, activity, activity).invoke(composer, 0);
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(-1466405181);
        boolean changedModel = composer.changedInstance(viewModel);
        Object loadSaved = composer.rememberedValue();
        if (changedModel || loadSaved == empty) {
            loadSaved = new PhotoPreviewTask(viewModel, null, null, 2);
            composer.updateRememberedValue(loadSaved);
        }
        EffectsKt.LaunchedEffect(viewModel, (Function2) loadSaved, composer, 0);
        PhotoEntry current = viewModel.getCurrentPhoto();
        String currentId = current != null ? current.id : null;
        boolean changedCurrent = composer.changed(currentId) | composer.changedInstance(viewModel);
        Object loadPreview = composer.rememberedValue();
        if (changedCurrent || loadPreview == empty) {
            loadPreview = new PhotoPreviewTask(viewModel, current, null, 0);
            composer.updateRememberedValue(loadPreview);
        }
        EffectsKt.LaunchedEffect(currentId, (Function2) loadPreview, composer, 0);
        boolean changedSave = composer.changedInstance(viewModel) | composer.changedInstance(activity);
        Object onSave = composer.rememberedValue();
        if (changedSave || onSave == empty) {
            onSave = new WidgetSettingsTask(viewModel, activity, this.widgetId, activity);
            composer.updateRememberedValue(onSave);
        }
        boolean changedPick = composer.changedInstance(this.launcher);
        Object onPick = composer.rememberedValue();
        if (changedPick || onPick == empty) {
            onPick = new ConfigContent(activity, this.widgetId, viewModel, this.pickerOpen, this.launcher, 4);
            composer.updateRememberedValue(onPick);
        }
        new ScreenContent(current, viewModel, (Function0) onSave, (Function0) onPick, 7).invoke(scope, composer, 0);
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
