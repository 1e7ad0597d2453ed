package unnamed;

/** One chunk of a loaded asset (AssetFileLoader.chunks); holds no data of its own yet. */
public final class ChunkInfo {
}
