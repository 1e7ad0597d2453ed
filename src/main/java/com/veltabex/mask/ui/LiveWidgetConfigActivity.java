/*
 * Opens the configuration screen for the app widget whose id came in the launching intent. It sets
 * a canceled result before building any content, then hands the activity and the id to
 * ConfigContent, which is hosted through ComposeHost.setContent.
 */
package com.veltabex.mask.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import android.content.Intent;
import android.os.Bundle;

import unnamed.ComposeBaseActivity;
import unnamed.ComposeHost;
import unnamed.ConfigContent;
import unnamed.Dimensions2;

public final class LiveWidgetConfigActivity extends ComposeBaseActivity {
    public static final int CANCELED_RESULT_CODE = 0;

    public static final void setCheckedValue(MutableState state, boolean checked) {
        state.setValue(checked);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Dimensions2.enableEdgeToEdge(this);
        Intent intent = getIntent();
        // A missing intent and a missing extra both give 0, the value AppWidgetManager uses for an
        // invalid widget id.
        int intExtra = intent != null ? intent.getIntExtra("appWidgetId", 0) : 0;
        // Setting the canceled result before the content exists means that leaving the screen
        // without a later result reports cancel to the widget host.
        setResult(CANCELED_RESULT_CODE);
        ConfigContent configContent = new ConfigContent(this, intExtra, 0);
        ComposeHost.setContent(this, ComposableLambdaKt.composableLambdaInstance(-489373026, true, configContent));
    }
}
