package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

/** Suspend lambda (kind 13, SelectedPhotosViewModel.addPhotos): imports picked photos into the widget store on IO (kind 0) and appends them, with their previews, to the editor's list. */
public final class WidgetPhotoImportTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectedPhotosViewModel viewModel;
    public final List uris;
    public final int kind;
    public int label;

    public WidgetPhotoImportTask(SelectedPhotosViewModel viewModel, List uris, Continuation completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.uris = uris;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WidgetPhotoImportTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new WidgetPhotoImportTask(this.viewModel, this.uris, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SelectedPhotosViewModel viewModel = this.viewModel;
        if (this.kind == 0) {
            ResultKt.throwOnFailure(result);
            LiveWidgetStore store = viewModel.scope;
            store.frameDir().mkdirs();
            ArrayList entries = new ArrayList();
            HashMap previews = new HashMap();
            for (Object obj : this.uris) {
                Uri uri = (Uri) obj;
                // Picker grants are temporary; a persistable grant keeps the frames renderable
                // later, and a provider without one still yields the cover rendered now.
                try {
                    store.context.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } catch (SecurityException e) {
                    LogUtil.w("live widget photo grant not persisted", e);
                }
                PhotoEntry entry = new PhotoEntry(UUID.randomUUID().toString(), uri.toString(), new LiveWidgetCropSpec(CropAspect.SQUARE, 0.0f, 0.0f, 1.0f), false);
                // A photo whose cover can't be rendered is left out.
                if (store.renderFrame(entry)) {
                    entries.add(entry);
                    Bitmap preview = store.loadPreview(entry.id);
                    if (preview != null) {
                        previews.put(entry.id, preview);
                    }
                }
            }
            return new Pair(entries, previews);
        }
        Object value;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                SelectedPhotosViewModel.setBusy(viewModel, true);
                viewModel.setErrorMessage(null);
                this.label = 1;
                try {
                    value = CoroutineHelpers.withContext(Dispatchers.getIO(), new WidgetPhotoImportTask(viewModel, this.uris, null, 0), this);
                } catch (CancellationException e) {
                    SelectedPhotosViewModel.setBusy(viewModel, false);
                    throw e;
                } catch (Exception e) {
                    SelectedPhotosViewModel.setBusy(viewModel, false);
                    LogUtil.e("live widget photo import failed", e);
                    viewModel.setErrorMessage("\u5bfc\u5165\u7167\u7247\u5931\u8d25");
                    return Unit.INSTANCE;
                }
                if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return value;
                }
                break;
            case 1:
                value = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        SelectedPhotosViewModel.setBusy(viewModel, false);
        try {
            ResultKt.throwOnFailure(value);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            LogUtil.e("live widget photo import failed", e);
            viewModel.setErrorMessage("\u5bfc\u5165\u7167\u7247\u5931\u8d25");
            return Unit.INSTANCE;
        }
        Pair pair = (Pair) value;
        List imported = (List) pair.getFirst();
        if (imported.isEmpty()) {
            viewModel.setErrorMessage("\u6240\u9009\u7167\u7247\u65e0\u6cd5\u8bfb\u53d6");
            return Unit.INSTANCE;
        }
        ArrayList photos = new ArrayList(viewModel.getPhotos());
        photos.addAll(imported);
        viewModel.setPhotos(photos);
        // The new photo becomes the current one, so its crop shows in the editor.
        viewModel.selectedIndex.setIntValue(photos.size() - imported.size());
        Map shown = (Map) viewModel.uiState.getValue();
        HashMap previews = shown != null ? new HashMap(shown) : new HashMap();
        previews.putAll((Map) pair.getSecond());
        viewModel.uiState.setValue(previews);
        return Unit.INSTANCE;
    }
}
