/*
 * Wraps a single cleanup step on a MediaPlayer as a no-argument function, chosen by the action
 * code given at construction. Codes 0 to 2 and 5 to 7 clear the prepared, error or completion
 * listener, and code 3 and any other code release the player. Every case except code 4 skips a
 * null player. invoke always returns Unit.
 */
package unnamed;

import android.media.MediaPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MediaPlayerCleaner implements Function0 {
    public final int action;
    public final MediaPlayer player;

    public MediaPlayerCleaner(MediaPlayer mediaPlayer, int i) {
        this.action = i;
        this.player = mediaPlayer;
    }

    @Override // unnamed.ClickAction
    public final Object invoke() {
        int i = this.action;
        Unit unit = Unit.INSTANCE;
        MediaPlayer mediaPlayer = this.player;
        switch (i) {
            case 0:
                if (mediaPlayer != null) {
                    mediaPlayer.setOnPreparedListener(null);
                }
                break;
            case 1:
                if (mediaPlayer != null) {
                    mediaPlayer.setOnErrorListener(null);
                }
                break;
            case 2:
                if (mediaPlayer != null) {
                    mediaPlayer.setOnCompletionListener(null);
                }
                break;
            case 3:
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                break;
            case 4:
                // Code 4 alone has no null check, so it needs a non-null player.
                mediaPlayer.release();
                break;
            case 5:
                if (mediaPlayer != null) {
                    mediaPlayer.setOnPreparedListener(null);
                }
                break;
            case 6:
                if (mediaPlayer != null) {
                    mediaPlayer.setOnErrorListener(null);
                }
                break;
            case 7:
                if (mediaPlayer != null) {
                    mediaPlayer.setOnCompletionListener(null);
                }
                break;
            default:
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                break;
        }
        return unit;
    }
}
