package com.veltabex.mask.background;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.veltabex.mask.R;

import unnamed.Closeables;
import unnamed.ExceptionUtils;
import unnamed.KeepAliveManager;
import kotlin.Unit;
import kotlin.Result;
import unnamed.Results;

/**
 * Foreground service that keeps the process alive while exports run; KeepAliveManager holds the
 * running instance and the active export tokens.
 */
public class ExportKeepAliveService extends Service {
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onDestroy() {
        synchronized (KeepAliveManager.INSTANCE) {
            KeepAliveManager.keepAliveService = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onTimeout(int i, int i2) {
        // The platform has ended the foreground time allowance, so the service drops its
        // registration and stops at once.
        synchronized (KeepAliveManager.INSTANCE) {
            KeepAliveManager.keepAliveService = null;
        }
        stopForeground(1);
        stopSelf();
    }

    @Override
    public final int onStartCommand(Intent intent, int i, int i2) {
        try {
            ((NotificationManager) getSystemService(NotificationManager.class)).createNotificationChannel(new NotificationChannel("export-keep-alive", "后台任务", 1));
            // Tapping the notification brings the existing task to the front; the PendingIntent is
            // immutable and replaces any earlier one with request code 2180.
            Notification build = new Notification.Builder(this, "export-keep-alive").setSmallIcon(R.drawable.ic_footprint_scan_notification).setContentTitle("正在保存作品").setContentText("可返回应用查看进度").setContentIntent(PendingIntent.getActivity(this, 2180, Closeables.launchIntent(this).addFlags(603979776), 67108864 | 134217728)).setOngoing(true).setOnlyAlertOnce(true).setShowWhen(false).setCategory("progress").build();
            Object value;
            try {
                // Fatal errors are rethrown, while other failures, such as a refused foreground
                // start, are turned into a Failure3 value.
                startForeground(2180, build, 1);
                value = Unit.INSTANCE;
            } catch (Throwable th) {
                Throwable asFatal = ExceptionUtils.asFatal(th);
                if (asFatal != null) {
                    throw asFatal;
                }
                value = new Result.Failure(th);
            }
            Throwable exceptionOf = Results.exceptionOrNull(value);
            if (exceptionOf != null) {
                ExceptionUtils.logError("export keep-alive could not enter the foreground type=" + exceptionOf.getClass().getSimpleName(), null);
                stopSelf();
                // Not sticky: a killed service is not restarted without a new start request.
                return 2;
            }
            KeepAliveManager keepAliveManager = KeepAliveManager.INSTANCE;
            synchronized (keepAliveManager) {
                // Registered before tokens are checked, so an export that finished in between is
                // seen and the service stops again.
                KeepAliveManager.keepAliveService = this;
            }
            boolean empty;
            synchronized (keepAliveManager) {
                empty = KeepAliveManager.activeTokens.isEmpty();
            }
            if (empty) {
                synchronized (keepAliveManager) {
                    KeepAliveManager.keepAliveService = null;
                }
                stopForeground(1);
                stopSelf();
            }
            return 2;
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
