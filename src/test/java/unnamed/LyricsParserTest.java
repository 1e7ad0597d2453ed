package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.Test;

/** The music cover's lyrics: LRC text, as the music import decodes it, parses to its timed lines. */
public class LyricsParserTest {
    private static void assertLine(long timeMs, String text, Object line) {
        assertEquals(timeMs, ((LyricsLine) line).timeMs);
        assertEquals(text, ((LyricsLine) line).text);
    }

    @Test
    public void lrcParsesToTimedLinesInTimeOrder() {
        String lrc = "\ufeff[ti:夜曲]\n[ar:歌手]\n[00:12.34]第一句\n[01:02.5][00:05]副歌 <00:05.10>重复\n纯文本行\n";
        String text = LyricsParser.decodeBytes(lrc.getBytes(StandardCharsets.UTF_8));
        assertTrue(LyricsParser.hasTimedLine(text));
        LyricsResult result = LyricsParser.parseLrc(text);
        assertEquals("夜曲", result.title);
        assertEquals("歌手", result.artist);
        assertTrue(result.timed);
        List lines = result.lines;
        assertEquals(3, lines.size());
        assertLine(5000, "副歌 重复", lines.get(0));
        assertLine(12340, "第一句", lines.get(1));
        assertLine(62500, "副歌 重复", lines.get(2));
    }

    @Test
    public void theOffsetTagShiftsTimesButNeverBelowZero() {
        List lines = LyricsParser.parseLrc("[offset:500]\n[00:00.20]开头\n[00:03.000]其后").lines;
        assertLine(0, "开头", lines.get(0));
        assertLine(2500, "其后", lines.get(1));
    }

    @Test
    public void gb18030LyricsWithoutAMarkAreDecoded() {
        byte[] gbk = "[00:01.00]你好".getBytes(java.nio.charset.Charset.forName("GB18030"));
        assertLine(1000, "你好", LyricsParser.parseLrc(LyricsParser.decodeBytes(gbk)).lines.get(0));
    }
}
