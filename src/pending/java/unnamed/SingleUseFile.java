package unnamed;

import java.io.File;

public final class SingleUseFile extends FileHolder {
   public boolean consumed;

   @Override
   public final File getFile() {
      // The file is handed out once. Every later call returns null, and the flag is not
      // synchronized.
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
