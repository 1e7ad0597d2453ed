package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.security.MessageDigest;
import java.util.Arrays;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ExceptionsKt;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result;

// Variants 1 to 4 of WatermarkIconLoader, which nothing in the tree constructs; kept out of the build.
/**
 * One coroutine body serving five jobs, chosen by variant; each variant casts first, second and
 * third to its own types in create.
 */
public final class WatermarkIconLoaderRest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int variant;

    public WatermarkIconLoaderRest(Object first, Object second, Object third, Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        // Variants 0 to 2 discard the invokeSuspend result and return Unit; 3 and the default pass
        // their result through.
        switch (variant) {
            case 1:
                {
                    ((WatermarkIconLoaderRest) create(coroutineScope, completion)).invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    ((WatermarkIconLoaderRest) create(coroutineScope, completion)).invokeSuspend(unit);
                    return unit;
                }
            case 3:
                return ((WatermarkIconLoaderRest) create(coroutineScope, completion)).invokeSuspend(unit);
            default:
                return ((WatermarkIconLoaderRest) create(coroutineScope, completion)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The variant number must match the casts made in invokeSuspend; a mismatch fails with
        // ClassCastException on resume.
        switch (this.variant) {
            case 1:
                return new WatermarkIconLoaderRest((String) this.first, (PromoViewModel) this.second, (MutableState) this.third, continuation, 1);
            case 2:
                return new WatermarkIconLoaderRest((Ref.ObjectRef) this.first, (TaggedHolder) this.second, (LogoDetail) this.third, continuation, 2);
            case 3:
                return new WatermarkIconLoaderRest((UploadDelegate) this.first, (Uri) this.second, (Ref.ObjectRef) this.third, continuation, 3);
            default:
                return new WatermarkIconLoaderRest((ExportController) this.first, (Message3) this.second, (String) this.third, continuation, 4);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int variant = this.variant;
            boolean found = true;
            Unit unit = Unit.INSTANCE;
            int i = 0;
            Object second = this.second;
            Object first = this.first;
            Boolean result = null;
            Object third = this.third;
            switch (variant) {
                case 1:
                    {
                        PromoViewModel viewModel = (PromoViewModel) second;
                        ResultKt.throwOnFailure(obj);
                        MutableState state = (MutableState) third;
                        String current = (String) state.getValue();
                        String newValue = (String) first;
                        // The refresh runs on every path; a changed value also stops, cancels and
                        // resets a running, enabled model before another refresh.
                        if (!Intrinsics.areEqual(current, newValue)) {
                            state.setValue(newValue);
                            viewModel.refresh();
                            if (viewModel.isRunning() && viewModel.enabled) {
                                viewModel.setRunning(false);
                                viewModel.cancel();
                                viewModel.reset();
                                viewModel.refresh();
                            } else {
                                viewModel.refresh();
                            }
                        } else {
                            viewModel.refresh();
                        }
                        return unit;
                    }
                case 2:
                    {
                        ResultKt.throwOnFailure(obj);
                        Ref.ObjectRef target = (Ref.ObjectRef) first;
                        LiveWidgetStore store = (LiveWidgetStore) ((TaggedHolder) second).value;
                        LogoDetail logoDetail = (LogoDetail) third;
                        Context context = store.context;
                        String iconData = logoDetail.iconData;
                        // A missing icon reports a failed check and returns null instead of Unit.
                        if (iconData != null) {
                            String gifData = logoDetail.gifData;
                            String largeIconData = logoDetail.largeIconData;
                            // The small icon is loaded at size 128 with a 98304-byte limit; the
                            // large icon below uses 512 and 196608.
                            byte[] iconBytes = SystemPropertyReader.loadIconBytes(128, 98304, iconData);
                            byte[] gifBytes;
                            if (gifData != null) {
                                gifBytes = GifDecoder.loadBytes(gifData);
                            } else {
                                gifBytes = null;
                            }
                            Pair largeIcon;
                            if (largeIconData != null) {
                                // A blank large-icon string is treated as absent.
                                if (StringsKt.isBlank(largeIconData)) {
                                    largeIconData = null;
                                }
                                if (largeIconData != null) {
                                    Object loaded;
                                    try {
                                        byte[] largeBytes = SystemPropertyReader.loadIconBytes(512, 196608, largeIconData);
                                        Bitmap largeBitmap = PurchaseStore.decodeBitmap(largeBytes, 512);
                                        loaded = new Pair(largeBytes, largeBitmap);
                                    } catch (Throwable error) {
                                        Throwable fatal = Logger2.unrecoverable(error);
                                        if (fatal != null) {
                                            throw fatal;
                                        }
                                        loaded = new Result.Failure(error);
                                    }
                                    largeIcon = (Pair) (loaded instanceof Result.Failure ? null : loaded);
                                } else {
                                    largeIcon = null;
                                }
                            } else {
                                largeIcon = null;
                            }
                            byte[] fileBytes;
                            // Stored bytes prefer GIF, then large icon, then small icon; the
                            // bitmap prefers the large icon, else the decoded small icon.
                            if (largeIcon == null || (fileBytes = (byte[]) largeIcon.getFirst()) == null) {
                                fileBytes = iconBytes;
                            }
                            if (gifBytes != null) {
                                fileBytes = gifBytes;
                            }
                            Bitmap bitmap;
                            if (largeIcon == null || (bitmap = (Bitmap) largeIcon.getSecond()) == null) {
                                bitmap = PurchaseStore.decodeBitmap(iconBytes, 128);
                            }
                            Pair saved;
                            try {
                                File directory = new File(context.getApplicationContext().getFilesDir(), "user-watermark-icons");
                                directory.mkdirs();
                                // The cached file is named after the SHA-256 of its content
                                byte[] digest = MessageDigest.getInstance("SHA-256").digest(fileBytes);
                                StringBuilder builder = new StringBuilder();
                                // The empty prefix, separator and suffix leave the name as plain
                                // lowercase hex, 64 characters for a 32-byte digest.
                                builder.append((CharSequence) "");
                                int length = digest.length;
                                int count = 0;
                                for (; i < length; i++) {
                                    byte value = digest[i];
                                    if (++count > 1) {
                                        builder.append((CharSequence) "");
                                    }
                                    builder.append((CharSequence) String.format("%02x",
                                            Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1)));
                                }
                                builder.append((CharSequence) "");
                                String hash = builder.toString();
                                File file = new File(directory, gifBytes != null ? hash.concat(".gif") : hash.concat(".png"));
                                // A content-addressed name lets an existing file of the same
                                // length be reused without rewriting.
                                if (!file.isFile() || file.length() != fileBytes.length) {
                                    PurchaseStore.writeFileAtomically(file, fileBytes);
                                }
                                Uri uri = Uri.fromFile(file);
                                saved = new Pair(uri, bitmap);
                            } catch (Throwable error) {
                                // On failure the decoded bitmap is recycled before rethrowing, and
                                // a recycle error is attached to the cause as suppressed.
                                Throwable cause = null;
                                try {
                                    cause = Logger2.unrecoverable(error);
                                    if (cause == null) {
                                        cause = error;
                                    }
                                    throw cause;
                                } catch (Throwable rethrown) {
                                    if (cause != null) {
                                        try {
                                            bitmap.recycle();
                                        } catch (Throwable recycleError) {
                                            Throwable suppressed = recycleError;
                                            Throwable unwrapped = Logger2.unrecoverable(suppressed);
                                            if (unwrapped != null) {
                                                suppressed = unwrapped;
                                            }
                                            if (suppressed != cause) {
                                                ExceptionsKt.addSuppressed(cause, suppressed);
                                            }
                                        }
                                    }
                                    throw rethrown;
                                }
                            }
                            target.element = saved;
                        } else {
                            Logger2.checkFailed("Required value was null.");
                            unit = null;
                        }
                        return unit;
                    }
                case 3:
                    {
                        ResultKt.throwOnFailure(obj);
                        MultiHolder holder = (MultiHolder) ((UploadDelegate) first).holder;
                        Uri uri = (Uri) second;
                        PhotoItem photoItem = DeviceInfo.loadPhoto((Context) holder.context, uri);
                        ((Ref.ObjectRef) third).element = photoItem;
                        return photoItem;
                    }
                default:
                    {
                        ResultKt.throwOnFailure(obj);
                        TaskRegistry registry = ((ExportController) first).registry;
                        Message3 message = (Message3) second;
                        String name = (String) third;
                        // The registry thread check runs before the registry is read.
                        TaskRegistry.checkThread();
                        // Returns false when the message does not match the registry, otherwise
                        // true after renaming the running entry.
                        if (!registry.matches(message)) {
                            found = false;
                        } else {
                            Running running = registry.current();
                            if (running == null) {
                                Logger2.requireFailed("Required value was null.");
                                return result;
                            }
                            Running updated = Running.copy(running, name, null, 5);
                            registry.state.setValue(updated);
                        }
                        result = found;
                        return result;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
