package unnamed;

/** A share that arrives while an edit runs (Dispatcher7 case 6 shows its notice). */
public final class ImportBusyAction implements ConsentKey {
    public static final ImportBusyAction INSTANCE = new ImportBusyAction();

    private ImportBusyAction() {
    }
}
