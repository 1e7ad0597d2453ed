package unnamed;

// ReadTask: a read waiting for its position (KindedAction 0).
public interface ReadTask {
    Object read(long position);
}
