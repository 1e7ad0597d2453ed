/*
 * Activity that finishes itself on creation and on every new intent without reading the intent, so
 * it never stays on screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public final class FinishActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        finish();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        finish();
    }
}
