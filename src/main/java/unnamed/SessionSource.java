package unnamed;

import android.content.Context;

// Source of the signed-in account session for AvatarLoader: the session that AccountRepository holds (null when signed out or expired).
public final class SessionSource {
    public final Context context;

    public SessionSource(Context context) {
        context.getClass();
        this.context = context;
    }

    public final Object get() {
        return AccountRepository.loadSession(this.context);
    }
}
