package unnamed;

/** One parsed lyric line: its time from the start of the song (ms, 0 for untimed lines) and its text. */
public final class LyricsLine {
    public final long timeMs;
    public final String text;

    public LyricsLine(long timeMs, String text) {
        this.timeMs = timeMs;
        this.text = text;
    }
}
