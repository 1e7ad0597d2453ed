/*
 * Reads the trailer of a motion-photo file. An 8-byte footer at the end of the file points back to
 * a directory, and the directory lists boxes laid out end to end just before it. parseMotionPhoto
 * checks the footer, the directory and each box header, pulling every byte range through a reader
 * called with an offset and a length. It then finds the one data box and returns that box's
 * length, the raw bytes of boxes that do not start with ftypMarker, and the names of any other
 * boxes that do. parseFile supplies the reader over a RandomAccessFile and closes the file
 * afterwards.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

public abstract class MotionPhotoParser {
    public static final byte[] sefhMarker;
    public static final byte[] seftMarker;
    /**
     * hasFtypBox compares these four bytes against the start of a box's data.
     */
    public static final byte[] ftypMarker = {102, 116, 121, 112};

    /**
     * The length check runs first, so the reader is never asked for bytes past the box end. For
     * example, with dataStart 100 and end 108 the check passes (108 <= 108) and bytes 104..107 are
     * compared.
     */
    public static final boolean hasFtypBox(ContentRenderer contentRenderer, BoxEntry boxEntry) {
        long dataStart = boxEntry.dataStart;
        return 8 + dataStart <= boxEntry.end && Arrays.equals((byte[]) contentRenderer.invoke(Long.valueOf(4 + dataStart), Integer.valueOf(ftypMarker.length)), ftypMarker);
    }

    public static MotionPhotoInfo parseMotionPhoto(long fileLength, ContentRenderer reader) {
        Integer headerSize = 8;
        // A file shorter than 32 bytes cannot hold the 8-byte footer plus the smallest directory
        // of 24 bytes. Each failed check here calls Requirements.fail and returns null.
        if (fileLength < 32L) {
            Requirements.fail("Failed requirement.");
            return null;
        }
        long footerOffset = fileLength - 8L;
        // In the footer, bytes 0-3 give the directory size and bytes 4-7 must equal seftMarker.
        byte[] footer = (byte[]) reader.invoke(footerOffset, headerSize);
        if (!BinaryUtils.matchesAt(4, footer, seftMarker)) {
            Requirements.fail("Failed requirement.");
            return null;
        }
        int directorySize = toSafeInt(BinaryUtils.readUInt32(footer, 0));
        // The bounds are 24 (a 12-byte header plus one 12-byte entry) and 780 (12 + 64*12). They
        // match the entry count range of 1..64 checked below.
        if (directorySize < 24 || directorySize >= 781) {
            Requirements.fail("Failed requirement.");
            return null;
        }
        long directoryLength = directorySize;
        // The directory sits right before the footer. For example, a 10,000-byte file with
        // directorySize 36 has its footer at 9,992 and its directory at 9,956.
        long directoryOffset = footerOffset - directoryLength;
        if (directoryOffset < 0L) {
            Requirements.fail("Failed requirement.");
            return null;
        }
        byte[] directory = (byte[]) reader.invoke(directoryOffset, directorySize);
        if (!BinaryUtils.matchesAt(0, directory, sefhMarker)) {
            Requirements.fail("Failed requirement.");
            return null;
        }
        // In the directory header, bytes 0-3 hold the marker, bytes 4-7 the size minus one, and
        // bytes 8-11 the entry count.
        if (BinaryUtils.readUInt32(directory, 4) != directoryLength - 1L) {
            Requirements.fail("Failed requirement.");
            return null;
        }
        int entryCount = toSafeInt(BinaryUtils.readUInt32(directory, 8));
        if (entryCount < 1 || entryCount >= 65) {
            Requirements.fail("Failed requirement.");
            return null;
        }
        // The size must match the count exactly. For example, 2 entries require 12 + 2*12 = 36
        // bytes.
        if (directorySize != entryCount * 12 + 12) {
            Requirements.fail("Failed requirement.");
            return null;
        }
        ArrayList<BoxEntry> entries = new ArrayList<>(entryCount);
        for (int index = 0; index < entryCount; index++) {
            // Entry i fills directory bytes 12+12i through 23+12i. It holds a 16-bit field that
            // must be zero, the 16-bit type, the distance back from the directory start, and the
            // box length.
            int base = index * 12;
            if (BinaryUtils.readUInt16(directory, base + 12) != 0) {
                Requirements.fail("Failed requirement.");
                return null;
            }
            int type = BinaryUtils.readUInt16(directory, base + 14);
            int backOffset = toSafeInt(BinaryUtils.readUInt32(directory, base + 16));
            int length = toSafeInt(BinaryUtils.readUInt32(directory, base + 20));
            // Boxes are located backwards from the directory. For example, backOffset 500 and
            // length 200 with the directory at 9,956 give a box spanning 9,456..9,656, which must
            // not run into the directory.
            long start = directoryOffset - backOffset;
            long end = start + length;
            if (length < 8 || start < 0L || end > directoryOffset) {
                Requirements.fail("Failed requirement.");
                return null;
            }
            // Each box opens with an 8-byte header: a zero field, the same type as its entry, and
            // a 32-bit name length. The name must be 1..128 bytes and fit inside the box along
            // with that header.
            byte[] header = (byte[]) reader.invoke(start, headerSize);
            if (BinaryUtils.readUInt16(header, 0) != 0) {
                Requirements.fail("Failed requirement.");
                return null;
            }
            if (BinaryUtils.readUInt16(header, 2) != type) {
                Requirements.fail("Failed requirement.");
                return null;
            }
            int nameLength = toSafeInt(BinaryUtils.readUInt32(header, 4));
            if (nameLength < 1 || nameLength >= 129 || nameLength + 8 > length) {
                Requirements.fail("Failed requirement.");
                return null;
            }
            long nameOffset = start + 8L;
            byte[] nameBytes = (byte[]) reader.invoke(nameOffset, nameLength);
            String name = new String(nameBytes, StandardCharsets.US_ASCII);
            // Names may contain only printable ASCII, from space (0x20) through 0x7E.
            for (int i = 0; i < name.length(); i++) {
                char c = name.charAt(i);
                if (' ' > c || c >= '\u007f') {
                    Requirements.fail("Failed requirement.");
                    return null;
                }
            }
            entries.add(new BoxEntry(name, start, end, nameOffset + nameLength, type));
        }
        // the entries must be contiguous and end right at the directory
        List sorted = CollectionsKt.sortedWith(entries, new ComparatorSelector(28));
        List pairs = CollectionsKt.zipWithNext(sorted);
        for (kotlin.Pair pair : (List<kotlin.Pair>) pairs) {
            BoxEntry first = (BoxEntry) pair.getFirst();
            BoxEntry second = (BoxEntry) pair.getSecond();
            if (first.end != second.start) {
                Requirements.fail("Failed requirement.");
                return null;
            }
        }
        if (((BoxEntry) CollectionsKt.last(sorted)).end != directoryOffset) {
            Requirements.fail("Failed requirement.");
            return null;
        }
        // Exactly one entry must have type 2608 and the name MotionPhoto_Data. A second match
        // fails, and so does having none.
        boolean found = false;
        BoxEntry dataEntry = null;
        for (BoxEntry entry : entries) {
            if (entry.type == 2608 && entry.name.equals("MotionPhoto_Data")) {
                if (found) {
                    Requirements.fail("Collection contains more than one matching element.");
                    return null;
                }
                dataEntry = entry;
                found = true;
            }
        }
        if (!found) {
            Errors.noSuchElement("Collection contains no element matching the predicate.");
            return null;
        }
        if (!hasFtypBox(reader, dataEntry)) {
            Requirements.fail("Failed requirement.");
            return null;
        }
        // Other boxes that start with the marker count as extra videos, and only their names are
        // kept.
        ArrayList<BoxEntry> videoEntries = new ArrayList<>();
        for (BoxEntry entry : entries) {
            if (entry != dataEntry && hasFtypBox(reader, entry)) {
                videoEntries.add(entry);
            }
        }
        ArrayList<BoxEntry> otherEntries = new ArrayList<>();
        for (BoxEntry entry : entries) {
            if (entry != dataEntry && !videoEntries.contains(entry)) {
                otherEntries.add(entry);
            }
        }
        long totalSize = 0L;
        for (BoxEntry entry : otherEntries) {
            totalSize += entry.end - entry.start;
        }
        // The remaining boxes are loaded whole, so their combined size is capped at 32 MiB
        // (33,554,432 bytes) before any of them is read.
        if (totalSize > 33554432L) {
            Requirements.fail("Failed requirement.");
            return null;
        }
        ArrayList<BoxPayload> payloads = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(otherEntries, 10));
        for (BoxEntry entry : otherEntries) {
            int type = entry.type;
            long start = entry.start;
            String name = entry.name;
            // Each box is read from its own header to its end.
            byte[] bytes = (byte[]) reader.invoke(start, toSafeInt(entry.end - start));
            payloads.add(new BoxPayload(type, name, bytes));
        }
        // The reported length runs from the data box's dataStart to the box end.
        long dataLength = dataEntry.end - dataEntry.dataStart;
        ArrayList<String> videoNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(videoEntries, 10));
        for (BoxEntry entry : videoEntries) {
            videoNames.add(entry.name);
        }
        return new MotionPhotoInfo(dataLength, payloads, videoNames);
    }

    /**
     * A value converts to int only if it lies in 0..2^31-1. For example, 4,294,967,295 read from a
     * 32-bit field is out of range, so this calls Requirements.fail and then returns 0.
     */
    public static int toSafeInt(long value) {
        if (0L <= value && value < 2147483648L) {
            return (int) value;
        }
        Requirements.fail("Failed requirement.");
        return 0;
    }

    static {
        // Both markers are US-ASCII bytes, so matchesAt compares them byte for byte.
        byte[] bytes = "SEFH".getBytes(StandardCharsets.US_ASCII);
        sefhMarker = bytes;
        byte[] bytes2 = "SEFT".getBytes(StandardCharsets.US_ASCII);
        seftMarker = bytes2;
    }

    public static MotionPhotoInfo parseFile(File file) {
        try {
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
            MotionPhotoInfo info;
            try {
                long length = randomAccessFile.length();
                // The file is opened read-only, and its length and a ContentRenderer over the open
                // file go to the parser.
                info = parseMotionPhoto(length, new ContentRenderer(3, length, randomAccessFile));
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(randomAccessFile, th);
                }
            }
            randomAccessFile.close();
            return info;
        } catch (Throwable th) {
            // The original throwable, including a checked IOException, is rethrown unwrapped.
            throw sneakyThrow(th);
        }
    }

    /**
     * Writes the low byte first. For example, 0x1234 becomes 0x34 then 0x12. A value outside
     * 0..65535 writes nothing and calls Requirements.fail.
     */
    public static void writeUInt16(FileOutputStream fileOutputStream, int value) throws IOException {
        if (value >= 0 && value < 65536) {
            fileOutputStream.write(value & 255);
            fileOutputStream.write((value >>> 8) & 255);
            return;
        }
        Requirements.fail("Failed requirement.");
    }

    /**
     * Writes four bytes, shifting by 0, 8, 16 and 24 bits. For example, 258 becomes 02 01 00 00. A
     * value outside 0..2^32-1 writes nothing.
     */
    public static void writeUInt32(FileOutputStream fileOutputStream, long value) throws IOException {
        if (0L <= value && value < 4294967296L) {
            for (int i = 0; i < 4; i++) {
                fileOutputStream.write((int) ((value >>> (i * 8)) & 255));
            }
            return;
        }
        Requirements.fail("Failed requirement.");
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves unchanged and callers
        // need no throws clause.
        throw (T) thrown;
    }
}
