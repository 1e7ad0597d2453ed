// Input rules of the account page: usernames for register and login, the 9-digit account number accepted at login, and new passwords.
package unnamed;

import kotlin.text.Regex;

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

   public static String checkPassword(String password, String username) {
      if (password.length() == 0) {
         return "请输入密码";
      }
      if (password.length() < 8) {
         return "密码至少 8 位";
      }
      if (password.length() > 128) {
         return "密码须在 128 个字符以内";
      }
      if (username != null && password.equalsIgnoreCase(username.trim())) {
         return "密码不能与用户名相同";
      }
      boolean letter = false;
      boolean digit = false;
      for (int i = 0; i < password.length(); i++) {
         char c = password.charAt(i);
         letter |= Character.isLetter(c);
         digit |= Character.isDigit(c);
      }
      if (!letter || !digit) {
         return "密码须同时包含字母和数字";
      }
      return null;
   }
}
