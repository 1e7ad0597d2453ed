/*
 * Packs many unrelated small actions into one Function0: classId picks a case, and $p1 and $p2 are
 * cast to whatever that case expects, so a mismatched pair fails with ClassCastException. The
 * cases start activities, probe MediaStore for a short companion video, free bitmaps, files and GL
 * textures, write Compose MutableState, launch a coroutine and build export operations. Ids 4, 5,
 * 8, 12, 14, 15 and any id not listed fall to default, which invokes $p1 as Function1 on $p2. Any
 * Throwable leaves invoke unchanged through sneakyThrow.
 */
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
import java.util.concurrent.atomic.AtomicInteger;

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
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class MergedActions implements Function0 {
   public final int classId;
   public final Object $p1;
   public final Object $p2;

   @Override
   public final Object invoke() {
      try {
         int classId = this.classId;
         long offset = 9205357640488583168L;
         String text = "";
         int zero = 0;
         IntOffset result = null;
         Unit unit = Unit.INSTANCE;
         Object second = this.$p2;
         Object first = this.$p1;
         switch (classId) {
            case 0: {
               CounterHolder holder = (CounterHolder) first;
               TimedTask task = (TimedTask) second;
               // The task runs only while the counter reads zero; any nonzero count skips it.
               if (((AtomicInteger) holder.counter).get() == 0) {
                  task.execute();
               }
               return unit;
            }
            case 1: {
               Context context = (Context) first;
               // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets startActivity work from a
               // Context that is not an Activity.
               Intent intent = ((Intent) ((PermissionEntry) second).intentFactory.invoke(context)).addFlags(268435456);
               Object outcome;
               try {
                  context.startActivity(intent);
                  outcome = unit;
               } catch (Throwable e) {
                  // A throwable returned by fatalOrNull is rethrown; any other failure becomes a
                  // Result.Failure and triggers the fallback intent below.
                  Throwable fatal = ExceptionUtils.fatalOrNull(e);
                  if (fatal != null) {
                     throw fatal;
                  }
                  outcome = new Result.Failure(e);
               }
               if (Results.exceptionOrNull(outcome) != null) {
                  try {
                     context.startActivity(IntentUtils.createIntent(context).addFlags(268435456));
                  } catch (Throwable e) {
                     // a failing fallback launch is ignored
                  }
               }
               return unit;
            }
            case 2: {
               StreamSupplier supplier = (StreamSupplier) first;
               StreamOwner owner = (StreamOwner) second;
               InputStream stream = (InputStream) supplier.open();
               return new OwnedStream(owner, stream);
            }
            case 3: {
               Context context = (Context) first;
               MediaItem media = (MediaItem) second;
               MotionKind kind;
               try {
                  ContentResolver contentResolver = context.getContentResolver();
                  String displayName = media.displayName;
                  Uri uri = media.uri;
                  // An empty base name, as for a display name without a dot, skips the query and
                  // gives Still. Example: "IMG_1.jpg" yields eight candidates, from "IMG_1.mp4" to
                  // "IMG_1.M4V".
                  String baseName = StringsKt.substringBeforeLast(displayName, ".", "");
                  if (!StringsKt.isBlank(baseName)) {
                     Iterable extensions = CollectionsKt.listOf(new String[]{"mp4", "MP4", "mp4.tmp", "MP4.TMP", "mov", "MOV",
                           "m4v", "M4V"});
                     ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(extensions, 10));
                     Iterator iterator = extensions.iterator();
                     while (iterator.hasNext()) {
                        names.add(baseName + "." + (String) iterator.next());
                     }
                     String relativePath = MediaQueries.queryString(context, uri, "relative_path");
                     // Matches one of the candidate names with a MediaStore duration of 1 to 10000
                     // ms; the relative_path filter is added only when the photo has one, and its
                     // value is appended to the arguments in the same order.
                     String selection = "_display_name IN (" + CollectionUtils.joinToString(names, ",", null, null, new SqlArgMapper(1), 30)
                           + ") AND duration BETWEEN 1 AND 10000"
                           + (relativePath != null ? " AND relative_path = ?" : text);
                     List args = CollectionsKt.plus(names, CollectionsKt.listOfNotNull(relativePath));
                     List<String> pathSegments = uri.getPathSegments();
                     // The volume name comes from the photo uri's first path segment, with
                     // "external" when the path is empty.
                     String volume = (String) CollectionsKt.firstOrNull(pathSegments);
                     Cursor cursor = contentResolver.query(MediaStore.Video.Media.getContentUri(volume == null
                           ? "external" : volume), new String[]{"_id"}, selection,
                           (String[]) args.toArray(new String[0]), null);
                     if (cursor != null) {
                        Closeable closeable = (Closeable) cursor;
                        noMatch: {
                           try {
                              // Any matching row means Live; no row or a null cursor falls through
                              // to Still. The cursor is closed on each path, through closeFinally
                              // when an exception is thrown.
                              if (!((Cursor) closeable).moveToFirst()) {
                                 break noMatch;
                              }
                              kind = MotionKind.Live;
                           } catch (Throwable e) {
                              try {
                                 throw e;
                              } finally {
                                 CloseableKt.closeFinally(closeable, e);
                              }
                           }
                           closeable.close();
                           return kind;
                        }
                        closeable.close();
                     }
                  }
                  kind = MotionKind.Still;
               } catch (CancellationException e) {
                  // Cancellation is rethrown so coroutine cancellation still propagates; every
                  // other exception is logged and gives Unknown.
                  throw e;
               } catch (Exception e) {
                  Log.w("PickerMotion", "Motion sidecar probe unavailable", e);
                  kind = MotionKind.Unknown;
               }
               return kind;
            }
            case 6: {
               BitmapHolder holder = (BitmapHolder) first;
               Bitmap bitmap = (Bitmap) second;
               // The holder is released first; the bitmap is then recycled only if the holder owns
               // it and it is not already recycled.
               holder.release();
               if (holder.ownsBitmap && bitmap != null && !bitmap.isRecycled()) {
                  bitmap.recycle();
               }
               return unit;
            }
            case 7: {
               Object overlay = first;
               ((MutableState) second).setValue(overlay);
               return unit;
            }
            case 9: {
               PanelState panel = (PanelState) first;
               ((MutableState) second).setValue(null);
               // Clears both the given state and the panel's pending value.
               panel.pendingValue.setValue(null);
               return unit;
            }
            case 10: {
               ((Function1) first).invoke(second);
               return unit;
            }
            case 11: {
               CompletionFlag flag = (CompletionFlag) first;
               TempFileHandle handle = (TempFileHandle) second;
               // The temporary file is deleted unless the flag marks it as kept.
               if (!flag.kept) {
                  handle.file.delete();
               }
               return unit;
            }
            case 13: {
               CoroutineScope scope = (CoroutineScope) first;
               Function1 callback = (Function1) second;
               ReportJob job = new ReportJob(callback, null);
               // UNDISPATCHED starts the job at once on the calling thread, up to its first
               // suspension point.
               BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, job);
               return unit;
            }
            case 16: {
               String raw = (String) first;
               kotlin.jvm.functions.Function3 clipboard = (kotlin.jvm.functions.Function3) second;
               // A null account leaves the empty default, and blank text skips the clipboard
               // callback, which receives a fixed label, the text and a message ending with it.
               String account = UiHelpers.accountText(raw);
               if (account != null) {
                  text = account;
               }
               if (!StringsKt.isBlank(text)) {
                  clipboard.invoke("\u8d26\u53f7", text, "\u5df2\u590d\u5236\u8d26\u53f7\uff1a".concat(text));
               }
               return unit;
            }
            case 17: {
               TextureOwner owner = (TextureOwner) first;
               int[] textures = (int[]) second;
               EGLContext context = EGL14.eglGetCurrentContext();
               EGLContext eglContext = owner.eglContext;
               if (eglContext == null) {
                  // Throws when the owner's EGL context was never set.
                  Intrinsics.throwUninitializedPropertyAccessException("context");
                  throw null;
               }
               // Textures are deleted only when this thread's current EGL context is the owner's;
               // otherwise nothing is deleted.
               if (Intrinsics.areEqual(context, eglContext)) {
                  GLES20.glDeleteTextures(1, textures, 0);
               }
               return unit;
            }
            case 18: {
               ((Function1) first).invoke(second);
               return unit;
            }
            case 19: {
               Object target = first;
               ((MutableState) second).setValue(target);
               return unit;
            }
            case 20: {
               Controller controller = (Controller) first;
               UiHolder item = (UiHolder) second;
               MutableState pending = controller.pendingItem;
               // Dismisses only while the controller is ready and the item is still the pending
               // one, then clears the pending slot.
               if (controller.isReady() && Intrinsics.areEqual((UiHolder) pending.getValue(), item)) {
                  controller.repository.queue.dismiss(item.id);
                  pending.setValue(null);
               }
               return unit;
            }
            case 23: {
               ((Function1) first).invoke(second);
               return unit;
            }
            case 24: {
               BusyFlags flags = (BusyFlags) first;
               MutableState extra = (MutableState) second;
               // True if loading or saving is set; only when both are false is the extra function
               // invoked, and its answer decides. The other outcome is false, since zero != 0.
               return ((Boolean) flags.loading.getValue()).booleanValue() || ((Boolean) flags.saving.getValue()).booleanValue()
                     || ((Boolean) ((Function0) extra.getValue()).invoke()).booleanValue() ? true : zero != 0;
            }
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
            case 25: {
               PopupController host = (PopupController) first;
               PopupState popup = (PopupState) second;
               // Identity check: the popup is cleared only if the host still shows this exact
               // popup, so a newer popup survives.
               if ((PopupState) host.state.getValue() == popup) {
                  host.update(null);
               }
               return unit;
            }
            case 26: {
               Context context = (Context) first;
               MagazineExport export = (MagazineExport) second;
               PhotoItem item;
               // Builds the export with the fixed id "save-magazine", the item's uri and live
               // video uri, and JSON metadata holding the live flag and the names of the live kind
               // and effect enums.
               return new ExportOperation(context, "save-magazine", "\u6742\u5fd7\u5730\u56fe", (item = export.item).uri, item.liveVideoUri, false,
                     Objects.requireNonNull(new JSONObject().put("live", export.live).put("liveKind", item.livePhotoKind.name())
                     .put("effect", export.effect.name())), 160);
            }
            case 27:
               ((EditorController) first).select(((PresetSelection) second).value, false);
               return unit;
            case 28:
               ((EditorController) first).select(((StyleSelection) second).value, true);
               return unit;
            default: {
               ((Function1) first).invoke(second);
               return unit;
            }
         }
      } catch (Throwable thrown) {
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
      // Generic erasure removes the cast, so the original throwable leaves unwrapped even when
      // checked. The return type lets callers write throw.
      throw (T) thrown;
   }
}
