/*
 * Searches a file's raw bytes for a live-photo identifier. scanFile walks the file in 65536-byte
 * steps decoded as ISO-8859-1 and finds markers with LIVE_PHOTO_PATTERN. It reads candidate ids
 * through ByteFileChars at absolute file positions, so extraction may run past the current step.
 * For keyword markers it tries parseQuotedId on a key:"value" form and otherwise extractIdAt with
 * ID_PATTERN, while cameralbum! markers give an album id through ALBUM_PATTERN. A valid quoted id
 * wins over a regex id, which wins over the album id; otherwise the result is null.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.text.Regex;
import kotlin.text.MatchResult;
import kotlin.io.CloseableKt;
import kotlin.text.CharsKt;
import kotlin.text.Charsets;

public abstract class LivePhotoIdScanner {
    /**
     * The keywords match case-insensitively, but cameralbum! matches only exactly, which lets
     * scanFile tell it apart by comparing the matched text.
     */
    public static final Regex LIVE_PHOTO_PATTERN = new Regex("(?iu:com\\.android\\.camera\\.livephoto|com\\.vivo\\.camera\\.livephoto|livephotoid|live_photo_id)|cameralbum!");
    /**
     * Keyword, then up to 16 characters that cannot start an id, then group 1: 16 to 96 letters,
     * digits, '-' or '_'.
     */
    public static final Regex ID_PATTERN = new Regex("(?iu:com\\.android\\.camera\\.livephoto|com\\.vivo\\.camera\\.livephoto|livephotoid|live_photo_id)[^A-Za-z0-9_-]{0,16}([A-Za-z0-9_-]{16,96})");
    /**
     * After cameralbum!, skips up to 96 characters lazily to the first '/' that is followed by a
     * 16 to 96 character id.
     */
    public static final Regex ALBUM_PATTERN = new Regex("cameralbum![\\s\\S]{0,96}?/([A-Za-z0-9_-]{16,96})");
    // Entry c is true when the single character c matches \s
    public static final boolean[] WHITESPACE_TABLE;

    static {
        // Whitespace is tested by array lookup during scanning; indexing with source.charAt needs
        // every character below 256.
        Pattern whitespace = Pattern.compile("\\s");
        boolean[] table = new boolean[256];
        for (int i = 0; i < 256; i++) {
            table[i] = whitespace.matcher(String.valueOf((char) i)).matches();
        }
        WHITESPACE_TABLE = table;
    }

    /**
     * Copies up to maxLen characters from absolute position start, clipped at the file end.
     * lookingAt makes the pattern match from the first copied character; the method returns group
     * 1 or null.
     */
    public static final String extractIdAt(ByteFileChars source, int start, int maxLen, Regex pattern) throws IOException {
        int fileLen = source.length;
        int readLen = Math.min(maxLen, fileLen - start);
        StringBuilder content = new StringBuilder(readLen);
        for (int i = start; i < start + readLen; i++) {
            content.append(source.charAt(i));
        }
        Matcher matcher = pattern.toPattern().matcher(content.toString());
        if (matcher.lookingAt()) {
            return matcher.group(1);
        }
        return null;
    }

    /**
     * Returns null when no colon or no non-empty quoted value follows, so the caller may retry at
     * a later marker; returns a result with a null id when a value is present but is not an id.
     * Example: the text ": "AbCdEfGh12" after the marker yields AbCdEfGh12.
     */
    public static final QuotedIdResult parseQuotedId(ByteFileChars source, int start, boolean[] whitespaceTable) throws IOException {
        int fileLen = source.length;
        Counter pos = new Counter(0);
        pos.value = start;
        Character escape = peekChar(pos, source);
        if (escape != null && escape.charValue() == '\\') {
            pos.value++;
        }
        if (isQuote(peekChar(pos, source))) {
            pos.value++;
        }
        while (pos.value < fileLen && whitespaceTable[source.charAt(pos.value)]) {
            pos.value++;
        }
        Character separator = peekChar(pos, source);
        if (separator != null && separator.charValue() == ':') {
            pos.value++;
            while (pos.value < fileLen && whitespaceTable[source.charAt(pos.value)]) {
                pos.value++;
            }
            Character valueEscape = peekChar(pos, source);
            if (valueEscape != null && valueEscape.charValue() == '\\') {
                pos.value++;
            }
            // The value has to be a non-empty quoted string
            if (!isQuote(peekChar(pos, source)) || ++pos.value >= fileLen || isQuote(peekChar(pos, source))) {
                return null;
            }
            StringBuilder builder = new StringBuilder(96);
            // Leading whitespace is skipped; once content exists, whitespace sets sawGap, and any
            // later non-whitespace character rejects the value.
            boolean sawGap = false;
            while (pos.value < fileLen) {
                char ch = source.charAt(pos.value++);
                if (isQuote(ch)) {
                    break;
                }
                if (CharsKt.isWhitespace(ch)) {
                    if (builder.length() > 0) {
                        sawGap = true;
                    }
                    continue;
                }
                // A 97th character or any character outside letters, digits, '-' and '_' also
                // rejects the value.
                if (sawGap || builder.length() == 96 || !Character.isLetterOrDigit(ch) && ch != '-' && ch != '_') {
                    return new QuotedIdResult(null);
                }
                builder.append(ch);
            }
            // A value that reaches the file end without a closing quote is still judged; only
            // lengths 8 to 96 are kept.
            String id = builder.toString();
            int length = id.length();
            return new QuotedIdResult(8 <= length && length < 97 ? id : null);
        }
        return null;
    }

    public static final Character peekChar(Counter counter, ByteFileChars source) throws IOException {
        int i = counter.value;
        if (i >= source.length) {
            return null;
        }
        return source.charAt(i);
    }

    public static final boolean isQuote(Character ch) {
        if (ch != null && ch.charValue() == '\"') {
            return true;
        }
        return ch != null && ch.charValue() == '\'';
    }

    public static String scanFile(File file) {
        try {
            boolean[] whitespaceTable = WHITESPACE_TABLE;
            RandomAccessFile raf = new RandomAccessFile(file, "r");
            try {
                if (whitespaceTable.length != 256) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // Positions are ints, so a file longer than Integer.MAX_VALUE bytes is refused.
                if (raf.length() > Integer.MAX_VALUE) {
                    throw new IllegalArgumentException("vivo 标识扫描文件过大");
                }
                int fileSize = (int) raf.length();
                ByteFileChars source = new ByteFileChars(raf, fileSize);
                // One step plus 64 bytes of overlap; the longest keyword has 28 characters, so a
                // keyword near a step's end is read whole.
                byte[] buffer = new byte[65600];
                String result = null;
                String albumId = null;
                boolean triedQuoted = false;
                int filePos = 0;
                // Steps of 65536 bytes, each read with a short overlap; matches starting in the overlap are left to the next step
                scan:
                while (filePos < fileSize) {
                    int chunkSize = Math.min(65536, fileSize - filePos);
                    int readLen = Math.min(65600, fileSize - filePos);
                    raf.seek(filePos);
                    raf.readFully(buffer, 0, readLen);
                    // ISO-8859-1 maps each byte to one char, so an index in raw plus filePos is a
                    // byte offset.
                    String raw = new String(buffer, 0, readLen, Charsets.ISO_8859_1);
                    int uiSearchPos = 0;
                    while (uiSearchPos < raw.length()) {
                        MatchResult match = LIVE_PHOTO_PATTERN.find(raw, uiSearchPos);
                        if (match == null || match.getRange().getFirst() >= 65536) {
                            break;
                        }
                        // Searching resumes one character after the match start, not after its
                        // end.
                        uiSearchPos = match.getRange().getFirst() + 1;
                        int start = match.getRange().getFirst() + filePos;
                        int end = match.getRange().getLast() + filePos + 1;
                        if (match.getValue().equals("cameralbum!")) {
                            if (albumId == null) {
                                albumId = extractIdAt(source, start, 204, ALBUM_PATTERN);
                            }
                        } else {
                            // Quoted parsing is tried at each keyword until one quoted value has
                            // been rejected; a valid quoted id ends the scan and replaces any
                            // earlier regex id.
                            if (!triedQuoted) {
                                QuotedIdResult quotedResult = parseQuotedId(source, end, whitespaceTable);
                                if (quotedResult != null) {
                                    String candidate = quotedResult.id;
                                    if (candidate != null) {
                                        result = candidate;
                                        break scan;
                                    }
                                    triedQuoted = true;
                                }
                            }
                            if (result == null) {
                                // The window is marker length plus 112, covering up to 16
                                // separator and 96 id characters: 123 for an 11-character keyword.
                                result = extractIdAt(source, start, end - start + 112, ID_PATTERN);
                            }
                            // A regex id ends the scan only once a quoted value was rejected;
                            // before that, a later keyword may still give a quoted id.
                            if (triedQuoted && result != null) {
                                break scan;
                            }
                        }
                    }
                    filePos += chunkSize;
                }
                String finalResult = result;
                if (finalResult == null) {
                    finalResult = albumId;
                }
                raf.close();
                return finalResult;
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    // closeFinally closes the file, attaching any close failure to th as
                    // suppressed.
                    CloseableKt.closeFinally(raf, th);
                    throw th2;
                }
            }
        } catch (Throwable undeclared) {
            // Any failure, IOException included, leaves unwrapped although none is declared.
            throw sneakyThrow(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
