/*
 * OkHttp Platform that takes both its TLS SSLContext and its default X509 trust manager from one
 * OpenJSSE provider instance, created in the constructor. The static isOpenJsseAvailable flag
 * records whether the OpenJSSE class can be found, so callers can check it before constructing
 * this platform. Protocol negotiation is not wired in: configureTlsExtensions only null-checks the
 * protocol list, and getSelectedProtocol always reports null.
 */
package unnamed;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.openjsse.net.ssl.OpenJSSE;
import okhttp3.internal.platform.Platform;

// TLS platform backed by the OpenJSSE provider.
public final class OpenJsseTlsPlatform extends Platform {
   /**
    * Set once in the static initializer, from a class lookup that does not initialize the class.
    */
   public static final boolean isOpenJsseAvailable;
   public final Provider openJsseProvider;

   public OpenJsseTlsPlatform() {
      Object provider = new OpenJSSE();
      this.openJsseProvider = (Provider) provider;
   }

   @Override
   public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocolNames) {
      protocolNames.getClass();
   }

   @Override
   public final String getSelectedProtocol(SSLSocket sslSocket) {
      return null;
   }

   @Override
   public final SSLContext newSSLContext() {
      try {
      // Requests the "TLSv1.3" context from the OpenJSSE provider only; NoSuchAlgorithmException
      // is rethrown unchanged through sneakyThrow.
      SSLContext context = SSLContext.getInstance("TLSv1.3", this.openJsseProvider);
      context.getClass();
      return context;
      } catch (NoSuchAlgorithmException e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public final X509TrustManager platformTrustManager() {
      try {
         TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm(), this.openJsseProvider);
         // A null KeyStore makes the factory load the provider's default trust material.
         factory.init((KeyStore) null);
         TrustManager[] trustManagers = factory.getTrustManagers();
         trustManagers.getClass();
         // Only a result of exactly one manager that is an X509TrustManager is returned; every
         // other result goes to ThrowHelpers.failState along with the text of the whole array.
         if (trustManagers.length == 1) {
            TrustManager trustManager = trustManagers[0];
            if (trustManager instanceof X509TrustManager) {
               trustManager.getClass();
               return (X509TrustManager) trustManager;
            }
         }

         String managers = Arrays.toString(trustManagers);
         managers.getClass();
         ThrowHelpers.failState("Unexpected default trust managers: ".concat(managers));
         return null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original checked exception propagates without
      // being declared; the RuntimeException return type lets callers write "throw sneakyThrow(e)"
      // to end a branch.
      throw (T) thrown;
   }

   static {
      boolean success = false;

      try {
         // Passing false for initialize only checks that the class can be found through
         // ColorUtils's class loader; no static initializer of OpenJSSE runs here.
         Class.forName("org.openjsse.net.ssl.OpenJSSE", false, ColorUtils.class.getClassLoader());
         success = true;
      } catch (ClassNotFoundException e) {
      }

      isOpenJsseAvailable = success;
   }
}
