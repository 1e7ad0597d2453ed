/*
 * PhotoItem is an immutable record for one photo. It holds the URIs and bitmap, text metadata,
 * custom icon settings, live photo details, location and export values. The long constructor
 * stores every value as given. The masked constructor replaces chosen fields with defaults
 * according to bits in defaultsMask and leaves the later fields null. copy builds a new item that
 * takes each masked field from an existing item. equals, hashCode and toString cover the 26
 * constructor-set fields and ignore the six fields fixed by initializers: pending, entries,
 * rotation, mirrorX, mirrorY and url.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * 照片条目数据。
 */
public final class PhotoItem {
    /**
     * 照片 URI
     */
    public final Uri uri;

    /**
     * This field is always null because the initializer is its only assignment, and it takes no
     * part in equality.
     */
    public final Object pending = null;

    /**
     * This field always holds the immutable empty list from Collections.emptyList, so adding to it
     * throws UnsupportedOperationException; it is also left out of equality.
     */
    public final java.util.List entries = java.util.Collections.emptyList();

    /**
     * 图片位图
     */
    public final Bitmap bitmap;

    /**
     * 动态照片的视频 URI，没有时为 null。
     */
    public final Uri liveVideoUri;

    /**
     * 设备名称
     */
    public final String deviceName;

    /**
     * 相机参数
     */
    public final String parameters;

    /**
     * 拍摄时间
     */
    public final String dateTime;

    /**
     * 地点
     */
    public final String location;

    /**
     * 自定义图标的位图。
     */
    public final Bitmap customIcon;

    /**
     * 自定义图标的动画。
     */
    public final CustomIconAnimation customIconAnimation;

    /**
     * 自定义图标位置。
     */
    public final IconPosition customIconPosition;

    /**
     * 自定义图标的缩放比例。
     */
    public final float customIconScale;

    /**
     * 自定义图标的 X 轴位移。
     */
    public final float customIconOffsetX;

    /**
     * 是否为动态照片。
     */
    public final boolean isLivePhoto;

    /** A rotation and mirroring no photo of this version carries (ActionDispatcher3 21 writes them). */
    public final int rotation = 0;
    /**
     * These constant flags, like rotation and url, are left out of equals, hashCode and toString.
     */
    public final boolean mirrorX = false;
    public final boolean mirrorY = false;
    /** A remote address no photo of this version carries (WatermarkIconWorker 28 prefetches the previews of those that have one). */
    public final String url = null;

    /**
     * 动态视频的持续时间（毫秒）。
     */
    public final Long liveDurationMs;

    /**
     * copy never changes this field and always carries the original item's value over, as it does
     * for liveDurationMs.
     */
    public final MotionPhotoMetadata motionPhotoMetadata;

    /**
     * equals compares this field by reference, and hashCode reads it with no null check, so it
     * must be non-null. Under bit 0x8000 the masked constructor defaults it to GoogleMotionPhoto.
     */
    public final LivePhotoKind livePhotoKind;

    /**
     * This field follows the same rules as livePhotoKind. Under bit 0x10000 the masked default is
     * MediaKind.Photo, and copy always keeps the original's value.
     */
    public final MediaKind sourceKind;

    /**
     * hashCode reads this field with no null check, so it must be non-null. Under bit 0x20000 the
     * masked default is a new ParameterSettings built with 31.
     */
    public final ParameterSettings parameterSettings;

    /**
     * 地点的经纬度。
     */
    public final Pair locationCoordinates;

    /**
     * The masked constructor always leaves originalUri, mapScene, exportCoverCachePath,
     * glassMotionSeed and sourceLease null. Only the long constructor or copy can give them
     * values.
     */
    public final Uri originalUri;

    public final CardState2 mapScene;

    /**
     * The masked constructor has no argument for this field. It is null when bit 0x200000 is set
     * and a fixed string literal otherwise.
     */
    public final String detailedLocation;

    public final String exportCoverCachePath;

    /**
     * The Float is boxed so it can be null. equals goes through Float.equals, which treats two NaN
     * values as equal.
     */
    public final Float glassMotionSeed;

