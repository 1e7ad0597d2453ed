/*
 * Callback that receives two SpanRange values in one accept call.
 */
package unnamed;

public interface RangePairListener {
   void accept(SpanRange first, SpanRange second);
}
