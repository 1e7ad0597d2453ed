/*
 * Function reference with five arguments whose invoke runs one of two bodies chosen by variant.
 * Variant 0 treats the arguments as a gesture on the receiver SelectedPhotosViewModel: area size,
 * centroid offset and scale factor update the current photo's crop zoom and pan, and replacePhoto
 * stores the result. Any other variant treats the receiver as a SyncWorker and starts an upload
 * for a share code. Early failures in that body reach the callback as a Result failure. Both
 * bodies return Unit.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.Result;

import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.FunctionReferenceImpl;
public final class DispatchFunction5 extends FunctionReferenceImpl implements Function5 {
    /**
     * Set at construction; 0 selects the crop gesture body and every other value selects the
     * upload body.
     */
    public final int variant;

    public DispatchFunction5(int arity, Object receiver, Class owner, String name, String signature, int flags, int baseVariant, int variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }


    @Override
    public final Object invoke(Object t1, Object t2, Object t3, Object t4, Object t5) {
        switch (this.variant) {
            case 0:
                float areaWidth = ((Number) t1).floatValue();
                float areaHeight = ((Number) t2).floatValue();
                float centroidX = ((Number) t3).floatValue();
                float centroidY = ((Number) t4).floatValue();
                float scaleFactor = ((Number) t5).floatValue();
                var temp = (SelectedPhotosViewModel) this.receiver;
                PhotoEntry currentPhoto = temp.getCurrentPhoto();
                // With no current photo the gesture is ignored and Unit is still returned.
                if (currentPhoto != null) {
                    LiveWidgetCropSpec normalizedCrop = LiveWidgetStore.normalizeCrop(currentPhoto.getCrop());
                    float sourceWidth = temp.previewWidth();
                    float sourceHeight = temp.previewHeight();
                    // Preview sizes below 1 are raised to 1 so the coerceIn calls below never get
                    // an upper bound under their lower bound of 1, which coerceIn would reject.
                    float clampedSourceWidth = sourceWidth < 1.0F ? 1.0F : sourceWidth;
                    float clampedSourceHeight = sourceHeight < 1.0F ? 1.0F : sourceHeight;
                    float targetWidth = normalizedCrop.zoom;
                    // NaN, infinite, zero or negative scale factors become 1, leaving zoom
                    // unchanged; the abs test is false for NaN as well as for infinity.
                    float zoomDeltaMagnitude = Math.abs(scaleFactor) <= Float.MAX_VALUE && scaleFactor > 0.0F ? scaleFactor : 1.0F;

                    // Zoom is multiplied and held in 1..4; for example, zoom 2 with scale 1.5
                    // gives 3, and zoom 3 with scale 2 gives 6, which is clamped to 4.
                    float updatedZoom = RangesKt.coerceIn(targetWidth * zoomDeltaMagnitude, 1.0F, 4.0F);
                    CropAspect aspectSpec = normalizedCrop.aspect;
                    Pair cropBaseSize = LiveWidgetStore.baseCropSize(clampedSourceWidth, clampedSourceHeight, aspectSpec.ratio);
                    float cropBaseWidth = ((Number) cropBaseSize.getFirst()).floatValue();
                    float cropBaseHeight = ((Number) cropBaseSize.getSecond()).floatValue();
                    // The visible crop shrinks as zoom grows and is kept between 1 and the source
                    // size on each axis.
                    float cropWidth = RangesKt.coerceIn(cropBaseWidth / updatedZoom, 1.0F, clampedSourceWidth);
                    float cropHeight = RangesKt.coerceIn(cropBaseHeight / updatedZoom, 1.0F, clampedSourceHeight);
                    float clampedAreaWidth = areaWidth < 1.0F ? 1.0F : areaWidth;
                    float clampedAreaHeight = areaHeight < 1.0F ? 1.0F : areaHeight;
                    // Converts source pixels to area pixels using the larger ratio, so the scaled
                    // crop covers the whole area.
                    float dragScale = Math.max(clampedAreaWidth / cropWidth, clampedAreaHeight / cropHeight);
                    // Half the spare source on each axis, in area pixels, is the largest possible
                    // centroid offset; for example, source width 1000, crop 400 and dragScale 0.5
                    // give 150.
                    float maxPanOffsetX = (clampedSourceWidth - cropWidth) / 2.0F * dragScale;
                    float maxPanOffsetY = (clampedSourceHeight - cropHeight) / 2.0F * dragScale;
                    // The centroid offset becomes a fraction of that maximum, which is added to
                    // panX; 30 against 150 adds 0.2. A maximum under 0.5 pixel or a non-finite
                    // centroid adds nothing, which also avoids dividing by zero when the crop
                    // spans the whole source.
                    float panDeltaX = maxPanOffsetX > 0.5F && Math.abs(centroidX) <= Float.MAX_VALUE ? centroidX / maxPanOffsetX : 0.0F;
                    float panDy;
                    if (maxPanOffsetY > 0.5F && Math.abs(centroidY) <= Float.MAX_VALUE) {
                        panDy = centroidY / maxPanOffsetY;
                    } else {
                        panDy = 0.0F;
                    }

                    // The updated crop passes through normalizeCrop again before withCrop, so the
                    // added pan and the new zoom get the same normalization as the stored crop.
                    PhotoEntry updatedPhoto = currentPhoto.withCrop(LiveWidgetStore.normalizeCrop(LiveWidgetCropSpec.copy$default(normalizedCrop, null, normalizedCrop.panX + panDeltaX, normalizedCrop.panY + panDy, updatedZoom, 1)));
                    temp.replacePhoto(updatedPhoto);
                }

                return Unit.INSTANCE;
            default:
                String param1 = (String) t1;
                String appName = (String) t2;
                String param3 = (String) t3;
                ShareItem shareItem = (ShareItem) t4;
                Function1 callback = (Function1) t5;

                var temp1 = (SyncWorker) this.receiver;
                // While busy, or while a job is active, the call does nothing and the callback is
                // never invoked.
                if (!temp1.busy && !temp1.hasActiveJob()) {
                    // A logged-out user triggers requestLogin, and the callback receives a failure
                    // holding an IllegalStateException.
                    if (!AccountRepository.isLoggedIn()) {
                        temp1.requestLogin();
                        IllegalStateException loginError = new IllegalStateException("\u8bf7\u5148\u767b\u5f55\u8d26\u53f7");
                        callback.invoke(Results.box(new Result.Failure(loginError)));
                    } else {
                        // A null from parseShareCode rejects the input with an
                        // IllegalArgumentException failure; only the parsed code reaches the
                        // upload.
                        String shareCode = SystemPropertyReader.parseShareCode(param1);
                        if (shareCode == null) {
                            IllegalArgumentException invalidCode = new IllegalArgumentException("\u8bf7\u8f93\u5165\u4e5d\u4f4d\u6570\u5b57\u5206\u4eab\u7801");
                            callback.invoke(Results.box(new Result.Failure(invalidCode)));
                        } else {
                            // A fresh token identifies this run; the same instance goes to
                            // beginOperation, to the coroutine body and to the completion handler.
                            Object token = new Object();
                            temp1.beginOperation(token);
                            CoroutineScope scope = temp1.scope;
                            UploadSuspendLambda upload = new UploadSuspendLambda(temp1, shareCode, appName, param3, shareItem, callback, token);
                            // The job is created LAZY so that uploadJob is assigned and the
                            // completion handler is attached before the body can run; start then
                            // begins it.
                            Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.LAZY, (Function2) upload);
                            temp1.uploadJob = job;
                            job.invokeOnCompletion(new FailureCallback(temp1, token, 1));
                            job.start();
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
