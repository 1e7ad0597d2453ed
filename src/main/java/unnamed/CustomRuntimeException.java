/*
 * An unchecked exception whose constructors pass the message and cause to RuntimeException. The
 * int constructor sets neither a message nor a cause.
 */
package unnamed;

public class CustomRuntimeException extends RuntimeException {
    public CustomRuntimeException() {
    }

    public CustomRuntimeException(int i) {
    }

    public CustomRuntimeException(String str) {
        super(str);
    }

    public CustomRuntimeException(String str, Throwable th) {
        super(str, th);
    }

    public CustomRuntimeException(Throwable th) {
        super(th);
    }
}
