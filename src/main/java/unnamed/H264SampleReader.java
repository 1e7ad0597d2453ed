/*
 * Keeps per-frame state for a video track and passes sample metadata to a TrackOutput.
 * parseSliceHeader decides from one header byte whether the frame is a key frame. emitSample
 * reports the sample using nalType, hasKeyFrameStart and frameTimeUs, which the caller sets
 * beforehand.
 */
package unnamed;
import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.TrackOutput;

public final class H264SampleReader {
   
   public boolean hasKeyFrameStart;
   public boolean awaitingHeader;
   public boolean isKeyFrame;
   public int nalType;
   public int pendingBytes;
   public long previousTimeUs;
   public long frameTimeUs;
   public final TrackOutput output;
   
   public H264SampleReader(TrackOutput track) {
      output = track;
   }
   
   public final void parseSliceHeader(byte[] data, int start, int end) {
      if (awaitingHeader) {
         int toRead = end - start;
         int remaining = pendingBytes;
         // With pendingBytes 0, start 10 and end 20, the byte read is data[11]. isKeyFrame is true
         // when that byte's top two bits are both zero.
         int headerEnd = start + 1 - remaining;
         if (headerEnd < end) {
            isKeyFrame = ((data[headerEnd] & 192) >> 6) == 0;
            awaitingHeader = false;
         } else {
            // The byte is not in this chunk yet, so the chunk length is added to pendingBytes and
            // a later call looks for it.
            pendingBytes = remaining + toRead;
         }
      }
   }
   
   public final void emitSample(int availableBytes, long currentTimeUs, boolean isAccessUnitStart) {
      // checkState throws IllegalStateException while frameTimeUs still holds
      // -9223372036854775807.
      Assertions.checkState(frameTimeUs != -9223372036854775807L);
      
      if (nalType == 182 && isAccessUnitStart && hasKeyFrameStart) {
         int sampleSize = (int)(currentTimeUs - previousTimeUs);
         int isKey = isKeyFrame ? 1 : 0;
         long ptsUs = frameTimeUs;
         output.sampleMetadata(ptsUs, isKey, sampleSize, availableBytes, null);
      }
      
      if (nalType != 179) {
         previousTimeUs = currentTimeUs;
      }
   }
}
