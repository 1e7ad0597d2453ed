package unnamed;

import java.io.File;

/** The imported soundtrack kept in files/liquid_merge/music_audio with its JSON metadata. */
public final class MusicTrack {
    public final File audioFile;
    public final String name;
    public final String title;
    public final String artist;
    public final long durationMs;
    public final String lyrics;
    public final String revisionKey;

    public MusicTrack(File audioFile, String name, String title, String artist, long durationMs, String lyrics, String revisionKey) {
        audioFile.getClass();
        this.audioFile = audioFile;
        this.name = name;
        this.title = title;
        this.artist = artist;
        this.durationMs = durationMs;
        this.lyrics = lyrics;
        this.revisionKey = revisionKey;
    }
}
