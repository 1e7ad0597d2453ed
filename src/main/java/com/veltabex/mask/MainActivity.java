package com.veltabex.mask;

import android.os.Bundle;

import unnamed.ActivityNavigator;
import unnamed.BaseActivity;
import unnamed.ColorUtils;
import unnamed.Dimensions2;

public final class MainActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        // The window is set up before navigating so the first screen opens with those window
        // settings.
        super.onCreate(bundle);
        Dimensions2.setUpWindow(this);
        ActivityNavigator.open(this, ColorUtils.SHARED_CACHE);
    }
}
