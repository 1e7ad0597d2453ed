/*
 * Reads HPACK-encoded HTTP/2 header data from a buffered source: prefixed integers, raw or
 * Huffman-coded string literals, and lookups in the static table and then a size-bounded dynamic
 * table. The dynamic array fills from the end toward the front, so the newest entry sits just
 * after headIndex and the oldest in the last slot. insert evicts the oldest entries until the
 * summed hpackSize fits maxSize, and doubles the array when every slot is used. entryCount and
 * dynamicSize track the live entries and their total size.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import kotlin.collections.ArraysKt;
import okio.RealBufferedSource;
import okhttp3.internal.http2.Header;
import okio.ByteString;
import okio.Buffer;

public final class HpackReader {

    public final RealBufferedSource input;

    /**
     * Holds every header passed to insert, in arrival order, including headers too large for the
     * table.
     */
    public final ArrayList entries;
    public Header[] table;

    public int headIndex;
    public int entryCount;
    /**
     * 4096 bytes is the HPACK default limit on dynamic table size.
     */
    public int maxSize;
    public int dynamicSize;

    public HpackReader(ByteSource source) {
        ArrayList entries = new ArrayList();
        int maxSize = 4096;
        Header[] headerTable = new Header[8];
        this.input = new RealBufferedSource(source);
        this.entries = entries;
        this.maxSize = maxSize;
        this.table = headerTable;
        // The table fills from the end, so the first free slot is headerTable.length - 1.
        this.headIndex = 7;
    }

    /**
     * Drops the oldest entries, walking from the last slot toward headIndex, until bytesToRecover
     * is covered or the table is empty, then shifts the survivors toward the end so the live block
     * stays contiguous. Returns the number removed, and a request of zero or less removes nothing.
     * For example, with sizes 40 (oldest), 50 and 60 and a request of 70, the 40 and 50 entries go
     * and 2 is returned.
     */
    public final int evict(int bytesToRecover) {
        int evicted = 0;
        int index;
        if (bytesToRecover > 0) {
            for (index = this.table.length - 1; index >= this.headIndex && bytesToRecover > 0; --index) {
                Header header = this.table[index];
                header.getClass();
                bytesToRecover -= header.hpackSize;
                this.dynamicSize -= header.hpackSize;
                --this.entryCount;
                ++evicted;
            }

            Header[] entriesTable = this.table;
            int head = this.headIndex;
            // Moves the entryCount survivors, which start right after headIndex, up by the evicted
            // count into the slots freed at the end.
            System.arraycopy(entriesTable, head + 1, entriesTable, head + 1 + evicted, this.entryCount);
            this.headIndex += evicted;
        }

        return evicted;
    }

    /**
     * Returns only a header's name. Indices below the static table length read the static table,
     * and larger ones map into the dynamic table starting from the newest entry; for example, with
     * 61 static entries, index 61 maps to slot headIndex + 1.
     */
    public final ByteString getEntry(int index) throws IOException {
        if (index >= 0) {
            if (index <= StaticHeaders.TABLE.length - 1) {
                Header item = StaticHeaders.TABLE[index];
                ByteString staticHeader = item.name;
                return staticHeader;
            }
        }

        int dynamicIndex = this.headIndex + 1 + (index - StaticHeaders.TABLE.length);
        if (dynamicIndex >= 0) {
            if (dynamicIndex < this.table.length) {
                Header item = this.table[dynamicIndex];
                item.getClass();
                ByteString dynamicHeader = item.name;
                return dynamicHeader;
            }
        }

        // The message reports the index as one-based.
        throw new IOException("Header index too large " + (index + 1));
    }

    public final void insert(Header header) {
        this.entries.add(header);
        int headerSize = header.hpackSize;
        // A header larger than the whole limit empties the table and is not stored, although it
        // stays in entries.
        if (headerSize > this.maxSize) {
            ArraysKt.fill(this.table, null, 0, this.table.length);
            this.headIndex = this.table.length - 1;
            this.entryCount = 0;
            this.dynamicSize = 0;
        } else {
            // Evicts just enough old entries for the new header to fit within maxSize; a shortfall
            // of zero or less evicts nothing.
            this.evict(this.dynamicSize + headerSize - this.maxSize);
            Header[] headerBlockBuilder = this.table;
            int count = this.entryCount;
            // When every slot is used, the array doubles and the old contents move into its second
            // half, keeping the fill-from-the-end layout; for example, a full table of 8 becomes
            // 16 with entries in slots 8 to 15 and the next write at slot 7.
            if (count + 1 > headerBlockBuilder.length) {
                Header[] grown = new Header[headerBlockBuilder.length * 2];
                System.arraycopy(headerBlockBuilder, 0, grown, headerBlockBuilder.length, headerBlockBuilder.length);
                this.headIndex = this.table.length - 1;
                this.table = grown;
            }

            int slot = this.headIndex;
            this.headIndex = slot - 1;
            this.table[slot] = header;
            ++this.entryCount;
            this.dynamicSize += headerSize;
        }

    }

    /**
     * Reads a string literal: the high bit of the first byte marks Huffman coding, and the low
     * seven bits begin the length prefix. The length counts encoded bytes, not decoded ones.
     */
    public final ByteString readString() {
        RealBufferedSource source = this.input;
        byte firstByte = source.readByte();
        byte[] emptyBytes = ByteUtils.EMPTY;
        int bits = 0;
        boolean huffmanEncoded = (firstByte & 0x80) == 128;
        long length = readInt(firstByte & 0xff, 127);
        if (huffmanEncoded) {
            Buffer out = new Buffer();
            int[] codes = HuffmanTable.codes;
            HuffmanNode root = HuffmanTable.root;
            HuffmanNode node = root;
            int availableBits = 0;
            // Decodes through a 256-way tree by using the next 8 unconsumed bits as a child index.
            // A leaf emits its symbol and consumes only its own bitCount, leaving the remaining
            // bits for the next lookup, while an inner node consumes all 8.
            for (long read = 0L; read < length; read += 1L) {
                byte next = source.readByte();
                byte[] unusedBytes = ByteUtils.EMPTY;
                bits = bits << 8 | next & 0xff;
                availableBits += 8;
                while (availableBits >= 8) {
                    HuffmanNode[] children = (HuffmanNode[]) node.children;
                    children.getClass();
                    node = children[bits >>> availableBits - 8 & 0xff];
                    node.getClass();
                    if (node.children == null) {
                        // Leaf: emit the symbol and restart from the root.
                        out.writeByte(node.symbol);
                        availableBits -= node.bitCount;
                        node = root;
                        continue;
                    }
                    availableBits -= 8;
                }
            }
            // After the input ends, fewer than 8 bits remain. They are left-aligned and looked up
            // once per symbol, stopping at an inner node or at a code longer than the bits left,
            // and any remaining bits are left unread.
            while (availableBits > 0) {
                HuffmanNode[] children = (HuffmanNode[]) node.children;
                children.getClass();
                HuffmanNode child = children[bits << 8 - availableBits & 0xff];
                child.getClass();
                int childBits = child.bitCount;
                if (child.children != null || childBits > availableBits) {
                    break;
                }
                out.writeByte(child.symbol);
                availableBits -= childBits;
                node = root;
            }
            return out.readByteString(out.size());
        }
        // A plain literal is read directly as length raw bytes.
        return source.readByteString(length);
    }

    /**
     * Decodes an HPACK prefixed integer. If the prefix is below the all-ones mask, the prefix is
     * the value; otherwise continuation bytes follow, seven bits each, lowest group first, until a
     * byte with a clear high bit. For example, with mask 31, bytes 31, 0x9A and 0x0A give 31 + 26
     * + (10 << 7) = 1337.
     */
    public final int readInt(int firstByte, int prefixMask) {
        int prefix = firstByte & prefixMask;
        if (prefix < prefixMask) {
            return prefix;
        } else {
            int shift = 0;

            while (true) {
                byte next = this.input.readByte();
                byte[] emptyBytes = ByteUtils.EMPTY;
                int unsigned = next & 0xff;
                if ((next & 0x80) == 0) {
                    return prefixMask + (unsigned << shift);
                }

                // prefixMask serves as the running total from this point on.
                prefixMask += (next & 0x7f) << shift;
                shift += 7;
            }
        }
    }
}
