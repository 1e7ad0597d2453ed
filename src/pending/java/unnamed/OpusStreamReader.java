/*
 * readHeaders sorts each header packet by its leading magic. The head packet builds the track
 * Format once: ogg container, opus samples, channel count from byte 9, 48000 Hz and Opus
 * initialization data. The tags packet is parsed once per reset into Format metadata. Any other
 * packet ends header reading by returning false. packetDurationUs derives a duration from the
 * packet's TOC byte and the inherited sampleRate. onReset clears the tags flag only when its
 * argument is true.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import androidx.media3.common.Format;
import androidx.media3.common.ParserException;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.OpusUtil;
import androidx.media3.extractor.VorbisUtil;
import java.util.ArrayList;
import java.util.Arrays;

/** Opus packet reader: extracts duration and metadata from Opus headers/tags. */
public final class OpusStreamReader extends AudioPacketReader {
    public boolean tagsParsed;

    public static final byte[] OPUS_HEAD_MAGIC = {79, 112, 117, 115, 72, 101, 97, 100};
    public static final byte[] OPUS_TAGS_MAGIC = {79, 112, 117, 115, 84, 97, 103, 115};

    /**
     * The check peeks without consuming: the position is restored after reading, and a packet
     * shorter than the magic returns false without reading.
     */
    public static boolean startsWithMagic(ParsableByteArray packet, byte[] magic) {
        if (packet.bytesLeft() < magic.length) return false;
        int start = packet.getPosition();
        byte[] buf = new byte[magic.length];
        packet.readBytes(buf, 0, magic.length);
        packet.setPosition(start);
        return java.util.Arrays.equals(buf, magic);
    }

    @Override
    public final long packetDurationUs(ParsableByteArray packet) {
        // Bytes are read from the start of the backing array, not from the current position; a
        // one-byte array uses 0 as the second byte.
        byte firstByte = packet.getData()[0];
        byte secondByte = packet.getData().length > 1 ? packet.getData()[1] : 0;

        // Parse TOC byte
        int toc = firstByte & 0xFF;
        int numFrames;
        // The low two TOC bits give the frame layout: 0 means one frame, 1 or 2 mean two frames,
        // and 3 takes the count from the low six bits of the second byte.
        int framePackType = firstByte & 3;
        if (framePackType == 0) {
            numFrames = 1;
        } else if (framePackType != 1 && framePackType != 2) {
            numFrames = secondByte & 0x3F;
        } else {
            numFrames = 2;
        }

        // Parse configuration from TOC
        int configIndex = toc >> 3;
        int subConfig = configIndex & 3;
        long frameDurationUs;
        if (configIndex >= 16) {
            // Indexes 16 to 31 give 2500, 5000, 10000 or 20000 microseconds; for example, index 31
            // has subConfig 3 and gives 20000.
            frameDurationUs = 2500L << subConfig;
        } else if (configIndex >= 12) {
            // Indexes 12 to 15 give 10000 or 20000 microseconds from bit 0 alone.
            frameDurationUs = 10000L << (configIndex & 1);
        } else {
            // Indexes 0 to 11 give 10000, 20000 or 40000, with subConfig 3 mapped to 60000 instead
            // of 80000.
            frameDurationUs = subConfig == 3 ? 60000L : 10000L << subConfig;
        }

        // The result is a sample count at sampleRate. For example, TOC 0xF8 gives one 20000
        // microsecond frame, so at 48000 Hz it returns 1 × 20000 × 48000 / 1000000 = 960.
        return (numFrames * frameDurationUs * sampleRate) / 1000000L;
    }

    @Override
    public final boolean readHeaders(ParsableByteArray packet, long length, TaggedHolder formatHolder) throws ParserException {
        if (startsWithMagic(packet, OPUS_HEAD_MAGIC)) {
            // OpusHead packet
            byte[] headerCopy = java.util.Arrays.copyOf(packet.getData(), packet.limit());
            int channelCount = headerCopy[9] & 0xFF;
            ArrayList initData = (ArrayList) OpusUtil.buildInitializationData(headerCopy);
            Format trackFormat = (Format) formatHolder.first;
            // Only the first head packet builds a Format; a repeated head leaves the existing one
            // in place and falls through to return true.
            if (trackFormat == null) {
                Format.Builder builder = new Format.Builder();
                builder.containerMimeType = MimeUtils.fromString("audio/ogg");
                builder.sampleMimeType = MimeUtils.fromString("audio/opus");
                builder.channelCount = channelCount;
                builder.sampleRate = 48000;
                builder.initData = initData;
                formatHolder.first = builder.build();
                return true;
            }
        } else if (startsWithMagic(packet, OPUS_TAGS_MAGIC)) {
            // OpusTags packet - parse metadata
            Format trackFormat = (Format) formatHolder.first;
            // A tags packet before any head packet has no Format, and this dereference throws
            // NullPointerException.
            trackFormat.getClass();
            if (!tagsParsed) {
                tagsParsed = true;
                // The cursor advances past the 8-byte magic so readTags starts at the comment
                // data; the tags flag is set first, so a second tags packet is skipped.
                packet.skipBytes(8); // Skip magic
                boolean shouldRewrite = false;
                boolean isOldKey = false;
                VorbisUtil.CommentHeader tags = UriLoader.readTags(packet, shouldRewrite, isOldKey);
                MetadataTransform transform = VorbisCommentParser.parse(ImmutableList.copyOf((String[]) tags.comments));
                // Metadata replaces the Format only when the comment parser returns a transform;
                // otherwise the packet still counts as a header and true is returned.
                if (transform != null) {
                    Format.Builder builder = ((Format) formatHolder.first).toBuilder();
                    builder.metadata = transform.apply(((Format) formatHolder.first).format);
                    formatHolder.first = builder.build();
                    return true;
                }
            }
        } else {
            Format trackFormat = (Format) formatHolder.first;
            // A non-header packet requires a Format to exist already; returning false signals that
            // header reading is finished.
            trackFormat.getClass();
            return false;
        }
        return true;
    }

    @Override
    public final void onReset(boolean monotonous) {
        super.onReset(monotonous);
        // The tags flag is cleared only on a reset with the flag set, so a later tags packet is
        // parsed again only after such a reset.
        if (monotonous) tagsParsed = false;
    }
}
