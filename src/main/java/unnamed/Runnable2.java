// Runnable2: a gesture's delayed runnable (MultiTaskFunction 24); it does nothing of its own.
package unnamed;

public final class Runnable2 implements Runnable {
    @Override
    public final void run() {
    }
}
