package unnamed;

/** Finish of the liquid signature template (saved by name as signatureFinish). */
public enum SignatureFinish {
    Calligraphy,
    Dewdrop,
    ClearMist
}
