/*
 * A WalkState that yields its file exactly once. The first nextFile call returns the file
 * inherited from WalkState and sets consumed, and every later call returns null.
 */
package unnamed;

import java.io.File;

public final class SingleUseFile extends WalkState {
   public boolean consumed;

   @Override
   public final File nextFile() {
      if (this.consumed) {
         return null;
      } else {
         this.consumed = true;
         return this.file;
      }
   }

   public SingleUseFile(File file) {
      super(file);
   }
}
