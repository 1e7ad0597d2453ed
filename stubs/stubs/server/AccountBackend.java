// Stand-in for the app's account server behind https://www.app-server.example (/v1/account/*, /v1/community/*): accounts, sessions, email, QQ/WeChat, cloud copies, share codes, pay orders, member codes and export quotas, kept in memory.
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import org.json.JSONArray;
import org.json.JSONObject;

public final class AccountBackend {
   public static final AccountBackend INSTANCE = new AccountBackend();
   static final long DAY = 86_400_000L;
   static final long SESSION_TTL = 30L * DAY;
   static final int FREE_LIMIT = 3;
   static final Set<String> ANONYMOUS = new HashSet<>(Arrays.asList("/v1/account/register", "/v1/account/login", "/v1/account/recover",
         "/v1/account/email-find-send", "/v1/account/email-find-confirm", "/v1/account/email-reset-confirm", "/v1/account/qq-login", "/v1/account/wechat-login"));
   static final Pattern OPERATION_ID = Pattern.compile("[A-Za-z0-9-]{16,80}");
   static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
   static final Pattern QUOTA_PATH = Pattern.compile("/v1/account/([a-z0-9-]+)-(status|consume|commit|cancel)");
   static final SecureRandom RANDOM = new SecureRandom();
   static final String[] MAP_TRIAL_TYPES = {"legacy", "single_video", "single_live", "magazine_live", "chapter"};

   public static final class Account {
      public String id, username, displayName = "", avatar = "", avatarUrl = "", accountNumber, passwordHash, recoveryHash;
      public String email, qqOpenId, wechatOpenId, plan = "free", publicKey, deviceCode;
      public boolean emailVerified, lifetime;
      public long memberUntil, deactivateAfter, createdAt;
      public final Map<String, CloudCopy> cloud = new LinkedHashMap<>();
   }

   public static final class Session {
      public String token, userId, revokedMessage;
      public long expiresAt, createdAt;
   }

   public static final class Order {
      public String outTradeNo, userId, planId, tradeType, purchaseRoot, state = "pending";
      public int amountFen;
      public long createdAt, paidAt;
   }

   public static final class Share {
      public String code, ownerId, name = "";
      public JSONObject configuration;
      public List<String> items;
      public long createdAt;
      public boolean removed;
   }

   public static final class CloudCopy {
      public String name;
      public int revision;
      public JSONObject configuration;
      public long updatedAt;
   }

   static final class Challenge {
      String id, email, code, userId;
      long expiresAt;
      int attempts;
   }

   static final class Quota {
      int used;
      long day;
      final Map<String, Boolean> pending = new HashMap<>();
      final Set<String> done = new HashSet<>();
   }

   public final Map<String, Account> accounts = new LinkedHashMap<>();
   public final Map<String, Session> sessions = new HashMap<>();
   public final Map<String, Order> orders = new LinkedHashMap<>();
   public final Map<String, Share> shares = new LinkedHashMap<>();
   public final Map<String, Integer> memberCodes = new HashMap<>();
   public final Map<String, String> mailbox = new HashMap<>();
   public final List<JSONObject> reports = new ArrayList<>();
   final Map<String, Challenge> challenges = new HashMap<>();
   final Map<String, Long> mailCooldown = new HashMap<>();
   final Map<String, String[]> resetTokens = new HashMap<>();
   final Map<String, Quota> quotas = new HashMap<>();
   int serial;

   /** Test hook: a member code that map-redeem accepts once; months 0 grants a lifetime membership. */
   public synchronized void registerMemberCode(String code, int months) {
      memberCodes.put(code.trim().toUpperCase(), months);
   }

   /** Test hook: the last verification code mailed to this address, or null. */
   public synchronized String lastEmailCode(String email) {
      return mailbox.get(email.trim().toLowerCase());
   }

   /** Test hook: the only way an order becomes paid; grants the plan's membership. */
   public synchronized boolean markPaid(String outTradeNo) {
      Order order = orders.get(outTradeNo);
      if (order == null || !order.state.equals("pending")) {
         return false;
      }
      order.state = "paid";
      order.paidAt = now();
      Account account = accounts.get(order.userId);
      if (account != null) {
         grantMembership(account, planMonths(order.planId), order.planId);
      }
      return true;
   }

   public synchronized void reset() {
      accounts.clear(); sessions.clear(); orders.clear(); shares.clear(); memberCodes.clear(); mailbox.clear(); reports.clear();
      challenges.clear(); mailCooldown.clear(); resetTokens.clear(); quotas.clear();
   }

