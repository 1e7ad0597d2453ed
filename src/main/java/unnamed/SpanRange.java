package unnamed;

/** Type named by RangePairListener; no member of it is used yet. */
public interface SpanRange {
}
