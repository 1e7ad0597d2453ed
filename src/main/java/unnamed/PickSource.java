package unnamed;

/** What a media pick request is for (editor photos, a map document, footprints, a glass style, an icon, a recovery). */
public interface PickSource {
}
