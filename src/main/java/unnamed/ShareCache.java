/*
 * Builds a per-share cache under rootDir and hands it over once. The first createShareFile call
 * creates a uniquely named share- directory and a DiskCache for it. Each call then copies into a
 * new file named from index and name. commit returns that DiskCache and marks the share handed
 * over. close before commit marks it cancelled and posts TaskDispatcher(7, this). The lock guards
 * committed, copying, dirCreated, diskCache and sharedDir. cancelled is volatile so checkCancelled
 * can read it without the lock. Copies must not overlap, and commit is refused while one is
 * running.
 */
package unnamed;

import java.io.File;
import java.util.UUID;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import java.util.concurrent.CancellationException;

public final class ShareCache implements AutoCloseable {
   public final Function1 lookup;
   public final Function1 cacheFactory;
   public final Object lock;
   public boolean committed;
   public boolean dirCreated;
   /**
    * Written under the lock but read without it in checkCancelled, so it is volatile to make the
    * write visible to copying threads.
    */
   public volatile boolean cancelled;
   /**
    * True for the whole of a createShareFile call; a second call or a commit made meanwhile throws
    * IllegalStateException.
    */
   public boolean copying;
   public DiskCache diskCache;
   public File sharedDir;
   public final File rootDir;

   public ShareCache(File rootDir) {
      LookupTransform lookup = LookupTransform.INSTANCE;
      CacheFactory factory = new CacheFactory(0);
      this.rootDir = rootDir;
      this.lookup = lookup;
      this.cacheFactory = factory;
      this.lock = new Object();
   }

   public final File createShareFile(int index, String name, Function0 callback) {
      try {
         synchronized (this.lock) {
            this.checkCancelled();
            if (this.committed) {
               throw new IllegalStateException("分享已交给主页面");
            }
            if (this.copying) {
               throw new IllegalStateException("分享复制尚未完成");
            }
            this.copying = true;
         }

         try {
            File result = null;
            Pair target;
            // Snapshot taken under the lock; only the first successful call creates the directory
            // and cache.
            synchronized (this.lock) {
               DiskCache existing = this.diskCache;
               if (existing != null) {
                  target = new Pair(this.sharedDir, existing);
               } else {
                  target = null;
               }
            }

            if (target == null) {
               try {
                  this.checkCancelled();
                  // mkdirs returns false for an existing directory, so isDirectory accepts that
                  // case and only a real failure throws.
                  if (!this.rootDir.mkdirs() && !this.rootDir.isDirectory()) {
                     throw new IllegalStateException("无法创建分享缓存");
                  }

                  File root = this.rootDir;
                  long now = System.currentTimeMillis();
                  Lazy lazyValue = ShareFileUtils.lazyValue;
                  CallbackQueue.post(new ShareCleanupTask(now, root));
                  // A random UUID gives each share its own directory, so separate shares under one
                  // root do not collide.
                  File dir = new File(this.rootDir, "share-" + UUID.randomUUID());
                  FileHelper.INSTANCE.prepare(dir);
                  synchronized (this.lock) {
                     this.sharedDir = dir;
                  }

                  if (!dir.mkdir()) {
                     throw new IllegalStateException("无法创建分享缓存");
                  }

                  synchronized (this.lock) {
                     this.dirCreated = true;
                  }

                  DiskCache created = (DiskCache) this.cacheFactory.invoke(dir);
                  synchronized (this.lock) {
                     this.diskCache = created;
                  }

                  target = new Pair(dir, created);
               } catch (Throwable error) {
                  synchronized (this.lock) {
                     this.cancelled = true;
                  }
                  throw error;
               }
            }

            File dir = (File) target.getFirst();
            DiskCache cache = (DiskCache) target.getSecond();
            this.checkCancelled();
            File shareFile = new File(dir, ShareFileUtils.fileName(index, name));
            // createNewFile fails if the name exists, so a second call with the same index and
            // name in one share throws.
            if (!shareFile.createNewFile()) {
               throw new IllegalStateException("分享缓存文件已存在");
            }

            try {
               cache.copyTo(shareFile, callback, this);
            } catch (Throwable error) {
               // A failed copy deletes its partial file before rethrowing.
               shareFile.delete();
               throw error;
            }
            this.checkCancelled();
            File copied;
            // A zero-length result is deleted and null is returned.
            if (shareFile.length() > 0L) {
               copied = shareFile;
            } else {
               copied = null;
            }

            // An empty copy yields no file.
            if (copied == null) {
               shareFile.delete();
            } else {
               result = copied;
            }
            return result;
         } finally {
            boolean cancelled;
            synchronized (this.lock) {
               // Cleared even when the copy throws, so commit and later copies are not blocked
               // forever.
               this.copying = false;
               cancelled = this.cancelled;
            }
            // Clean up if the share was cancelled during the copy.
            if (cancelled) {
               CallbackQueue.post(new TaskDispatcher(7, this));
            }
         }
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   /**
    * Throws CancellationException once the share is cancelled or the copying thread is interrupted.
    */
   public final void checkCancelled() {
      if (!this.cancelled && !Thread.currentThread().isInterrupted()) {
         return;
      }
      throw new CancellationException("分享导入已取消");
   }

   public final void throwIfClosed() {
      this.checkCancelled();
   }

   @Override
   public final void close() {
      // Once committed, close does nothing and the handed-over cache is left to its new owner.
      synchronized (this.lock) {
         if (this.committed) {
            return;
         }

         this.cancelled = true;
      }

      CallbackQueue.post(new TaskDispatcher(7, this));
   }

   /**
    * Returns null when no createShareFile call has created the cache yet; after this, close is a
    * no-op and createShareFile throws.
    */
   public final DiskCache commit() {
      synchronized (this.lock) {
         this.checkCancelled();
         if (this.committed) {
            throw new IllegalStateException("分享已交给主页面");
         }
         if (this.copying) {
            throw new IllegalStateException("分享复制尚未完成");
         }
         this.committed = true;
         return this.diskCache;
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
