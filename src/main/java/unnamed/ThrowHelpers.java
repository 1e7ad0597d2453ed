/*
 * Static helpers that build a message and throw, so each throw site needs only one call. Every
 * method ends in a throw and none returns normally. The helpers that start a StringBuilder from
 * message throw NullPointerException instead when message is null.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import com.alipay.android.phone.mrpc.core.HttpException;

import java.util.NoSuchElementException;

public final class ThrowHelpers {
   public final int kind;

   public ThrowHelpers(int kind) {
      this.kind = kind;
   }

   public static void failArgument() {
      throw new IllegalArgumentException();
   }

   public static void failStateWithInt(int value, String message) {
      // The message comes first, then the number; for example, failStateWithInt(3, "count=")
      // throws with "count=3".
      String text = new StringBuilder(message).append(value).toString();
      throw new IllegalStateException(text.toString());
   }

   public static void failState(Object value) {
      // Calls value.toString(), so a null value throws NullPointerException rather than
      // IllegalStateException.
      throw new IllegalStateException(value.toString());
   }

   public static void failHttp(Object value, Integer code) throws HttpException {
      // String.valueOf turns a null value into the text "null".
      throw new HttpException(code, String.valueOf(value));
   }

   public static void failNullPointer(String message) {
      throw new NullPointerException(message);
   }

   public static void failStateWith(String message, Object value) {
      String text = new StringBuilder(message).append(value).toString();
      throw new IllegalStateException(text.toString());
   }

   public static void failStateWithTwo(String message, Object value, Object secondValue) {
      String text = new StringBuilder(message).append(value).append(secondValue).toString();
      throw new IllegalStateException(text.toString());
   }

   public static void failArgumentWithThree(String message, Object value, Object secondValue, Object thirdValue) {
      String text = new StringBuilder(message).append(value).append(secondValue).append(thirdValue).toString();
      throw new IllegalArgumentException(text.toString());
   }

   public static void failRuntimeWith(String message, Object value, Throwable cause) {
      // Passes cause on as the new exception's cause, so the original stack trace stays attached.
      throw new RuntimeException(new StringBuilder(message).append(value).toString(), cause);
   }

   public static void failRuntime(String message, Throwable cause) {
      throw new RuntimeException(message, cause);
   }

   /**
    * The caller passes a builder that already holds the message prefix, and the index is appended
    * to that same builder. For example, "index: " and 5 give "index: 5".
    */
   public static void failIndex(StringBuilder builder, int index) {
      builder.append(index);
      String text = builder.toString();
      throw new IndexOutOfBoundsException(text);
   }

   /**
    * Appends start, separator and end in that order; for example, "range ", 2, "..", 9 give "range
    * 2..9".
    */
   public static void failArgumentRange(StringBuilder builder, long start, Object separator, long end) {
      builder.append(start);
      builder.append(separator);
      builder.append(end);
      String text = builder.toString();
      throw new IllegalArgumentException(text.toString());
   }

   /**
    * Appends value and then number to the caller's builder.
    */
   public static void failArgumentLong(StringBuilder builder, Object value, long number) {
      builder.append(value);
      builder.append(number);
      String text = builder.toString();
      throw new IllegalArgumentException(text.toString());
   }

   public static void failStateEmpty() {
      throw new IllegalStateException();
   }

   public static void failNoSuchElement(String message) {
      throw new NoSuchElementException(message);
   }

   public static void failArgumentWith(String message, Object value) {
      String text = new StringBuilder(message).append(value).toString();
      throw new IllegalArgumentException(text.toString());
   }

   public static void failArgumentWithTwo(String message, Object value, Object secondValue) {
      String text = new StringBuilder(message).append(value).append(secondValue).toString();
      throw new IllegalArgumentException(text.toString());
   }

   public static void failArgumentSuffix(String message, Object value) {
      throw new IllegalArgumentException(new StringBuilder(message).append(value).toString());
   }

}
