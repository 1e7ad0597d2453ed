package unnamed;

/** Marker for the one-off notices a screen posts to its event stream (Notice2 carries a message). */
public interface NoticeItem {
}
