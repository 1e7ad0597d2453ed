package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Workspace lambdas (kind is the call site's case number): 1 lists the device's encoders (LiveVideoEncoder's lazy list), 7 is a dismiss that does nothing, 8 gives the signed-in account's token (get/current).
public final class Workspace implements Function0 {
    public final int kind;

    public Workspace(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1: {
                ArrayList encoders = new ArrayList();
                for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
                    if (info.isEncoder()) {
                        encoders.add(info);
                    }
                }
                return encoders;
            }
            case 7:
                return Unit.INSTANCE;
            case 8: {
                UserAccountSession session = AccountRepository.current();
                return session != null ? session.token : null;
            }
            default:
                Diagnostics.unhandled();
                return null;
        }
    }

    public final Object get() {
        return invoke();
    }

    public final Object current() {
        return invoke();
    }
}
