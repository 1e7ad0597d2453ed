package unnamed;

/**
 * Whether the editor can save now (PresetButtonsContent's save rows): Saving while a save task runs, else Ready.
 */
public enum UpdateStatus {
    Saving,
    Ready;
}
