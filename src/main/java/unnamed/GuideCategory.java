package unnamed;

/**
 * Category of a profile guide (FAQ) entry; All is the tab that shows every entry.
 * The guide list (MediaUtilsKtLeftOut) names these values as FilterCategory.
 */
public enum GuideCategory {
    All,
    Live,
    Recognition,
    Metadata
}