    public final ItemSource sourceLease;

    /**
     * This field is kept separate from deviceName. The masked constructor sets it to null under
     * bit 0x2000000, and copy always keeps the original's value.
     */
    public final String photoDeviceName;

    /**
     * defaultsMask 中置位的参数使用默认值。
     */
    public PhotoItem(Uri uri, Bitmap bitmap, Uri liveVideoUri, String deviceName, String parameters, String dateTime,
            String location, Bitmap customIcon, CustomIconAnimation customIconAnimation,
            IconPosition customIconPosition, float customIconScale, float customIconOffsetX, boolean isLivePhoto,
            Long liveDurationMs, MotionPhotoMetadata motionPhotoMetadata, LivePhotoKind livePhotoKind,
            MediaKind sourceKind, ParameterSettings parameterSettings, Pair locationCoordinates,
            String photoDeviceName, int defaultsMask) {
        // Bits for this constructor: 4 is liveVideoUri; 0x80, 0x100, 0x200, 0x400 and 0x800 are
        // the icon bitmap, animation, position, scale and offset; 0x1000 is isLivePhoto; 0x2000 is
        // liveDurationMs; 0x4000 is motionPhotoMetadata; 0x8000 is livePhotoKind; 0x10000 is
        // sourceKind; 0x20000 is parameterSettings; 0x40000 is locationCoordinates; 0x200000 is
        // detailedLocation; 0x2000000 is photoDeviceName. The other text and URI arguments are
        // always used as given. For example, mask 0x600 forces scale to 1.0 and position to
        // IconPosition.Right.
        this(uri, bitmap, (defaultsMask & 4) != 0 ? null : liveVideoUri, deviceName, parameters, dateTime, location,
                (defaultsMask & 0x80) != 0 ? null : customIcon,
                (defaultsMask & 0x100) != 0 ? null : customIconAnimation,
                (defaultsMask & 0x200) != 0 ? IconPosition.Right : customIconPosition,
                (defaultsMask & 0x400) != 0 ? 1.0F : customIconScale,
                (defaultsMask & 0x800) != 0 ? 0.0F : customIconOffsetX,
                (defaultsMask & 0x1000) != 0 ? false : isLivePhoto,
                (defaultsMask & 0x2000) != 0 ? null : liveDurationMs,
                (defaultsMask & 0x4000) != 0 ? null : motionPhotoMetadata,
                (0x8000 & defaultsMask) != 0 ? LivePhotoKind.GoogleMotionPhoto : livePhotoKind,
                (0x10000 & defaultsMask) != 0 ? MediaKind.Photo : sourceKind,
                (0x20000 & defaultsMask) != 0 ? new ParameterSettings(31) : parameterSettings,
                (0x40000 & defaultsMask) != 0 ? null : locationCoordinates, null, null,
                (0x200000 & defaultsMask) != 0 ? null : "示例地点 详细地址", null, null, null,
                (defaultsMask & 0x2000000) != 0 ? null : photoDeviceName);
    }

