/*
 * Lists five states a worker thread can be in, in declaration order.
 */
package unnamed;

public enum WorkerThreadState {
    CPU_ACQUIRED,
    BLOCKING,
    PARKING,
    DORMANT,
    TERMINATED;
}
