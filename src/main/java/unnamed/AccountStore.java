// The stored account session (private prefs "account-session") and the request signing key (EC P-256 in the Android keystore, or a process key where no keystore exists).
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.compose.runtime.Composer;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;

import org.json.JSONObject;

public final class AccountStore {
   public static final AccountStore INSTANCE = new AccountStore();
   public static final String PREFS = "account-session";
   public static final String KEY_ALIAS = "veltabex-account-request-key";
   private PrivateKey privateKey;
   private PublicKey publicKey;

   private AccountStore() {
   }

   public final UserAccountSession loadSession(Context context) {
      return AccountRepository.loadSession(context);
   }

   public final void clearSession(Context context, String token) {
      AccountRepository.clearSession(context, token);
   }

   public static UserAccountSession currentUser() {
      return AccountRepository.currentAccount();
   }

   public static UserAccountSession load(Context context) {
      return AccountRepository.load(context);
   }

   public static UserAccountSession rememberCurrentAccount(Context context, Composer composer) {
      return AccountRepository.rememberCurrentAccount(context, composer);
   }

   public final UserAccountSession readStored(Context context) {
      SharedPreferences prefs = context.getSharedPreferences(PREFS, 0);
      String token = prefs.getString("token", null);
      String account = prefs.getString("account", null);
      if (token == null || token.length() == 0 || account == null) {
         return null;
      }
      try {
         return new UserAccountSession(prefs.getLong("expiresAt", 0L), token, new JSONObject(account));
      } catch (Exception e) {
         return null;
      }
   }

   public final void writeStored(Context context, UserAccountSession session) {
      SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, 0).edit();
      if (session == null) {
         editor.clear();
      } else {
         editor.putString("token", session.token).putLong("expiresAt", session.expiresAt).putString("account", session.account.toString());
      }
      if (!editor.commit()) {
         throw new IllegalStateException("账号信息保存失败，请重试");
      }
   }

   public final synchronized String getPublicKey() {
      ensureKey();
      return Base64.encodeToString(this.publicKey.getEncoded(), Base64.NO_WRAP);
   }

   public final synchronized String sign(String message) {
      ensureKey();
      try {
         Signature signature = Signature.getInstance("SHA256withECDSA");
         signature.initSign(this.privateKey);
         signature.update(message.getBytes(StandardCharsets.UTF_8));
         return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
      } catch (Exception e) {
         throw new IllegalStateException("请求签名失败", e);
      }
   }

   private void ensureKey() {
      if (this.privateKey != null) {
         return;
      }
      try {
         KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
         keyStore.load(null);
         if (!keyStore.containsAlias(KEY_ALIAS)) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");
            generator.initialize(new KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_SIGN)
                  .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                  .setDigests(KeyProperties.DIGEST_SHA256)
                  .build());
            generator.generateKeyPair();
         }
         KeyStore.PrivateKeyEntry entry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(KEY_ALIAS, null);
         this.privateKey = entry.getPrivateKey();
         this.publicKey = entry.getCertificate().getPublicKey();
      } catch (Exception | LinkageError e) {
         try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            KeyPair pair = generator.generateKeyPair();
            this.privateKey = pair.getPrivate();
            this.publicKey = pair.getPublic();
         } catch (Exception failure) {
            throw new IllegalStateException("请求签名失败", failure);
         }
      }
   }
}
