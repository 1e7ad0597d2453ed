package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The stored privacy choice (prefs privacy-consent): full consent, basic (offline) mode, or none yet. */
public final class PrivacyConsentManager {
    public static final String PREFS = "privacy-consent";
    public static final String KEY_MODE = "mode";
    public static final String MODE_FULL = "full";
    public static final String MODE_LIMITED = "limited";

    public final SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, 0);
    }

    public final boolean hasFullConsent(Context context) {
        return MODE_FULL.equals(prefs(context).getString(KEY_MODE, null));
    }

    public final boolean hasLimitedConsent(Context context) {
        return MODE_LIMITED.equals(prefs(context).getString(KEY_MODE, null));
    }

    public final void acceptFull(Context context) {
        prefs(context).edit().putString(KEY_MODE, MODE_FULL).commit();
    }

    public final void acceptLimited(Context context) {
        prefs(context).edit().putString(KEY_MODE, MODE_LIMITED).commit();
    }
}
