/*
 * Runs a footprint library task as a data-sync foreground service. onCreate takes the task from
 * ServiceLocator, creates a low-importance notification channel and launches a coroutine on
 * serviceScope. Start and cancel intents carry a request id, and each is honored only when it
 * matches the id in the task's current state, so stale intents are ignored and the service stops.
 * buildNotification turns a FootprintLibraryState into either an ongoing progress notification
 * with a cancel action or a completed one. Timeout cancels the task, and onDestroy cancels it only
 * while its own request still runs, then cancels serviceScope.
 */
package com.veltabex.mask;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.IBinder;

import java.util.List;

import unnamed.FootprintLibraryState;
import unnamed.FootprintLibraryTask;
import unnamed.FootprintPhoto;
import unnamed.FootprintProgress;
import unnamed.FootprintResult;
import unnamed.ServiceLocator;
import unnamed.q30;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class FootprintLibraryService extends Service {
    private static final String ACTION_START =
            "com.veltabex.mask.footprint.START";
    private static final String ACTION_CANCEL =
            "com.veltabex.mask.footprint.CANCEL";
    private static final String EXTRA_REQUEST_ID = "footprint_request";
    private static final String NOTIFICATION_CHANNEL = "footprint-library";
    private static final int NOTIFICATION_ID = 2170;
    private static final int CANCEL_REQUEST_CODE = 2171;
    /**
     * The supervisor job keeps one failing child from cancelling the others, and the immediate
     * main dispatcher runs launched work on the main thread without re-posting when already there.
     * The scope is cancelled in onDestroy.
     */
    public final CoroutineScope serviceScope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
    public FootprintLibraryTask task;
    public NotificationManager notificationManager;
    public int lastStartId = 0;
    /**
     * Request id adopted by the last accepted start. onDestroy compares it with the task's state
     * so it cancels only its own request. It stays 0 until a start is accepted.
     */
    public long currentRequestId;
    public long pendingRequestId;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        task = ServiceLocator.INSTANCE.footprintLibraryTask(this);
        notificationManager = getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(new NotificationChannel(
                NOTIFICATION_CHANNEL,
                "\u8db3\u8ff9\u6574\u7406",
                NotificationManager.IMPORTANCE_LOW
        ));
        // The coroutine launched here lives in serviceScope and ends when onDestroy cancels that
        // scope.
        BuildersKt.launch(serviceScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new q30(this, null, 4));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        lastStartId = startId;
        // A cancel acts only when its id equals the task's current request id. A tap on a
        // notification left from an earlier request, or one with no extra (read as -1), leaves the
        // running task alone.
        if (ACTION_CANCEL.equals(intent == null ? null : intent.getAction())) {
            long cancellingId = intent.getLongExtra(EXTRA_REQUEST_ID, -1L);
            if (cancellingId == ((FootprintLibraryState) task.state.getValue()).requestId) {
                task.cancel("\u5df2\u505c\u6b62\u6574\u7406\uff0c\u5df2\u663e\u793a\u7684\u7ed3\u679c\u4ecd\u53ef\u67e5\u770b\u3002");
            }
            // stopSelfResult stops only when startId is the most recent one, so a newer start
            // delivered meanwhile keeps the service alive.
            if (!((FootprintLibraryState) task.state.getValue()).running) {
                stopSelfResult(startId);
            }
            return START_NOT_STICKY;
        }
        // A null intent, as after a restart, yields id -1 and a null action, so the check below
        // stops the service.
        long requestId = intent == null
                ? -1L : intent.getLongExtra(EXTRA_REQUEST_ID, -1L);
        // The service goes foreground only for a start intent whose id matches a task that is
        // still running. For example, with state requestId 7 running and intent id 6, the start is
        // refused and the service stops at once.
        if (!ACTION_START.equals(
                intent == null ? null : intent.getAction()
        ) || !((FootprintLibraryState) task.state.getValue()).running
                || ((FootprintLibraryState) task.state.getValue()).requestId != requestId) {
            stopSelfResult(startId);
            return START_NOT_STICKY;
        }
        currentRequestId = requestId;
        try {
            // Removes any notification posted under id 2171 before the foreground notification is
            // shown.
            notificationManager.cancel(CANCEL_REQUEST_CODE);
            startForeground(NOTIFICATION_ID, buildNotification(
                    (FootprintLibraryState) task.state.getValue(), false
            ), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
            task.onForegroundStarted(requestId);
        } catch (Exception e) {
            task.onForegroundFailed(requestId);
            stopForeground(STOP_FOREGROUND_REMOVE);
            stopSelfResult(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onTimeout(int startId, int fgsType) {
        // The system calls this when the foreground time limit for this service type runs out, and
        // the service has to stop. The task is cancelled with a fixed message before the service
        // leaves the foreground.
        task.cancel("\u7cfb\u7edf\u540e\u53f0\u8fd0\u884c\u65f6\u9650\u5df2\u5230\uff0c\u5df2\u663e\u793a\u7684\u7ed3\u679c\u4ecd\u53ef\u67e5\u770b\uff1b\u56de\u5230\u5e94\u7528\u53ef\u91cd\u65b0\u6574\u7406\u3002");
        stopForeground(STOP_FOREGROUND_REMOVE);
        stopSelf();
    }

    @Override
    public void onDestroy() {
        // The system is ending the service while this service's request is still running.
        if (task != null
                && ((FootprintLibraryState) task.state.getValue()).requestId == currentRequestId
                && ((FootprintLibraryState) task.state.getValue()).running) {
            task.cancel("\u540e\u53f0\u4efb\u52a1\u5df2\u88ab\u7cfb\u7edf\u7ed3\u675f\uff0c\u5df2\u663e\u793a\u7684\u7ed3\u679c\u4ecd\u53ef\u67e5\u770b\uff1b\u53ef\u91cd\u65b0\u6574\u7406\u3002");
        }
        // Cancelling the scope after the task check ends the coroutine launched in onCreate.
        CoroutineScopeKt.cancel(serviceScope, null);
        super.onDestroy();
    }

    public Notification buildNotification(
            FootprintLibraryState state,
            boolean completedNotification
    ) {
        // The activity flags bring an existing MainActivity to the front instead of stacking a new
        // one, and FLAG_UPDATE_CURRENT refreshes an existing matching pending intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                2170,
                new Intent(this, MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_SINGLE_TOP),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
        );
        FootprintProgress progress = state.progress;
        String contentText;
        if (completedNotification) {
            FootprintResult result = state.result;
            List<?> records = result == null ? null : result.records;
            // Counts result records and treats a missing result or list as 0; for example, 25
            // records give text starting with 25.
            contentText = (records == null ? 0 : records.size())
                    + " \u5f20\u7167\u7247\u5df2\u6574\u7406\uff0c\u8fd4\u56de\u5e94\u7528\u67e5\u770b";
        } else if (state.stopping) {
            contentText = "\u6b63\u5728\u505c\u6b62\u6574\u7406\u2026";
        } else {
            FootprintPhoto photo = progress == null ? null : progress.photo;
            Integer total = progress == null ? null : progress.total;
            // A fixed placeholder stands in until the first photo is known. The current/total part
            // appears only when total is set, so current 3 and total 40 add " 3/40".
            contentText = (photo == null ? "\u51c6\u5907\u4e2d" : photo.name)
                    + (total == null ? "" : " " + progress.current + "/" + total)
                    + " \u00b7 \u53ef\u8fd4\u56de\u5e94\u7528\u67e5\u770b";
        }
        // Completed notifications are dismissable and auto-cancel on tap, while in-progress ones
        // are ongoing. setOnlyAlertOnce keeps repeated updates silent, and
        // FOREGROUND_SERVICE_IMMEDIATE shows the notification without the system's usual delay.
        Notification.Builder builder = new Notification.Builder(
                this,
                NOTIFICATION_CHANNEL
        )
                .setSmallIcon(R.drawable.ic_footprint_scan_notification)
                .setContentTitle(completedNotification
                        ? "\u8db3\u8ff9\u5df2\u6574\u7406\u5b8c\u6210"
                        : "\u6b63\u5728\u6574\u7406\u8db3\u8ff9")
                .setContentText(contentText)
                .setContentIntent(pendingIntent)
                .setOnlyAlertOnce(true)
                .setShowWhen(false)
                .setCategory(Notification.CATEGORY_PROGRESS)
                .setOngoing(!completedNotification)
                .setAutoCancel(completedNotification)
                .setForegroundServiceBehavior(
                        Notification.FOREGROUND_SERVICE_IMMEDIATE
                );
        if (!completedNotification) {
            // The maximum is total, or 0 when total is missing or negative. The bar is
            // indeterminate whenever progress or its fraction is null.
            builder.setProgress(
                    progress == null || progress.total == null || progress.total < 0
                            ? 0 : progress.total,
                    progress == null ? 0 : progress.current,
                    progress == null || progress.fraction() == null
            );
            // FLAG_UPDATE_CURRENT replaces the extras, so the cancel action carries the request id
            // of the state shown, which onStartCommand matches before cancelling.
            PendingIntent cancelIntent = PendingIntent.getService(
                    this,
                    CANCEL_REQUEST_CODE,
                    new Intent(this, FootprintLibraryService.class)
                            .setAction(ACTION_CANCEL)
                            .putExtra(EXTRA_REQUEST_ID, state.requestId),
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
            );
            builder.addAction(new Notification.Action.Builder(
                    null,
                    "\u53d6\u6d88\u6574\u7406",
                    cancelIntent
            ).build());
        }
        return builder.build();
    }
}
