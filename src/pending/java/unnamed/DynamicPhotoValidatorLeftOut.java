package unnamed;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;

// Members of DynamicPhotoValidator that nothing in the tree calls, kept out of the build. Library internals: wrapSerializable (Guava's
// Suppliers.memoize: SerializableHolder = Supplier, NullableHolder/NonNullHolder = its two memoizing suppliers; the build uses the real Guava),
// traverseSemantics (Compose ui's semantics tree walk). More than small mends, another version's XMP frame-sequence checks:
// validateDynamicPhotoPair (23 errors: BrandTokens, XmpList, XmpIterator, JpegReader, FrameSequenceHolder) and validateUriPair (13: queryColumn,
// failPair, PairChecks, TextBuilders).
public abstract class DynamicPhotoValidatorLeftOut {
    public static SerializableHolder wrapSerializable(SerializableHolder holder) {
        if (holder instanceof NonNullHolder) {
            return holder;
        }
        if (holder instanceof NullableHolder) {
            return holder;
        }
        if (holder instanceof Serializable) {
            return new NullableHolder(holder);
        }
        return new NonNullHolder(holder);
    }

    public static final void validateDynamicPhotoPair(File imageFile, File outputFile, File sourceFile,
                                                      String brandToken) throws IOException {
        brandToken.getClass();
        String imageBrand = BrandTokens.readBrandToken(imageFile);
        String videoBrand = BrandTokens.readBrandToken(outputFile);
        if (!Intrinsics.areEqual(imageBrand, brandToken)) {
            Logger2.error("vivo 动态照片图片标识校验失败");
            return;
        }
        if (!Intrinsics.areEqual(videoBrand, brandToken)) {
            Logger2.error("vivo 动态照片视频标识校验失败");
            return;
        }
        XmpList xmpValues = JpegReader.readXmpPackets(imageFile);
        if (xmpValues == null || !xmpValues.isEmpty()) {
            ListIterator iterator = xmpValues.listIterator(0);
            while (true) {
                XmpIterator values = (XmpIterator) iterator;
                if (!values.hasNext()) {
                    break;
                }
                String value = (String) values.next();
                if (StringsKt.contains(value, "Semantic=\"GainMap\"", true) || StringsKt.contains(value, "Semantic='GainMap'", true)
                        || StringsKt.contains(value, "hdrgm:", true)) {
                    Logger2.error("vivo SDR 输出仍包含旧 GainMap XMP");
                    return;
                }
            }
        }
        List segments = JpegReader.readSegments(imageFile);
        if (segments == null || !segments.isEmpty()) {
            // APP2 segments (marker 226) starting with "MPF\0" carry a multi-picture directory.
            for (JpegSegment jpegSegment : (List<JpegSegment>) segments) {
                if (jpegSegment.marker == 226) {
                    byte[] data = jpegSegment.data;
                    if (data.length >= 4) {
                        byte[] subarray = ByteTools.copyRange(data, 0, 4);
                        byte[] mpfSignature = "MPF\0".getBytes(CharsetConstants.MARKER);
                        mpfSignature.getClass();
                        if (!Arrays.equals(subarray, mpfSignature)) {
                            continue;
                        }
                        Logger2.error("vivo SDR 输出仍包含旧 MPF 目录");
                        return;
                    }
                }
            }
        }
        FrameSequenceHolder source = ComposeStateHelper.parseVideo(sourceFile);
        List sourceFrames = source.frameTimes;
        FrameSequenceHolder output = ComposeStateHelper.parseVideo(outputFile);
        Set outputSyncFrames = output.syncFrames;
        List outputFrames = output.frameTimes;
        FrameSequence diff = MediaQueries.matchSyncFrames(sourceFrames, source.syncFrames);
        Collection missingSyncInOutput = diff.syncIndices;

        if (outputFrames.isEmpty()) {
            Logger2.error("vivo 动态照片输出缺少视频帧");
            return;
        }
        if (outputFrames.size() != sourceFrames.size()) {
            Logger2.fail(StringFormat.pairMessage(sourceFrames.size(), outputFrames.size(), "vivo 动态照片输出帧数不一致 source=", " output="));
            return;
        }
        int sourceRotation = (source.rotation % 360 + 360) % 360;
        int outputRotation = (output.rotation % 360 + 360) % 360;
        if (outputRotation != sourceRotation) {
            Logger2.fail(StringFormat.pairMessage(sourceRotation, outputRotation, "vivo 动态照片视频方向未保留 source=", " output="));
            return;
        }
        Long sourceLast = (Long) CollectionsKt.lastOrNull(diff.syncTimes);
        long sourceLastUs = sourceLast != null ? sourceLast : 0L;
        Long outputLast = (Long) CollectionsKt.last(outputFrames);
        long outputLastUs = outputLast != null ? outputLast : 0L;
        long frameSpanUs = 2000000L / (source.frameRate >= 1 ? source.frameRate : 1);
        long toleranceUs = Math.max(100000L, frameSpanUs);
        if (Math.abs(outputLastUs - sourceLastUs) > toleranceUs) {
            ThrowHelpers.failTimeline(EaseUtil.builderOf("vivo 动态照片视频时间轴不一致 sourceLastUs=", sourceLastUs, " outputLastUs="), outputLastUs, " toleranceUs=", toleranceUs);
            return;
        }
        if (!outputSyncFrames.isEmpty()) {
            Collection outputSyncMissing = MediaQueries.matchSyncFrames(outputFrames, outputSyncFrames).syncIndices;
            int sdkInt = Build.VERSION.SDK_INT;
            ArrayList syncGaps = PairChecks.missingFrom(missingSyncInOutput, outputSyncMissing);
            if (!syncGaps.isEmpty()) {
                if (sdkInt <= 30) {
                    int minimumRequired = Math.min(2, missingSyncInOutput.size());
                    if (!outputSyncMissing.contains(0) || outputSyncMissing.size() < minimumRequired) {
                        ThrowHelpers.failWith("vivo 动态照片同步帧节奏未保留 missing=", ListTools.joinLimited(syncGaps, 8));
                        return;
                    }
                    PairChecks.logInfo("vivo sdk<=30 sync cadence relaxed missing=" + ListTools.joinLimited(syncGaps, 8) + " source=" + missingSyncInOutput + " output=" + outputSyncMissing);
                } else if (!syncGaps.isEmpty()) {
                    ThrowHelpers.failWith("vivo 动态照片同步帧节奏未保留 missing=", ListTools.joinLimited(syncGaps, 8));
                    return;
                }
            }
        } else {
            Logger2.error("vivo 动态照片输出缺少同步帧");
            return;
        }
        if ((output.audioTrackIndex != null) != (source.audioTrackIndex != null)) {
            ThrowHelpers.failPair("vivo 动态照片音轨数量不一致 source=", source.audioTrackIndex, " output=", output.audioTrackIndex);
            return;
        }
        if (source.audioTrackIndex != null && output.isAudioFirst() != source.isAudioFirst()) {
            String message = "vivo 动态照片轨道顺序未保留 sourceAudioFirst=" + source.isAudioFirst() + " outputAudioFirst=" + output.isAudioFirst();
            throw new IllegalArgumentException(message.toString());
        }

        long imageBytes = imageFile.length();
        long videoBytes = outputFile.length();
        int frameCount = outputFrames.size();
        int syncFrameCount = outputSyncFrames.size();
        String sourceTrackOrder = source.trackOrder();
        String outputTrackOrder = output.trackOrder();
        String maskedToken = PairChecks.maskToken(brandToken);
        StringBuilder builder = EaseUtil.builderOf("vivo local pair validated imageBytes=", imageBytes, " videoBytes=");
        builder.append(videoBytes);
        builder.append(" frames=");
        builder.append(frameCount);
        builder.append(" rotation=");
        builder.append(outputRotation);
        builder.append(" syncFrames=");
        builder.append(syncFrameCount);
        StringFormat.appendAll(builder, " sourceTrackOrder=", sourceTrackOrder, " outputTrackOrder=", outputTrackOrder);
        PairChecks.logInfo(builder.append(" token=").append(maskedToken).toString());
    }

