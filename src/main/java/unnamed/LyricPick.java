/*
 * Immutable pair of lyric text and its timing list, compared and hashed by both fields. The hash
 * is 31 times the lyrics hash plus the timings hash, and null fields make equals or hashCode
 * throw.
 */
package unnamed;

import java.util.List;

public final class LyricPick {
    public final String lyrics;
    public final List timings;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LyricPick) {
                LyricPick that = (LyricPick) other;
                return this.lyrics.equals(that.lyrics) && this.timings.equals(that.timings);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.timings.hashCode() + (this.lyrics.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MusicLyricPick(lyrics=" + this.lyrics + ", timings=" + this.timings + ")";
    }

    public LyricPick(String lyrics, List timings) {
        this.lyrics = lyrics;
        this.timings = timings;
    }
}
