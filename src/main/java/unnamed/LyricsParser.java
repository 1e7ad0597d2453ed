/*
 * Turns lyric text into LyricsResult objects and checks user-entered text. decodeBytes turns raw
 * bytes into a String. parseLrc reads LRC metadata and time-tagged lines, parsePlainLines splits
 * untimed text into lines, and parse reduces an LRC parse to a list of times. hasTimedLine tests
 * whether any line is time-tagged. validateDurations, truncateText and validateLength apply count,
 * range, length and ContentFilter checks. The four public regexes are shared static state, and
 * parseLrc uses all of them together.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

public abstract class LyricsParser {
    /**
     * The whole line must be one or more time tags followed by the lyric text. Minutes have 1–3
     * digits and seconds 1–2, with an optional 1–3 digit fraction after '.' or ':'. Group 1 is the
     * run of tags and group 2 the rest, e.g. "[00:12.30][01:05]Hi" gives "[00:12.30][01:05]" and
     * "Hi".
     */
    public static final Regex timeTagLinePattern = new Regex("^((?:\\[\\d{1,3}:\\d{1,2}(?:[.:]\\d{1,3})?])+)(.*)$");

    /**
     * Picks single tags out of group 1 of timeTagLinePattern; groups 1 to 3 are minutes, seconds
     * and the optional fraction.
     */
    public static final Regex timeTagPattern = new Regex("\\[(\\d{1,3}):(\\d{1,2})(?:[.:](\\d{1,3}))?]");

    /**
     * A metadata tag that fills the whole trimmed line: only ti, ar or offset, in any letter case,
     * with group 2 holding the raw value.
     */
    public static final Regex idTagPattern = new Regex("^\\[(ti|ar|offset):(.*)]$", RegexOption.IGNORE_CASE);

    /**
     * Word-level timings written in angle brackets inside the lyric text; parseLrc deletes them
     * before keeping the text.
     */
    public static final Regex inlineTimeTagPattern = new Regex("<\\d{1,3}:\\d{1,2}(?:[.:]\\d{1,3})?>");

    // Compiled once at class load; the results are not kept.
    static {
        Pattern.compile("https?://\\S+");
        Pattern.compile("[\uff08(]\\s*\u6765\u81ea\\s*@[^\uff09)]*[\uff09)]|@\\s*(?:\u7f51\u6613\u4e91\u97f3\u4e50|QQ\u97f3\u4e50|\u9177\u72d7\u97f3\u4e50|\u9177\u6211\u97f3\u4e50|\u6c7d\u6c34\u97f3\u4e50|\u54aa\u5495\u97f3\u4e50)");
        Pattern.compile("\u3010[^\u3011]{1,12}\u3011");
        Pattern.compile("\u5206\u4eab\\s*([^\u300a\u300b]+?)\\s*\u7684\\s*(?:\u5355\u66f2|\u6b4c\u66f2|\u97f3\u4e50)?\\s*\u300a([^\u300a\u300b]+)\u300b");
        Pattern.compile("\u300a([^\u300a\u300b]+)\u300b");
        Pattern.compile("^\\s*\u5206\u4eab\\s*(?:\u5355\u66f2|\u6b4c\u66f2|\u97f3\u4e50)?\\s*[:\uff1a]?\\s*");
        Pattern.compile("^(.+?)\\s+[-\u2013\u2014]\\s+(.+)$");
        Pattern.compile("^(.+?)\\s+by\\s+(.+)$", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
    }

    /**
     * Picks the encoding in this order: a byte-order mark for UTF-8, UTF-16LE or UTF-16BE (the
     * mark is stripped), then a strict UTF-8 decode, then GB18030 if the strict decode hits a
     * coding error. Empty input takes the strict UTF-8 path.
     */
    public static final String decodeBytes(byte[] bytes) {
        try {
            String string;
            // Java bytes are signed, so -17, -69, -65 are 0xEF 0xBB 0xBF, the UTF-8 byte-order
            // mark; decoding starts at offset 3 to drop it.
            if (bytes.length >= 3 && bytes[0] == -17 && bytes[1] == -69 && bytes[2] == -65) {
                string = new String(bytes, 3, bytes.length - 3, Charsets.UTF_8);
            } else if (bytes.length >= 2 && bytes[0] == -1 && bytes[1] == -2) {
                string = new String(bytes, 2, bytes.length - 2, Charsets.UTF_16LE);
            } else if (bytes.length >= 2 && bytes[0] == -2 && bytes[1] == -1) {
                string = new String(bytes, 2, bytes.length - 2, Charsets.UTF_16BE);
            } else {
                Charset utf8 = Charsets.UTF_8;
                Object decoded;
                try {
                    CharsetDecoder decoder = utf8.newDecoder();
                    // REPORT makes malformed or unmappable input raise CharacterCodingException
                    // instead of being replaced, which is how text that is not UTF-8 reaches the
                    // GB18030 fallback.
                    CodingErrorAction action = CodingErrorAction.REPORT;
                    decoded = decoder.onMalformedInput(action).onUnmappableCharacter(action)
                            .decode(ByteBuffer.wrap(bytes, 0, bytes.length)).toString();
                } catch (Throwable e) {
                    // A throwable that rethrowable returns is thrown at once; any other is wrapped
                    // as a Result failure for the check below.
                    Throwable rethrown = ExceptionUtils.rethrowable(e);
                    if (rethrown != null) {
                        throw rethrown;
                    }
                    decoded = new Result.Failure(e);
                }
                Throwable failure = Results.exceptionOrNull(decoded);
                if (failure != null) {
                    // Only a coding error leads to the fallback; any other failure propagates to
                    // the caller.
                    if (!(failure instanceof CharacterCodingException)) {
                        throw failure;
                    }
                    decoded = null;
                }
                string = (String) decoded;
                if (string == null) {
                    // Reached only when the strict UTF-8 pass failed with a
                    // CharacterCodingException.
                    Charset charset = Charset.forName("GB18030");
                    string = new String(bytes, charset);
                }
            }
            return string;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns true at the first trimmed line that matches timeTagLinePattern, e.g. "
     * [01:02.5]Hi". Empty text, or text with only metadata lines such as "[ti:x]", gives false.
     */
    public static final boolean hasTimedLine(String text) {
        Iterator lineIterator = StringsKt.lineSequence(text).iterator();
        while (lineIterator.hasNext()) {
            String line = StringsKt.trim((String) lineIterator.next()).toString();
            if (timeTagLinePattern.toPattern().matcher(line).find()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns durations unchanged only when all three checks pass: the list is non-empty, its size
     * equals the number of 4-token groups in text, and every entry lies in 300..15000. Otherwise
     * it returns an empty list.
     */
    public static final List validateDurations(String text, List durations) {
        if (durations.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        // chunked rounds up, so 9 tokens make 3 groups and need exactly 3 durations.
        int lyricLineCount = CollectionsKt.chunked(TextTokens.tokenize(text), 4).size();
        if (lyricLineCount != durations.size()) {
            return CollectionsKt.emptyList();
        }
        boolean allInRange;
        if (durations.isEmpty()) {
            allInRange = true;
        } else {
            allInRange = true;
            for (Object element : durations) {
                long duration = ((Number) element).longValue();
                // The range is inclusive, 300 to 15000. E.g. [500, 2000] passes, while [500,
                // 20000] fails on its second entry and the whole list is dropped.
                boolean inRange = 300 <= duration ? duration < 15001 : false;
                if (!inRange) {
                    allInRange = false;
                    break;
                }
                allInRange = true;
            }
        }
        boolean durationValid = allInRange;
        return durationValid ? durations : CollectionsKt.emptyList();
    }

    /**
     * Drops ISO control characters and trims. If ContentFilter flags the result it returns "".
     * Otherwise it cuts the text to maxLength code points and trims again, since the cut can leave
     * a trailing space.
     */
    public static final String truncateText(int maxLength, String input) {
        try {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < input.length(); i++) {
                char c = input.charAt(i);
                if (!Character.isISOControl(c)) {
                    builder.append(c);
                }
            }
            String retString = StringsKt.trim(builder.toString()).toString();
            // The filter runs before truncation, so flagged content past the cut still empties the
            // result.
            if (ContentFilter.containsUnsuitable(retString)) {
                return "";
            }
            return StringsKt.trim(DeviceWatermarkUtils.truncateCodePoints(maxLength, retString)).toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** The lyric's line times (ms) of an LRC text, each moved by the offset (ActionDispatcher3 15: the music card's timings). */
    public static final List parse(String input, long offset) {
        // The offset is added on top of the [offset:] tag that parseLrc has already subtracted,
        // e.g. a line at 61500 with offset 1000 gives 62500.
        ArrayList times = new ArrayList<>();
        for (Object line : parseLrc(input).lines) {
            times.add(((LyricsLine) line).timeMs + offset);
        }
        return times;
    }

    /**
     * Reads one trimmed line at a time. A metadata tag updates title, artist or offset, a
     * time-tagged line adds one LyricsLine per tag, and any other line is skipped. The collected
     * lines are sorted with ComparatorSelector(20).
     */
    public static final LyricsResult parseLrc(String input) {
        try {
            ArrayList lines = new ArrayList<>();
            String inputWithoutBOM = StringsKt.removePrefix(input, "\ufeff");
            Iterator lineIterator = StringsKt.lineSequence(inputWithoutBOM).iterator();
            String title = "";
            String artist = "";
            // Updated as lines stream by, so an [offset:] tag affects only timed lines that come
            // after it.
            long offsetMs = 0L;
            while (lineIterator.hasNext()) {
                String cleanedLine = StringsKt.trim((String) lineIterator.next()).toString();
                Matcher idTagMatcher = idTagPattern.toPattern().matcher(cleanedLine);
                // A line that matches the metadata tag ends its iteration at the continue below
                // and never reaches the time-tag branch.
                MatchResult idTagMatch = idTagMatcher.matches() ? idTagPattern.matchEntire(cleanedLine) : null;
                if (idTagMatch != null) {
                    String value = StringsKt.trim((String) ((List) idTagMatch.getGroupValues()).get(2)).toString();
                    String lowerCase = ((String) ((List) idTagMatch.getGroupValues()).get(1)).toLowerCase(Locale.ROOT);
                    switch (lowerCase) {
                        case "ti":
                            title = value;
                            break;
                        case "ar":
                            artist = value;
                            break;
                        case "offset": {
                            // A value that is not a whole number resets offsetMs to 0 instead of
                            // failing the parse.
                            Long parsedOffset = StringsKt.toLongOrNull(value);
                            offsetMs = parsedOffset != null ? parsedOffset.longValue() : 0L;
                            break;
                        }
                        default:
                            break;
                    }
                    continue;
                }
                Matcher timeLineMatcher = timeTagLinePattern.toPattern().matcher(cleanedLine);
                MatchResult timeLineMatch = timeLineMatcher.matches() ? timeTagLinePattern.matchEntire(cleanedLine) : null;
                if (timeLineMatch == null) {
                    continue;
                }
                CharSequence rawContent = (CharSequence) ((List) timeLineMatch.getGroupValues()).get(2);
                // Inline word timings go first, then control characters, then surrounding spaces;
                // an empty lyric text is still kept with its times.
                String content = inlineTimeTagPattern.replace(rawContent, "");
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < content.length(); i++) {
                    char c = content.charAt(i);
                    if (!Character.isISOControl(c)) {
                        builder.append(c);
                    }
                }
                String lyricText = StringsKt.trim(builder.toString()).toString();
                CharSequence timeTags = (CharSequence) ((List) timeLineMatch.getGroupValues()).get(1);
                Sequence timeTagMatches = timeTagPattern.findAll(timeTags, 0);
                Iterator matchIterator = timeTagMatches.iterator();
                // Each tag in the run yields its own line with the same text, so
                // "[00:10][00:40]Hi" adds two lines.
                while (matchIterator.hasNext()) {
                    MatchResult timeMatch = (MatchResult) matchIterator.next();
                    String minutesString = (String) ((List) timeMatch.getGroupValues()).get(1);
                    String secondsString = (String) ((List) timeMatch.getGroupValues()).get(2);
                    String millisecondsString = (String) ((List) timeMatch.getGroupValues()).get(3);
                    long minutesMs = Long.parseLong(minutesString) * 60000L;
                    long secondsMs = Long.parseLong(secondsString) * 1000L + minutesMs;
                    // The fraction is padded on the right to three digits and cut to three, so
                    // ".5" is 500 ms, ".05" is 50 ms and ".123" is 123 ms. A missing fraction is
                    // an empty group and gives 000. E.g. [01:02.50] with offset 1000: 60000 + 2000
                    // + 500 − 1000 = 61500.
                    long rawTimestamp = Long.parseLong(StringsKt.take(StringsKt.padEnd(millisecondsString, 3, '0'), 3)) + secondsMs - offsetMs;
                    // A time pushed below zero by the offset is clamped to 0.
                    lines.add(new LyricsLine(rawTimestamp < 0L ? 0L : rawTimestamp, lyricText));
                }
            }
            return new LyricsResult(title, artist, CollectionsKt.sortedWith(lines, new ComparatorSelector(20)), true);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Splits on \n, \r, '/' and the full-width slash, strips control characters, trims and drops
     * empty pieces. Each remaining piece becomes a line at time 0, with empty title and artist.
     * E.g. "Hello / World\r\n" yields "Hello" and "World"; the empty piece between \r and \n is
     * dropped.
     */
    public static final LyricsResult parsePlainLines(String input) {
        try {
            Iterable segments = StringsKt.split(StringsKt.removePrefix(input, "\ufeff"), new char[] { '\n', '\r', '/', '\uff0f' }, false, 0);
            ArrayList trimmedLines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(segments, 10));
            Iterator iterator = segments.iterator();
            while (iterator.hasNext()) {
                String segment = (String) iterator.next();
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < segment.length(); i++) {
                    char c = segment.charAt(i);
                    if (!Character.isISOControl(c)) {
                        builder.append(c);
                    }
                }
                trimmedLines.add(StringsKt.trim(builder.toString()).toString());
            }
            ArrayList nonEmptyLines = new ArrayList<>();
            int size = trimmedLines.size();
            for (int i = 0; i < size; i++) {
                Object line = trimmedLines.get(i);
                if (((String) line).length() > 0) {
                    nonEmptyLines.add(line);
                }
            }
            ArrayList lines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonEmptyLines, 10));
            int nonEmptySize = nonEmptyLines.size();
            for (int i = 0; i < nonEmptySize; i++) {
                String line = (String) nonEmptyLines.get(i);
                lines.add(new LyricsLine(0L, line));
            }
            return new LyricsResult("", "", lines, false);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns null when the text is acceptable, otherwise a message. A message built from
     * maxLength is returned when the trimmed text has more than maxLength code points; otherwise a
     * fixed message is returned when ContentFilter flags the untrimmed text. Counting code points
     * makes a surrogate pair count as one character.
     */
    public static final String validateLength(int maxLength, String message) {
        String clean = StringsKt.trim(message).toString();
        if (clean.codePointCount(0, clean.length()) > maxLength) {
            String strJoinIntBetween = TextUtils2.joinIntBetween(maxLength, "\u6700\u591a ", " \u4e2a\u5b57");
            return strJoinIntBetween;
        }
        return ContentFilter.containsUnsuitable(message) ? "\u5305\u542b\u4e0d\u9002\u5408\u5c55\u793a\u7684\u5185\u5bb9" : null;
    }

    /**
     * Rethrows any throwable unchecked: the cast to T is erased, so checked exceptions need no
     * throws clause. Its RuntimeException return type lets callers write throw sneakyThrow(e) so
     * the compiler sees the path end; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
