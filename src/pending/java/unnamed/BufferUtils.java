/*
 * Byte buffer helpers built on ByteBuffer2 segments. readLine consumes one line ending at a known
 * newline index, dropping a CRLF or LF terminator. select matches the bytes at the buffer's head
 * against a flattened trie of options. It returns the index of the longest option found, or -1 for
 * no match; -2 is reserved for input that runs out mid-option when truncation is being checked
 * for.
 */
package unnamed;

import kotlin.text.Charsets;

public abstract class BufferUtils {
    public static final byte[] hexDigits;

    static {
        // Holds the sixteen lowercase hex digit characters as UTF-8 bytes, indexed by nibble
        // value.
        byte[] bytes = "0123456789abcdef".getBytes(Charsets.UTF_8);
        hexDigits = bytes;
    }

    public static final String readLine(long newline, ByteBuffer2 buffer) {
        // a preceding '\r' is dropped together with the '\n'
        if (newline > 0) {
            long previous = newline - 1;
            if (buffer.getByte(previous) == 13) {
                // For example, with "ab\r\n" and newline 3, byte 2 is '\r'. Two bytes "ab" are
                // read and two more are skipped. With "ab\n", the '\n' at 2 gives the same line
                // and only one skip.
                String line = buffer.readString(previous, Charsets.UTF_8);
                buffer.skip(2L);
                return line;
            }
        }
        String line = buffer.readString(newline, Charsets.UTF_8);
        buffer.skip(1L);
        return line;
    }

    public static final int select(ByteBuffer2 buffer, ElementArrayView options, boolean selectTruncated) {
        BufferSegment head = buffer.head;
        if (head != null) {
            byte[] data = head.data;
            int pos = head.pos;
            int limit = head.limit;
            int[] trie = options.trie;
            BufferSegment segment = head;
            int value = -1;
            int triePos = 0;
            // walks the options trie over the bytes of the buffer's segments
            outer:
            while (true) {
                // Each trie node starts with two ints: a size, then the option value that ends at
                // this node, or -1 if none. The current best value is updated before moving on.
                int valuePos = triePos + 1;
                int scanOrPrefixSize = trie[triePos];
                triePos += 2;
                int possibleValue = trie[valuePos];
                if (possibleValue != -1) {
                    value = possibleValue;
                }
                if (segment == null) {
                    break;
                }
                int nextPos;
                int nextStep;
                if (scanOrPrefixSize < 0) {
                    // negative size: a run of bytes that must all match
                    int prefixEnd = scanOrPrefixSize * -1 + triePos;
                    while (true) {
                        nextPos = pos + 1;
                        int current = data[pos] & 0xff;
                        int nextTriePos = triePos + 1;
                        if (current != trie[triePos]) {
                            return value;
                        }
                        boolean scanComplete = nextTriePos == prefixEnd;
                        if (nextPos == limit) {
                            segment = segment.next;
                            nextPos = segment.pos;
                            data = segment.data;
                            limit = segment.limit;
                            // Segments form a ring, so returning to head means the buffer is used
                            // up. Running out before the run ends is a truncated match; running
                            // out exactly at its end sets segment to null, so the next node only
                            // records its value.
                            if (segment == head) {
                                if (!scanComplete) {
                                    break outer;
                                }
                                segment = null;
                            }
                        }
                        if (scanComplete) {
                            nextStep = trie[nextTriePos];
                            break;
                        }
                        pos = nextPos;
                        triePos = nextTriePos;
                    }
                } else {
                    // positive size: a choice between that many bytes
                    nextPos = pos + 1;
                    int current = data[pos] & 0xff;
                    // The node lists scanOrPrefixSize candidate bytes, followed by the same number
                    // of next-step ints. The byte at offset i pairs with the step at offset i +
                    // scanOrPrefixSize.
                    int selectEnd = triePos + scanOrPrefixSize;
                    while (true) {
                        if (triePos == selectEnd) {
                            return value;
                        }
                        if (current == trie[triePos]) {
                            nextStep = trie[triePos + scanOrPrefixSize];
                            if (nextPos == limit) {
                                segment = segment.next;
                                nextPos = segment.pos;
                                data = segment.data;
                                limit = segment.limit;
                                if (segment == head) {
                                    segment = null;
                                }
                            }
                            break;
                        }
                        triePos++;
                    }
                }
                // A non-negative step is a final option index. A negative one is the trie position
                // of the next node, negated.
                if (nextStep >= 0) {
                    return nextStep;
                }
                triePos = -nextStep;
                pos = nextPos;
            }
            // This is reached only when the input ended inside a prefix run. With selectTruncated
            // it reports -2; otherwise it returns the best complete option seen.
            if (selectTruncated) {
                return -2;
            }
            return value;
        }
        // An empty buffer has no head, so it can match nothing.
        return selectTruncated ? -2 : -1;
    }
}
