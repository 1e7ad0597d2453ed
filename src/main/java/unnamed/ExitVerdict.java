// How DiagnosticTask treats a recorded process exit: report it, only count it, mark the active operation abandoned, or ignore it.
package unnamed;

public enum ExitVerdict {
   Report,
   CountOnly,
   Abandoned,
   Ignore;
}
