package unnamed;

// Choice: an option of a picker, shown by its label (OperationDispatcher 9 gives it).
public final class Choice {
    public final String label;

    public Choice(String label) {
        this.label = label;
    }
}
