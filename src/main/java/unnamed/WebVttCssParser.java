/*
 * Tokenizer helpers for CSS in WebVTT: they skip whitespace and comments, then read a run of name
 * characters, or else return one raw character. Each call advances the position of the shared
 * ParsableByteArray, so callers step through the input by calling parseNextToken repeatedly until
 * it returns null. The two patterns match a voice selector and a size with a px, em or % unit.
 */
package unnamed;

import java.util.regex.Pattern;
import androidx.media3.common.util.ParsableByteArray;

public final class WebVttCssParser {
    public static final Pattern VOICE_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    public static final Pattern SIZE_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");
    /**
     * Owned by each instance so they can be reused from call to call.
     */
    public final ParsableByteArray buffer = new ParsableByteArray();
    public final StringBuilder builder = new StringBuilder();

    public static void skipWhitespaceAndComments(ParsableByteArray input) {
        boolean foundMatch = true;
        while (input.bytesLeft() > 0 && foundMatch) {
            int position = input.getPosition();
            byte[] data = input.getData();
            char peekCh = (char) data[position];
            if (peekCh == '\t' || peekCh == '\n' || peekCh == '\f' || peekCh == '\r' || peekCh == ' ') {
                input.skipBytes(1);
                continue;
            }
            int limit = input.limit();
            // 47 and 42 are the ASCII codes for '/' and '*'.
            if (position + 2 <= limit && data[position] == 47 && data[position + 1] == 42) {
                // skip the comment up to and including "*/", or to the limit if it is not closed
                int nextIndex = position + 2;
                int endIndex = limit;
                while (nextIndex + 1 < endIndex) {
                    if (((char) data[nextIndex]) == '*' && ((char) data[nextIndex + 1]) == '/') {
                        nextIndex += 2;
                        endIndex = nextIndex;
                    } else {
                        nextIndex++;
                    }
                }
                input.skipBytes(endIndex - input.getPosition());
                continue;
            }
            foundMatch = false;
        }
    }

    public static String parseNextToken(ParsableByteArray input, StringBuilder stringBuilder) {
        skipWhitespaceAndComments(input);
        if (input.bytesLeft() == 0) {
            return null;
        }
        String token = readToken(input, stringBuilder);
        // An empty token means the next byte is not a name character, so that one byte is consumed
        // and returned alone, such as '{' or ':'.
        return !"".equals(token) ? token : "" + ((char) input.readUnsignedByte());
    }

    public static String readToken(ParsableByteArray input, StringBuilder output) {
        // Clears the caller's builder first, so stale text from an earlier token never leaks into
        // this one.
        output.setLength(0);
        boolean found = false;
        int position = input.getPosition();
        int limit = input.limit();
        while (position < limit && !found) {
            char peekCh = (char) input.getData()[position];
            // Accepts ASCII letters, digits and '#', '-', '.' and '_'; the first other byte ends
            // the token without being consumed.
            if ((peekCh >= 'A' && peekCh <= 'Z') || (peekCh >= 'a' && peekCh <= 'z') || (peekCh >= '0' && peekCh <= '9')
                    || peekCh == '#' || peekCh == '-' || peekCh == '.' || peekCh == '_') {
                position++;
                output.append(peekCh);
            } else {
                found = true;
            }
        }
        input.skipBytes(position - input.getPosition());
        return output.toString();
    }
}
