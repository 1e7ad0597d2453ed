/*
 * Adapts a Source to the SourceHandle interface by holding it in a final field.
 */
package unnamed;

public final class SourceWrapper implements SourceHandle
{
    public final Source source;
    
    public SourceWrapper(final Source source) {
        this.source = source;
    }
}
