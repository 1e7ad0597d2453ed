// Listener2: a type only (MultiTaskFunction: what a Subscriber registers, 26).
package unnamed;

public final class Listener2 {
}
