package unnamed;

public final class SampleTableIterator {
    public final cb3 chunkTable;
    public final cb3 sampleTable;
    public final boolean isFixedSize;
    public final int sampleCount;
    public int remainingChunks;
    public int nextChunkStart;
    public int chunkSampleCount;
    public int index;
    public long sampleOffset;

    /**
     * The first argument becomes chunkTable and the second sampleTable, despite the parameter
     * names.
     */
    public SampleTableIterator(cb3 sizeTable, cb3 chunkTable, boolean isFixedSize) throws db3 {
        this.chunkTable = sizeTable;
        this.sampleTable = chunkTable;
        this.isFixedSize = isFixedSize;
        
        // Skips 12 bytes of each table before reading its entry count.
        chunkTable.M(12);
        this.sampleCount = chunkTable.D();
        
        sizeTable.M(12);
        this.remainingChunks = sizeTable.D();
        
        // The first chunk entry must be 1, so chunk starts can be stored zero-based.
        ma.l("first_chunk must be 1", sizeTable.m() == 1);
        this.index = -1;
    }

    public final boolean advance() {
        // The index starts at -1, so the first advance moves to sample 0. It returns false once
        // sampleCount is reached.
        int nextIndex = this.index + 1;
        this.index = nextIndex;
        
        if (nextIndex == this.sampleCount) {
            return false;
        }
        
        if (this.isFixedSize) {
            this.sampleOffset = this.sampleTable.F();
        } else {
            this.sampleOffset = this.sampleTable.B();
        }
        
        if (this.index == this.nextChunkStart) {
            cb3 chunkTableReader = this.chunkTable;
            this.chunkSampleCount = chunkTableReader.D();
            // Skips four bytes in the chunk entry.
            chunkTableReader.N(4);
            int remaining = this.remainingChunks - 1;
            this.remainingChunks = remaining;
            
            if (remaining > 0) {
                // Stores the next chunk's start zero-based, so an entry of 5 gives index 4. When
                // no chunks remain, -1 never matches an index.
                this.nextChunkStart = chunkTableReader.D() - 1;
            } else {
                this.nextChunkStart = -1;
            }
        }
        return true;
    }
}