    /**
     * This constructor assigns every argument as is, with no checks. uri, bitmap,
     * customIconPosition, livePhotoKind, sourceKind and parameterSettings must be non-null because
     * hashCode reads them directly.
     */
    public PhotoItem(Uri uri, Bitmap bitmap, Uri liveVideoUri, String deviceName, String parameters, String dateTime,
            String location, Bitmap customIcon, CustomIconAnimation customIconAnimation,
            IconPosition customIconPosition, float customIconScale, float customIconOffsetX, boolean isLivePhoto,
            Long liveDurationMs, MotionPhotoMetadata motionPhotoMetadata, LivePhotoKind livePhotoKind,
            MediaKind sourceKind, ParameterSettings parameterSettings, Pair locationCoordinates,
            Uri originalUri, CardState2 mapScene, String detailedLocation, String exportCoverCachePath,
            Float glassMotionSeed, ItemSource sourceLease, String photoDeviceName) {
        this.uri = uri;
        this.bitmap = bitmap;
        this.liveVideoUri = liveVideoUri;
        this.deviceName = deviceName;
        this.parameters = parameters;
        this.dateTime = dateTime;
        this.location = location;
        this.customIcon = customIcon;
        this.customIconAnimation = customIconAnimation;
        this.customIconPosition = customIconPosition;
        this.customIconScale = customIconScale;
        this.customIconOffsetX = customIconOffsetX;
        this.isLivePhoto = isLivePhoto;
        this.liveDurationMs = liveDurationMs;
        this.motionPhotoMetadata = motionPhotoMetadata;
        this.livePhotoKind = livePhotoKind;
        this.sourceKind = sourceKind;
        this.parameterSettings = parameterSettings;
        this.locationCoordinates = locationCoordinates;
        this.originalUri = originalUri;
        this.mapScene = mapScene;
        this.detailedLocation = detailedLocation;
        this.exportCoverCachePath = exportCoverCachePath;
        this.glassMotionSeed = glassMotionSeed;
        this.sourceLease = sourceLease;
        this.photoDeviceName = photoDeviceName;
    }

    /**
     * 复制条目；defaultsMask 中置位的参数沿用原条目的值。
     */
    public static PhotoItem copy(PhotoItem item, Uri uri, Bitmap bitmap, Uri liveVideoUri, String deviceName,
            String location, Bitmap customIcon, CustomIconAnimation customIconAnimation,
            IconPosition customIconPosition, float customIconScale, float customIconOffsetX,
            ParameterSettings parameterSettings, Pair locationCoordinates, Uri originalUri,
            CardState2 mapScene, String detailedLocation, String exportCoverCachePath, Float glassMotionSeed,
            ItemSource sourceLease, int defaultsMask) {
        // In copy a set bit keeps the original item's value and a clear bit takes the argument,
        // the opposite sense to the masked constructor. For example, mask 0x1FFFFFD sets every bit
        // that copy tests except 2, so the result equals item apart from its bitmap.
        Uri newUri = (defaultsMask & 1) != 0 ? item.uri : uri;
        Bitmap newBitmap = (defaultsMask & 2) != 0 ? item.bitmap : bitmap;
        Uri newLiveVideoUri = (defaultsMask & 4) != 0 ? item.liveVideoUri : liveVideoUri;
        String newDeviceName = (defaultsMask & 8) != 0 ? item.deviceName : deviceName;
        String newLocation = (defaultsMask & 0x40) != 0 ? item.location : location;
        Bitmap newCustomIcon = (defaultsMask & 0x80) != 0 ? item.customIcon : customIcon;
        CustomIconAnimation newCustomIconAnimation =
                (defaultsMask & 0x100) != 0 ? item.customIconAnimation : customIconAnimation;
        IconPosition newCustomIconPosition =
                (defaultsMask & 0x200) != 0 ? item.customIconPosition : customIconPosition;
        float newCustomIconScale = (defaultsMask & 0x400) != 0 ? item.customIconScale : customIconScale;
        float newCustomIconOffsetX = (defaultsMask & 0x800) != 0 ? item.customIconOffsetX : customIconOffsetX;
        boolean newIsLivePhoto = (defaultsMask & 0x1000) != 0 ? item.isLivePhoto : false;
        ParameterSettings newParameterSettings =
                (defaultsMask & 0x20000) != 0 ? item.parameterSettings : parameterSettings;
        Pair newLocationCoordinates =
                (defaultsMask & 0x40000) != 0 ? item.locationCoordinates : locationCoordinates;
        Uri newOriginalUri = (defaultsMask & 0x80000) != 0 ? item.originalUri : originalUri;
        CardState2 newMapScene = (defaultsMask & 0x100000) != 0 ? item.mapScene : mapScene;
        String newDetailedLocation = (defaultsMask & 0x200000) != 0 ? item.detailedLocation : detailedLocation;
        String newExportCoverCachePath =
                (defaultsMask & 0x400000) != 0 ? item.exportCoverCachePath : exportCoverCachePath;
        Float newGlassMotionSeed = (defaultsMask & 0x800000) != 0 ? item.glassMotionSeed : glassMotionSeed;
        ItemSource newSourceLease = (defaultsMask & 0x1000000) != 0 ? item.sourceLease : sourceLease;
        // parameters, dateTime, liveDurationMs, motionPhotoMetadata, livePhotoKind, sourceKind and
        // photoDeviceName have no bit here and always come from item. Bits 0x10, 0x20 and 0x2000
        // through 0x10000 are never tested.
        return new PhotoItem(newUri, newBitmap, newLiveVideoUri, newDeviceName, item.parameters, item.dateTime,
                newLocation, newCustomIcon, newCustomIconAnimation, newCustomIconPosition, newCustomIconScale,
                newCustomIconOffsetX, newIsLivePhoto, item.liveDurationMs, item.motionPhotoMetadata,
                item.livePhotoKind, item.sourceKind, newParameterSettings, newLocationCoordinates, newOriginalUri,
                newMapScene, newDetailedLocation, newExportCoverCachePath, newGlassMotionSeed, newSourceLease,
                item.photoDeviceName);
    }

