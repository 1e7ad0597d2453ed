/*
 * Empty abstract subtype of MediaHelper that subclasses share as a common base.
 */
package unnamed;

public abstract class BaseAnimationState extends MediaHelper {
}
