/*
 * A one-argument suspend lambda that releases whatever resource is held in a shared reference,
 * with caseId choosing the type to cast to and the release call to make. Releasable cases 0, 5 and
 * 14 call release, and MediaMetadataRetriever cases 1, 6 and 15 call release. Bitmap cases 2, 3,
 * 9, 10, 12, 16 and default recycle the bitmap only if it is not already recycled. CloseableSource
 * cases 4, 11 and 13 close the source, BitmapHolder case 7 closes it and ClosableHandle case 8
 * closes it. A null element is skipped in every case. Any throwable, including a
 * ClassCastException when the element does not match the case, escapes unchanged through rethrow.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.Closeable;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class ResourceReleaser extends SuspendLambda implements Function1<Object, Object> {
   /**
    * Values outside 0..16, including negative ones, fall through to the Bitmap branch.
    */
   public final int caseId;
   /**
    * The element is read only when the lambda runs, so whatever was assigned before then is what
    * gets released.
    */
   public final Ref.ObjectRef holder;

   public ResourceReleaser(Ref.ObjectRef holder, Continuation $completion, int caseId) {
       super(1, $completion);
       this.caseId = caseId;
       this.holder = holder;
   }

   @Override
   public final Object invoke(Object p1) {
      // p1 becomes the completion of a fresh copy, which then runs straight through because no
      // branch suspends. Its result is discarded and Unit is returned.
      new ResourceReleaser(this.holder, (Continuation)p1, caseId).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object res) {
      try {
         int caseId = this.caseId;
         Unit done = Unit.INSTANCE;
         Ref.ObjectRef holder = this.holder;
         switch (caseId) {
            case 0: {
               // The input is Unit when the lambda is started through invoke, so this passes; a
               // failed Result passed in would be thrown here before any release.
               ResultKt.throwOnFailure(res);
               Releasable instance = (Releasable)holder.element;
               if (instance != null) {
                  instance.release();
               }

               return done;
            }
            case 1: {
               ResultKt.throwOnFailure(res);
               MediaMetadataRetriever retriever = (MediaMetadataRetriever)holder.element;
               if (retriever != null) {
                  retriever.release();
               }

               return done;
            }
            case 2: {
               ResultKt.throwOnFailure(res);
               Bitmap bitmap = (Bitmap)holder.element;
               // The isRecycled guard means recycle runs at most once for a bitmap that has
               // already been freed elsewhere.
               if (bitmap != null && !bitmap.isRecycled()) {
                  bitmap.recycle();
               }

               return done;
            }
            case 3: {
               ResultKt.throwOnFailure(res);
               Bitmap bitmap = (Bitmap)holder.element;
               if (bitmap != null && !bitmap.isRecycled()) {
                  bitmap.recycle();
               }

               return done;
            }
            case 4: {
               ResultKt.throwOnFailure(res);
               // The element is cast to CloseableSource and then used as a Closeable, so close may
               // throw a checked IOException, which the catch below passes on.
               Closeable closeable = (CloseableSource)holder.element;
               if (closeable != null) {
                  closeable.close();
               }

               return done;
            }
            case 5: {
               ResultKt.throwOnFailure(res);
               Releasable instance = (Releasable)holder.element;
               if (instance != null) {
                  instance.release();
               }

               return done;
            }
            case 6: {
               ResultKt.throwOnFailure(res);
               MediaMetadataRetriever retriever = (MediaMetadataRetriever)holder.element;
               if (retriever != null) {
                  retriever.release();
               }

               return done;
            }
            case 7: {
               ResultKt.throwOnFailure(res);
               BitmapHolder bitmapHolder = (BitmapHolder)holder.element;
               if (bitmapHolder != null) {
                  bitmapHolder.close();
               }

               return done;
            }
            case 8: {
               ResultKt.throwOnFailure(res);
               ClosableHandle handle = (ClosableHandle)holder.element;
               if (handle != null) {
                  handle.close();
               }

               return done;
            }
            case 9: {
               ResultKt.throwOnFailure(res);
               Bitmap bitmap = (Bitmap)holder.element;
               if (bitmap != null && !bitmap.isRecycled()) {
                  bitmap.recycle();
               }

               return done;
            }
            case 10: {
               ResultKt.throwOnFailure(res);
               Bitmap bitmap = (Bitmap)holder.element;
               if (bitmap != null && !bitmap.isRecycled()) {
                  bitmap.recycle();
               }

               return done;
            }
            case 11: {
               ResultKt.throwOnFailure(res);
               Closeable closeable = (CloseableSource)holder.element;
               if (closeable != null) {
                  closeable.close();
               }

               return done;
            }
            case 12: {
               ResultKt.throwOnFailure(res);
               Bitmap bitmap = (Bitmap)holder.element;
               if (bitmap != null && !bitmap.isRecycled()) {
                  bitmap.recycle();
               }

               return done;
            }
            case 13: {
               ResultKt.throwOnFailure(res);
               Closeable closeable = (CloseableSource)holder.element;
               if (closeable != null) {
                  closeable.close();
               }

               return done;
            }
            case 14: {
               ResultKt.throwOnFailure(res);
               Releasable instance = (Releasable)holder.element;
               if (instance != null) {
                  instance.release();
               }

               return done;
            }
            case 15: {
               ResultKt.throwOnFailure(res);
               MediaMetadataRetriever retriever = (MediaMetadataRetriever)holder.element;
               if (retriever != null) {
                  retriever.release();
               }

               return done;
            }
            case 16: {
               ResultKt.throwOnFailure(res);
               Bitmap bitmap = (Bitmap)holder.element;
               if (bitmap != null && !bitmap.isRecycled()) {
                  bitmap.recycle();
               }

               return done;
            }
            default: {
               ResultKt.throwOnFailure(res);
               Bitmap bitmap = (Bitmap)holder.element;
               if (bitmap != null && !bitmap.isRecycled()) {
                  bitmap.recycle();
               }

               return done;
            }
         }
      } catch (Throwable thrown) {
         // Each throwable is passed on as it is, without wrapping.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions from close() without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is erased at runtime, so this unchecked cast performs no check and throws the original
      // object.
      throw (T) thrown;
   }
}
