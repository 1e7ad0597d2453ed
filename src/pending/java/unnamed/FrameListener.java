/*
 * Callback that receives each frame with its timestamp, its track request and a flag.
 */
package unnamed;

public interface FrameListener {
   public void onFrame(FrameData frame, long timestamp, TrackRequest request, boolean flag);
}
