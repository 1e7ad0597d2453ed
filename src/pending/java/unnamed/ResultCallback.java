package unnamed;

public interface ResultCallback {
    /**
     * Receives an IoException as the result value.
     */
    void onResult(IoException result);
}