    public final Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * 检查是否有自定义图标（静态或动画）。
     */
    public final boolean hasCustomIcon() {
        // The result is true when either a static bitmap or an animation is present; position,
        // scale and offset are not checked.
        return customIcon != null || customIconAnimation != null;
    }

    public final Uri getLiveVideoUri() {
        return liveVideoUri;
    }

    public final CardState2 getMapScene() {
        return mapScene;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PhotoItem)) {
            return false;
        }
        PhotoItem item = (PhotoItem) o;
        if (!Intrinsics.areEqual(uri, item.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(bitmap, item.bitmap)) {
            return false;
        }
        if (!Intrinsics.areEqual(liveVideoUri, item.liveVideoUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(deviceName, item.deviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(parameters, item.parameters)) {
            return false;
        }
        if (!Intrinsics.areEqual(dateTime, item.dateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(location, item.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(customIcon, item.customIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(customIconAnimation, item.customIconAnimation)) {
            return false;
        }
        // customIconPosition, livePhotoKind and sourceKind are compared by reference rather than
        // with equals.
        if (customIconPosition != item.customIconPosition) {
            return false;
        }
        // Unlike ==, Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0.
        if (Float.compare(customIconScale, item.customIconScale) != 0) {
            return false;
        }
        if (Float.compare(customIconOffsetX, item.customIconOffsetX) != 0) {
            return false;
        }
        if (isLivePhoto != item.isLivePhoto) {
            return false;
        }
        if (!Intrinsics.areEqual(liveDurationMs, item.liveDurationMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(motionPhotoMetadata, item.motionPhotoMetadata)) {
            return false;
        }
        if (livePhotoKind != item.livePhotoKind) {
            return false;
        }
        if (sourceKind != item.sourceKind) {
            return false;
        }
        if (!Intrinsics.areEqual(parameterSettings, item.parameterSettings)) {
            return false;
        }
        if (!Intrinsics.areEqual(locationCoordinates, item.locationCoordinates)) {
            return false;
        }
        if (!Intrinsics.areEqual(originalUri, item.originalUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(mapScene, item.mapScene)) {
            return false;
        }
        if (!Intrinsics.areEqual(detailedLocation, item.detailedLocation)) {
            return false;
        }
        if (!Intrinsics.areEqual(exportCoverCachePath, item.exportCoverCachePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(glassMotionSeed, item.glassMotionSeed)) {
            return false;
        }
        if (!Intrinsics.areEqual(sourceLease, item.sourceLease)) {
            return false;
        }
        if (!Intrinsics.areEqual(photoDeviceName, item.photoDeviceName)) {
            return false;
        }
        return true;
    }

    public final MediaKind getSourceKind() {
        return sourceKind;
    }

    public final Uri getUri() {
        return uri;
    }

    public final boolean isLivePhoto() {
        return isLivePhoto;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as hash = (hash + fieldHash) * 31, with 0 for a null nullable
        // field. The string, float and boolean fields go through helper calls for the same step.
        int hash = uri.hashCode() * 31;
        hash = (bitmap.hashCode() + hash) * 31;
        hash = HashCombiner.combineString(HashCombiner.combineString(
                (hash + (liveVideoUri == null ? 0 : liveVideoUri.hashCode())) * 31, 31, deviceName), 31, parameters);
        hash = HashCombiner.combineString((hash + (dateTime == null ? 0 : dateTime.hashCode())) * 31, 31, location);
        hash = (hash + (customIcon == null ? 0 : customIcon.hashCode())) * 31;
        hash = (hash + (customIconAnimation == null ? 0 : customIconAnimation.hashCode())) * 31;
        hash = (customIconPosition.hashCode() + hash) * 31;
        hash = TextUtils2.hashFloat(customIconScale, hash, 31);
        hash = HashCombiner.combineBoolean(TextUtils2.hashFloat(customIconOffsetX, hash, 31), 31, isLivePhoto);
        hash = (hash + (liveDurationMs == null ? 0 : liveDurationMs.hashCode())) * 31;
        hash = (hash + (motionPhotoMetadata == null ? 0 : motionPhotoMetadata.hashCode())) * 31;
        hash = (livePhotoKind.hashCode() + hash) * 31;
        hash = (sourceKind.hashCode() + hash) * 31;
        hash = (parameterSettings.hashCode() + hash) * 31;
        hash = (hash + (locationCoordinates == null ? 0 : locationCoordinates.hashCode())) * 31;
        hash = (hash + (originalUri == null ? 0 : originalUri.hashCode())) * 31;
        hash = (hash + (mapScene == null ? 0 : mapScene.hashCode())) * 31;
        hash = (hash + (detailedLocation == null ? 0 : detailedLocation.hashCode())) * 31;
        hash = (hash + (exportCoverCachePath == null ? 0 : exportCoverCachePath.hashCode())) * 31;
        hash = (hash + (glassMotionSeed == null ? 0 : glassMotionSeed.hashCode())) * 31;
        hash = (hash + (sourceLease == null ? 0 : sourceLease.hashCode())) * 31;
        // The last field is added without a final multiply by 31.
        return hash + (photoDeviceName != null ? photoDeviceName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The labels follow the long constructor's parameter order, and the six fields fixed by
        // initializers are left out.
        StringBuilder builder = new StringBuilder("PhotoItem(uri=");
        builder.append(uri);
        builder.append(", bitmap=");
        builder.append(bitmap);
        builder.append(", liveVideoUri=");
        builder.append(liveVideoUri);
        builder.append(", deviceName=");
        builder.append(deviceName);
        builder.append(", parameters=");
        TextUtils2.appendFourStrings(builder, parameters, ", dateTime=", dateTime, ", location=");
        builder.append(location);
        builder.append(", customIcon=");
        builder.append(customIcon);
        builder.append(", customIconAnimation=");
        builder.append(customIconAnimation);
        builder.append(", customIconPosition=");
        builder.append(customIconPosition);
        builder.append(", customIconScale=");
        TextUtils2.appendFloatPairInPlace(builder, customIconScale, ", customIconOffsetX=", customIconOffsetX,
                ", isLivePhoto=");
        return builder.append(isLivePhoto).append(", liveDurationMs=").append(liveDurationMs)
                .append(", motionPhotoMetadata=").append(motionPhotoMetadata)
                .append(", livePhotoKind=").append(livePhotoKind).append(", sourceKind=").append(sourceKind)
                .append(", parameterSettings=").append(parameterSettings)
                .append(", locationCoordinates=").append(locationCoordinates)
                .append(", originalUri=").append(originalUri)
                .append(", mapScene=").append(mapScene).append(", detailedLocation=").append(detailedLocation)
                .append(", exportCoverCachePath=").append(exportCoverCachePath)
                .append(", glassMotionSeed=").append(glassMotionSeed)
                .append(", sourceLease=").append(sourceLease)
                .append(", photoDeviceName=").append(photoDeviceName).append(")").toString();
    }
}
