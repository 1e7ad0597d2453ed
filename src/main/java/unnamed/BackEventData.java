/*
 * Captures one back-gesture event from androidx.activity's BackEventCompat as an immutable
 * snapshot. The constructor copies the touch position, progress, swipe edge and frame time into
 * final fields once, so later reads never go back to the source event, and toString prints all
 * five values.
 */
package unnamed;

public final class BackEventData {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;
    public final long frameTimeMillis;

    public BackEventData(androidx.activity.BackEventCompat backEvent) {
        // Throws NullPointerException at once when backEvent is null, before any getter runs.
        backEvent.getClass();
        float f = backEvent.getTouchX();
        float f2 = backEvent.getTouchY();
        float f3 = backEvent.getProgress();
        int n = backEvent.getSwipeEdge();
        long l = backEvent.getFrameTimeMillis();
        this.touchX = f;
        this.touchY = f2;
        this.progress = f3;
        this.swipeEdge = n;
        this.frameTimeMillis = l;
    }

    @Override
    public final String toString() {
        // The printed prefix is BackEventCompat, not this class's own name.
        StringBuilder stringBuilder = new StringBuilder("BackEventCompat(touchX=");
        stringBuilder.append(this.touchX);
        stringBuilder.append(", touchY=");
        stringBuilder.append(this.touchY);
        stringBuilder.append(", progress=");
        stringBuilder.append(this.progress);
        stringBuilder.append(", swipeEdge=");
        stringBuilder.append(this.swipeEdge);
        stringBuilder.append(", frameTimeMillis=");
        stringBuilder.append(this.frameTimeMillis);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
