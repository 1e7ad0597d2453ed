/*
 * A NoticeItem carrying one message string. Equality and hashing depend only on that message, and
 * toString produces a Notice(message=...) form.
 */
package unnamed;

public final class Notice2 implements NoticeItem {
   public final String message;

   public Notice2(String message) {
      this.message = message;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // message is dereferenced without a check, so a Notice2 built with null throws
         // NullPointerException here and in hashCode.
         return other instanceof Notice2 ? this.message.equals(((Notice2)other).message) : false;
      }
   }

   @Override
   public int hashCode() {
      return this.message.hashCode();
   }

   @Override
   public String toString() {
      return EaseUtil.concatParts("Notice(message=", this.message, ")");
   }
}
