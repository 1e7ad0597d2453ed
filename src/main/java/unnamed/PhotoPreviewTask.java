package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

/** Suspend lambda for the widget editor: the current photo's source preview and HD file (kind 0, read on IO by kind 1), and the saved playlist with its previews (kind 2, read on IO by kind 3). */
public final class PhotoPreviewTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public static final int MAX_PREVIEW = 1280;
    public final SelectedPhotosViewModel viewModel;
    public final PhotoEntry photo;
    public final int kind;
    public int label;

    public PhotoPreviewTask(SelectedPhotosViewModel viewModel, PhotoEntry photo, Continuation completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.photo = photo;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PhotoPreviewTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PhotoPreviewTask(this.viewModel, this.photo, completion, this.kind);
    }

    public static final Bitmap decodePreview(SelectedPhotosViewModel viewModel, PhotoEntry photo) {
        try {
            Uri uri = Uri.parse(photo.uri);
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            InputStream input = viewModel.scope.context.getContentResolver().openInputStream(uri);
            if (input == null) {
                return null;
            }
            try {
                BitmapFactory.decodeStream(input, null, bounds);
            } finally {
                input.close();
            }
            int sample = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_PREVIEW) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            input = viewModel.scope.context.getContentResolver().openInputStream(uri);
            if (input == null) {
                return null;
            }
            try {
                return BitmapFactory.decodeStream(input, null, options);
            } finally {
                input.close();
            }
        } catch (Exception e) {
            LogUtil.e("live widget preview decode failed", e);
            return null;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SelectedPhotosViewModel viewModel = this.viewModel;
        PhotoEntry photo = this.photo;
        if (this.kind == 3) {
            ResultKt.throwOnFailure(result);
            WidgetState saved = viewModel.scope.readPlaylist();
            java.util.HashMap previews = new java.util.HashMap();
            for (Object obj : saved.items) {
                PhotoEntry entry = (PhotoEntry) obj;
                Bitmap preview = viewModel.scope.loadPreview(entry.id);
                if (preview != null) {
                    previews.put(entry.id, preview);
                }
            }
            return new Pair(saved, previews);
        }
        if (this.kind == 1) {
            ResultKt.throwOnFailure(result);
            Bitmap bitmap = decodePreview(viewModel, photo);
            File hd = viewModel.scope.hdFile(photo.id);
            return new Pair(bitmap, photo.hasHd && hd.isFile() ? hd : null);
        }
        Object value;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (this.kind == 0) {
                    viewModel.bitmap.setValue(null);
                    viewModel.file.setValue(null);
                    if (photo == null) {
                        return Unit.INSTANCE;
                    }
                }
                this.label = 1;
                value = CoroutineHelpers.withContext(Dispatchers.getIO(), new PhotoPreviewTask(viewModel, photo, null, this.kind + 1), this);
                if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return value;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                value = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Pair pair = (Pair) value;
        if (this.kind == 0) {
            viewModel.bitmap.setValue(pair.getFirst());
            viewModel.file.setValue(pair.getSecond());
            return Unit.INSTANCE;
        }
        // The saved playlist fills the editor only while nothing was picked meanwhile.
        WidgetState saved = (WidgetState) pair.getFirst();
        if (viewModel.getPhotos().isEmpty()) {
            viewModel.setPhotos(saved.items);
            viewModel.selectedIndex.setIntValue(saved.items.isEmpty() ? 0 : Math.max(0, Math.min(saved.index, saved.items.size() - 1)));
            viewModel.toggleLoopAll(saved.loopAll);
            viewModel.uiState.setValue(pair.getSecond());
        }
        viewModel.loading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
