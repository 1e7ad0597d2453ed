/*
 * Enumerates four ways a report can be handled, from full reporting to ignoring it.
 */
package unnamed;

public enum ReportAction {

    Report,
    CountOnly,
    Abandoned,
    Ignore
}
