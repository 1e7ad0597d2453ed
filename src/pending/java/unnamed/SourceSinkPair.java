/*
 * Holds a SourceChannel and a SinkChannel together in final fields.
 */
package unnamed;

public final class SourceSinkPair {
    public final SourceChannel source;
    public final SinkChannel sink;

    public SourceSinkPair(SourceChannel readChannel, SinkChannel writeChannel) {
        this.source = readChannel;
        this.sink = writeChannel;
    }
}
