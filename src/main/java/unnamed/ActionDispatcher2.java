/*
 * Bundles several small callbacks into one class: the int kind picks the behaviour, and up to
 * three captured objects supply its inputs. invoke(Object) branches on kind. Kinds 2 and 3 fold
 * frame timestamps into Compose state. Kinds 4 and 5 update a PopupController only while it still
 * matches the captured anchor or token. Kind 6 checks a chosen glass style against the photo
 * before applying it. Every other kind imports a cover image from a Uri and returns it. invoke()
 * ignores kind and is the two-object close-then-run callback. Any exception, checked or not,
 * leaves invoke(Object) unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableFloatState;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.text.KeyCommand;
import kotlinx.coroutines.CoroutineScope;

public final /* synthetic */ class ActionDispatcher2 implements Function1, Function0 {
    /**
     * Kinds 2 to 6 have their own branches in invoke(Object); any other value, including 19, falls
     * to the default cover-import branch when invoke(Object) is called.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;
    public final /* synthetic */ Object third;

    public /* synthetic */ ActionDispatcher2(Object first, Object second, Object third, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * For callbacks that need only two captured objects; third is left null.
     */
    public /* synthetic */ ActionDispatcher2(int i, Object first, Object second) {
        this(first, second, null, i);
    }

    /** Kind 19 (the import's consent dialog, ComposeScreenLambda 9): closes the dialog, then runs the action agreed to. */
    @Override
    public final Object invoke() {
        ((MutableState) this.second).setValue(null);
        ((Function0) this.first).invoke();
        return Unit.INSTANCE;
    }

    /**
     * Each branch casts first, second, third and obj to the types its kind expects, so a
     * mismatched construction fails with a ClassCastException here.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 2: {
                    Ref.LongRef elapsed = (Ref.LongRef) this.first;
                    Ref.LongRef lastFrame = (Ref.LongRef) this.second;
                    MutableLongState output = (MutableLongState) this.third;
                    long frameTime = (Long) obj;
                    long previous = elapsed.element;
                    // Integer division leaves sub-millisecond remainders in lastFrame, so they
                    // carry over into later frames.
                    elapsed.element = (frameTime - lastFrame.element) / 1000000L + previous;
                    // Only whole milliseconds are consumed: with lastFrame 0 and frameTime
                    // 5,500,000, elapsed grows by 5 and lastFrame becomes 5,000,000, keeping the
                    // 500,000 for the next frame.
                    lastFrame.element += (frameTime - lastFrame.element) / 1000000L * 1000000L;
                    output.setLongValue(elapsed.element);
                    return Unit.INSTANCE;
                }
                case 3: {
                    MutableFloatState progress = (MutableFloatState) this.first;
                    Ref.LongRef lastFrame = (Ref.LongRef) this.second;
                    MutableLongState total = (MutableLongState) this.third;
                    long frameTime = (Long) obj;
                    float current = progress.getFloatValue();
                    // Progress advances by the frame delta over 8e9 and wraps with % 1, so a delta
                    // of 2e9 adds 0.25 and 0.9 plus 0.25 becomes 0.15.
                    progress.setFloatValue(((frameTime - lastFrame.element) / 8E09F + current) % 1.0F);
                    long totalValue = total.getLongValue();
                    total.setLongValue(frameTime - lastFrame.element + totalValue);
                    // Unlike kind 2, the full delta is consumed here, so nothing carries over.
                    lastFrame.element = frameTime;
                    return Unit.INSTANCE;
                }
                case 4: {
                    PopupController controller = (PopupController) this.first;
                    PopupAnchor anchor = (PopupAnchor) this.second;
                    PopupRequest request = (PopupRequest) this.third;
                    Boolean visible = (Boolean) obj;
                    boolean show = visible;
                    // A callback for an anchor the controller has moved away from does nothing;
                    // hiding is applied at once, while showing also needs canShow to agree.
                    if (controller.anchor == anchor && (!show || PopupController.canShow(controller, anchor, request))) {
                        controller.visible.setValue(visible);
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    PopupController controller = (PopupController) this.first;
                    CoroutineScope scope = (CoroutineScope) this.second;
                    PopupState popupState = (PopupState) obj;
                    // The token is compared by reference, so updates from an older request, or
                    // from a scope the controller is no longer active in, are dropped.
                    if (controller.isActiveIn(scope) && controller.token == this.third) {
                        controller.update(popupState);
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    PhotoItem edit = (PhotoItem) this.first;
                    Context context = (Context) this.second;
                    WatermarkStateManager callback = (WatermarkStateManager) this.third;
                    GlassParams option = (GlassParams) obj;
                    ThemeStyle style = option.template;
                    MediaKind mediaType = edit.sourceKind;
                    Bitmap bitmap = edit.bitmap;
                    // The checks run in order: a video with the LIGHT style is refused first, then
                    // LIGHT on a bitmap that isPortrait rejects; either case only shows a short
                    // toast and leaves the current params unchanged.
                    if (mediaType == MediaKind.Video && style == ThemeStyle.LIGHT) {
                        Toast.makeText(context,
                                "\u89c6\u9891\u6682\u4e0d\u652f\u6301\u65b0\u7248\u6d45\u8272\u6c34\u5370", Toast.LENGTH_SHORT)
                                .show();
                    } else if (style == ThemeStyle.LIGHT && !ImageSizes.isPortrait(bitmap.getWidth(), bitmap.getHeight())) {
                        Toast.makeText(context,
                                "\u65b0\u7248\u6d45\u8272\u6837\u5f0f\u4ec5\u652f\u6301\u7ad6\u7248\u7167\u7247", Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // Only styles that pass both checks reach the state manager.
                        callback.updateGlassParams(option);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    Context context = (Context) this.first;
                    Uri uri = (Uri) this.second;
                    String key = (String) this.third;
                    CoverMeta meta = (CoverMeta) obj;
                    // The full image is decoded before anything is written, so a decode failure
                    // leaves any existing cover file in place.
                    Bitmap bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.getContentResolver(),
                            uri), new SampledHeaderListener(0));
                    try {
                        File coverFile = CoverFiles.coverImageFile(context, key);
                        // Writing to a temporary file and then renaming it keeps a half-written
                        // JPEG from taking the cover file's place.
                        File tempFile = new File(context.getFilesDir(), "profile-cover.tmp");
                        try {
                            FileOutputStream stream = new FileOutputStream(tempFile);
                            try {
                                // compress returning false is turned into an exception, so a
                                // failed encode goes down the same cleanup path as an I/O error.
                                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 88, stream)) {
                                    throw new IllegalStateException("\u5c01\u9762\u5199\u5165\u5931\u8d25");
                                }
                            } catch (Throwable writeFailure) {
                                // Closes the stream and attaches any close error to the write
                                // failure before rethrowing.
                                CloseableKt.closeFinally(stream, writeFailure);
                                throw writeFailure;
                            }
                            stream.close();
                            // A failed rename is also an error, so the cover counts as saved only
                            // once the file sits at its final path.
                            if (!tempFile.renameTo(coverFile)) {
                                throw new IllegalStateException("\u5c01\u9762\u5199\u5165\u5931\u8d25");
                            }
                        } catch (Throwable saveFailure) {
                            // Removes the temporary file on any failure before the error moves to
                            // the outer handler.
                            tempFile.delete();
                            throw saveFailure;
                        }
                        // After a successful rename the temporary path no longer exists, so this
                        // delete is a no-op.
                        tempFile.delete();
                        // The source record is saved only after the cover image is in place.
                        CoverFiles.saveSource(context, uri, key, meta);
                    } catch (Throwable failure) {
                        Throwable error = null;
                        try {
                            // fatalCause may unwrap the failure; when it returns null the original
                            // failure is thrown as is.
                            error = LogUtil.fatalCause(failure);
                            if (error == null) {
                                error = failure;
                            }
                            throw error;
                        } finally {
                            // the decoded bitmap is released only when the cover could not be stored
                            if (error != null) {
                                try {
                                    bitmap.recycle();
                                } catch (Throwable recycleFailure) {
                                    Throwable cause = recycleFailure;
                                    Throwable unwrapped = LogUtil.fatalCause(cause);
                                    if (unwrapped != null) {
                                        cause = unwrapped;
                                    }
                                    // A recycle error is added as suppressed to the thrown error,
                                    // unless it is the same object, which cannot suppress itself.
                                    if (cause != error) {
                                        kotlin.ExceptionsKt.addSuppressed(error, cause);
                                    }
                                }
                            }
                        }
                    }
                    File preview = CoverFiles.coverDetailFile(context, key);
                    File file = null;
                    // The detail file is returned only when it exists as a regular, non-empty
                    // file; otherwise the result carries null next to the bitmap.
                    if (preview.isFile() && preview.length() > 0L) {
                        file = preview;
                    }
                    return new CachedLogoResult(bitmap, file);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw here only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates with its real type and is
        // not wrapped.
        throw (T) thrown;
    }
}
