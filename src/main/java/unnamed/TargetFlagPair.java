/*
 * Holds a PhotoItem together with a boolean flag in two final fields.
 */
package unnamed;

public final class TargetFlagPair
{
    public final PhotoItem target;
    public final boolean enabled;
    
    public TargetFlagPair(final PhotoItem target, final boolean enabled) {
        this.target = target;
        this.enabled = enabled;
    }
}
