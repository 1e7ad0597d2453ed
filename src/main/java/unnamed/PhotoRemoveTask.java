package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Suspend lambda (kind 24, SelectedPhotosViewModel.removePhoto): drops the photo and its preview from the editor; the saved playlist and its frames change only on save. */
public final class PhotoRemoveTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectedPhotosViewModel viewModel;
    public final PhotoEntry photo;
    public final int kind;

    public PhotoRemoveTask(SelectedPhotosViewModel viewModel, PhotoEntry photo, Continuation completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.photo = photo;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PhotoRemoveTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PhotoRemoveTask(this.viewModel, this.photo, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SelectedPhotosViewModel viewModel = this.viewModel;
        ArrayList photos = new ArrayList(viewModel.getPhotos());
        // Removed by identity of the photo, so a list changed since the tap loses the right one.
        if (!photos.remove(this.photo)) {
            return Unit.INSTANCE;
        }
        viewModel.setPhotos(photos);
        int index = viewModel.selectedIndex.getIntValue();
        if (index >= photos.size()) {
            viewModel.selectedIndex.setIntValue(photos.isEmpty() ? 0 : photos.size() - 1);
        }
        Map shown = (Map) viewModel.uiState.getValue();
        if (shown != null && shown.containsKey(this.photo.id)) {
            HashMap previews = new HashMap(shown);
            previews.remove(this.photo.id);
            viewModel.uiState.setValue(previews);
        }
        return Unit.INSTANCE;
    }
}
