/*
 * Runs one of several profile-cache jobs as a coroutine body, chosen by the variant number fixed
 * at construction. The jobs are: loading a watermark through WatermarkHelper, reading stored share
 * and cloud counts, loading a cover bitmap and detail file, deleting that cover, or checking the
 * session and clearing all stored counts. invoke builds a fresh copy through create, which carries
 * over the context, profile id and variant, and then runs invokeSuspend on that copy with Unit. No
 * branch suspends, so each one finishes in a single pass.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Result;

public final class ProfileCacheTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke, create and invokeSuspend. The public constructor fixes it at
     * 4, and the other constructor takes it as an argument.
     */
    public final /* synthetic */ int variant;
    public final /* synthetic */ Context context;
    public final /* synthetic */ String profileId;

    /**
     * Builds the variant 4 task, the one that checks the session and clears the stored counts.
     */
    public ProfileCacheTask(String str, Context context, Continuation producerNode) {
        super(2, producerNode);
        this.variant = 4;
        this.profileId = str;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation producerNode = (Continuation) obj2;
        switch (i) {
            case 0:
                return ((ProfileCacheTask) create(coroutineScope, producerNode)).invokeSuspend(unit);
            case 1:
                return ((ProfileCacheTask) create(coroutineScope, producerNode)).invokeSuspend(unit);
            case 2:
                return ((ProfileCacheTask) create(coroutineScope, producerNode)).invokeSuspend(unit);
            case 3:
                return ((ProfileCacheTask) create(coroutineScope, producerNode)).invokeSuspend(unit);
            case 5:
                return ((ProfileCacheTask) create(coroutineScope, producerNode)).invokeSuspend(unit);
            // Variants 4 and 6 land here. Their bodies return Unit, so the result is dropped and
            // Unit is returned directly.
            default:
                ((ProfileCacheTask) create(coroutineScope, producerNode)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation producerNode) {
        String str = this.profileId;
        Context context = this.context;
        switch (this.variant) {
            case 0:
                return new ProfileCacheTask(context, str, producerNode, 0);
            case 1:
                return new ProfileCacheTask(context, str, producerNode, 1);
            case 2:
                return new ProfileCacheTask(context, str, producerNode, 2);
            case 3:
                return new ProfileCacheTask(context, str, producerNode, 3);
            case 5:
                return new ProfileCacheTask(context, str, producerNode, 5);
            case 6:
                return new ProfileCacheTask(context, str, producerNode, 6);
            // Variant 4 rebuilds through the public constructor, which sets 4 again, so a copy
            // keeps its variant.
            default:
                return new ProfileCacheTask(str, context, producerNode);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        File coverFile = null;
        Object fallback = null;
        Unit unit = Unit.INSTANCE;
        String str = this.profileId;
        Context context = this.context;
        switch (this.variant) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure. Variants 0 to 2 all run
                // the same load call.
                ResultKt.throwOnFailure(obj);
                return WatermarkHelper.INSTANCE.load(context, str);
            case 1:
                ResultKt.throwOnFailure(obj);
                return WatermarkHelper.INSTANCE.load(context, str);
            case 2:
                ResultKt.throwOnFailure(obj);
                return WatermarkHelper.INSTANCE.load(context, str);
            case 3: {
                ResultKt.throwOnFailure(obj);
                Object counts;
                try {
                    // Reads the JSON stored under the profile id in private preferences, and a
                    // missing entry yields null counts. For example, {"shares":3,"cloud":5} yields
                    // ProfileCounts(3, 5).
                    String string = context.getSharedPreferences("profile-counts", 0).getString(str, null);
                    if (string != null) {
                        JSONObject jSONObject = new JSONObject(string);
                        int shares = jSONObject.getInt("shares");
                        int cloud = jSONObject.getInt("cloud");
                        counts = new ProfileCounts(shares, cloud);
                    } else {
                        counts = null;
                    }
                } catch (Throwable th) {
                    Throwable fatal = LogUtil.fatalCause(th);
                    if (fatal != null) {
                        throw sneakyThrow(fatal);
                    }
                    counts = new Result.Failure(th);
                }
                return (ProfileCounts) (!(counts instanceof Result.Failure) ? counts : fallback);
            }
            case 5: {
                ResultKt.throwOnFailure(obj);
                // Both paths come from CoverFiles. The move below runs only when this profile has
                // no image yet, so an existing per-profile cover is never overwritten.
                File imageFile = CoverFiles.coverImageFile(context, str);
                File legacyImageFile = CoverFiles.coverImageFile(context, null);
                // Move the cover stored without a profile id over to this profile.
                if (!imageFile.exists() && legacyImageFile.exists()) {
                    legacyImageFile.renameTo(imageFile);
                    CoverFiles.coverDetailFile(context, null).renameTo(CoverFiles.coverDetailFile(context, str));
                }
                Object decoded;
                try {
                    // decodeFile yields null for a missing or undecodable file, and a thrown error
                    // becomes a Failure that is mapped to null below. Either way the bitmap may be
                    // null.
                    decoded = BitmapFactory.decodeFile(imageFile.getPath());
                } catch (Throwable th) {
                    Throwable fatal = LogUtil.fatalCause(th);
                    if (fatal != null) {
                        throw sneakyThrow(fatal);
                    }
                    decoded = new Result.Failure(th);
                }
                Bitmap bitmap = (Bitmap) (decoded instanceof Result.Failure ? null : decoded);
                File detailFile = CoverFiles.coverDetailFile(context, str);
                // The detail file is passed on only when it is a regular file with at least one
                // byte. Otherwise CachedLogoResult gets a null file.
                if (detailFile.isFile() && detailFile.length() > 0L) {
                    coverFile = detailFile;
                    fallback = coverFile;
                }
                return new CachedLogoResult(bitmap, coverFile);
            }
            case 6:
                ResultKt.throwOnFailure(obj);
                // Deletes the image and then the detail file for this profile, each on its own.
                CoverFiles.coverImageFile(context, str).delete();
                CoverFiles.coverDetailFile(context, str).delete();
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                // Checks the session for the profile id first, then clears the whole
                // profile-counts store rather than only this profile's entry. apply writes the
                // change to disk asynchronously.
                ProfileStateKt.checkSession(str);
                context.getSharedPreferences("profile-counts", 0).edit().clear().apply();
                return unit;
        }
    }

    public /* synthetic */ ProfileCacheTask(Context context, String str, Continuation producerNode, int i) {
        super(2, producerNode);
        this.variant = i;
        this.context = context;
        this.profileId = str;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
