/*
 * Abstract task that carries start and end times alongside its execute method.
 */
package unnamed;

public abstract class TimedTask
{
    public long endTime;
    public long startTime;
    
    public abstract void execute();
}
