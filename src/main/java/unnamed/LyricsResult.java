package unnamed;

import java.util.List;

/**
 * Parsed lyrics: title and artist (from the ti and ar tags, empty for plain lines), the lines, and
 * whether the lines carry times.
 */
public final class LyricsResult {
    public final String title;
    public final String artist;
    public final List lines;
    public final boolean timed;

    public LyricsResult(String title, String artist, List lines, boolean timed) {
        this.title = title;
        this.artist = artist;
        this.lines = lines;
        this.timed = timed;
    }
}