   synchronized JSONObject handle(String path, JSONObject body, String token) throws Exception {
      Session session = ANONYMOUS.contains(path) ? null : requireSession(token);
      Account account = session == null ? null : accounts.get(session.userId);
      switch (path) {
         case "/v1/account/register": return register(body);
         case "/v1/account/login": return login(body);
         case "/v1/account/recover": return recover(body);
         case "/v1/account/me": return ok().put("account", accountJson(account)).put("expiresAt", session.expiresAt);
         case "/v1/account/display-name": {
            String name = body.optString("displayName").trim();
            if (name.isEmpty() || name.length() > 20) throw new ApiError(400, "INVALID_DISPLAY_NAME", "昵称需为 1–20 个字符");
            account.displayName = name;
            return ok().put("account", accountJson(account));
         }
         case "/v1/account/password": {
            checkPassword(account, body.optString("currentPassword"));
            String password = body.optString("newPassword");
            if (password.length() < 6 || password.length() > 128) throw new ApiError(400, "INVALID_PASSWORD", "密码至少 6 位");
            if (account.passwordHash != null) revokeAll(account, "密码已修改，请使用新密码重新登录");
            account.passwordHash = hashSecret(password);
            return ok().put("account", accountJson(account));
         }
         case "/v1/account/avatar": return avatar(account, body);
         case "/v1/account/logout":
            session.revokedMessage = "请先登录";
            return ok();
         case "/v1/account/deactivate-request": {
            checkPassword(account, body.optString("password"));
            if (!body.optString("confirm").equals(account.username) && !body.optString("confirm").equals(account.accountNumber)) throw new ApiError(400, "CONFIRM_MISMATCH", "确认的账号名不一致");
            account.deactivateAfter = now() + 7 * DAY;
            return ok().put("account", accountJson(account)).put("deactivateAfter", account.deactivateAfter);
         }
         case "/v1/account/deactivate-cancel":
            account.deactivateAfter = 0L;
            return ok().put("account", accountJson(account));
         case "/v1/account/email-send": return emailSend(account, body);
         case "/v1/account/email-confirm": return emailConfirm(account, body);
         case "/v1/account/email-status": return emailStatus(account);
         case "/v1/account/email-unbind": {
            if (account.email == null) throw new ApiError(409, "EMAIL_NOT_BOUND", "当前账号未绑定邮箱");
            checkPassword(account, body.optString("password"));
            account.email = null;
            account.emailVerified = false;
            return emailStatus(account);
         }
         case "/v1/account/email-find-send": return emailFindSend(body);
         case "/v1/account/email-find-confirm": return emailFindConfirm(body);
         case "/v1/account/email-reset-confirm": return emailResetConfirm(body);
         case "/v1/account/qq-login": return thirdPartyLogin("qq", body);
         case "/v1/account/wechat-login": return thirdPartyLogin("wechat", body);
         case "/v1/account/qq-bind": return bind(account, "qq", body);
         case "/v1/account/wechat-bind": return bind(account, "wechat", body);
         case "/v1/account/qq-unbind": return unbind(account, "qq");
         case "/v1/account/wechat-unbind": return unbind(account, "wechat");
         case "/v1/account/update": {
            JSONObject update = StubServer.updateJson();
            return ok().put("update", update == null ? JSONObject.NULL : update);
         }
         case "/v1/account/cloud-list": return cloudList(account);
         case "/v1/account/cloud-save": return cloudSave(account, body);
         case "/v1/account/cloud-delete": {
            CloudCopy copy = account.cloud.get(body.optString("name"));
            if (copy == null) throw new ApiError(404, "NOT_FOUND", "云端备份不存在");
            if (body.has("expectedRevision") && !String.valueOf(body.opt("expectedRevision")).equals(String.valueOf(copy.revision))) {
               throw new ApiError(409, "REVISION_CONFLICT", "云端备份已变化，请刷新后重试");
            }
            account.cloud.remove(copy.name);
            return ok();
         }
         case "/v1/account/pay-plans": return ok().put("orderLifecycleSupported", true).put("plans", plansJson()).put("membership", membershipJson(account));
         case "/v1/account/map-membership": return membershipJson(account).put("ok", true);
         case "/v1/account/pay-order": return payOrder(account, body);
         case "/v1/account/pay-order-state": return orderState(ownOrder(account, body));
         case "/v1/account/pay-order-resume": {
            Order order = ownOrder(account, body);
            return order.state.equals("pending") ? payResponse(order) : orderState(order);
         }
         case "/v1/account/pay-order-switch": return paySwitch(account, body);
         case "/v1/account/pay-order-close": {
            Order order = ownOrder(account, body);
            if (order.state.equals("paid")) throw new ApiError(409, "ORDER_ALREADY_PAID", "订单已支付，无法关闭");
            if (order.state.equals("pending")) order.state = "closed";
            return orderState(order);
         }
         case "/v1/account/map-redeem": {
            String code = body.optString("code").trim().toUpperCase();
            Integer months = memberCodes.remove(code);
            if (code.isEmpty() || months == null) throw new ApiError(400, "INVALID_MEMBER_CODE", "会员码无效或已被使用");
            grantMembership(account, months, months == 0 ? "lifetime" : months >= 3 ? "quarter" : "month");
            return ok().put("account", accountJson(account)).put("membership", membershipJson(account));
         }
         case "/v1/community/share": return share(account, body);
         case "/v1/community/detail": return shareDetail(body);
         case "/v1/community/mine": return mine(account, body);
         case "/v1/community/delete": return removeShare(account, body, false);
         case "/v1/community/bundle-delete": return removeShare(account, body, true);
         case "/v1/community/bundle": return bundle(account, body);
         case "/v1/community/report": {
            Share share = shares.get(digits(body.optString("shareCode")));
            if (share == null || share.removed) throw new ApiError(404, "SHARE_NOT_FOUND", "分享码不存在或已失效");
            String reportId = "rp-" + (++serial);
            reports.add(new JSONObject(body.toString()).put("reportId", reportId).put("reporterId", account.id).put("createdAt", now()));
            return ok().put("reportId", reportId);
         }
         default: {
            java.util.regex.Matcher m = QUOTA_PATH.matcher(path);
            if (m.matches()) return quota(account, m.group(1), m.group(2), body);
            throw new ApiError(404, "NOT_FOUND", "");
         }
      }
   }

