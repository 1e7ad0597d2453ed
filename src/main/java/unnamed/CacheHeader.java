/*
 * Stores a cache header of four numbers (version, flags, timestamp and size) as a fixed 24-byte
 * file: two ints then two longs, big-endian as DataOutputStream writes them. read and write use
 * the same field order, so changing one means changing the other. equals compares all four fields.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class CacheHeader {
   public final int version;
   public final int flags;
   public final long timestamp;
   public final long size;

   public CacheHeader(int version, int flags, long timestamp, long size) {
      this.version = version;
      this.flags = flags;
      this.timestamp = timestamp;
      this.size = size;
   }

   /**
    * Reads only the first 24 bytes: a shorter file raises EOFException, and any trailing bytes are
    * ignored.
    */
   public static CacheHeader read(File file) throws IOException {
      try (DataInputStream stream = new DataInputStream(new FileInputStream(file))) {
         return new CacheHeader(stream.readInt(), stream.readInt(), stream.readLong(), stream.readLong());
      }
   }

   public final void write(File file) throws IOException {
      file.delete();
      try (DataOutputStream stream = new DataOutputStream(new FileOutputStream(file))) {
         stream.writeInt(this.version);
         stream.writeInt(this.flags);
         stream.writeLong(this.timestamp);
         stream.writeLong(this.size);
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other == null || !(other instanceof CacheHeader)) {
            return false;
         }

         CacheHeader header = (CacheHeader)other;
         // Any one differing field makes two headers unequal.
         if (this.flags != header.flags || this.timestamp != header.timestamp || this.version != header.version || this.size != header.size) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Hashes the same four fields that equals compares, so equal headers give equal hashes.
      return Objects.hash(this.flags, this.timestamp, this.version, this.size);
   }
}
