/*
 * Abstract sink that takes one LinkedEntry per consume call.
 */
package unnamed;

public abstract class SampleConsumer {
	public abstract void consume(LinkedEntry data);
}
