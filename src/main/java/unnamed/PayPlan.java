/*
 * A value type for a payment plan: id, label, length in months, charged and standard amounts, and
 * a discount percent. It provides field-by-field equality, hashing and toString. isDiscounted
 * compares the two amounts alone and does not read discountPercent.
 */
package unnamed;

public final class PayPlan {
   public final String id;
   public final String label;
   public final int months;
   public final int amountFen;
   public final int standardAmountFen;
   public final int discountPercent;

   public PayPlan(String id, String label, int months, int amountFen, int standardAmountFen, int discountPercent) {
      this.id = id;
      this.label = label;
      this.months = months;
      this.amountFen = amountFen;
      this.standardAmountFen = standardAmountFen;
      this.discountPercent = discountPercent;
   }

   /**
    * True only when the standard amount is larger. For example, standard 3000 and charged 2500
    * gives true, while equal amounts give false.
    */
   public final boolean isDiscounted() {
      return this.standardAmountFen > this.amountFen;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PayPlan)) {
         return false;
      } else {
         PayPlan plan = (PayPlan)other;
         // All six fields must match; strings are compared with equals and ints by value.
         return !this.id.equals(plan.id) ? false : (!this.label.equals(plan.label) ? false : (!(this.months != plan.months) && this.amountFen == plan.amountFen && this.standardAmountFen == plan.standardAmountFen && this.discountPercent == plan.discountPercent));
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order with multiplier 31, matching the fields equals
      // compares.
      int result = (this.id.hashCode() * 31 + this.label.hashCode()) * 31;
      result = (Integer.hashCode(this.months) + result) * 31;
      result = (Integer.hashCode(this.amountFen) + result) * 31;
      result = (Integer.hashCode(this.standardAmountFen) + result) * 31;
      return Integer.hashCode(this.discountPercent) + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PayPlan(id=");
      builder.append(this.id);
      builder.append(", label=");
      builder.append(this.label);
      builder.append(", months=");
      builder.append(this.months);
      builder.append(", amountFen=");
      builder.append(this.amountFen);
      builder.append(", standardAmountFen=");
      builder.append(this.standardAmountFen);
      builder.append(", discountPercent=");
      builder.append(this.discountPercent);
      builder.append(")");
      return builder.toString();
   }
}
