/*
 * Launches one of several Android activity-result pickers, or starts an activity directly,
 * according to the import mode held by a PreviewSpec. The constructor only stores the spec,
 * seventeen launchers and a Context. invoke reads spec.primary, spec.tags and spec.items at call
 * time. It turns them into the argument the chosen launcher expects: a visual-media request, a
 * String array, a single MIME type or the first item.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import android.content.Context;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class MediaPickerLauncher implements Function0 {
    /**
     * Read afresh on each invoke rather than copied in the constructor, so each launch uses the
     * spec's current lists.
     */
    public final PreviewSpec settings;
    public final ActivityResultLauncher pickImage;
    public final ActivityResultLauncher pickVideo;
    public final ActivityResultLauncher pickMultipleImages;
    public final ActivityResultLauncher pickMultipleVideos;
    public final ActivityResultLauncher pickDocumentImage;
    public final ActivityResultLauncher pickDocumentVideo;
    public final ActivityResultLauncher pickVisualMedia;
    public final ActivityResultLauncher pickMultipleDocuments;
    public final ActivityResultLauncher pickMultipleAudio;
    public final ActivityResultLauncher pickMultipleFiles;
    public final ActivityResultLauncher pickMultipleUris;
    public final ActivityResultLauncher pickSingleUri;
    public final ActivityResultLauncher pickSingleFile;
    public final ActivityResultLauncher pickMultipleContents;
    public final ActivityResultLauncher pickMultipleMimeTypes;
    public final ActivityResultLauncher pickContentGallery;
    public final ActivityResultLauncher pickPhotos;
    /**
     * Used only by mode 17, which starts an Intent itself instead of going through a launcher.
     */
    public final Context context;

    public MediaPickerLauncher(PreviewSpec settings, ActivityResultLauncher pickImage, ActivityResultLauncher pickVideo, ActivityResultLauncher pickMultipleImages, ActivityResultLauncher pickMultipleVideos, ActivityResultLauncher pickDocumentImage, ActivityResultLauncher pickDocumentVideo, ActivityResultLauncher pickVisualMedia, ActivityResultLauncher pickMultipleDocuments, ActivityResultLauncher pickMultipleAudio, ActivityResultLauncher pickMultipleFiles, ActivityResultLauncher pickMultipleUris, ActivityResultLauncher pickSingleUri, ActivityResultLauncher pickSingleFile, ActivityResultLauncher pickMultipleContents, ActivityResultLauncher pickMultipleMimeTypes, ActivityResultLauncher pickContentGallery, ActivityResultLauncher pickPhotos, Context context) {
        this.settings = settings;
        this.pickImage = pickImage;
        this.pickVideo = pickVideo;
        this.pickMultipleImages = pickMultipleImages;
        this.pickMultipleVideos = pickMultipleVideos;
        this.pickDocumentImage = pickDocumentImage;
        this.pickDocumentVideo = pickDocumentVideo;
        this.pickVisualMedia = pickVisualMedia;
        this.pickMultipleDocuments = pickMultipleDocuments;
        this.pickMultipleAudio = pickMultipleAudio;
        this.pickMultipleFiles = pickMultipleFiles;
        this.pickMultipleUris = pickMultipleUris;
        this.pickSingleUri = pickSingleUri;
        this.pickSingleFile = pickSingleFile;
        this.pickMultipleContents = pickMultipleContents;
        this.pickMultipleMimeTypes = pickMultipleMimeTypes;
        this.pickContentGallery = pickContentGallery;
        this.pickPhotos = pickPhotos;
        this.context = context;

    }

    /**
     * Launches the picker chosen by the ordinal of spec.primary. Cases must stay in step with the
     * ImportMode declaration order, since reordering that enum would redirect requests.
     */
    @Override
    public final Object invoke() {
        PreviewSpec spec = this.settings;
        ImportMode kind = spec.primary;
        List items = spec.items;
        List tags = spec.tags;

        // Zero-length array given to toArray so the result is typed String[]; a non-empty list
        // gets a new array of its size, and an empty list gets this same empty array back.
        String[] emptyArray = new String[0];
        String mimeType;
        switch (kind.ordinal()) {
            case 0:
                this.pickImage.launch(VisualMediaRequests.request(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE));
                break;
            case 1:
                this.pickVideo.launch(VisualMediaRequests.request(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE));
                break;
            case 2:
                // Every entry of tags is passed through; an empty list launches with an empty
                // array.
                this.pickMultipleImages.launch(tags.toArray(emptyArray));
                break;
            case 3:
                this.pickMultipleVideos.launch(tags.toArray(emptyArray));
                break;
            case 4:
                mimeType = (String) CollectionsKt.firstOrNull(tags);
                if (mimeType == null) {
                    mimeType = "image/*";
                }

                this.pickDocumentImage.launch(mimeType);
                break;
            case 5:
                mimeType = (String) CollectionsKt.firstOrNull(tags);
                if (mimeType == null) {
                    mimeType = "image/*";
                }

                this.pickDocumentVideo.launch(mimeType);
                break;
            case 6:
                this.pickVisualMedia.launch(VisualMediaRequests.request(ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE));
                break;
            case 7:
                this.pickMultipleDocuments.launch(tags.toArray(emptyArray));
                break;
            case 8:
                this.pickMultipleAudio.launch(tags.toArray(emptyArray));
                break;
            case 9:
                this.pickMultipleFiles.launch(tags.toArray(emptyArray));
                break;
            case 10:
                // Mode 10 takes items rather than tags; storing a non-String element into this
                // String array throws ArrayStoreException.
                this.pickMultipleUris.launch(items.toArray(emptyArray));
                break;
            case 11:
                // CollectionsKt.first throws NoSuchElementException when items is empty, so modes
                // 11 and 12 need at least one item.
                this.pickSingleUri.launch(CollectionsKt.first(items));
                break;
            case 12:
                this.pickSingleFile.launch(CollectionsKt.first(items));
                break;
            case 13:
                this.pickMultipleContents.launch(tags.toArray(emptyArray));
                break;
            case 14:
                this.pickMultipleMimeTypes.launch(tags.toArray(emptyArray));
                break;
            case 15:
                this.pickContentGallery.launch(VisualMediaRequests.request(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE));
                break;
            case 16:
                // Only mode 16 asks for images and videos together; mode 6 asks for video only and
                // the other visual-media modes for images only.
                this.pickPhotos.launch(VisualMediaRequests.request(ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE));
                break;
            case 17:
                // Goes around the launchers, so no result comes back through this class.
                this.context.startActivity(IntentUtils.createIntent(this.context));
                break;
            default:
                // Reached only for an ordinal above 17; this path returns null instead of Unit.
                Diagnostics.noBranchMatched();
                return null;
        }

        // Each launched mode returns Unit, as a Kotlin Function0 expects.
        return Unit.INSTANCE;
    }

}
