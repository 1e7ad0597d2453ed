package unnamed;

// The save format picked on the map save sheet: Live photo, animated video or still image (SaveOptionsContent, StateCallback 4/5/6).
public enum LiveMode {
    Live,
    Animation,
    Still
}
