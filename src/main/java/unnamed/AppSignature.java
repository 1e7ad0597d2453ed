// The SHA-256 digest (lowercase hex) of the app's signing certificate, sent to the account server as X-App-Cert-Digest.
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import java.security.MessageDigest;

public final class AppSignature {
   public static final AppSignature INSTANCE = new AppSignature();
   private static volatile String cached;

   private AppSignature() {
   }

   public static String getCertDigest(Context context) {
      String digest = cached;
      if (digest != null) {
         return digest;
      }
      digest = "";
      try {
         Signature[] signatures;
         PackageManager manager = context.getPackageManager();
         if (Build.VERSION.SDK_INT >= 28) {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
            signatures = info.signingInfo == null ? null
                  : info.signingInfo.hasMultipleSigners() ? info.signingInfo.getApkContentsSigners() : info.signingInfo.getSigningCertificateHistory();
         } else {
            signatures = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
         }
         if (signatures != null && signatures.length > 0) {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(signatures[0].toByteArray());
            StringBuilder builder = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
               builder.append(String.format("%02x", b & 0xff));
            }
            digest = builder.toString();
         }
      } catch (Exception e) {
         return digest;
      }
      cached = digest;
      return digest;
   }
}
