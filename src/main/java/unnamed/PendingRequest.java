// PendingRequest: a type only (MultiTaskFunction: a request PendingQueueState hands on, 0).
package unnamed;

public final class PendingRequest {
}
