/*
 * Immutable pair of two-argument callbacks, capture and apply, with equality, hashing and printing
 * over both.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class WorkspaceConfigurationEditor {
   public final Function2 apply;
   public final Function2 capture;

   public WorkspaceConfigurationEditor(Function2 capture, Function2 apply) {
      // Null callbacks throw NullPointerException before anything is stored; the constructor takes
      // capture first although apply is declared first.
      capture.getClass();
      apply.getClass();
      this.capture = capture;
      this.apply = apply;
   }

   /**
    * Equal only to another editor whose capture and apply are each equal by their own equals.
    */
   public final boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return result;
      } else if (!(other instanceof WorkspaceConfigurationEditor)) {
         return false;
      } else {
         WorkspaceConfigurationEditor editor = (WorkspaceConfigurationEditor)other;
         if (!Intrinsics.areEqual(this.capture, editor.capture)) {
            return false;
         } else if (!Intrinsics.areEqual(this.apply, editor.apply)) {
            return false;
         } else {
            return result;
         }
      }
   }

   /**
    * Hash is 31 * capture hash + apply hash, over the same fields equals compares.
    */
   public final int hashCode() {
      int hash = this.capture.hashCode();
      return hash * 31 + this.apply.hashCode();
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("WorkspaceConfigurationEditor(capture=");
      builder.append(this.capture);
      builder.append(", apply=");
      builder.append(this.apply);
      builder.append(")");
      return builder.toString();
   }
}
