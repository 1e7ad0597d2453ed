/*
 * Watches for a player that should be playing but is held back by a suppression reason other than
 * 0 or 1. The first time a reason is seen, the time is recorded and handler message 4 is scheduled
 * after intervalMillis. Later calls with the same reason report a PlaybackError once the interval
 * has passed. In any other state the scheduled message is cancelled and tracking is reset.
 */
package unnamed;

import android.os.SystemClock;

public final class ThrottledAction {
    public final int intervalMillis;
    public boolean pending;
    public final PlayerMonitor owner;
    public long lastRequestTime;
    public int lastRequestedCount;

    public ThrottledAction(PlayerMonitor owner, int intervalMillis) {
        this.owner = owner;
        this.intervalMillis = intervalMillis;
    }

    public final void update() {
        PlayerMonitor monitor = this.owner;
        MessageHandler handler = (MessageHandler) monitor.handler;
        PlayerImpl player = (PlayerImpl) monitor.player;
        // Checks that it is running on the player's thread before player state is read.
        player.verifyThread();
        int suppressionReason = player.playbackInfo.suppressionReason;
        // The player must want to play, its state must be neither 1 nor 4, and it must be
        // suppressed for a reason other than 0 or 1.
        if (player.isPlayWhenReady() && player.getPlaybackState() != 1 && player.getPlaybackState() != 4 && suppressionReason != 0 && suppressionReason != 1) {
            ((HandlerFactory) monitor.handlerFactory).getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            boolean wasPending = this.pending;
            int interval = this.intervalMillis;
            // Example with interval 500: reason 3 first seen at time 1000 schedules message 4; a
            // call at 1600 with reason 3 finds 600 >= 500 and reports the error, while a call at
            // 1200 does nothing.
            if (wasPending && this.lastRequestedCount == suppressionReason) {
                if (elapsedRealtime - this.lastRequestTime >= interval) {
                    ((PlayerListenerHolder) monitor.errorSink).listener.onError(new PlaybackError(2, new StuckStateError(4, interval), 1003));
                    return;
                }
                return;
            }
            this.pending = true;
            this.lastRequestTime = elapsedRealtime;
            this.lastRequestedCount = suppressionReason;
            // Any earlier message 4 is removed first, so only one delayed check is queued.
            handler.removeMessages(4);
            handler.sendEmptyMessageDelayed(4, interval);
            return;
        }
        // A queued message exists only while pending is set, so it is removed only then.
        if (this.pending) {
            handler.removeMessages(4);
        }
        this.pending = false;
    }
}
