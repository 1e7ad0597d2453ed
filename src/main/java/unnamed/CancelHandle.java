/*
 * Single-method interface exposing a no-argument cancel with no result.
 */
package unnamed;

public interface CancelHandle
{
    public void cancel ();
}
