package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.util.Base64;
import java.io.File;
import java.io.FileOutputStream;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The avatar thumbnail coroutine, run with runBlocking: a centred square PNG, at most 256 px, as Base64. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AvatarThumbnailTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @SuppressWarnings("unchecked")
    private String thumbnail(Uri uri) throws InterruptedException {
        return (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) new MediaThumbnailCoroutine(app, uri, null, 0));
    }

    @Test
    public void aPhotoBecomesASquarePngThatFitsTheLimit() throws Exception {
        File photo = new File(app.getCacheDir(), "avatar.png");
        Bitmap bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        byte[] png = Base64.decode(thumbnail(Uri.fromFile(photo)), Base64.NO_WRAP);
        Bitmap decoded = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(256, decoded.getWidth());
        assertEquals(256, decoded.getHeight());
    }

    @Test
    public void aMissingFileGivesNoThumbnail() throws Exception {
        assertNull(thumbnail(Uri.fromFile(new File(app.getCacheDir(), "none.png"))));
    }
}
