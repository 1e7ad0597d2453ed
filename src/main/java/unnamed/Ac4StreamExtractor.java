/*
 * Lets a Media3 pipeline play a bare AC-4 elementary stream. sniff only peeks: it skips leading
 * ID3 tags, then needs four frames in a row, each reached by jumping the length its header states,
 * and searches at most 8192 bytes past the tags. read passes 16 KB chunks to one Ac4Reader, whose
 * single track init creates. seek only resets the reader and the started flag, because the stream
 * is declared unseekable.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.ts.Ac4Reader;
import androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator;
import java.io.IOException;

public final class Ac4StreamExtractor implements Extractor {
   public final Ac4Reader reader = new Ac4Reader(null, 0, "audio/ac4");
   public final ParsableByteArray buffer = new ParsableByteArray(16384);
   /**
    * False until the first read after init or seek, so that packetStarted is called once per run.
    */
   public boolean started;

   @Override
   public final boolean sniff(ExtractorInput input) throws IOException {
      ParsableByteArray scratch = new ParsableByteArray(10);
      int startPosition = 0;
      // skip leading ID3 tags, then look for consecutive AC-4 sync frames
      while (true) {
         byte[] data = scratch.getData();
         // sniff needs a DefaultExtractorInput; any other ExtractorInput makes this cast throw
         // ClassCastException.
         DefaultExtractorInput peekable = (DefaultExtractorInput) input;
         peekable.peekFully(data, 0, 10, false);
         scratch.setPosition(0);
         if (scratch.readUnsignedInt24() != 4801587) {
            peekable.resetPeekPosition();
            peekable.advancePeekPosition(startPosition, false);
            int validFrames = 0;
            int position = startPosition;
            while (true) {
               byte[] frame = scratch.getData();
               int headerSize = 7;
               peekable.peekFully(frame, 0, 7, false);
               scratch.setPosition(0);
               int syncWord = scratch.readUnsignedShort();
               if (syncWord != 44096 && syncWord != 44097) {
                  peekable.resetPeekPosition();
                  position++;
                  // Resynchronizes one byte further on and drops the frame count; once the
                  // candidate is 8192 bytes past the tags, sniff answers false.
                  if (position - startPosition < 8192) {
                     peekable.advancePeekPosition(position, false);
                     validFrames = 0;
                     continue;
                  }
               } else {
                  if (++validFrames >= 4) {
                     return true;
                  }
                  byte[] header = scratch.getData();
                  int frameSize;
                  if (header.length < 7) {
                     frameSize = -1;
                  } else {
                     // The frame length in bytes 2-3 follows a 4-byte header; 65535 means the real
                     // length is in bytes 4-6 after a 7-byte header, and sync word 44097 adds two
                     // more bytes.
                     int size = (header[2] & 0xff) << 8 | header[3] & 0xff;
                     if (size == 65535) {
                        size = (header[4] & 0xff) << 16 | (header[5] & 0xff) << 8 | header[6] & 0xff;
                     } else {
                        headerSize = 4;
                     }
                     if (syncWord == 44097) {
                        headerSize += 2;
                     }
                     frameSize = size + headerSize;
                  }
                  if (frameSize != -1) {
                     // The 7 header bytes were already peeked, so only the rest is skipped.
                     // Example: sync 44096 and length 1000 give 1004, so the cursor advances 997
                     // to the next frame start.
                     frameSize -= 7;
                     peekable.advancePeekPosition(frameSize, false);
                     continue;
                  }
               }
               return false;
            }
         }
         // An ID3 header is 10 bytes, with a synchsafe size in bytes 6-9 that leaves out the
         // header, hence tagSize + 10.
         scratch.skipBytes(3);
         int tagSize = scratch.readSynchSafeInt();
         startPosition += tagSize + 10;
         peekable.advancePeekPosition(tagSize, false);
      }
   }

   @Override
   public final void seek(long position, long timeUs) {
      this.started = false;
      this.reader.seek();
   }

   @Override
   public final int read(ExtractorInput input, PositionHolder holder) throws IOException {
      ParsableByteArray buffer = this.buffer;
      int read = input.read(buffer.getData(), 0, 16384);
      if (read == -1) {
         return -1;
      } else {
         buffer.setPosition(0);
         buffer.setLimit(read);
         if (!this.started) {
            // Opens one packet at time 0 for the whole stream, with flags value 4.
            this.reader.packetStarted(0L, 4);
            this.started = true;
         }

         this.reader.consume(buffer);
         return 0;
      }
   }

   @Override
   public final void release() {
   }

   @Override
   public final void init(ExtractorOutput output) {
      TrackIdGenerator idGenerator = new TrackIdGenerator(0, 1);
      this.reader.createTracks(output, idGenerator);
      output.endTracks();
      // Long.MIN_VALUE + 1 is Media3's unset time, so the duration is reported as unknown.
      output.seekMap(new SeekMap.Unseekable(-9223372036854775807L));
   }
}
