package unnamed;

/** Content of the stack template's capsule (saved by name as capsuleContent). */
public enum CapsuleContent {
    Device
}
