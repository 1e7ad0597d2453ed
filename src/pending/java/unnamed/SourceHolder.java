/*
 * Keeps the Source given at construction and implements SourceAware.
 */
package unnamed;

public final class SourceHolder implements SourceAware {
  public final Source source;

  public SourceHolder(Source source) {
    this.source = source;
  }
}
