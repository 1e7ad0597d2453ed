/*
 * A marker interface that adds no members to LifecycleComponent.
 */
package unnamed;

public interface LifecycleAware extends LifecycleComponent {
}
