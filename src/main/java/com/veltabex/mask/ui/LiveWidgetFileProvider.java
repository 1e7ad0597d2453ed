/*
 * Extends FileProvider so that it also owns a single screen receiver, kept in the receiver field.
 * At startup it registers the receiver when GlUtil.shouldRegisterReceiver allows it, and call with
 * the method "syncLiveWidgetScreenReceiver" turns it on or off. Both paths pass the current
 * receiver to GlUtil.updateScreenReceiver and store what it returns, holding the provider's own
 * lock.
 */
package com.veltabex.mask.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Bundle;

import androidx.core.content.FileProvider;
import unnamed.GlUtil;
import kotlin.jvm.internal.Intrinsics;

public final class LiveWidgetFileProvider extends FileProvider {
    public BroadcastReceiver receiver;

    @Override
    public final Bundle call(String str, String str2, Bundle bundle) {
        str.getClass();
        if (str.equals("syncLiveWidgetScreenReceiver")) {
            Context context = getContext();
            Context applicationContext = context != null ? context.getApplicationContext() : null;
            if (applicationContext != null) {
                // Any argument other than "register", including null, is passed as false.
                boolean isSameString = Intrinsics.areEqual(str2, "register");
                synchronized (this) {
                    this.receiver = GlUtil.updateScreenReceiver(applicationContext, this.receiver, isSameString);
                }
            }
            // Bundle.EMPTY comes back whether or not a context was available, so the caller cannot
            // tell if the receiver changed.
            return Bundle.EMPTY;
        }
        return super.call(str, str2, bundle);
    }

    @Override
    public final boolean onCreate() {
        Context applicationContext;
        Context context = getContext();
        if (context == null || (applicationContext = context.getApplicationContext()) == null) {
            // Every path returns true, so the provider starts even without a context.
            return true;
        }
        if (!GlUtil.shouldRegisterReceiver(applicationContext)) {
            return true;
        }
        synchronized (this) {
            this.receiver = GlUtil.updateScreenReceiver(applicationContext, this.receiver, true);
        }
        return true;
    }
}
