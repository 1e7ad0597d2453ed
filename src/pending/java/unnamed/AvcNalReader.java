/*
 * Holds the state for reading AVC NAL units. It keeps the parser it works with, two option flags,
 * SparseArrays for SPS and PPS entries, two NalUnitState holders, a 128-byte buffer read through a
 * BitReader, and counters for offsets, bytes and timestamps.
 */
package unnamed;

import android.util.SparseArray;

public final class AvcNalReader {
    public final NalParser parser;
    public final boolean allowAnnexB;
    public final boolean withSei;
    public final SparseArray spsArray;
    public final SparseArray ppsArray;
    public NalUnitState spsHolder;
    public NalUnitState ppsHolder;
    public byte[] nalBuffer;
    public int sliceType;
    public int sliceStart;
    public long pending;
    public long pendingEnd;
    public long totalBytes;
    public long lastTimestamp;
    public boolean flagS;
    public boolean flagR;
    public final BitReader bitReader;
    public boolean seenSps;
    public boolean seenPps;

    public AvcNalReader(NalParser parser, boolean allowAnnexB, boolean withSei) {
        this.parser = parser;
        this.allowAnnexB = allowAnnexB;
        this.withSei = withSei;
        this.spsArray = new SparseArray();
        this.ppsArray = new SparseArray();
        this.spsHolder = new NalUnitState();
        this.ppsHolder = new NalUnitState();
        byte[] buf = new byte[128];
        this.nalBuffer = buf;
        // The BitReader is given the very same array object as nalBuffer, so bytes written into
        // that array are visible to it. Assigning a new array to nalBuffer would not update the
        // reader.
        this.bitReader = new BitReader(buf, 0, 0);
        this.seenSps = false;
        this.seenPps = false;
        // The PPS holder's two flags are cleared explicitly once it has been created.
        NalUnitState pps = this.ppsHolder;
        pps.hasSliceType = false;
        pps.isComplete = false;
    }
}
