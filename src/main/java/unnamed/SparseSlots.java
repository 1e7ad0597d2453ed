/*
 * Stores up to ten ints, with a bit mask recording which slots were set, so an unset slot can be
 * told from one holding 0.
 */
package unnamed;

public final class SparseSlots {
   public int mask;
   public final int[] slots;

   public SparseSlots() {
      this.slots = new int[10];
   }

   public final int getSlotOrDefault() {
      // After setSlot(7, 42), bit 0x80 is set and this returns 42; before that, it returns 65535.
      return (this.mask & 0x80) != 0 ? this.slots[7] : 65535;
   }

   public final void setSlot(int index, int value) {
      // Indexes outside 0 to 9 are ignored without error.
      if (index >= 0) {
         int[] slots = this.slots;
         if (index < slots.length) {
            this.mask = (1 << index) | this.mask;
            slots[index] = value;
            return;
         }
      }
   }
}
