// ErrorSink: where a failure is reported (LambdaDispatcher2 5 hands a throwable to it).
package unnamed;

public interface ErrorSink {
    void onError(Throwable error);
}
