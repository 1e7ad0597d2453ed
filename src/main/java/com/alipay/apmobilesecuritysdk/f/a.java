package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.CryptoUtils;
import unnamed.EaseUtil;
import unnamed.SystemConfigStore;
import unnamed.WatermarkUtils;

/**
 * Keeps encrypted key/value pairs either in named SharedPreferences files or in a JSON blob read
 * through clearSystemConfig; every method swallows failures and returns nothing or null.
 */
public class a {
    /**
     * Stores str3 encrypted under key str2 in preferences file str; blank file or key names, or a
     * null context, store nothing.
     */
    public static void a(Context context, String str, String str2, String str3) {
        try {
            if (AppUtils.isBlank(str) || AppUtils.isBlank(str2) || context == null) {
                return;
            }
            String encrypt = CryptoUtils.encrypt(CryptoUtils.key(), str3);
            HashMap hashMap = new HashMap();
            hashMap.put(str2, encrypt);
            WatermarkUtils.savePreferences(context, str, hashMap);
        } catch (Throwable th) {
        }
    }

    public static String a(Context context, String str, String str2) {
        try {
            if (context != null && !AppUtils.isBlank(str) && !AppUtils.isBlank(str2)) {
                // A missing entry reads back as the empty string, which is then reported as null
                // instead of being decrypted.
                String string = context.getSharedPreferences(str, 0).getString(str2, "");
                return AppUtils.isBlank(string) ? null : CryptoUtils.decrypt(CryptoUtils.key(), string);
            }
        } catch (Throwable th) {
        }
        return null;
    }

    /**
     * Holds the class lock so two writers cannot both read, merge and rewrite the same JSON blob
     * and lose one key.
     */
    public static void a(String str, String str2, String str3) {
        synchronized (a.class) {
            if (AppUtils.isBlank(str) || AppUtils.isBlank(str2)) {
                return;
            }
            try {
                String clearSystemConfig = SystemConfigStore.clearSystemConfig(str);
                JSONObject jSONObject = new JSONObject();
                if (AppUtils.isNotBlank(clearSystemConfig)) {
                    try {
                        // Unparsable existing content is thrown away and replaced by an object
                        // holding only the new key.
                        jSONObject = new JSONObject(clearSystemConfig);
                    } catch (Exception e) {
                        jSONObject = new JSONObject();
                    }
                }
                jSONObject.put(str2, CryptoUtils.encrypt(CryptoUtils.key(), str3));
                clearSystemConfig = jSONObject.toString();
                try {
                    // Clears the system property and deletes the external file, so the merged JSON
                    // built above is never written back here.
                    System.clearProperty(str);
                } catch (Throwable th) {
                }
                if (SystemConfigStore.isExternalStorageReady()) {
                    // The external copy lives under ".SystemConfig/<str>" in the external storage
                    // root.
                    str = EaseUtil.join(new StringBuilder().append(".SystemConfig"), File.separator, str);
                    try {
                        if (SystemConfigStore.isExternalStorageReady()) {
                            File file = new File(Environment.getExternalStorageDirectory(), str);
                            if (file.exists() && file.isFile()) {
                                file.delete();
                            }
                        }
                    } catch (Exception e2) {
                    }
                }
            } catch (Throwable th2) {
            }
        }
    }

    public static String a(String str, String str2) {
        synchronized (a.class) {
            if (AppUtils.isBlank(str) || AppUtils.isBlank(str2)) {
                return null;
            }
            try {
                String clearSystemConfig = SystemConfigStore.clearSystemConfig(str);
                if (AppUtils.isBlank(clearSystemConfig)) {
                    return null;
                }
                // getString throws when the key is absent; the catch below turns that into null.
                clearSystemConfig = new JSONObject(clearSystemConfig).getString(str2);
                if (AppUtils.isBlank(clearSystemConfig)) {
                    return null;
                }
                return CryptoUtils.decrypt(CryptoUtils.key(), clearSystemConfig);
            } catch (Throwable th) {
                return null;
            }
        }
    }
}
