/*
 * Parses a fixed-layout header from a ByteChunk's bytes into immutable flags and small integer
 * fields. A ParsableBitArray reads it bit by bit in one constructor pass. Fields are read in
 * stream order, so earlier ones decide what comes later: mono, profile, hasSideInfo and
 * hasReserved choose which optional groups are read or skipped. Bits that are not kept as fields
 * are skipped by fixed or stream-given counts, which keeps the reader aligned for the fields after
 * them.
 */
package unnamed;

import java.nio.ByteBuffer;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableBitArray;

public final class BitstreamHeader {
    public final boolean extended;
    public final boolean hasDrc;
    public final boolean hasMeta;
    public final boolean hasReserved;
    public final boolean hasSideInfo;
    public final boolean hasSyntax;
    public final boolean hasTools;
    public final int profile;
    public final boolean mono;
    public final int depth;
    public final int channels;
    public final int modeFlags;
    public final byte colorPrimaries;
    public final byte transferCharacteristics;
    public final byte matrixCoefficients;
    public final boolean usesLeft;
    public final boolean usesRight;
    public final int extraBits;

    public BitstreamHeader(ByteChunk chunk) {
        int type = chunk.type;
        ByteBuffer data = chunk.data;

        // Only chunks of type 1 are accepted; Assertions.checkArgument throws
        // IllegalArgumentException for any other type.
        boolean valid = (type == 1);
        Assertions.checkArgument(valid);

        int remaining = data.remaining();
        byte[] bytes = new byte[remaining];
        // Copying through a read-only view leaves the caller's buffer position unchanged, so the
        // chunk can still be read afterwards.
        data.asReadOnlyBuffer().get(bytes);
        ParsableBitArray bitStream = new ParsableBitArray(bytes, remaining);

        this.profile = bitStream.readBits(3);
        bitStream.skipBit();

        this.mono = bitStream.readBit();

        int depth;
        int localChannels = 0;
        int localModeFlags = 0;
        if (mono) {
            depth = bitStream.readBits(5);
            this.hasDrc = false;
            this.hasTools = false;
        } else {
            boolean hasDrcFlag = bitStream.readBit();
            int localDepth = 0;
            if (hasDrcFlag) {
                // With the flag set, 64 bits are skipped. An optional run of zero bits ended by a
                // one then gives a count of further bits to skip: the bits 0, 0, 1 skip 2 more,
                // and counts of 32 or more skip nothing.
                bitStream.skipBits(0x40);
                if (bitStream.readBit()) {
                    int extendedBits = 0;
                    while (!bitStream.readBit()) {
                        extendedBits++;
                    }
                    if (extendedBits < 32) {
                        bitStream.skipBits(extendedBits);
                    }
                }
                this.hasDrc = bitStream.readBit();
                if (hasDrc) {
                    bitStream.skipBits(0x2F);
                }
            } else {
                this.hasDrc = false;
            }

            this.hasTools = bitStream.readBit();

            // The 5-bit code is the number of entries minus one, so the loop runs 1 to 32 times.
            // Only entry 0 sets depth, channels and modeFlags; later entries are read only to stay
            // aligned.
            int channelCode = bitStream.readBits(5);

            int i = 0;
            while (i <= channelCode) {
                bitStream.skipBits(0xC);
                if (i == 0) {
                    localDepth = bitStream.readBits(5);
                    // A single extra bit follows the 5-bit value only when the value exceeds 7;
                    // for entry 0 that bit becomes channels (1 or 0).
                    if (localDepth > 7) {
                        localChannels = bitStream.readBit() ? 1 : 0;
                    }
                } else {
                    int extraId = bitStream.readBits(5);
                    if (extraId > 7) {
                        bitStream.skipBit();
                    }
                }

                // hasDrc and hasTools are fixed before the loop, so every entry carries the same
                // optional bits.
                if (hasDrc) {
                    bitStream.skipBit();
                }

                if (hasTools) {
                    if (bitStream.readBit()) {
                        if (i == 0) {
                            localModeFlags = bitStream.readBits(4);
                        } else {
                            bitStream.skipBits(4);
                        }
                    }
                }
                i++;
            }
            depth = localDepth;
        }

        this.depth = depth;
        this.channels = localChannels;
        this.modeFlags = localModeFlags;

        // Each 4-bit value is a length minus one: a value of 3 skips 4 bits, and 0 skips 1.
        int srTableBits = bitStream.readBits(4);
        int srExtraBits = bitStream.readBits(4);
        bitStream.skipBits(srTableBits + 1);
        bitStream.skipBits(srExtraBits + 1);

        // Mono headers have no such bit, so extended is always false for them.
        boolean ccUsePcVq;
        if (mono) {
            ccUsePcVq = false;
        } else {
            ccUsePcVq = bitStream.readBit();
        }
        this.extended = ccUsePcVq;

        if (ccUsePcVq) {
            bitStream.skipBits(4);
            bitStream.skipBits(3);
        }

        bitStream.skipBits(3);

        // Mono headers skip this whole group and report hasSyntax as true. Otherwise hasSyntax is
        // true when ccPresent is set, and is taken from the next bit when it is not.
        if (mono) {
            this.hasSyntax = true;
        } else {
            bitStream.skipBits(4);
            boolean ccType = bitStream.readBit();
            if (ccType) {
                bitStream.skipBits(2);
            }

            boolean ccPresent = bitStream.readBit();
            if (ccPresent) {
                hasSyntax = true;
            } else {
                hasSyntax = bitStream.readBit();
            }

            if (hasSyntax) {
                boolean ccLoop = bitStream.readBit();
                if (!ccLoop) {
                    bitStream.readBit();
                }
            }

            // ccType is read at the start of the group, but its 3 trailing bits come after the
            // syntax bits.
            if (ccType) {
                bitStream.readBits(3);
            }
        }

        bitStream.skipBits(3);

        this.hasMeta = bitStream.readBit();

        // The reserved bit is present only when profile is 2 and hasMeta is set.
        boolean needsBitstreamVersion = (profile == 2);
        boolean hasVersion;
        if (needsBitstreamVersion) {
            hasVersion = hasMeta;
        } else {
            hasVersion = false;
        }
        if (hasVersion) {
            this.hasReserved = bitStream.readBit();
        } else {
            hasReserved = false;
        }

        // Profile 1 has no side-info bit, so hasSideInfo stays false for it.
        if (profile != 1) {
            this.hasSideInfo = bitStream.readBit();
        } else {
            hasSideInfo = false;
        }

        boolean dvcBypass = bitStream.readBit();
        byte cp, tc, mc;

        // The three bytes are read only when the bypass bit is set; otherwise all three stay 0.
        if (dvcBypass) {
            cp = (byte) bitStream.readBits(8);
            tc = (byte) bitStream.readBits(8);
            mc = (byte) bitStream.readBits(8);
        } else {
            cp = 0;
            tc = 0;
            mc = 0;
        }

        this.colorPrimaries = cp;
        this.transferCharacteristics = tc;
        this.matrixCoefficients = mc;

        // With side info present, one bit is skipped and usesLeft, usesRight and extraBits stay
        // false, false and 0. The exact byte combination 1, 0xD, 0 leaves the same values without
        // reading anything.
        if (hasSideInfo) {
            bitStream.skipBit();
            usesLeft = false;
            usesRight = false;
            extraBits = 0;
        } else if (colorPrimaries == 1 && transferCharacteristics == 0xD && matrixCoefficients == 0) {
            usesLeft = false;
            usesRight = false;
            extraBits = 0;
        } else {
            bitStream.skipBit();
            boolean ccWide;
            boolean ccVideoFmt;

            // Profile 0 sets both flags and profile 1 clears both. Other profiles read them when
            // hasReserved is set, with the second bit read only if the first is true, and
            // otherwise use true and false. extraBits takes 2 bits only when both flags are true.
            if (profile == 0) {
                ccWide = true;
                ccVideoFmt = true;
            } else if (profile == 1) {
                ccWide = false;
                ccVideoFmt = false;
            } else if (hasReserved) {
                ccWide = bitStream.readBit();
                ccVideoFmt = ccWide && bitStream.readBit();
            } else {
                ccWide = true;
                ccVideoFmt = false;
            }
            this.usesLeft = ccWide;
            this.usesRight = ccVideoFmt;

            if (ccWide && ccVideoFmt) {
                extraBits = bitStream.readBits(2);
            } else {
                extraBits = 0;
            }
        }

        // Reading stops after this bit, and any bits left over are not read.
        bitStream.skipBit();
    }
}
