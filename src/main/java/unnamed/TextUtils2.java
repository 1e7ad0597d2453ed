/*
 * Static helpers that place ints, longs, floats and booleans between string pieces, map token
 * codes to names, combine hash values and run argument checks. Most string helpers take the
 * numbers before the strings but output the strings first.
 */
package unnamed;

import android.util.Base64;

import androidx.compose.ui.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public abstract class TextUtils2 {
  public static String joinIntPairWithSuffix(int i, int i2, String str, String str2, String str3) {
    // Output order is str, i, str2, i2, str3: (3, 4, "(", ",", ")") gives "(3,4)".
    return new StringBuilder(str).append(i).append(str2).append(i2).append(str3).toString();
  }

  public static String joinIntSuffix(int i, String str) {
    // str is the prefix: (5, "n=") gives "n=5".
    return new StringBuilder(str).append(i).toString();
  }

  public static String joinIntBetween(int i, String str, String str2) {
    return new StringBuilder(str).append(i).append(str2).toString();
  }

  public static String formatIntPair(int i, int i2, String str, String str2) {
    return new StringBuilder(str).append(i).append(str2).append(i2).toString();
  }

  public static String tokenTypeName(int r) {
    // Codes 1 to 10 map to token names. Any other code, such as 0 or 11, returns the four-letter
    // text "null", not a null reference.
    switch (r) {
      case 1:
        return "BEGIN_ARRAY";
      case 2:
        return "END_ARRAY";
      case 3:
        return "BEGIN_OBJECT";
      case 4:
        return "END_OBJECT";
      case 5:
        return "NAME";
      case 6:
        return "STRING";
      case 7:
        return "NUMBER";
      case 8:
        return "BOOLEAN";
      case 9:
        return "NULL";
      case 10:
        return "END_DOCUMENT";
    }
    return "null"; 
  }

  public static float scaleOffset(float f, float f2, float f3, float f4) {
    // For example, f=2, f2=3, f3=10 and f4=0.5 give (10 - 6) * 0.5 = 2.
    return (f3 - f * f2) * f4;
  }

  public static int hashFloat(float f, int i, int i2) {
    // One step of hash combining: add the float's hash, then multiply, with int overflow wrapping
    // silently. hashInt and hashLong follow the same pattern.
    return (i + Float.hashCode(f)) * i2;
  }

  public static Modifier applyFloatOp(float f, Modifier modifier) {
    return RoundedCorners.clip(f, modifier);
  }

  public static String concat3(String a, String b, String c) {
    return a + b + c;
  }

  public static String concat5(String a, String b, String c, String d, String e) {
    return a + b + c + d + e;
  }

  public static String joinPair(int first, int second, String prefix, String middle, String suffix) {
    return prefix + first + middle + second + suffix;
  }

  public static String joinLongSuffix(long j, String str) {
    return new StringBuilder(str).append(j).toString();
  }

  public static Ref.ObjectRef wrapObject(Object obj) {
    // Throws NullPointerException when obj is null.
    Intrinsics.checkNotNull(obj);
    return new Ref.ObjectRef();
  }

  public static int hashInt(int i, int i2, int i3) {
    return (i2 + i) * i3;
  }

  public static int hashLong(int i, int i2, long j) {
    // Long.hashCode folds the long to an int by XORing its high and low halves, before the add.
    return (i + Long.hashCode(j)) * i2;
  }

  public static String wrapNumber(int i, String str, String str2) {
    return str + i + str2;
  }

  public static void checkNonNegative(int i, int i2, int i3, int i4, int i5) {
    Preconditions.requireNonNegative(i);
    Preconditions.requireNonNegative(i2);
    Preconditions.requireNonNegative(i3);
    Preconditions.requireNonNegative(i4);
    Preconditions.requireNonNegative(i5);
  }

  public static void throwIfNotNull(Object obj) {
    // Null returns at once; any non-null value goes to Diagnostics.fail.
    if (obj == null) {
      return;
    }
    Diagnostics.fail();
  }

  public static void appendBase64(String str, int i, StringBuilder sb, StringBuffer sb2) {
    // Encodes the UTF-8 bytes with Base64 flags i, then appends all of sb, not just the new text,
    // to sb2. With sb "x:", str "hi" and NO_WRAP, sb becomes "x:aGk=" and sb2 gets "x:aGk=".
    sb.append(Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8), i));
    sb2.append(sb.toString());
  }

  public static String toLowerCaseIn(Locale locale, String str, Locale locale2) {
    // The getClass calls only force a NullPointerException on a null locale or a null result; the
    // lowercasing itself uses locale2.
    locale.getClass();
    String lowerCase = str.toLowerCase(locale2);
    lowerCase.getClass();
    return lowerCase;
  }

  /**
   * The newBuilder helpers return the builder itself, so callers can keep appending.
   */
  public static StringBuilder newBuilderIntPair(int i, int i2, String str, String str2, String str3) {
    return new StringBuilder(str).append(i).append(str2).append(i2).append(str3);
  }

  public static StringBuilder newBuilderIntSuffix(int i, String str, String str2) {
    return new StringBuilder(str).append(i).append(str2);
  }

  public static StringBuilder newBuilderLong(String str, String str2, String str3, long j) {
    // The order here is str, str2, str3, then j.
    return new StringBuilder(str).append(str2).append(str3).append(j);
  }

  public static String appendFloatPair(StringBuilder sb, float f, String str, float f2, String str2) {
    // The append helpers change sb and return its whole contents, not just the added part; the
    // InPlace versions return nothing.
    sb.append(f);
    sb.append(str);
    sb.append(f2);
    sb.append(str2);
    return sb.toString();
  }

  public static String appendIntSuffix(StringBuilder sb, int i, String str) {
    sb.append(i);
    sb.append(str);
    return sb.toString();
  }

  public static String appendFloatSuffix(StringBuilder sb, float f, String str) {
    sb.append(f);
    sb.append(str);
    return sb.toString();
  }

  public static String appendLongSuffix(StringBuilder sb, long j, String str) {
    sb.append(j);
    sb.append(str);
    return sb.toString();
  }

  public static String appendStringChar(StringBuilder sb, String str, char c2) {
    sb.append(str);
    sb.append(c2);
    return sb.toString();
  }

  public static String appendBooleanSuffix(StringBuilder sb, boolean z, String str) {
    sb.append(z);
    sb.append(str);
    return sb.toString();
  }

  public static void appendFloatPairInPlace(StringBuilder sb, float f, String str, float f2, String str2) {
    sb.append(f);
    sb.append(str);
    sb.append(f2);
    sb.append(str2);
  }

  public static void appendFourStrings(StringBuilder sb, String str, String str2, String str3, String str4) {
    sb.append(str);
    sb.append(str2);
    sb.append(str3);
    sb.append(str4);
  }

  public static void appendBooleanPairInPlace(StringBuilder sb, boolean z, String str, boolean z2, String str2) {
    sb.append(z);
    sb.append(str);
    sb.append(z2);
    sb.append(str2);
  }
}
