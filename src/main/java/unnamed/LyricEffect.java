package unnamed;

/** Lyric animation of the music cover (saved by name as musicLyricEffect). */
public enum LyricEffect {
    Scroll
}
