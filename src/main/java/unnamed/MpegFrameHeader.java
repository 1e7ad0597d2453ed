/*
 * Decodes a 32-bit MPEG audio frame header into version, layer name, sample rate, samples per
 * frame, bitrate, frame size and channel count. Invalid headers return false before any field is
 * written.
 */
package unnamed;

import java.io.Serializable;

public final class MpegFrameHeader {
    public int bitrate;
    public int channels;
    public Serializable layerName;
    public int frameSize;
    public int sampleRate;
    public int samplesPerFrame;
    public int version;

    public boolean parseHeader(int i) {
        // The top 11 bits must all be set. -2097152 is exactly bits 21 to 31.
        if ((i & (-2097152)) != -2097152) {
            return false;
        }
        // Version field value 1 is rejected.
        int i2 = (i >>> 19) & 3;
        if (i2 != 1) {
            int i3 = (i >>> 17) & 3;
            if (i3 == 0) {
                return false;
            }
            // Bitrate indexes 0 and 15 are rejected, so every table lookup below can use i4 - 1.
            int i4 = (i >>> 12) & 15;
            if (i4 != 0 && i4 != 15) {
                int i5 = (i >>> 10) & 3;
                if (i5 == 3) {
                    return false;
                }
                this.version = i2;
                // Layer field 3, 2 and 1 maps to table entries 0, 1 and 2.
                this.layerName = MpegAudioTables.layerNames[3 - i3];
                int i6 = MpegAudioTables.sampleRates[i5];
                this.sampleRate = i6;
                // Version 2 halves the table rate and version 0 quarters it. Version 3 keeps it.
                if (i2 == 2) {
                    this.sampleRate = i6 / 2;
                } else if (i2 == 0) {
                    this.sampleRate = i6 / 4;
                }
                int padding = (i >>> 9) & 1;
                if (i3 != 1 && i3 != 2 && i3 != 3) {
                    Diagnostics.unexpectedBranch();
                    return false;
                }
                // Layer field 3 gives 384. Field 2 gives 1152. Field 1 gives 1152 on version 3 and
                // 576 otherwise.
                this.samplesPerFrame = i3 != 1 ? i3 != 2 ? 384 : 1152 : i2 == 3 ? 1152 : 576;
                if (i3 == 3) {
                    if (i2 == 3) {
                        this.bitrate = MpegAudioTables.bitratesV1L1[i4 - 1];
                    } else {
                        this.bitrate = MpegAudioTables.bitratesV2L1[i4 - 1];
                    }
                    // For layer field 3 the size is computed in 4-byte units, with padding counted
                    // as one unit before the multiply.
                    this.frameSize = ((this.bitrate * 12) / this.sampleRate) + padding;
                    this.frameSize *= 4;
                } else if (i2 == 3) {
                    if (i3 == 2) {
                        this.bitrate = MpegAudioTables.bitratesV1L2[i4 - 1];
                    } else {
                        this.bitrate = MpegAudioTables.bitratesV1L3[i4 - 1];
                    }
                    // For example, a bitrate of 128000 at 44100 gives 18432000 / 44100 = 417 after
                    // integer division, plus padding.
                    this.frameSize = ((this.bitrate * 144) / this.sampleRate) + padding;
                } else {
                    this.bitrate = MpegAudioTables.bitratesV2[i4 - 1];
                    this.frameSize = ((this.bitrate * (i3 == 1 ? 72 : 144)) / this.sampleRate) + padding;
                }
                // Channel mode 3 in bits 6 and 7 means one channel. Every other mode means two.
                this.channels = ((i >> 6) & 3) == 3 ? 1 : 2;
                return true;
            }
        }
        return false;
    }
}
