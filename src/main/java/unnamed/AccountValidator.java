// Input rules of the account page: usernames for register and login, the 9-digit account number accepted at login, and new passwords.
package unnamed;

import kotlin.text.Regex;
import org.json.JSONObject;

public final class AccountValidator {
   public static final Regex REGISTER_USERNAME = new Regex("[A-Za-z][A-Za-z0-9_]{3,19}");
   public static final Regex USERNAME = new Regex("[A-Za-z0-9_]{3,24}");

   private AccountValidator() {
   }

   public static String normalizeAccountNumber(String input) {
      if (input == null) {
         return null;
      }
      String digits = input.trim().replace(" ", "").replace("-", "");
      if (digits.length() != 9) {
         return null;
      }
      for (int i = 0; i < digits.length(); i++) {
         char c = digits.charAt(i);
         if (c < '0' || c > '9') {
            return null;
         }
      }
      return digits;
   }

   public static String formatNineDigits(String input) {
      String digits = normalizeAccountNumber(input);
      if (digits == null) {
         return "";
      }
      return digits.substring(0, 3) + " " + digits.substring(3, 6) + " " + digits.substring(6);
   }

   public static String accountNumber(JSONObject profile) {
      return normalizeAccountNumber(profile.optString("accountNumber"));
   }

   public static String maskNumber(String input) {
      String digits = normalizeAccountNumber(input);
      if (digits == null) {
         return null;
      }
      return digits.substring(5);
   }

   public static String checkPassword(String password, String username) {
      if (password.length() == 0) {
         return "请输入密码";
      }
      if (password.length() < 8 || password.length() > 16) {
         return "密码须为 8–16 位";
      }
      return null;
   }
}