    public static final void validateUriPair(final Context context, final Uri imageUri, final Uri videoUri,
                                             final String baseName, final String expectedRelativePath, final String brandToken) {

        imageUri.getClass();
        videoUri.getClass();
        brandToken.getClass();

        final String imageDisplayName = MediaQueries.queryColumn(context, imageUri, "_display_name");
        final String videoDisplayName = MediaQueries.queryColumn(context, videoUri, "_display_name");

        if (!Intrinsics.areEqual(imageDisplayName, baseName.concat(".jpg"))) {
            Logger2.error("vivo 动态照片图片名称校验失败");
            return;
        }
        if (!Intrinsics.areEqual(videoDisplayName, baseName.concat(".mp4"))) {
            Logger2.error("vivo 动态照片视频名称校验失败");
            return;
        }

        final String normalizedPath = normalizePath(expectedRelativePath);
        final String imageRelativePath = MediaQueries.queryColumn(context, imageUri, "relative_path");
        final String imagePath = imageRelativePath != null
                ? normalizePath(imageRelativePath)
                : null;

        final String videoRelativePath = MediaQueries.queryColumn(context, videoUri, "relative_path");
        final String videoPath = videoRelativePath != null
                ? normalizePath(videoRelativePath)
                : null;

        if (!Intrinsics.areEqual(imagePath, normalizedPath) || !Intrinsics.areEqual(videoPath, normalizedPath)) {
            ThrowHelpers.failPair("vivo 动态照片保存目录不一致 image=", imagePath, " video=", videoPath);
            return;
        }

        if (!Intrinsics.areEqual(BrandTokens.readImageToken(context, imageUri), brandToken)) {
            Logger2.error("vivo 动态照片图片回读标识校验失败");
            return;
        }

        if (!BrandTokens.videoHasToken(context, videoUri, brandToken)) {
            Logger2.error("vivo 动态照片视频回读校验失败");
            return;
        }

        final String imageAuthority = imageUri.getAuthority();
        final String videoAuthority = videoUri.getAuthority();
        final String maskedToken = PairChecks.maskToken(brandToken);

        PairChecks.logInfo(TextBuilders.start("vivo pending pair validated imageAuthority=", imageAuthority, " videoAuthority=",
                videoAuthority, " baseName=").append(baseName).append(" token=").append(maskedToken).toString());
    }

