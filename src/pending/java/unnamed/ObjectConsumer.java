/*
 * Consumer that pushes the host's current value into each Target it receives.
 */
package unnamed;

public final class ObjectConsumer implements ValueConsumer
{
    public final HostState host;
    
    public ObjectConsumer (final HostState host) {
        this.host = host;
    }
    
    @Override
    public void accept (final Object o) {
        ((Target)o).update(this.host.value);
    }
}
