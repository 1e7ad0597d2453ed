package com.veltabex.mask.share;

import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.widget.Toast;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

import unnamed.Closeables;
import unnamed.CallbackQueue;
import unnamed.CopyTask;
import unnamed.Logger2;
import unnamed.LogUtil;
import unnamed.LiquidGlassShaders;
import unnamed.ShareCache;
import unnamed.ShareExecutors;
import unnamed.ShareTarget;
import unnamed.SourceOpener;
import unnamed.TaskDispatcher;
import unnamed.BackgroundModifier;
import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import kotlin.Result;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class PhotoShareActivity extends Activity {
    public static final int $stable = 0;
    public final CancellationSignal cancelSignal = new CancellationSignal();
    public ShareCache cacheImporter;
    public FutureTask copyTask;

    /**
     * Copies each URI into the share cache and keeps the files that were created. A failing URI is
     * logged and skipped, but cancellation aborts the whole batch. Indexes follow input order, so
     * skipped items leave gaps.
     */
    public final ArrayList copyPhotosToCache(Context context, List list, ShareCache shareCache) {
        try {
            ArrayList files = new ArrayList();
            Iterator iterator = list.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                File file = null;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Uri uri = (Uri) next;
                try {
                    // Stops the batch once the activity has closed the cache.
                    shareCache.throwIfClosed();
                    // The display name is optional; any non-fatal failure while reading it yields null.
                    Object displayName;
                    try {
                        Cursor cursor = context.getContentResolver()
                                .query(uri, new String[]{"_display_name"}, null, null, null, cancelSignal);
                        if (cursor == null) {
                            displayName = null;
                        } else {
                            Closeable closeable = cursor;
                            try {
                                if (cursor.moveToFirst()) {
                                    displayName = cursor.getString(0);
                                } else {
                                    displayName = null;
                                }
                            } catch (Throwable useError) {
                                CloseableKt.closeFinally(closeable, useError);
                                throw useError;
                            }
                            closeable.close();
                        }
                    } catch (Throwable queryError) {
                        Throwable asFatal = Logger2.unrecoverable(queryError);
                        if (asFatal != null) {
                            throw asFatal;
                        }
                        displayName = new Result.Failure(queryError);
                    }
                    if (displayName instanceof Result.Failure) {
                        displayName = null;
                    }
                    // Uses mode 2 with a null display name when the query failed or returned no
                    // row.
                    file = shareCache.createShareFile(index, (String) displayName, new SourceOpener(context, uri, 2));
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    LogUtil.e("photo share copy failed index=" + index, e);
                }
                if (file != null) {
                    files.add(file);
                }
                index = nextIndex;
            }
            return files;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Context applicationContext = getApplicationContext();
        Intent intent = getIntent();
        boolean z = false;
        String str;
        if (intent != null) {
            str = intent.getAction();
        } else {
            str = null;
        }
        // Only SEND and SEND_MULTIPLE are imported. Any other action, or none, goes straight back
        // to the launcher without a message.
        boolean z2 = Intrinsics.areEqual(str, "android.intent.action.SEND") || Intrinsics.areEqual(str, "android.intent.action.SEND_MULTIPLE");
        if (z2) {
            if (BackgroundModifier.isPrivacyAccepted(applicationContext)) {
                ComponentName componentName = getComponentName();
                String className;
                if (componentName != null) {
                    className = componentName.getClassName();
                } else {
                    className = null;
                }
                // Share aliases of this activity choose the target. "MotionShareAlias" maps to
                // ParamFrame, "MergeShareAlias" to Merge, and anything else to Watermark.
                String lastSegment = className != null ? StringsKt.substringAfterLast(className, '.', className) : null;
                ShareTarget shareTarget = ShareTarget.Watermark;
                if (Intrinsics.areEqual(lastSegment, "MotionShareAlias")) {
                    shareTarget = ShareTarget.ParamFrame;
                } else if (Intrinsics.areEqual(lastSegment, "MergeShareAlias")) {
                    shareTarget = ShareTarget.Merge;
                }
                int code = shareTarget.code;
                int i = Build.VERSION.SDK_INT;
                // The caller uid is only available on API 34+. Elsewhere it is -1, which skips the
                // sender permission check below.
                int launchedFromUid = i >= 34 ? getLaunchedFromUid() : -1;
                Intent intent2 = getIntent();
                int flags = intent2 != null ? intent2.getFlags() : 0;
                Intent intent3 = getIntent();
                ArrayList list = null;
                String action = intent3.getAction();
                Collection obj = EmptyList.INSTANCE;
                if (action != null) {
                    int hashCode = action.hashCode();
                    // These constants are the String hash codes of the SEND and SEND_MULTIPLE
                    // actions; equals() confirms the match.
                    if (hashCode != -1173264947) {
                        if (hashCode == -58484670 && action.equals("android.intent.action.SEND_MULTIPLE")) {
                            if (i >= 33) {
                                obj = LiquidGlassShaders.getStreamUris(intent3);
                            } else {
                                obj = intent3.getParcelableArrayListExtra("android.intent.extra.STREAM");
                            }
                            if (obj == null) {
                                obj = EmptyList.INSTANCE;
                            }
                        }
                    } else if (action.equals("android.intent.action.SEND")) {
                        Uri uri = i >= 33 ? (Uri) LiquidGlassShaders.getStreamUri(intent3) : (Uri) intent3.getParcelableExtra("android.intent.extra.STREAM");
                        obj = CollectionsKt.listOfNotNull(uri);
                    }
                }
                ClipData clipData = intent3.getClipData();
                if (clipData != null) {
                    IntProgression range = RangesKt.until(0, clipData.getItemCount());
                    list = new ArrayList();
                    Iterator it = range.iterator();
                    while (true) {
                        IntIterator intIterator = (IntIterator) it;
                        if (!intIterator.hasNext()) {
                            break;
                        }
                        Uri uri2 = clipData.getItemAt(intIterator.nextInt()).getUri();
                        if (uri2 != null) {
                            list.add(uri2);
                        }
                    }
                }
                Collection clipUris = list != null ? list : EmptyList.INSTANCE;
                // ClipData URIs are used only when the STREAM extra gives none.
                Collection obj2 = obj.isEmpty() ? clipUris : obj;
                ArrayList arrayList = new ArrayList();
                for (Object next : obj2) {
                    if (Intrinsics.areEqual(((Uri) next).getScheme(), "content")) {
                        arrayList.add(next);
                    }
                }
                // Keep only URIs from other apps that the sending app is itself allowed to read.
                ArrayList arrayList2 = new ArrayList();
                for (Object next2 : arrayList) {
                    Uri uri3 = (Uri) next2;
                    if (!Intrinsics.areEqual(uri3.getScheme(), "content")) {
                        continue;
                    }
                    String authority = uri3.getAuthority();
                    if (authority != null) {
                        if (StringsKt.isBlank(authority)) {
                            authority = null;
                        }
                        if (authority == null) {
                            continue;
                        }
                        int uid = android.os.Process.myUid();
                        ProviderInfo providerInfo;
                        try {
                            providerInfo = applicationContext.getPackageManager().resolveContentProvider(authority, 0);
                        } catch (SecurityException e) {
                            LogUtil.e("photo share provider lookup blocked", e);
                            providerInfo = null;
                        }
                        if (providerInfo != null) {
                            ApplicationInfo applicationInfo = providerInfo.applicationInfo;
                            // Content served by this app's own providers is skipped, so a sender
                            // cannot make the app copy its own files.
                            if (applicationInfo != null && applicationInfo.uid == uid) {
                                continue;
                            }
                        }
                        // Without the read-grant flag (1), a foreign caller must hold a URI grant
                        // itself, or media-read permission for the "media" authority.
                        if (launchedFromUid > 0 && launchedFromUid != uid && (flags & 1) == 0) {
                            boolean z3 = applicationContext.checkUriPermission(uri3, 0, launchedFromUid, 1) == 0;
                            String permission;
                            if (Build.VERSION.SDK_INT >= 33) {
                                permission = "android.permission.READ_MEDIA_IMAGES";
                            } else {
                                permission = "android.permission.READ_EXTERNAL_STORAGE";
                            }
                            boolean z4 = authority.equals("media")
                                    && applicationContext.checkPermission(permission, 0, launchedFromUid) == 0;
                            if (!z3 && !z4) {
                                continue;
                            }
                        }
                        arrayList2.add(next2);
                    }
                }
                if (arrayList2.isEmpty()) {
                    Toast.makeText(applicationContext, "没有收到可以加水印的照片", 1).show();
                    returnToLauncher();
                    return;
                }
                // The cache is kept in a field before the task starts, so onDestroy can close it
                // even if the copy is still running.
                ShareCache shareCache = new ShareCache(new File(applicationContext.getCacheDir(), "shared-photos/import-v2"));
                this.cacheImporter = shareCache;
                FutureTask futureTask = new FutureTask(new CopyTask(shareCache, this, applicationContext, arrayList2, code, shareTarget));
                this.copyTask = futureTask;
                try {
                    ((ThreadPoolExecutor) ShareExecutors.executor.getValue()).execute(futureTask);
                } catch (RejectedExecutionException e2) {
                    // The pool is full because another share is still being copied, so this cache
                    // is closed and the user is asked to retry.
                    shareCache.close();
                    Toast.makeText(applicationContext, "正在读取其他分享，请稍后重试", 1).show();
                    returnToLauncher();
                }
                return;
            }
            // Always true here, since this branch is reached only for a share without privacy
            // consent.
            if (z2) {
                z = true;
            }
        }
        if (z) {
            Toast.makeText(applicationContext, "请先打开光刻印记并同意隐私政策", 1).show();
        }
        returnToLauncher();
    }

    public final void returnToLauncher() {
        try {
            // The flags open the launcher activity in a fresh task that replaces any existing one.
            startActivity(Closeables.launchIntent(this).setAction("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER").addFlags(874512384));
        } catch (Throwable th) {
            Throwable asFatal = Logger2.unrecoverable(th);
            if (asFatal != null) {
                throw sneakyThrow(asFatal);
            }
        }
        finish();
    }

    @Override
    public final void onDestroy() {
        FutureTask futureTask = this.copyTask;
        if (futureTask != null) {
            // Interrupts the copy and takes it out of the queue if it has not started yet; closing
            // the cache then stops any loop still running.
            futureTask.cancel(true);
            ((ThreadPoolExecutor) ShareExecutors.executor.getValue()).remove(futureTask);
        }
        ShareCache shareCache = this.cacheImporter;
        if (shareCache != null) {
            shareCache.close();
        }
        CallbackQueue.enqueue(new TaskDispatcher(6, this));
        super.onDestroy();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
