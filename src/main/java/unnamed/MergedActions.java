package unnamed;

import androidx.compose.runtime.MutableState;
import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.GLES20;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import java.io.Closeable;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Result;
import kotlin.ranges.RangesKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * One class holds many small actions, and classId picks which one runs and how the two captured
 * objects are cast.
 */
public final class MergedActions implements Function0 {
   public final int classId;
   public final Object $p1;
   public final Object $p2;

   @Override
   public final Object invoke() {
      try {
         int classId = this.classId;
         // This is the packed value used as the result when no position can be computed, and cases
         // 8 and 14 return it.
         long offset = 9205357640488583168L;
         String text = "";
         int zero = 0;
         IntOffset result = null;
         Unit unit = Unit.INSTANCE;
         Object second = this.$p2;
         Object first = this.$p1;
         switch (classId) {
            case 21: {
               PhotoItem item = (PhotoItem) first;
               MediaPickerState editor = (MediaPickerState) second;
               if (item.sourceKind == MediaKind.Video) {
                  editor.startVideoPicker();
               } else {
                  editor.startPhotoPicker();
               }
               return unit;
            }
            case 22: {
               ExportController capture = (ExportController) first;
               PhotoItem item = (PhotoItem) second;
               CaptureTask task = new CaptureTask(capture, item, null, 16);
               capture.startTask(new SaveTaskRequest(), task);
               return unit;
            }
            default: {
               return unit;
            }
         }
      } catch (Throwable thrown) {
         // Checked exceptions leave runAction unchanged and without a wrapper.
         throw sneakyThrow(thrown);
      }
   }

   public MergedActions(final int classId, final Object $p1, final Object $p2) {
      this.classId = classId;
      this.$p1 = $p1;
      this.$p2 = $p2;
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