   // ---- accounts and sessions ----

   Session requireSession(String token) throws ApiError {
      Session session = token == null ? null : sessions.get(token);
      if (session == null) throw new ApiError(401, "UNAUTHORIZED", "请先登录");
      if (session.revokedMessage != null) throw new ApiError(401, "SESSION_REVOKED", session.revokedMessage);
      if (session.expiresAt <= now()) throw new ApiError(401, "SESSION_EXPIRED", "登录已过期，请重新登录");
      Account account = accounts.get(session.userId);
      if (account == null || deactivated(account)) throw new ApiError(401, "SESSION_REVOKED", "登录状态已变化，请重新登录");
      return session;
   }

   JSONObject register(JSONObject body) throws Exception {
      String username = body.optString("username").trim();
      String password = body.optString("password");
      if (username.length() < 3 || username.length() > 32 || username.matches(".*\\s.*")) throw new ApiError(400, "INVALID_USERNAME", "用户名需为 3–32 个字符且不含空格");
      if (password.length() < 6 || password.length() > 128) throw new ApiError(400, "INVALID_PASSWORD", "密码至少 6 位");
      if (findByUsername(username) != null) throw new ApiError(409, "USERNAME_TAKEN", "用户名已被占用");
      Account account = newAccount(username, body);
      account.passwordHash = hashSecret(password);
      String recoveryCode = randomCode("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 16);
      account.recoveryHash = hashSecret(recoveryCode);
      return sessionJson(account).put("recoveryCode", recoveryCode);
   }

   JSONObject login(JSONObject body) throws Exception {
      Account account = findByUsername(body.optString("username").trim());
      if (account == null || account.passwordHash == null || !verifySecret(body.optString("password"), account.passwordHash)) {
         throw new ApiError(401, "INVALID_CREDENTIALS", "用户名或密码错误");
      }
      account.publicKey = body.optString("publicKey", account.publicKey);
      return sessionJson(account);
   }

   JSONObject recover(JSONObject body) throws Exception {
      Account account = findByUsername(body.optString("username").trim());
      String password = body.optString("password");
      if (account == null || account.recoveryHash == null || !verifySecret(body.optString("recoveryCode").trim(), account.recoveryHash)) {
         throw new ApiError(401, "INVALID_RECOVERY_CODE", "用户名或恢复码错误");
      }
      if (password.length() < 6 || password.length() > 128) throw new ApiError(400, "INVALID_PASSWORD", "密码至少 6 位");
      account.passwordHash = hashSecret(password);
      revokeAll(account, "登录状态已变化，请重新登录");
      String recoveryCode = randomCode("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 16);
      account.recoveryHash = hashSecret(recoveryCode);
      return sessionJson(account).put("recoveryCode", recoveryCode);
   }

   Account newAccount(String username, JSONObject body) {
      Account account = new Account();
      account.id = "u" + (100000 + (++serial));
      account.username = username;
      account.accountNumber = uniqueNineDigits(accounts.values().stream().map(a -> a.accountNumber).collect(java.util.stream.Collectors.toSet()));
      account.publicKey = body.optString("publicKey", null);
      account.deviceCode = body.optString("deviceCode", null);
      account.createdAt = now();
      accounts.put(account.id, account);
      return account;
   }

   Account findByUsername(String username) {
      for (Account account : accounts.values()) {
         if ((account.username.equalsIgnoreCase(username) || username.equals(account.accountNumber)) && !deactivated(account)) return account;
      }
      return null;
   }

   boolean deactivated(Account account) {
      return account.deactivateAfter > 0L && account.deactivateAfter <= now();
   }

   /** A new session; members keep 2 signed-in devices, others 1, and the oldest is signed out. */
   JSONObject sessionJson(Account account) throws Exception {
      List<Session> active = new ArrayList<>();
      for (Session s : sessions.values()) {
         if (s.userId.equals(account.id) && s.revokedMessage == null && s.expiresAt > now()) active.add(s);
      }
      active.sort((a, b) -> Long.compare(a.createdAt, b.createdAt));
      int limit = isMember(account) ? 2 : 1;
      for (int i = 0; i <= active.size() - limit; i++) {
         active.get(i).revokedMessage = "登录状态已变化，请重新登录";
      }
      Session session = new Session();
      session.token = randomCode("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789", 48);
      session.userId = account.id;
      session.createdAt = now();
      session.expiresAt = session.createdAt + SESSION_TTL;
      sessions.put(session.token, session);
      return ok().put("token", session.token).put("expiresAt", session.expiresAt).put("account", accountJson(account));
   }

   void revokeAll(Account account, String message) {
      for (Session s : sessions.values()) {
         if (s.userId.equals(account.id) && s.revokedMessage == null) s.revokedMessage = message;
      }
   }

   void checkPassword(Account account, String password) throws ApiError {
      if (account.passwordHash != null && !verifySecret(password, account.passwordHash)) throw new ApiError(400, "INVALID_PASSWORD", "密码错误");
   }

   JSONObject accountJson(Account a) throws Exception {
      return new JSONObject().put("id", a.id).put("username", a.username).put("displayName", a.displayName)
            .put("avatar", a.avatar).put("avatarUrl", a.avatar.isEmpty() ? a.avatarUrl : "").put("accountNumber", a.accountNumber)
            .put("member", isMember(a)).put("lifetime", a.lifetime).put("memberExpiresAt", a.memberUntil).put("plan", tier(a))
            .put("hasPassword", a.passwordHash != null).put("qqConfigured", true).put("wechatConfigured", true)
            .put("qqBound", a.qqOpenId != null).put("wechatBound", a.wechatOpenId != null)
            .put("emailBound", a.email != null).put("emailVerified", a.emailVerified).put("maskedEmail", a.email == null ? "" : mask(a.email))
            .put("deactivateAfter", a.deactivateAfter).put("cloudLimit", cloudLimit(a)).put("createdAt", a.createdAt);
   }

   JSONObject avatar(Account account, JSONObject body) throws Exception {
      byte[] png;
      try {
         png = Base64.getMimeDecoder().decode(body.optString("avatarPngBase64"));
      } catch (IllegalArgumentException e) {
         throw new ApiError(400, "INVALID_AVATAR", "头像格式无效");
      }
      if (png.length > 131072) throw new ApiError(413, "AVATAR_TOO_LARGE", "头像图片过大");
      if (png.length < 8 || (png[0] & 0xff) != 0x89 || png[1] != 'P' || png[2] != 'N' || png[3] != 'G') throw new ApiError(400, "INVALID_AVATAR", "头像格式无效");
      account.avatar = Base64.getEncoder().encodeToString(png);
      return ok().put("account", accountJson(account));
   }

   // ---- email ----

   JSONObject emailSend(Account account, JSONObject body) throws Exception {
      String email = body.optString("email").trim().toLowerCase();
      if (!EMAIL.matcher(email).matches()) throw new ApiError(400, "INVALID_EMAIL", "邮箱格式不正确");
      for (Account other : accounts.values()) {
         if (other != account && email.equals(other.email) && other.emailVerified) throw new ApiError(409, "EMAIL_TAKEN", "该邮箱已绑定其他账号");
      }
      return mailChallenge(email, account.id);
   }

   JSONObject mailChallenge(String email, String userId) throws Exception {
      Long last = mailCooldown.get(email);
      if (last != null && now() - last < 60_000L) {
         throw new ApiError(429, "RATE_LIMITED", "发送过于频繁，请稍后再试");
      }
      mailCooldown.put(email, now());
      Challenge challenge = new Challenge();
      challenge.id = "ch-" + randomCode("abcdefghijklmnopqrstuvwxyz0123456789", 24);
      challenge.email = email;
      challenge.userId = userId;
      challenge.code = randomCode("0123456789", 6);
      challenge.expiresAt = now() + 600_000L;
      challenges.put(challenge.id, challenge);
      mailbox.put(email, challenge.code);
      return ok().put("challengeId", challenge.id).put("maskedEmail", mask(email)).put("retryAfterSeconds", 60).put("expiresInSeconds", 600);
   }

   Challenge takeChallenge(String id, String code, String userId) throws ApiError {
      Challenge challenge = challenges.get(id);
      if (challenge == null || challenge.expiresAt <= now() || !String.valueOf(challenge.userId).equals(String.valueOf(userId))) {
         throw new ApiError(400, "INVALID_CODE", "验证码错误或已过期");
      }
      if (!challenge.code.equals(code.trim())) {
         if (++challenge.attempts >= 5) challenges.remove(id);
         throw new ApiError(400, "INVALID_CODE", "验证码错误或已过期");
      }
      challenges.remove(id);
      return challenge;
   }

   JSONObject emailConfirm(Account account, JSONObject body) throws Exception {
      Challenge challenge = takeChallenge(body.optString("challengeId"), body.optString("code"), account.id);
      account.email = challenge.email;
      account.emailVerified = true;
      return emailStatus(account);
   }

   JSONObject emailStatus(Account account) throws Exception {
      return ok().put("bound", account.email != null).put("verified", account.emailVerified)
            .put("maskedEmail", account.email == null ? "" : mask(account.email)).put("account", accountJson(account));
   }

   JSONObject emailFindSend(JSONObject body) throws Exception {
      String email = body.optString("email").trim().toLowerCase();
      if (!EMAIL.matcher(email).matches()) throw new ApiError(400, "INVALID_EMAIL", "邮箱格式不正确");
      return mailChallenge(email, null);
   }

   JSONObject emailFindConfirm(JSONObject body) throws Exception {
      String email = body.optString("email").trim().toLowerCase();
      Challenge challenge = takeChallenge(body.optString("challengeId"), body.optString("code"), null);
      if (!challenge.email.equals(email)) throw new ApiError(400, "INVALID_CODE", "验证码错误或已过期");
      JSONArray list = new JSONArray();
      for (Account a : accounts.values()) {
         if (email.equals(a.email) && a.emailVerified && !deactivated(a)) {
            list.put(new JSONObject().put("id", a.id).put("username", a.username).put("accountNumber", a.accountNumber).put("displayName", a.displayName));
         }
      }
      String resetToken = randomCode("abcdefghijklmnopqrstuvwxyz0123456789", 40);
      resetTokens.put(resetToken, new String[]{email, String.valueOf(now() + 900_000L)});
      return ok().put("accounts", list).put("resetToken", resetToken);
   }

   JSONObject emailResetConfirm(JSONObject body) throws Exception {
      String[] entry = resetTokens.get(body.optString("resetToken"));
      Account account = accounts.get(body.optString("targetUserId"));
      if (entry == null || Long.parseLong(entry[1]) <= now() || account == null || !entry[0].equals(account.email) || !account.emailVerified) {
         throw new ApiError(400, "INVALID_RESET_TOKEN", "重置凭证无效或已过期");
      }
      String password = body.optString("newPassword");
      if (password.length() < 6 || password.length() > 128) throw new ApiError(400, "INVALID_PASSWORD", "密码至少 6 位");
      resetTokens.remove(body.optString("resetToken"));
      account.passwordHash = hashSecret(password);
      revokeAll(account, "登录状态已变化，请重新登录");
      return ok();
   }

   // ---- QQ / WeChat ----

   /** The SDK stand-ins hand over an auth code; the same code always names the same QQ/WeChat user. */
   static String openId(String kind, String code) throws ApiError {
      if (code == null || code.trim().isEmpty()) throw new ApiError(400, "INVALID_AUTH_CODE", "授权码无效，请重新授权");
      return kind + "-" + sha256Hex(code.trim()).substring(0, 20);
   }

   Account findByOpenId(String kind, String openId) {
      for (Account a : accounts.values()) {
         if (openId.equals(kind.equals("qq") ? a.qqOpenId : a.wechatOpenId) && !deactivated(a)) return a;
      }
      return null;
   }

   JSONObject thirdPartyLogin(String kind, JSONObject body) throws Exception {
      String openId = openId(kind, body.optString("code"));
      Account account = findByOpenId(kind, openId);
      boolean created = false;
      if (account == null) {
         if (!body.optBoolean("autoRegister")) throw new ApiError(404, "ACCOUNT_NOT_FOUND", "该" + label(kind) + "尚未绑定账号");
         account = newAccount(kind + "_" + openId.substring(openId.length() - 8), body);
         account.displayName = label(kind) + "用户";
         account.avatarUrl = StubServer.baseUrl() + "/avatars/" + kind + ".png";
         if (kind.equals("qq")) account.qqOpenId = openId; else account.wechatOpenId = openId;
         created = true;
      }
      return sessionJson(account).put("created", created);
   }

   JSONObject bind(Account account, String kind, JSONObject body) throws Exception {
      String openId = openId(kind, body.optString("code"));
      Account other = findByOpenId(kind, openId);
      if (other != null && other != account) throw new ApiError(409, "ALREADY_BOUND", "该" + label(kind) + "已绑定其他账号");
      if (kind.equals("qq")) account.qqOpenId = openId; else account.wechatOpenId = openId;
      return ok().put("account", accountJson(account));
   }

   JSONObject unbind(Account account, String kind) throws Exception {
      boolean qq = kind.equals("qq");
      if ((qq ? account.qqOpenId : account.wechatOpenId) == null) throw new ApiError(409, "NOT_BOUND", "当前账号未绑定" + label(kind));
      if (account.passwordHash == null && (qq ? account.wechatOpenId : account.qqOpenId) == null) {
         throw new ApiError(409, "LAST_LOGIN_METHOD", "请先设置密码或绑定其他登录方式");
      }
      if (qq) account.qqOpenId = null; else account.wechatOpenId = null;
      return ok().put("account", accountJson(account));
   }

   static String label(String kind) {
      return kind.equals("qq") ? "QQ" : "微信";
   }

   // ---- membership, plans, orders ----

   boolean isMember(Account a) {
      return a.lifetime || a.memberUntil > now();
   }

   String tier(Account a) {
      return isMember(a) ? a.plan : "free";
   }

   int cloudLimit(Account a) {
      switch (tier(a)) {
         case "month": return 100;
         case "quarter": return 200;
         case "lifetime": return 300;
         default: return 30;
      }
   }

   static int planMonths(String planId) {
      return planId.equals("month") ? 1 : planId.equals("quarter") ? 3 : 0;
   }

   static int planAmount(String planId) {
      return planId.equals("month") ? 1800 : planId.equals("quarter") ? 4500 : 9800;
   }

   void grantMembership(Account account, int months, String planId) {
      if (months == 0) {
         account.lifetime = true;
      } else {
         account.memberUntil = Math.max(now(), account.memberUntil) + months * 30L * DAY;
      }
      if (!account.plan.equals("lifetime")) account.plan = planId;
   }

   static JSONArray plansJson() throws Exception {
      return new JSONArray()
            .put(new JSONObject().put("id", "month").put("label", "月会员").put("months", 1).put("amountFen", 1800).put("standardAmountFen", 1800).put("discountPercent", 0).put("lifetime", false))
            .put(new JSONObject().put("id", "quarter").put("label", "季会员").put("months", 3).put("amountFen", 4500).put("standardAmountFen", 5400).put("discountPercent", 17).put("lifetime", false))
            .put(new JSONObject().put("id", "lifetime").put("label", "永久会员").put("months", 0).put("amountFen", 9800).put("standardAmountFen", 12800).put("discountPercent", 23).put("lifetime", true));
   }

   JSONObject membershipJson(Account a) throws Exception {
      boolean member = isMember(a);
      JSONObject remaining = new JSONObject();
      for (String type : MAP_TRIAL_TYPES) {
         Quota q = quota(mapQuotaOwner(a), "map-export::" + type, true);
         remaining.put(type, member ? FREE_LIMIT : Math.max(0, FREE_LIMIT - q.used - q.pending.size()));
      }
      return new JSONObject().put("member", member).put("lifetime", a.lifetime).put("expiresAt", a.memberUntil)
            .put("expired", !member && a.memberUntil > 0L).put("plan", tier(a)).put("unlimited", member)
            .put("emailVerified", a.emailVerified).put("needsEmailVerification", !member && !a.emailVerified)
            .put("freeLimit", FREE_LIMIT).put("policyVersion", 1).put("remaining", remaining).put("cloudLimit", cloudLimit(a));
   }

   JSONObject orderJson(Order o) throws Exception {
      return new JSONObject().put("outTradeNo", o.outTradeNo).put("userId", o.userId).put("planId", o.planId).put("tradeType", o.tradeType)
            .put("amountFen", o.amountFen).put("purchaseRoot", o.purchaseRoot).put("state", o.state).put("createdAt", o.createdAt).put("paidAt", o.paidAt);
   }

   Order newOrder(Account account, String planId, String tradeType, String purchaseRoot) {
      Order order = new Order();
      order.outTradeNo = "MO" + now() + String.format("%04d", (++serial) % 10000);
      order.userId = account.id;
      order.planId = planId;
      order.tradeType = tradeType;
      order.amountFen = planAmount(planId);
      order.purchaseRoot = purchaseRoot == null ? order.outTradeNo : purchaseRoot;
      order.createdAt = now();
      orders.put(order.outTradeNo, order);
      return order;
   }

   JSONObject payOrder(Account account, JSONObject body) throws Exception {
      String planId = body.optString("planId");
      String tradeType = body.optString("tradeType").trim();
      if (!Arrays.asList("month", "quarter", "lifetime").contains(planId)) throw new ApiError(400, "INVALID_PLAN", "会员档位不存在");
      if (tradeType.isEmpty()) throw new ApiError(400, "INVALID_TRADE_TYPE", "支付方式无效");
      for (Order o : orders.values()) {
         if (o.userId.equals(account.id) && o.state.equals("pending")) throw new ApiError(409, "PENDING_ORDER_EXISTS", "已有待确认订单，请先查询原订单");
      }
      return payResponse(newOrder(account, planId, tradeType, null));
   }

   /** Pay parameters for both channels; the SDK stand-ins never report the payment done. */
   JSONObject payResponse(Order o) throws Exception {
      String nonce = randomCode("abcdefghijklmnopqrstuvwxyz0123456789", 32);
      String timeStamp = String.valueOf(now() / 1000L);
      JSONObject payParams = new JSONObject().put("appId", "wxstub0000000000").put("partnerId", "1900000109").put("prepayId", "wx" + o.outTradeNo)
            .put("packageValue", "Sign=WXPay").put("nonceStr", nonce).put("timeStamp", timeStamp)
            .put("sign", sha256Hex(o.outTradeNo + nonce + timeStamp).toUpperCase());
      String bizContent = new JSONObject().put("out_trade_no", o.outTradeNo).put("total_amount", String.format("%d.%02d", o.amountFen / 100, o.amountFen % 100))
            .put("subject", "会员 " + o.planId).put("product_code", "QUICK_MSECURITY_PAY").toString();
      String orderStr = "app_id=2021000000000000&biz_content=" + java.net.URLEncoder.encode(bizContent, "UTF-8")
            + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + timeStamp + "&version=1.0&sign=" + sha256Hex(bizContent);
      return orderState(o).put("payParams", payParams).put("orderStr", orderStr);
   }

   Order ownOrder(Account account, JSONObject body) throws ApiError {
      Order order = orders.get(body.optString("outTradeNo"));
      if (order == null || !order.userId.equals(account.id)) throw new ApiError(404, "ORDER_NOT_FOUND", "订单不存在");
      return order;
   }

   JSONObject orderState(Order o) throws Exception {
      JSONObject out = ok().put("outTradeNo", o.outTradeNo).put("tradeType", o.tradeType).put("amountFen", o.amountFen).put("planId", o.planId)
            .put("state", o.state).put("order", orderJson(o)).put("duplicatePayment", false).put("verificationPending", false);
      Account account = accounts.get(o.userId);
      if (o.state.equals("paid")) out.put("settledOrder", orderJson(o));
      if (account != null) out.put("member", isMember(account)).put("account", accountJson(account));
      return out;
   }

   JSONObject paySwitch(Account account, JSONObject body) throws Exception {
      Order source = ownOrder(account, body);
      if (body.optInt("expectedAmountFen", -1) != source.amountFen) throw new ApiError(409, "AMOUNT_MISMATCH", "订单金额不一致，请查询原订单");
      String tradeType = body.optString("tradeType").trim();
      if (tradeType.isEmpty()) throw new ApiError(400, "INVALID_TRADE_TYPE", "支付方式无效");
      JSONObject sourceJson = orderJson(source);
      if (!source.state.equals("pending")) {
         return orderState(source).put("sourceOrder", sourceJson);
      }
      source.state = "closed";
      Order switched = newOrder(account, source.planId, tradeType, source.purchaseRoot);
      return payResponse(switched).put("sourceOrder", sourceJson);
   }

   // ---- cloud copies ----

   JSONObject cloudList(Account account) throws Exception {
      JSONArray items = new JSONArray();
      for (CloudCopy c : account.cloud.values()) items.put(cloudJson(c));
      return ok().put("items", items).put("limit", cloudLimit(account)).put("quota", cloudLimit(account)).put("plan", tier(account)).put("compensated", false);
   }

   JSONObject cloudSave(Account account, JSONObject body) throws Exception {
      String name = body.optString("name").trim();
      JSONObject configuration = body.optJSONObject("configuration");
      if (name.isEmpty() || name.length() > 40 || configuration == null) throw new ApiError(400, "INVALID_CONFIGURATION", "配置内容无效");
      CloudCopy copy = account.cloud.get(name);
      if (copy != null && body.has("expectedRevision") && !String.valueOf(body.opt("expectedRevision")).equals(String.valueOf(copy.revision))) {
         throw new ApiError(409, "REVISION_CONFLICT", "云端备份已变化，请刷新后重试");
      }
      if (copy == null && account.cloud.size() >= cloudLimit(account)) {
         throw new ApiError(403, "CLOUD_QUOTA_EXCEEDED", "云端备份已达上限（" + cloudLimit(account) + " 份）");
      }
      boolean created = copy == null;
      if (created) {
         copy = new CloudCopy();
         copy.name = name;
         account.cloud.put(name, copy);
      }
      copy.revision++;
      copy.configuration = configuration;
      copy.updatedAt = now();
      return ok().put("item", cloudJson(copy)).put("created", created);
   }

   static JSONObject cloudJson(CloudCopy c) throws Exception {
      return new JSONObject().put("name", c.name).put("revision", c.revision).put("updatedAt", c.updatedAt).put("configuration", c.configuration);
   }

   // ---- community ----

   JSONObject share(Account account, JSONObject body) throws Exception {
      JSONObject configuration = body.optJSONObject("configuration");
      if (configuration == null) throw new ApiError(400, "INVALID_CONFIGURATION", "配置内容无效");
      Share share = newShare(account);
      share.configuration = configuration;
      share.name = configuration.optString("name");
      return ok().put("shareCode", share.code).put("created", true);
   }

   Share newShare(Account account) {
      Share share = new Share();
      share.code = uniqueNineDigits(shares.keySet());
      share.ownerId = account.id;
      share.createdAt = now();
      shares.put(share.code, share);
      return share;
   }

   JSONObject shareDetail(JSONObject body) throws Exception {
      Share share = shares.get(digits(body.optString("shareCode")));
      if (share == null || share.removed) throw new ApiError(404, "SHARE_NOT_FOUND", "分享码不存在或已失效");
      Account owner = accounts.get(share.ownerId);
      JSONObject out = ok().put("shareCode", share.code).put("createdAt", share.createdAt).put("name", share.name)
            .put("ownerName", owner == null ? "" : owner.displayName.isEmpty() ? owner.username : owner.displayName);
      if (share.items == null) {
         return out.put("kind", "single").put("configuration", share.configuration);
      }
      JSONArray items = new JSONArray();
      for (String code : share.items) {
         Share item = shares.get(code);
         if (item != null && !item.removed) items.put(new JSONObject().put("shareCode", code).put("configuration", item.configuration));
      }
      return out.put("kind", "bundle").put("count", items.length()).put("items", items);
   }

   JSONObject mine(Account account, JSONObject body) throws Exception {
      List<Share> own = new ArrayList<>();
      for (Share s : shares.values()) {
         if (s.ownerId.equals(account.id) && !s.removed) own.add(0, s);
      }
      int offset = Math.max(0, body.optInt("offset"));
      int end = Math.min(own.size(), offset + 20);
      JSONArray items = new JSONArray();
      for (int i = offset; i < end; i++) {
         Share s = own.get(i);
         items.put(new JSONObject().put("shareCode", s.code).put("kind", s.items == null ? "single" : "bundle").put("name", s.name)
               .put("createdAt", s.createdAt).put("count", s.items == null ? 1 : s.items.size()).put("removed", false));
      }
      return ok().put("items", items).put("nextOffset", end < own.size() ? (Object) end : JSONObject.NULL);
   }

   JSONObject removeShare(Account account, JSONObject body, boolean bundle) throws Exception {
      Share share = shares.get(digits(body.optString("shareCode")));
      if (share == null || share.removed || (share.items != null) != bundle) throw new ApiError(404, "SHARE_NOT_FOUND", "分享码不存在或已失效");
      if (!share.ownerId.equals(account.id)) throw new ApiError(403, "NOT_OWNER", "只能撤回自己的分享");
      share.removed = true;
      return ok();
   }

   JSONObject bundle(Account account, JSONObject body) throws Exception {
      JSONArray codes = body.optJSONArray("shareCodes");
      List<String> items = new ArrayList<>();
      for (int i = 0; codes != null && i < codes.length(); i++) {
         String code = digits(codes.optString(i));
         Share item = shares.get(code);
         if (item == null || item.removed || item.items != null) throw new ApiError(404, "SHARE_NOT_FOUND", "分享码不存在或已失效");
         if (!items.contains(code)) items.add(code);
      }
      if (items.size() < 2 || items.size() > 10) throw new ApiError(400, "INVALID_BUNDLE", "集合分享需要 2–10 个配置");
      Share share = newShare(account);
      share.items = items;
      share.name = body.optString("name").trim();
      return ok().put("shareCode", share.code).put("count", items.size());
   }

   // ---- export quotas: /v1/account/{segment}-{status|consume|commit|cancel} ----

   Quota quota(String userId, String bucket, boolean lifetime) {
      Quota q = quotas.computeIfAbsent(userId + "/" + bucket, k -> new Quota());
      long day = (now() + 8 * 3_600_000L) / DAY;
      if (!lifetime && q.day != day) {
         q.day = day;
         q.used = 0;
      }
      return q;
   }

   /**
    * live-export and map-export trials (3 in total per trialType) and the EntitlementManager features: feature "menu"/"column"
    * 3 in total, other segments 3 a day (Beijing time). Members are unlimited.
    */
   JSONObject quota(Account account, String segment, String action, JSONObject body) throws Exception {
      String feature = body.optString("feature");
      String trialType = body.optString("trialType");
      boolean map = segment.startsWith("map");
      boolean lifetime = segment.equals("live-export") || map || feature.equals("menu") || feature.equals("column");
      String bucket = segment + ":" + feature + ":" + (map && trialType.isEmpty() ? "legacy" : trialType);
      Quota q = quota(map ? mapQuotaOwner(account) : account.id, bucket, lifetime);
      boolean member = isMember(account);
      String operationId = body.optString("operationId");
      if (!action.equals("status") && !OPERATION_ID.matcher(operationId).matches()) throw new ApiError(400, "INVALID_OPERATION", "操作编号无效");
      JSONObject out = ok().put("policyVersion", 1).put("freeLimit", FREE_LIMIT).put("member", member).put("lifetime", lifetime);
      switch (action) {
         case "consume":
            if (!q.pending.containsKey(operationId) && !q.done.contains(operationId)) {
               if (!member && map && !account.emailVerified) throw new ApiError(403, "EMAIL_VERIFICATION_REQUIRED", "请先验证邮箱后再试用");
               if (!member && FREE_LIMIT - q.used - q.pending.size() <= 0) throw exhausted(segment, feature);
               q.pending.put(operationId, !member);
            }
            out.put("authorized", true).put("receipt", "rc-" + sha256Hex(account.id + bucket + operationId).substring(0, 32)).put("operationId", operationId);
            break;
         case "commit": {
            Boolean counted = q.pending.remove(operationId);
            if (counted != null && counted) q.used++;
            q.done.add(operationId);
            out.put("committed", true);
            break;
         }
         case "cancel":
            q.pending.remove(operationId);
            q.done.add(operationId);
            out.put("cancelled", true);
            break;
         default:
            break;
      }
      return out.put("used", q.used).put("remaining", member ? FREE_LIMIT : Math.max(0, FREE_LIMIT - q.used - q.pending.size()));
   }

   /** Map trials belong to the verified email, so accounts sharing it share the counts (TrialEmailDialogAction). */
   static String mapQuotaOwner(Account account) {
      return account.emailVerified && account.email != null ? "email:" + account.email : account.id;
   }

   static ApiError exhausted(String segment, String feature) {
      if (feature.equals("menu")) return new ApiError(403, "LIQUID_MENU_FREE_EXHAUSTED", "浮光玻璃 3 次免费已用完，开通会员不限次");
      if (feature.equals("column")) return new ApiError(403, "LIQUID_COLUMN_FREE_EXHAUSTED", "流体玻璃 3 次试用已用完，开通会员不限次");
      if (segment.equals("live-export")) return new ApiError(403, "LIVE_EXPORT_FREE_EXHAUSTED", "Live 导出 3 次免费已用完，开通会员不限次");
      if (segment.startsWith("map")) return new ApiError(403, "MAP_EXPORT_FREE_EXHAUSTED", "地图水印 3 次试用已用完，开通会员不限次");
      if (segment.contains("photo-filter") || segment.contains("music")) return new ApiError(403, "PHOTO_FILTER_DAILY_EXHAUSTED", "今日 3 次免费已用完，明天再来或开通会员不限次");
      return new ApiError(403, "LIQUID_MERGE_DAILY_EXHAUSTED", "今日 3 次免费已用完，明天再来或开通会员不限次");
   }

   // ---- helpers ----

   static long now() {
      return System.currentTimeMillis();
   }

   static JSONObject ok() throws Exception {
      return new JSONObject().put("ok", true);
   }

   static String digits(String code) {
      return code == null ? "" : code.replaceAll("[^0-9]", "");
   }

   static String mask(String email) {
      int at = email.indexOf('@');
      return email.charAt(0) + "***" + email.substring(Math.max(at, 1));
   }

   static String randomCode(String alphabet, int length) {
      StringBuilder sb = new StringBuilder(length);
      for (int i = 0; i < length; i++) sb.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
      return sb.toString();
   }

   static String uniqueNineDigits(Set<String> taken) {
      String code;
      do {
         code = String.valueOf(100_000_000 + RANDOM.nextInt(900_000_000));
      } while (taken.contains(code));
      return code;
   }

   static String sha256Hex(String text) {
      try {
         StringBuilder sb = new StringBuilder();
         for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
         return sb.toString();
      } catch (Exception e) {
         throw new IllegalStateException(e);
      }
   }

   static String hashSecret(String secret) {
      byte[] salt = new byte[16];
      RANDOM.nextBytes(salt);
      return Base64.getEncoder().encodeToString(salt) + ":" + pbkdf2(secret, salt);
   }

   static boolean verifySecret(String secret, String stored) {
      int colon = stored.indexOf(':');
      return MessageDigest.isEqual(pbkdf2(secret, Base64.getDecoder().decode(stored.substring(0, colon))).getBytes(StandardCharsets.UTF_8),
            stored.substring(colon + 1).getBytes(StandardCharsets.UTF_8));
   }

   static String pbkdf2(String secret, byte[] salt) {
      try {
         PBEKeySpec spec = new PBEKeySpec(secret.toCharArray(), salt, 20_000, 256);
         return Base64.getEncoder().encodeToString(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded());
      } catch (Exception e) {
         throw new IllegalStateException(e);
      }
   }
}
