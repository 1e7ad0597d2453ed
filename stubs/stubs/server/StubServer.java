// Stand-in for all the app's servers (app-server, app-updates, app-backend, the 4 diagnostics hosts): one HTTPS server on loopback that the app reaches through the "mask.server" system property.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import org.json.JSONObject;

public final class StubServer {
   public static final String PROPERTY = "mask.server";
   static final char[] KEYSTORE_PASSWORD = "changeit".toCharArray();
   static final Pattern NONCE = Pattern.compile("[A-Za-z0-9_-]{32}");
   static final int MEDIA_SAMPLE_LIMIT = 30 * 1024 * 1024;

   static HttpsServer server;
   static String baseUrl;
   static final Set<String> nonces = new HashSet<>();
   static final Map<String, Integer> dailyCounts = new HashMap<>();
   /** The public key each session was opened with (the anonymous login/register that returned its token). */
   static final Map<String, String> sessionKeys = new HashMap<>();

   /** Update offered to the app (which is versionCode 569); 0 = no update (404). */
   public static int latestVersionCode = 570;
   public static boolean forceUpdate;
   static byte[] apk;
   /** The promotion slot; null = no active promotion. */
   public static JSONObject promotionSlot = defaultPromotion();
   /** How often the promotion slot was asked for. */
   public static volatile int promotionSlotRequests;

   public static final List<JSONObject> exportLogs = Collections.synchronizedList(new ArrayList<>());
   public static final Map<String, byte[]> mediaSamples = Collections.synchronizedMap(new LinkedHashMap<>());
   public static final Map<String, JSONObject> errorReports = Collections.synchronizedMap(new LinkedHashMap<>());
   public static final List<JSONObject> operationSummaries = Collections.synchronizedList(new ArrayList<>());

