/*
 * Walks a table of per-entry offsets while tracking which run of entries the current entry falls
 * in. Both tables hold their entry count at byte 12. The run table then holds records made of a
 * 1-based start index, an entry count and 4 skipped bytes. index starts at -1, so advance must be
 * called before the fields describe an entry.
 */
package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorUtil;

public final class SampleTableIterator {
    public final ParsableByteArray chunkTable;
    public final ParsableByteArray sampleTable;
    public final boolean isFixedSize;
    public final int sampleCount;
    public int remainingChunks;
    public int nextChunkStart;
    public int chunkSampleCount;
    public int index;
    public long sampleOffset;

    public SampleTableIterator(ParsableByteArray sizeTable, ParsableByteArray chunkTable, boolean isFixedSize) throws ParserException {
        this.chunkTable = sizeTable;
        this.sampleTable = chunkTable;
        this.isFixedSize = isFixedSize;
        
        // Reads the entry total from the offset table, which is held in the field named
        // sampleTable.
        chunkTable.setPosition(12);
        this.sampleCount = chunkTable.readUnsignedIntToInt();
        
        sizeTable.setPosition(12);
        this.remainingChunks = sizeTable.readUnsignedIntToInt();
        
        // The first run must start at 1-based index 1. That makes it begin at index 0, which
        // matches the default nextChunkStart of 0.
        ExtractorUtil.checkContainerInput(sizeTable.readInt() == 1, "first_chunk must be 1");
        this.index = -1;
    }

    public final boolean advance() {
        int nextIndex = this.index + 1;
        this.index = nextIndex;
        
        // Stops once every entry has been visited, without reading past the offset table.
        if (nextIndex == this.sampleCount) {
            return false;
        }
        
        // Fixed-size mode reads 64-bit offsets. Otherwise 32-bit unsigned offsets are read.
        if (this.isFixedSize) {
            this.sampleOffset = this.sampleTable.readUnsignedLongToLong();
        } else {
            this.sampleOffset = this.sampleTable.readUnsignedInt();
        }
        
        // On the first entry of a run, this reads the run's count and skips 4 bytes. It then reads
        // the next run's start and converts it from 1-based to 0-based, so a stored 5 becomes 4.
        // When no runs are left it uses -1, which index never equals.
        if (this.index == this.nextChunkStart) {
            ParsableByteArray chunkTableReader = this.chunkTable;
            this.chunkSampleCount = chunkTableReader.readUnsignedIntToInt();
            chunkTableReader.skipBytes(4);
            int remaining = this.remainingChunks - 1;
            this.remainingChunks = remaining;
            
            if (remaining > 0) {
                this.nextChunkStart = chunkTableReader.readUnsignedIntToInt() - 1;
            } else {
                this.nextChunkStart = -1;
            }
        }
        return true;
    }
}