    // Walks the semantics tree with an explicit stack; scrollable nodes are reported and searched with depth + 1.
    public static final void traverseSemantics(SemanticsRoot root, int depth, SemanticsSink sink) {
        SemanticsStack stack = new SemanticsStack(new SemanticsRoot[16]);
        List children = root.children(false, false);
        while (true) {
            stack.addAll(children, stack.size);
            while (true) {
                int size = stack.size;
                if (size == 0) {
                    return;
                }
                size--;
                SemanticsRoot node = (SemanticsRoot) stack.removeAt(size);
                boolean isTransparent = SemanticsHelpers.isTransparent(node);
                SemanticsConfig config = node.config;
                MapHolder elements = config.entries;
                if (!isTransparent && !elements.contains(SemanticsKeys.HIDDEN)) {
                    LayoutCoordinator coordinates = node.coordinator();
                    if (coordinates == null) {
                        throw TextBuilders.stateError("Expected semantics node to have a coordinator.");
                    }
                    RectHolder localRect = RectUtils.roundToRect(LayoutUtils.boundsOf(coordinates, true));
                    if (localRect.left < localRect.right && localRect.top < localRect.bottom) {
                        SemanticsPropertyKey scrollByKey = SemanticsActions.INSTANCE.getScrollBy();
                        Action2 scrollBy = (Action2) config.entries.get(scrollByKey);
                        ScrollHolder scroll = (ScrollHolder) elements.get(SemanticsKeys.VERTICAL_SCROLL);
                        if (scrollBy != null && scroll != null && ((Number) scroll.maxValue.invoke()).floatValue() > 0.0f) {
                            int childDepth = 1 + depth;
                            sink.add(new ScrollTarget(node, childDepth, localRect, coordinates));
                            traverseSemantics(node, childDepth, sink);
                            continue;
                        }
                        children = node.children(false, false);
                        break;
                    }
                }
            }
        }
    }
}
