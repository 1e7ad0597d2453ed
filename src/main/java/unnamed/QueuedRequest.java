// QueuedRequest: a type only (MultiTaskFunction: a request RequestQueue holds, 9).
package unnamed;

public final class QueuedRequest {
}
