/*
 * Detects and reads a raw AC-3 audio stream for Media3 playback. sniff first skips any leading ID3
 * tags, then accepts the input only if four back-to-back syncframes are found, starting within
 * 8192 bytes of the end of the tags. init publishes one audio track and an unseekable seek map.
 * Each read call pulls up to 2786 bytes into the shared scratch buffer and hands them to the
 * Ac3Reader, which does the frame parsing. seek only clears the started flag and resets the
 * reader, so the next read starts a new packet.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.Ac3Util;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.ts.Ac3Reader;
import androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator;
import java.io.IOException;

public final class Ac3Extractor implements Extractor {
    public final Ac3Reader elementaryReader;
    public boolean outputStarted;
    public final ParsableByteArray scratch;

    @Override // androidx.media3.extractor.Extractor
    public final void release() {
    }

    public Ac3Extractor() {
        // Sized to match the 2786-byte read in read(), so one read always fits the buffer.
        this.scratch = new ParsableByteArray(2786);
        this.elementaryReader = new Ac3Reader("audio/ac3");
    }

    @Override // androidx.media3.extractor.Extractor
    public final boolean sniff(ExtractorInput input) throws IOException {
        DefaultExtractorInput extractorInput = (DefaultExtractorInput) input;
        ParsableByteArray byteArrayReader = new ParsableByteArray(10);
        int i = 0;
        // Skip leading ID3 tags (4801587 == "ID3").
        while (true) {
            extractorInput.peekFully(byteArrayReader.getData(), 0, 10, false);
            byteArrayReader.setPosition(0);
            if (byteArrayReader.readUnsignedInt24() != 4801587) {
                break;
            }
            byteArrayReader.skipBytes(3);
            // The tag body size is a synchsafe integer in the last four header bytes, after the
            // three skipped version and flag bytes.
            int synchsafeInt = byteArrayReader.readSynchSafeInt();
            // i counts all tag bytes so far: each tag adds its 10-byte header plus its body, so a
            // tag with a body of 100 bytes adds 110.
            i += synchsafeInt + 10;
            // The peek position is already past the 10 header bytes, so only the body is skipped
            // to land on the next possible tag.
            extractorInput.advancePeekPosition(synchsafeInt, false);
        }
        extractorInput.resetPeekPosition();
        // Scanning for frames restarts from just after the last tag, not from where the ID3 loop
        // stopped peeking.
        extractorInput.advancePeekPosition(i, false);
        int i2 = i;
        int i3 = 0;
        // Look for four consecutive frames starting with the sync word 0x0B77.
        while (true) {
            byte[] bArr = byteArrayReader.getData();
            extractorInput.peekFully(bArr, 0, 6, false);
            byteArrayReader.setPosition(0);
            if (byteArrayReader.readUnsignedShort() != 2935) {
                extractorInput.resetPeekPosition();
                i2++;
                // i2 is the candidate start offset; the search gives up once 8192 offsets past the
                // tags have failed.
                if (i2 - i >= 8192) {
                    return false;
                }
                extractorInput.advancePeekPosition(i2, false);
                // The frame count resets on any mismatch, so only consecutive frames count toward
                // the four.
                i3 = 0;
            } else {
                i3++;
                if (i3 >= 4) {
                    return true;
                }
                int i4 = -1;
                if (bArr.length >= 6) {
                    // When the top five bits of byte 5 exceed 10, the size is the 11-bit field
                    // across bytes 2 and 3, plus one, times two. For example, low bits of byte 2
                    // equal to 1 and byte 3 equal to 0xFF give (511 + 1) * 2 = 1024 bytes.
                    if (((bArr[5] & 248) >> 3) > 10) {
                        byte b = bArr[2];
                        i4 = ((((b & 7) << 8) | (bArr[3] & 255)) + 1) * 2;
                    } else {
                        byte b2 = bArr[4];
                        i4 = Ac3Util.parseAc3SyncframeSize(bArr);
                    }
                }
                // An unparseable frame size ends the sniff with false rather than moving to the
                // next offset.
                if (i4 == -1) {
                    return false;
                }
                // Six header bytes were already peeked, so only the rest of the frame is skipped
                // to reach the next sync word.
                extractorInput.advancePeekPosition(i4 - 6, false);
            }
        }
    }

    @Override // androidx.media3.extractor.Extractor
    public final void init(ExtractorOutput extractorOutput) {
        // The single track gets id 0, and the 1 sets the id step.
        TrackIdGenerator idAllocator = new TrackIdGenerator(0, 1);
        this.elementaryReader.createTracks(extractorOutput, idAllocator);
        extractorOutput.endTracks();
        // The duration is passed as Media3's unset-time value, so the stream reports an unknown
        // length and cannot be seeked.
        extractorOutput.seekMap(new SeekMap.Unseekable(-9223372036854775807L));
    }

    @Override // androidx.media3.extractor.Extractor
    public final void seek(long j, long j2) {
        // Clearing the flag makes the next read call packetStarted again before feeding data.
        this.outputStarted = false;
        this.elementaryReader.seek();
    }

    @Override // androidx.media3.extractor.Extractor
    public final int read(ExtractorInput extractorInput, PositionHolder longHolder) throws IOException {
        ParsableByteArray byteArrayReader = this.scratch;
        int i = extractorInput.read(byteArrayReader.getData(), 0, 2786);
        // -1 from the input marks end of input and is returned unchanged, which stops extraction.
        if (i == -1) {
            return -1;
        }
        byteArrayReader.setPosition(0);
        // The limit restricts consume to the bytes this read filled, not stale data left from a
        // longer earlier read.
        byteArrayReader.setLimit(i);
        boolean z = this.outputStarted;
        Ac3Reader ac3Reader = this.elementaryReader;
        if (!z) {
            // The packet is started only once per run, at time 0, so all following bytes continue
            // the same packet.
            ac3Reader.packetStarted(0L, 4);
            this.outputStarted = true;
        }
        ac3Reader.consume(byteArrayReader);
        // Returning 0 asks the caller to keep calling read.
        return 0;
    }
}
