package unnamed;

/** Output aspect ratio of the merge template (saved by name as ratio). */
public enum MergeRatio {
    Original
}
