/*
 * Declares an extension of Media3's DataReader with buffer reads that take an offset and length,
 * skip and peek operations, and length and position queries.
 */
package unnamed;

import androidx.media3.common.DataReader;

public interface ExtractorInput2 extends DataReader
{
    int skip(final int length);
    
    /**
     * The OrEnd variants take an allowEndOfInput flag and report their outcome as a boolean,
     * whereas readFully, peekFully and skipFully return nothing.
     */
    boolean readFullyOrEnd(final byte[] buffer, final int offset, final int length, final boolean allowEndOfInput);

    int read(final byte[] buffer, final int offset, final int length);

    long getLength();

    long getPosition();

    void resetPeekPosition();

    void advancePeekPosition(final int length);

    boolean skipFullyOrEnd(final int length, final boolean allowEndOfInput);

    boolean advanceOrEnd(final int length, final boolean allowEndOfInput);

    boolean peekFullyOrEnd(final byte[] buffer, final int offset, final int length, final boolean allowEndOfInput);

    long getPeekPosition();

    void readFully(final byte[] buffer, final int offset, final int length);

    void peekFully(final byte[] buffer, final int offset, final int length);

    void skipFully(final int length);
}
