package unnamed;
import androidx.emoji2.text.EmojiCompat;
import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.profileinstaller.ProfileInstallerInitializer;
import com.veltabex.mask.R;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import org.json.JSONObject;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result;
import kotlin.collections.ArraysKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

/** DiagnosticTask state 1 (the stored configurations with their decoded images), which nothing constructs; it reads another version's configuration (LogoDetail.imagePath, WatermarkHelper.decodeWatermarkBitmap), which the tree lacks; kept out of the build (README <X>Rest). State 0 is in DiagnosticTask. */
public final class DiagnosticTaskRest extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int stateIndex;
    public final Context context;

    public DiagnosticTaskRest(Context context, Continuation producernode, int stateIndex) {
        super(2, producernode);
        this.stateIndex = stateIndex;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DiagnosticTaskRest) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation producernode) {
        return new DiagnosticTaskRest(context, producernode, stateIndex);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int i = stateIndex;
            switch (i) {
                case 1: {
                    ResultKt.throwOnFailure(obj);
                    Context context = this.context;
                    Iterable watermarkConfigs = WatermarkHelper.VARIANT_TWENTY_SIX.loadUserWatermarkConfigs(context);
                    ArrayList arrayList = new ArrayList();
                    for (Object obj3 : watermarkConfigs) {
                        String imagePath = ((ShareItem) obj3).config.imagePath;
                        // Configs with a null or blank image path are dropped before decoding.
                        if (imagePath != null && !StringsKt.isBlank(imagePath)) {
                            arrayList.add(obj3);
                        }
                    }
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        ShareItem shareItem = (ShareItem) it.next();
                        Object decoded;
                        try {
                            decoded = WatermarkHelper.decodeWatermarkBitmap(shareItem.config.imagePath);
                        } catch (Throwable th) {
                            Throwable fatal = Logger2.unrecoverable(th);
                            if (fatal != null) {
                                throw fatal;
                            }
                            decoded = new Result.Failure(th);
                        }
                        // An image that fails to decode is paired with null, so the config is kept
                        // in the list without a bitmap.
                        if (decoded instanceof Result.Failure) {
                            decoded = null;
                        }
                        arrayList2.add(new Pair(shareItem, decoded));
                    }
                    return arrayList2;
                }
                default:
                    throw new IllegalStateException("kind " + i);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
