package unnamed;


/**
 * Receives a Paragraph result.
 */
public interface ResultCallback3 {
    void onResult(Paragraph result);
}
