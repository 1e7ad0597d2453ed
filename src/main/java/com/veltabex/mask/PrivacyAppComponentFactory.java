package com.veltabex.mask;

import android.app.Activity;
import android.app.AppComponentFactory;
import android.app.Application;
import android.content.Intent;

import java.util.Set;

import unnamed.BackgroundModifier;
import unnamed.FinishActivity;
import unnamed.LoginSession;
import kotlin.collections.SetsKt;

/**
 * Decides which activity class the platform gets, so login and payment SDK screens can be
 * suppressed until consent is given.
 */
public final class PrivacyAppComponentFactory extends AppComponentFactory {
    public static final Set qqActivityNames = SetsKt.setOf(new String[]{"com.tencent.tauth.AuthActivity", "com.tencent.connect.common.AssistActivity"});
    public Application application;

    public static final Set alipayActivityNames = SetsKt.setOf(new String[]{"com.alipay.sdk.app.PayResultActivity", "com.alipay.sdk.app.AlipayResultActivity"});

    // Third-party SDK activities are replaced by a finishing stub until the privacy policy is accepted.
    @Override
    public final Activity instantiateActivity(ClassLoader classLoader, String str, Intent intent) throws ClassNotFoundException,
            IllegalAccessException, InstantiationException {
        // QQ screens also need a live login session, so a stray SDK launch with no request pending
        // opens only a finishing stub.
        if (qqActivityNames.contains(str)) {
            Application application = this.application;
            if (application == null || !BackgroundModifier.isPrivacyAccepted(application) || LoginSession.state.current == null) {
                return new FinishActivity();
            }
        }
        // Payment result screens only need privacy consent, not a login session.
        if (alipayActivityNames.contains(str)) {
            Application application = this.application;
            if (application == null || !BackgroundModifier.isPrivacyAccepted(application)) {
                return new FinishActivity();
            }
        }
        Activity instantiateActivity = super.instantiateActivity(classLoader, str, intent);
        return instantiateActivity;
    }

    @Override
    public final Application instantiateApplication(ClassLoader classLoader, String str) throws ClassNotFoundException,
            IllegalAccessException, InstantiationException {
        // Kept so later activity requests can check consent; until it is set, every guarded
        // activity is replaced by the stub.
        Application instantiateApplication = super.instantiateApplication(classLoader, str);
        this.application = instantiateApplication;
        return instantiateApplication;
    }
}
