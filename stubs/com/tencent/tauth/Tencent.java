// Stand-in for the QQ Open SDK's com.tencent.tauth.Tencent (not served by any registry): only the members the app calls. loginServerSide acts as if QQ is installed and the user agreed, and hands the listener what the SDK would then ({"ret":0,"code":<auth code>}) on the main thread, so the app's own flow goes on to its server.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Tencent {
   /** The auth code the stand-in hands out; the account server maps one code to one QQ user. */
   public static volatile String authCode = "qq-stub-auth-code";
   private static volatile boolean permissionGranted;
   private final String appId;

   private Tencent(String appId) {
      this.appId = appId;
   }

   public static void setIsPermissionGranted(boolean granted, String model) {
      permissionGranted = granted;
   }

   public static Tencent createInstance(String appId, Context context, String authorities) {
      if (appId == null || context == null) {
         return null;
      }
      return new Tencent(appId);
   }

   public boolean isQQInstalled(Context context) {
      return true;
   }

   public int loginServerSide(Activity activity, String scope, final IUiListener listener) {
      if (!permissionGranted || activity == null || listener == null) {
         return -1;
      }
      final String code = authCode;
      new Handler(Looper.getMainLooper()).post(new Runnable() {
         @Override
         public void run() {
            try {
               listener.onComplete(new JSONObject().put("ret", 0).put("code", code));
            } catch (org.json.JSONException e) {
               listener.onError(new UiError(-1, e.getMessage(), null));
            }
         }
      });
      return 0;
   }

   public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
      return false;
   }

   public void logout(Context context) {
   }
}
