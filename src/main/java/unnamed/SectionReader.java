package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.ts.SectionPayloadReader;
import androidx.media3.extractor.ts.TsPayloadReader;

/**
 * Extracts individual sections, as defined by section_header(), from an input stream of concatenated sections.
 */
public final class SectionReader implements TsPayloadReader {
  public final SectionPayloadReader payloadReader;
  public final ParsableByteArray buffer;

  public boolean needsResync;

  public boolean hasCrc;
  public int bytesRead;
  public int sectionLength;

  /**
   * Creates a new instance that wraps the provided {@code payloadReader}.
   *
   * @param payloadReader The {@link SectionPayloadReader} for section payloads.
   */
  public SectionReader(SectionPayloadReader payloadReader) {
    this.payloadReader = payloadReader;
    buffer = new ParsableByteArray(32);
  }

  @Override
  public void seek() {
    // Data before the next payload unit start cannot be aligned to a section boundary, so it is
    // dropped.
    this.needsResync = true;
  }

  @Override
  public void consume(final ParsableByteArray byteArrayReader, int flags) {
    // Bit 0 of the flags marks the start of a payload unit.
    boolean payloadUnitStartIndicator = (flags & 1) != 0;
    int pointer = -1;
    if (payloadUnitStartIndicator) {
      int pointerField = byteArrayReader.readUnsignedByte();
      // The pointer_field counts bytes after itself, so the first new section starts this many
      // bytes past the current position.
      pointer = byteArrayReader.getPosition() + pointerField;
    }
    if (needsResync) {
      if (!payloadUnitStartIndicator) {
        return;
      }
      needsResync = false;
      // Skip the tail of any section begun before the pointer; its earlier bytes were not seen.
      byteArrayReader.setPosition(pointer);
      bytesRead = 0;
    }

    while (byteArrayReader.bytesLeft() > 0) {
      if (bytesRead < 3) {
        if (bytesRead == 0) {
          int nextByte = byteArrayReader.readUnsignedByte();
          // Check that the first byte of the potential section_header(), table_id, is not 0xFF. This is
          // to avoid attempting to read a new section when packet (TS or media container) padding is
          // encountered.
          byteArrayReader.setPosition(byteArrayReader.getPosition() - 1);
          if (nextByte == 0xFF) {
            // This is padding data up to the end of this packet. We expect a PSI section at the start
            // of the next payload unit start.
            needsResync = true;
            return;
          }
        }
        // Read up to the first three bytes of the section header, which has a fixed length.
        int headerBytesToRead = Math.min(byteArrayReader.bytesLeft(), 3 - bytesRead);
        byteArrayReader.readBytes(buffer.getData(), bytesRead, headerBytesToRead);
        bytesRead += headerBytesToRead;
        if (bytesRead == 3) {
          buffer.setPosition(0);
          buffer.setLimit(3);
          buffer.skipBytes(1); // table_id (8)
          int secondHeaderByte = buffer.readUnsignedByte();
          int thirdHeaderByte = buffer.readUnsignedByte();
          hasCrc = (secondHeaderByte & 0x80) != 0;
          // section_length is the low 12 bits across the second and third bytes and counts bytes
          // after the 3-byte header, so 3 is added: 0xB0 0x0D gives 13 + 3 = 16 bytes, with CRC.
          sectionLength = (((secondHeaderByte & 0xF) << 8) | thirdHeaderByte) + 3;
          // Expand the buffer so that it fits the complete section.
          if (buffer.getData().length < sectionLength) {
            // Growth at least doubles the buffer but stops at 4098, the largest value a 12-bit
            // length plus 3 can reach (4095 + 3).
            buffer.ensureCapacity(Math.min(4098, Math.max(sectionLength, buffer.getData().length * 2)));
          }
        }
      } else {
        // Read as much of the remaining section data as possible.
        int sectionDataBytesToRead = Math.min(byteArrayReader.bytesLeft(), sectionLength - bytesRead);
        byteArrayReader.readBytes(buffer.getData(), bytesRead, sectionDataBytesToRead);
        bytesRead += sectionDataBytesToRead;
        if (bytesRead == sectionLength) {
          if (hasCrc) {
            byte[] data = buffer.getData();
            // Running CRC-32 over the whole section including its trailing CRC_32 field leaves
            // zero when the data is intact.
            int crc = Util.crc32(data, 0, sectionLength, -1);
            if (crc != 0) {
              // If the CRC check fails then the section data is likely corrupted. Discard it and resync.
              needsResync = true;
              return;
            }
            // Exclude the CRC_32 field from the section data.
            buffer.setLimit(sectionLength - 4);
          } else {
            buffer.setLimit(sectionLength);
          }
          buffer.setPosition(0);
          payloadReader.consume(buffer);
          // Reset only after a complete section, so the next loop pass starts a new header in the
          // same packet.
          bytesRead = 0;
        }
      }
    }
  }

  @Override
  public void init(
      final TimestampAdjuster timestampAdjuster,
      ExtractorOutput extractorOutput,
      TsPayloadReader.TrackIdGenerator idGenerator) {
    payloadReader.init(timestampAdjuster, extractorOutput, idGenerator);
    // The first packet after init is read only from a payload unit start, as after seek.
    needsResync = true;
  }
}
