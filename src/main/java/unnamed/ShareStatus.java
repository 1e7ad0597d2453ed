package unnamed;

/** Which personal-information list the About page shows: what is collected, or what is shared with third parties. */
public enum ShareStatus {
    Collected,
    Shared
}
