/*
 * Receives the live widget's broadcasts and gates taps, updates, stop requests and user-present
 * events on BackgroundModifier.isUnlocked, falling back to isSignedIn. Gated work goes to
 * GlUtil.runAsync together with the PendingResult from goAsync, so it can run after onReceive
 * returns. When neither check passes, an update redraws every listed widget from a default
 * WidgetState, and the other custom actions are dropped. Enabling and disabling toggle
 * GlUtil.setWidgetEnabled; disabling clears the widget state before the flag goes off.
 */
package com.veltabex.mask.ui;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import unnamed.ActionDispatcher3;
import unnamed.BackgroundModifier;
import unnamed.GlUtil;
import unnamed.LiveWidgetStore;
import unnamed.PromoCallback;
import unnamed.StopCallback;
import unnamed.WidgetState;

public final class LiveWidgetProvider extends AppWidgetProvider {
    public static final int INITIAL_COUNT = 0;

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int i, Bundle bundle) {
        context.getClass();
        appWidgetManager.getClass();
        bundle.getClass();
        // There is no unlock check here: an options change, such as a resize, always rebuilds the
        // views from the playlist read through a fresh LiveWidgetStore.
        appWidgetManager.updateAppWidget(i, GlUtil.buildWidgetViews(context, new LiveWidgetStore(context, 0).readPlaylist(), i));
    }

    @Override
    public final void onDisabled(Context context) {
        context.getClass();
        GlUtil.clearWidgetState(context);
        // The state is cleared first and only then is the enabled flag turned off.
        GlUtil.setWidgetEnabled(context, false);
        super.onDisabled(context);
    }

    @Override
    public final void onEnabled(Context context) {
        context.getClass();
        super.onEnabled(context);
        GlUtil.setWidgetEnabled(context, true);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();
        // isSignedIn is consulted only when isUnlocked is false, and either one being true is
        // enough to pass the gate.
        boolean isUnlocked = BackgroundModifier.isUnlocked(context);
        if (!isUnlocked) {
            isUnlocked = BackgroundModifier.isSignedIn(context);
        }
        String action = intent.getAction();
        if (action != null) {
            // Each handled action returns without calling super.onReceive, so AppWidgetProvider's
            // own dispatch does not run for these actions.
            switch (action) {
                case "com.veltabex.mask.action.LIVE_WIDGET_TAP":
                    if (isUnlocked) {
                        GlUtil.runAsync(goAsync(), new PromoCallback(context, 1));
                    }
                    return;
                case "android.appwidget.action.APPWIDGET_UPDATE": {
                    int[] intArrayExtra = intent.getIntArrayExtra("appWidgetIds");
                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                    // An id list that is null or empty, or a missing manager, leaves nothing to
                    // redraw.
                    if (intArrayExtra == null || intArrayExtra.length == 0 || appWidgetManager == null) {
                        return;
                    }
                    if (isUnlocked) {
                        GlUtil.runAsync(goAsync(), new ActionDispatcher3(context, appWidgetManager, intArrayExtra, 18));
                        return;
                    }
                    // A single default state is built once and then used to redraw every id in the
                    // list.
                    WidgetState widgetState = new WidgetState(null, 0, false, 31);
                    int length = intArrayExtra.length;
                    for (int i = 0; i < length; i++) {
                        int i2 = intArrayExtra[i];
                        appWidgetManager.updateAppWidget(i2, GlUtil.buildWidgetViews(context, widgetState, i2));
                    }
                    return;
                }
                case "com.veltabex.mask.action.LIVE_WIDGET_STOP":
                    if (isUnlocked) {
                        // When the intent has no play_token, 0 is passed in its place.
                        GlUtil.runAsync(goAsync(), new StopCallback(0, intent.getLongExtra("play_token", 0L), context));
                        return;
                    }
                    return;
                case "android.intent.action.USER_PRESENT":
                    if (isUnlocked) {
                        // The PendingResult from goAsync is handed on so that
                        // GlUtil.handleUserPresent can finish it.
                        GlUtil.handleUserPresent(context, goAsync());
                    }
                    return;
                default:
                    break;
            }
        }
        // A null action or an unmatched action falls through to the base class, which dispatches
        // the enabled, disabled and options-changed broadcasts to the overrides here.
        super.onReceive(context, intent);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] iArr) {
        context.getClass();
        appWidgetManager.getClass();
        iArr.getClass();
        GlUtil.updateWidgets(context, appWidgetManager, iArr, false);
    }
}
