// FileDeleterImpl: small Function1 lambdas picked by kind (TraceRecorder URL/content-URI redaction replacers, error-report channel failure handlers).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class FileDeleterImpl implements Function1 {
    public final int kind;

    public FileDeleterImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 6: {
                MatchResult match = (MatchResult) obj;
                return "content://" + match.getGroupValues().get(1) + "/<redacted>";
            }
            case 7: {
                MatchResult match = (MatchResult) obj;
                String value = match.getValue();
                return value.substring(0, value.indexOf("://") + 3) + match.getGroupValues().get(1) + "/<redacted>";
            }
            case 20:
                LogUtil.w("error report upload failed", (Throwable) obj);
                return Unit.INSTANCE;
            case 21:
                LogUtil.w("error report save failed", (Throwable) obj);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
