/*
 * Screen state for a list of up to six widget photos, kept in Compose snapshot states so that UI
 * reading them recomposes on change. Edits replace the whole photo list through setPhotos rather
 * than mutating it. selectedIndex chooses the current photo for crop and aspect edits. Imports and
 * removals run as coroutines in the supplied scope via WidgetPhotoImportTask and PhotoRemoveTask.
 * A new import cancels the previous one through uploadJob.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class SelectedPhotosViewModel {
    public final MutableState uiState;
    public final MutableState photos;
    public final MutableState loading;
    public final MutableState busy;
    public final MutableState errorMessage;
    public final MutableState lastResult;
    public final MutableState pendingItem;
    public final MutableState loopAll;
    public final MutableState bitmap;
    public final MutableState file;
    public final MutableIntState rotation;
    /**
     * The scope in which import and removal coroutines are launched.
     */
    public final CoroutineScope repository;
    public final Mutex uploader;
    public final MutableIntState selectedIndex;
    public final MutableIntState pageCounter;
    /**
     * Built from the application context, so the caller's context object itself is not retained.
     */
    public final LiveWidgetStore scope;
    /**
     * The latest import job, or null before the first import.
     */
    public Job uploadJob;

    public SelectedPhotosViewModel(Context context, CoroutineScope coroutineScope) {
        this.repository = coroutineScope;
        Context applicationContext = context.getApplicationContext();
        this.scope = new LiveWidgetStore(applicationContext, 0);
        this.uploader = MutexKt.Mutex(false);
        EmptyList photos = EmptyList.INSTANCE;
        this.photos = SnapshotStateKt.mutableStateOf(photos, SnapshotStateKt.structuralEqualityPolicy());
        this.selectedIndex = SnapshotIntStateKt.mutableIntStateOf(0);
        // Starts true, so the screen begins in a loading state.
        this.loading = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
        this.busy = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.errorMessage = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.lastResult = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.pendingItem = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.pageCounter = SnapshotIntStateKt.mutableIntStateOf(0);
        this.loopAll = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.uiState = SnapshotStateKt.mutableStateOf(MapsKt.emptyMap(), SnapshotStateKt.structuralEqualityPolicy());
        this.bitmap = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.file = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.rotation = SnapshotIntStateKt.mutableIntStateOf(0);
    }

    public static final void setBusy(SelectedPhotosViewModel selectedPhotosViewModel, boolean busy) {
        selectedPhotosViewModel.busy.setValue(Boolean.valueOf(busy));
    }

    public final List getPhotos() {
        return (List) this.photos.getValue();
    }

    public final PhotoEntry getCurrentPhoto() {
        List photos = getPhotos();
        int index = this.selectedIndex.getIntValue();
        int lastIndex = getPhotos().size() - 1;
        // The index is clamped into the list range. With three photos and index 7 the result is
        // photo 2. With an empty list the range collapses to 0..0 and getOrNull returns null.
        return (PhotoEntry) CollectionsKt.getOrNull(photos, RangesKt.coerceIn(index, 0, lastIndex < 0 ? 0 : lastIndex));
    }

    public final void addPhotos(List list) {
        if (list.isEmpty()) {
            return;
        }
        // Free slots under the cap of six. For example, with 4 photos and 5 picked, only the first
        // 2 are taken.
        int remainingSlots = 6 - getPhotos().size();
        if (remainingSlots < 0) {
            remainingSlots = 0;
        }
        if (remainingSlots == 0) {
            // When the list is already full, only a notice about the limit is shown and nothing is
            // imported.
            setErrorMessage("最多添加 6 张桌面照片");
            return;
        }
        List take = CollectionsKt.take(list, remainingSlots);
        Job previousJob = this.uploadJob;
        if (previousJob != null) {
            // A running import is cancelled before the new batch starts.
            previousJob.cancel(null);
        }
        WidgetPhotoImportTask action = new WidgetPhotoImportTask(this, take, null, 13);
        // Launched lazily and started only after being stored, so uploadJob already refers to this
        // job when its body begins.
        Job job = BuildersKt.launch(this.repository, EmptyCoroutineContext.INSTANCE, CoroutineStart.LAZY, action);
        this.uploadJob = job;
        job.start();
    }

    public final void replacePhoto(PhotoEntry photo) {
        int i = this.selectedIndex.getIntValue();
        // An out-of-range selection, including an empty list, leaves the photos unchanged.
        if (i < 0 || i >= getPhotos().size()) {
            return;
        }
        // A new list is built and set, so the state holds a different list value instead of a
        // mutated shared one.
        ArrayList photos = new ArrayList(getPhotos());
        photos.set(i, photo);
        setPhotos(photos);
    }

    public final void removePhoto(int i) {
        if (i < 0 || i >= getPhotos().size()) {
            return;
        }
        PhotoEntry photo = (PhotoEntry) getPhotos().get(i);
        // Points the selection at the removed slot and bumps pageCounter before the actual removal
        // runs asynchronously in PhotoRemoveTask.
        this.selectedIndex.setValue(i);
        this.pageCounter.setValue(this.pageCounter.getIntValue() + 1);
        BuildersKt.launch(this.repository, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhotoRemoveTask(this, photo, null, 24));
    }

    public final void setPhotos(List list) {
        this.photos.setValue(list);
    }

    public final void toggleLoopAll(boolean z) {
        this.loopAll.setValue(Boolean.valueOf(z));
    }

    public final void setErrorMessage(String str) {
        this.errorMessage.setValue(str);
    }

    public final void clearNotice() {
        this.errorMessage.setValue(null);
    }

    public final void selectItem(int i) {
        if (i < 0 || i >= getPhotos().size()) {
            return;
        }
        this.selectedIndex.setIntValue(i);
    }

    public final void removeCurrentItem() {
        removePhoto(this.selectedIndex.getIntValue());
    }

    /** A new aspect starts the crop again from the centre at zoom 1. */
    public final void updateAspect(CropAspect aspect) {
        PhotoEntry photo = getCurrentPhoto();
        // Choosing the aspect the photo already has keeps its current crop.
        if (photo == null || photo.crop.aspect == aspect) {
            return;
        }
        replacePhoto(photo.withCrop(new LiveWidgetCropSpec(aspect, 0.0f, 0.0f, 1.0f)));
    }

    public final float previewWidth() {
        android.graphics.Bitmap preview = (android.graphics.Bitmap) this.bitmap.getValue();
        // Falls back to 1 when no preview bitmap is set.
        return preview != null ? preview.getWidth() : 1.0f;
    }

    public final float previewHeight() {
        android.graphics.Bitmap preview = (android.graphics.Bitmap) this.bitmap.getValue();
        return preview != null ? preview.getHeight() : 1.0f;
    }

    public final void replayPreview() {
        // Only the counter changes; observers of rotation react to the new number.
        this.rotation.setIntValue(this.rotation.getIntValue() + 1);
    }

    public final void resetCurrentCrop() {
        PhotoEntry photo = getCurrentPhoto();
        if (photo == null) {
            return;
        }
        // Keeps the current aspect and resets the offsets to 0 and the zoom to 1.
        replacePhoto(photo.withCrop(new LiveWidgetCropSpec(photo.crop.aspect, 0.0f, 0.0f, 1.0f)));
    }
}
