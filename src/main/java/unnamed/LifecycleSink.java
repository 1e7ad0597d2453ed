// LifecycleSink: what a lifecycle bridge opens its resource for while its owner is started (ActionDispatcher3 14: LifecycleBridge 0); a type only.
package unnamed;

public final class LifecycleSink {
}