   /** Starts the server once on 127.0.0.1 (free port), sets the mask.server property and returns the base URL. */
   public static synchronized String start() {
      if (server != null) {
         System.setProperty(PROPERTY, baseUrl);
         return baseUrl;
      }
      try {
         SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
         KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
         keys.init(keyStore(), KEYSTORE_PASSWORD);
         context.init(keys.getKeyManagers(), null, null);
         server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
         server.setHttpsConfigurator(new HttpsConfigurator(context));
         server.createContext("/", StubServer::handle);
         server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "mask-stub-server");
            thread.setDaemon(true);
            return thread;
         }));
         // The dispatcher thread takes its daemon flag from the thread that starts it, so the server never keeps a JVM alive.
         Thread starter = new Thread(server::start, "mask-stub-server-start");
         starter.setDaemon(true);
         starter.start();
         starter.join();
      } catch (Exception e) {
         throw new IllegalStateException("stub server failed to start", e);
      }
      baseUrl = "https://127.0.0.1:" + server.getAddress().getPort();
      System.setProperty(PROPERTY, baseUrl);
      return baseUrl;
   }

   public static synchronized void stop() {
      if (server != null) {
         server.stop(0);
         server = null;
      }
   }

   public static String baseUrl() {
      return baseUrl == null ? start() : baseUrl;
   }

   /** Test JVM only: HttpsURLConnection trusts the stub certificate (127.0.0.1/localhost) besides the JDK's CAs. */
   public static void trustTestCertificate() {
      try {
         KeyStore trusted = KeyStore.getInstance("PKCS12");
         trusted.load(null, null);
         trusted.setCertificateEntry("mask-stub", keyStore().getCertificate("mask-stub"));
         X509TrustManager stub = trustManager(trusted);
         X509TrustManager system = trustManager(null);
         X509TrustManager both = new X509TrustManager() {
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
               system.checkClientTrusted(chain, authType);
            }

            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
               try {
                  stub.checkServerTrusted(chain, authType);
               } catch (CertificateException e) {
                  system.checkServerTrusted(chain, authType);
               }
            }

            public X509Certificate[] getAcceptedIssuers() {
               return system.getAcceptedIssuers();
            }
         };
         SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
         context.init(null, new TrustManager[]{both}, null);
         HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
      } catch (Exception e) {
         throw new IllegalStateException(e);
      }
   }

   public static void main(String[] args) throws Exception {
      System.out.println(start());
      Thread.currentThread().join();
   }

   static X509TrustManager trustManager(KeyStore store) throws Exception {
      TrustManagerFactory factory = TrustManagerFactory.getInstance("PKIX", "SunJSSE");
      factory.init(store);
      for (TrustManager manager : factory.getTrustManagers()) {
         if (manager instanceof X509TrustManager) return (X509TrustManager) manager;
      }
      throw new IllegalStateException("no X509TrustManager");
   }

   /** The PKCS12 keystore made with keytool: stubs/stubs/server/stub-server.p12 (class path, or under the project dir). */
   static KeyStore keyStore() throws Exception {
      KeyStore store = KeyStore.getInstance("PKCS12");
      InputStream in = StubServer.class.getResourceAsStream("stub-server.p12");
      for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); in == null && dir != null; dir = dir.getParentFile()) {
         File file = new File(dir, "stubs/stubs/server/stub-server.p12");
         if (file.isFile()) in = new FileInputStream(file);
      }
      if (in == null) throw new IOException("stub-server.p12 not found");
      try (InputStream stream = in) {
         store.load(stream, KEYSTORE_PASSWORD);
      }
      return store;
   }

   public static void reset() {
      AccountBackend.INSTANCE.reset();
      resetOwnState();
   }

   static synchronized void resetOwnState() {
      nonces.clear();
      dailyCounts.clear();
      synchronized (sessionKeys) {
         sessionKeys.clear();
      }
      exportLogs.clear();
      mediaSamples.clear();
      errorReports.clear();
      operationSummaries.clear();
      latestVersionCode = 570;
      forceUpdate = false;
      apk = null;
      promotionSlot = defaultPromotion();
      promotionSlotRequests = 0;
   }

   // ---- routing ----

   static void handle(HttpExchange exchange) throws IOException {
      String path = exchange.getRequestURI().getPath();
      String method = exchange.getRequestMethod();
      try {
         if (path.startsWith("/v1/account/") || path.startsWith("/v1/community/")) {
            requireMethod(method, "POST");
            signedRequest(exchange, path);
         } else if (path.equals("/v1/update/android")) {
            requireMethod(method, "GET");
            JSONObject update = updateJson();
            if (update == null) throw new ApiError(404, "NO_UPDATE", "");
            send(exchange, 200, update.put("ok", true));
         } else if (path.matches("/updates/[A-Za-z0-9_.-]+\\.apk") && path.equals(apkPath())) {
            requireMethod(method, "GET");
            sendBytes(exchange, 200, "application/vnd.android.package-archive", apkBytes());
         } else if (path.equals("/v1/app/promotion-slot")) {
            requireMethod(method, "GET");
            promotionSlotRequests++;
            JSONObject slot = promotionSlot;
            send(exchange, 200, new JSONObject().put("ok", true).put("active", slot != null).put("slot", slot == null ? JSONObject.NULL : slot));
         } else if (path.matches("/(promo|avatars)/[A-Za-z0-9_-]+\\.png")) {
            requireMethod(method, "GET");
            sendBytes(exchange, 200, "image/png", png(path));
         } else if (path.startsWith("/v1/diagnostics/")) {
            requireMethod(method, "POST");
            diagnostics(exchange, path);
         } else if (path.equals("/drive")) {
            requireMethod(method, "GET");
            sendBytes(exchange, 200, "application/xml; charset=utf-8", driveRoute(exchange.getRequestURI().getQuery()).getBytes(StandardCharsets.UTF_8));
         } else {
            throw new ApiError(404, "NOT_FOUND", "");
         }
      } catch (ApiError e) {
         sendError(exchange, e);
      } catch (Exception e) {
         sendError(exchange, new ApiError(500, "INTERNAL", "服务器内部错误：" + e));
      } finally {
         exchange.close();
      }
   }

   /**
    * The drive-route host (RouteUtils.fetchRoute: ?postStr={"orig","mid","dest"}&type=search, each point "lon,lat", mid
    * ";"-separated): a route of straight legs through the points asked, each leg cut into 4 pieces, with its length in km.
    */
   static String driveRoute(String query) throws ApiError {
      String postStr = null;
      for (String part : query == null ? new String[0] : query.split("&")) {
         if (part.startsWith("postStr=")) postStr = part.substring("postStr=".length());
      }
      List<double[]> stops = new ArrayList<>();
      try {
         JSONObject post = new JSONObject(postStr);
         List<String> points = new ArrayList<>();
         points.add(post.getString("orig"));
         if (post.has("mid")) Collections.addAll(points, post.getString("mid").split(";"));
         points.add(post.getString("dest"));
         for (String point : points) {
            String[] lonLat = point.split(",");
            stops.add(new double[] {Double.parseDouble(lonLat[0].trim()), Double.parseDouble(lonLat[1].trim())});
         }
      } catch (Exception e) {
         throw new ApiError(400, "BAD_ROUTE", "路径请求无效");
      }
      StringBuilder line = new StringBuilder();
      double km = 0;
      for (int i = 0; i < stops.size(); i++) {
         double[] stop = stops.get(i);
         if (i > 0) {
            double[] from = stops.get(i - 1);
            double dLat = Math.toRadians(stop[1] - from[1]);
            double dLon = Math.toRadians(stop[0] - from[0]);
            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(from[1])) * Math.cos(Math.toRadians(stop[1])) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
            km += 2 * 6371.0088 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
            for (int k = 1; k < 4; k++) {
               line.append(String.format(java.util.Locale.US, "%.6f,%.6f;", from[0] + (stop[0] - from[0]) * k / 4, from[1] + (stop[1] - from[1]) * k / 4));
            }
         }
         line.append(String.format(java.util.Locale.US, "%.6f,%.6f;", stop[0], stop[1]));
      }
      return String.format(java.util.Locale.US, "<result><distance>%.3f</distance><routelatlon>%s</routelatlon></result>", km, line);
   }

   static void requireMethod(String method, String expected) throws ApiError {
      if (!method.equals(expected)) throw new ApiError(405, "METHOD_NOT_ALLOWED", "");
   }

   /**
    * The headers AccountRequestContinuation sends; each nonce may be used once. An anonymous request carries its
    * publicKey (AccountStore: EC, Base64 X.509), and its X-Request-Signature (SHA256withECDSA over
    * path, timestamp, nonce, sha256(token), sha256(body), one per line) must verify with it; a signed-in
    * request's signature must verify with the key its session was opened with.
    */
   static void signedRequest(HttpExchange exchange, String path) throws Exception {
      String contentType = header(exchange, "Content-Type");
      String nonce = header(exchange, "X-Request-Nonce");
      if (contentType == null || !contentType.startsWith("application/json") || header(exchange, "X-Client-Version") == null
            || header(exchange, "X-App-Cert-Digest") == null || header(exchange, "X-Request-Signature") == null
            || header(exchange, "X-Request-Timestamp") == null || !header(exchange, "X-Request-Timestamp").matches("[0-9]{1,15}")
            || nonce == null || !NONCE.matcher(nonce).matches()) {
         throw new ApiError(400, "BAD_SIGNATURE", "请求签名无效");
      }
      synchronized (nonces) {
         if (!nonces.add(nonce)) throw new ApiError(400, "REPLAYED_NONCE", "请求已失效，请重试");
      }
      byte[] raw = readBody(exchange, 1024 * 1024);
      if (path.equals("/v1/community/share") && raw.length > 256 * 1024) throw new ApiError(413, "PAYLOAD_TOO_LARGE", "配置内容过大");
      JSONObject body = parseJson(raw);
      String authorization = header(exchange, "Authorization");
      String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : null;
      String publicKey = body.optString("publicKey");
      if (publicKey.isEmpty() && token != null) {
         synchronized (sessionKeys) {
            publicKey = sessionKeys.getOrDefault(token, "");
         }
      }
      if (!publicKey.isEmpty() && !verifySignature(publicKey, header(exchange, "X-Request-Signature"), path + "\n" + header(exchange, "X-Request-Timestamp")
            + "\n" + nonce + "\n" + AccountBackend.sha256Hex(token == null ? "" : token) + "\n" + AccountBackend.sha256Hex(new String(raw, StandardCharsets.UTF_8)))) {
         throw new ApiError(400, "BAD_SIGNATURE", "请求签名无效");
      }
      JSONObject answer = AccountBackend.INSTANCE.handle(path, body, token);
      if (body.has("publicKey") && answer.has("token")) {
         synchronized (sessionKeys) {
            sessionKeys.put(answer.getString("token"), body.getString("publicKey"));
         }
      }
      send(exchange, 200, answer);
   }

   static boolean verifySignature(String publicKey, String signature, String message) {
      try {
         java.security.PublicKey key = java.security.KeyFactory.getInstance("EC").generatePublic(new java.security.spec.X509EncodedKeySpec(java.util.Base64.getDecoder().decode(publicKey)));
         java.security.Signature verifier = java.security.Signature.getInstance("SHA256withECDSA");
         verifier.initVerify(key);
         verifier.update(message.getBytes(StandardCharsets.UTF_8));
         return verifier.verify(java.util.Base64.getDecoder().decode(signature));
      } catch (Exception e) {
         return false;
      }
   }

   // ---- update ----

   static String apkPath() {
      return "/updates/mask-" + latestVersionCode + ".apk";
   }

   static synchronized byte[] apkBytes() throws IOException {
      if (apk == null) {
         ByteArrayOutputStream out = new ByteArrayOutputStream();
         try (ZipOutputStream zip = new ZipOutputStream(out)) {
            ZipEntry entry = new ZipEntry("assets/stub-update.txt");
            entry.setTime(946684800000L);
            zip.putNextEntry(entry);
            zip.write(("com.veltabex.mask versionCode " + latestVersionCode).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
         }
         apk = out.toByteArray();
      }
      return apk;
   }

   /** The update the server offers, or null when none (latestVersionCode 0). */
   public static JSONObject updateJson() throws Exception {
      if (latestVersionCode <= 0) return null;
      StringBuilder sha = new StringBuilder();
      for (byte b : MessageDigest.getInstance("SHA-256").digest(apkBytes())) sha.append(String.format("%02x", b));
      return new JSONObject().put("latestVersionCode", latestVersionCode).put("versionName", "5.5." + (latestVersionCode - 569))
            .put("apkUrl", apkPath()).put("sha256", sha.toString()).put("releaseNotes", "修复已知问题，提升稳定性。").put("forceUpdate", forceUpdate);
   }

   /** Test hook: the APK bytes served from now on (an update announced before keeps its SHA-256). */
   public static synchronized void setApkBytes(byte[] bytes) {
      apk = bytes;
   }

   /** Test hook: offer versionCode (0 = no update); the APK and its SHA-256 follow. */
   public static synchronized void setUpdate(int versionCode, boolean force) {
      latestVersionCode = versionCode;
      forceUpdate = force;
      apk = null;
   }

   // ---- promotion and images ----

   static JSONObject defaultPromotion() {
      try {
         return new JSONObject().put("promoId", "stub-membership").put("imageUrl", "/promo/stub-membership.png").put("placement", "both")
               .put("dismissible", true).put("badge", "限时").put("title", "开通会员").put("subtitle", "地图水印、融合玻璃与音乐封面不限次数")
               .put("actionLabel", "立即查看").put("hideOverlayText", false).put("actionType", "deeplink").put("actionTarget", "veltabex://membership")
               .put("fallbackUrl", "").put("dialogTitle", "").put("dialogBody", "");
      } catch (Exception e) {
         throw new IllegalStateException(e);
      }
   }

   static byte[] png(String path) throws IOException {
      int hash = path.hashCode();
      BufferedImage image = new BufferedImage(128, 128, BufferedImage.TYPE_INT_RGB);
      for (int y = 0; y < 128; y++) {
         for (int x = 0; x < 128; x++) {
            image.setRGB(x, y, (hash | 0x404040) + ((x + y) / 4) * 0x010101 & 0xffffff);
         }
      }
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      ImageIO.write(image, "png", out);
      return out.toByteArray();
   }

   // ---- diagnostics ----

   static void diagnostics(HttpExchange exchange, String path) throws Exception {
      String device = header(exchange, "X-Device-Code");
      switch (path) {
         case "/v1/diagnostics/export-log": {
            JSONObject body = parseJson(readBody(exchange, 2 * 1024 * 1024));
            if (!countToday("export-log/" + device, 10)) {
               send(exchange, 200, new JSONObject().put("ok", false).put("accepted", false).put("reason", "day-limit"));
               return;
            }
            exportLogs.add(body);
            send(exchange, 200, new JSONObject().put("ok", true).put("accepted", true).put("traceId", "log-" + exportLogs.size()));
            return;
         }
         case "/v1/diagnostics/media-sample": {
            String sampleId = header(exchange, "X-Sample-Id");
            String role = header(exchange, "X-File-Role");
            if (sampleId == null || role == null) throw new ApiError(400, "BAD_REQUEST", "缺少样本编号");
            byte[] bytes = readBody(exchange, MEDIA_SAMPLE_LIMIT);
            boolean known;
            synchronized (mediaSamples) {
               known = mediaSamples.keySet().stream().anyMatch(k -> k.startsWith(sampleId + "/"));
            }
            if (!known && !countToday("media-sample/" + device, 5)) {
               send(exchange, 200, new JSONObject().put("ok", false).put("accepted", false).put("reason", "day-limit"));
               return;
            }
            mediaSamples.put(sampleId + "/" + role, bytes);
            send(exchange, 200, new JSONObject().put("ok", true).put("accepted", true).put("sampleId", sampleId).put("role", role));
            return;
         }
         case "/v1/diagnostics/error-report": {
            JSONObject body = parseJson(readBody(exchange, 1024 * 1024));
            String reportId = body.optString("reportId");
            if (errorReports.containsKey(reportId)) {
               send(exchange, 200, new JSONObject().put("ok", true).put("accepted", false).put("reason", "duplicate-report"));
            } else if (!countToday("error-report/" + device, 50)) {
               long nextDay = ((System.currentTimeMillis() + 8 * 3_600_000L) / 86_400_000L + 1) * 86_400_000L - 8 * 3_600_000L;
               send(exchange, 200, new JSONObject().put("ok", false).put("accepted", false).put("reason", "day-limit").put("retryAt", nextDay));
            } else {
               errorReports.put(reportId.isEmpty() ? "report-" + errorReports.size() : reportId, body);
               send(exchange, 200, new JSONObject().put("ok", true).put("accepted", true));
            }
            return;
         }
         case "/v1/diagnostics/operation-summary": {
            JSONObject body = parseJson(readBody(exchange, 1024 * 1024));
            synchronized (operationSummaries) {
               for (JSONObject seen : operationSummaries) {
                  if (seen.toString().equals(body.toString())) {
                     send(exchange, 200, new JSONObject().put("ok", true).put("accepted", false).put("reason", "duplicate"));
                     return;
                  }
               }
               operationSummaries.add(body);
            }
            send(exchange, 200, new JSONObject().put("ok", true).put("accepted", true));
            return;
         }
         default:
            throw new ApiError(404, "NOT_FOUND", "");
      }
   }

   static synchronized boolean countToday(String key, int limit) {
      String dayKey = key + "@" + (System.currentTimeMillis() + 8 * 3_600_000L) / 86_400_000L;
      int count = dailyCounts.getOrDefault(dayKey, 0);
      if (count >= limit) return false;
      dailyCounts.put(dayKey, count + 1);
      return true;
   }

   // ---- HTTP helpers ----

   static String header(HttpExchange exchange, String name) {
      return exchange.getRequestHeaders().getFirst(name);
   }

   static byte[] readBody(HttpExchange exchange, int limit) throws Exception {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[65536];
      try (InputStream in = exchange.getRequestBody()) {
         for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
            if (out.size() > limit) throw new ApiError(413, "PAYLOAD_TOO_LARGE", "上传内容过大");
         }
      }
      return out.toByteArray();
   }

   static JSONObject parseJson(byte[] raw) throws ApiError {
      try {
         return new JSONObject(new String(raw, StandardCharsets.UTF_8));
      } catch (Exception e) {
         throw new ApiError(400, "BAD_JSON", "请求内容不是 JSON");
      }
   }

   static void sendError(HttpExchange exchange, ApiError error) throws IOException {
      try {
         send(exchange, error.status, new JSONObject().put("ok", false).put("code", error.code).put("message", error.getMessage()));
      } catch (IOException e) {
         throw e;
      } catch (Exception e) {
         throw new IOException(e);
      }
   }

   static void send(HttpExchange exchange, int status, JSONObject json) throws IOException {
      sendBytes(exchange, status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
   }

   static void sendBytes(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
      exchange.getResponseHeaders().set("Content-Type", contentType);
      exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
      try (OutputStream out = exchange.getResponseBody()) {
         out.write(bytes);
      }
   }
}
