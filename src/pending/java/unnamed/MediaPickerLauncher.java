package unnamed;

import android.content.Context;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class MediaPickerLauncher implements Function0 {
    public final PreviewSpec settings;
    public final ShareItemList pickImage;
    public final ShareItemList pickVideo;
    public final ShareItemList pickMultipleImages;
    public final ShareItemList pickMultipleVideos;
    public final ShareItemList pickDocumentImage;
    public final ShareItemList pickDocumentVideo;
    public final ShareItemList pickVisualMedia;
    public final ShareItemList pickMultipleDocuments;
    public final ShareItemList pickMultipleAudio;
    public final ShareItemList pickMultipleFiles;
    public final ShareItemList pickMultipleUris;
    public final ShareItemList pickSingleUri;
    public final ShareItemList pickSingleFile;
    public final ShareItemList pickMultipleContents;
    public final ShareItemList pickMultipleMimeTypes;
    public final ShareItemList pickContentGallery;
    public final ShareItemList pickPhotos;
    public final Context context;

    public MediaPickerLauncher(PreviewSpec settings, ShareItemList pickImage, ShareItemList pickVideo, ShareItemList pickMultipleImages, ShareItemList pickMultipleVideos, ShareItemList pickDocumentImage, ShareItemList pickDocumentVideo, ShareItemList pickVisualMedia, ShareItemList pickMultipleDocuments, ShareItemList pickMultipleAudio, ShareItemList pickMultipleFiles, ShareItemList pickMultipleUris, ShareItemList pickSingleUri, ShareItemList pickSingleFile, ShareItemList pickMultipleContents, ShareItemList pickMultipleMimeTypes, ShareItemList pickContentGallery, ShareItemList pickPhotos, Context context) {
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
     * MediaKind declaration order, since reordering that enum would redirect requests.
     */
    @Override
    public final Object invoke() {
        PreviewSpec spec = this.settings;
        MediaKind kind = spec.primary;
        List items = spec.items;
        List tags = spec.tags;

        String[] emptyArray = new String[0];
        String mimeType;
        switch (kind.ordinal()) {
            case 0:
                this.pickImage.launch(FrameStore.buildRequest(ImageOnlyContract.INSTANCE, 14));
                break;
            case 1:
                this.pickVideo.launch(FrameStore.buildRequest(ImageOnlyContract.INSTANCE, 6));
                break;
            case 2:
                // An empty tags list launches with an empty array.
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
                this.pickVisualMedia.launch(FrameStore.buildRequest(NoOpProvider.INSTANCE, 6));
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
                this.pickMultipleUris.launch(items.toArray(emptyArray));
                break;
            case 11:
                // CollectionUtils.first is used here, not firstOrNull, so an empty items list is
                // not handled the way an empty tags list is.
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
                this.pickContentGallery.launch(FrameStore.buildRequest(ImageOnlyContract.INSTANCE, 14));
                break;
            case 16:
                this.pickPhotos.launch(FrameStore.buildRequest(Defaults3.INSTANCE, 14));
                break;
            case 17:
                this.context.startActivity(IntentUtils.createIntent(this.context));
                break;
            default:
                // An ordinal not listed here returns null instead of Unit.
                Diagnostics.noBranchMatched();
                return null;
        }

        return Unit.INSTANCE;
    }

}
