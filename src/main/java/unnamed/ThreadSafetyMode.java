/*
 * Three constants naming levels of thread safety, from synchronized through publication-only to
 * none.
 */
package unnamed;

public enum ThreadSafetyMode {
   SYNCHRONIZED,
   PUBLICATION,
   NONE;
}
