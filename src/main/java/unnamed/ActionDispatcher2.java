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
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.text.KeyCommand;
import kotlinx.coroutines.CoroutineScope;

/**
 * One Transform per closure shape: kind picks the branch in apply2, and first, second and third
 * carry the captured values whose types each branch casts to.
 */
public final /* synthetic */ class ActionDispatcher2 implements Function1 {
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

    @Override
    public final Object invoke(Object obj) {
        // Every branch may throw checked exceptions from decoding or file I/O, so the whole switch
        // is wrapped and rethrown unchecked.
        try {
            switch (this.kind) {
                case 6: {
                    PhotoItem edit = (PhotoItem) this.first;
                    Context context = (Context) this.second;
                    WatermarkStateManager callback = (WatermarkStateManager) this.third;
                    GlassParams option = (GlassParams) obj;
                    ThemeStyle style = option.template;
                    MediaKind mediaType = edit.sourceKind;
                    Bitmap bitmap = edit.bitmap;
                    // Two combinations are rejected with a toast; only the remaining ones reach
                    // the callback.
                    if (mediaType == MediaKind.Video && style == ThemeStyle.LIGHT) {
                        Toast.makeText(context,
                                "\u89c6\u9891\u6682\u4e0d\u652f\u6301\u65b0\u7248\u6d45\u8272\u6c34\u5370", Toast.LENGTH_SHORT)
                                .show();
                    } else if (style == ThemeStyle.LIGHT && !ImageSizes.isPortrait(bitmap.getWidth(), bitmap.getHeight())) {
                        Toast.makeText(context,
                                "\u65b0\u7248\u6d45\u8272\u6837\u5f0f\u4ec5\u652f\u6301\u7ad6\u7248\u7167\u7247", Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        callback.updateGlassParams(option);
                    }
                    return Unit.INSTANCE;
                }
                default:
                    throw new IllegalStateException(String.valueOf(this.kind));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
