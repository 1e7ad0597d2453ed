package unnamed;

/** A menu entry whose title SwitchLambda2 10 gives as its label. */
public final class MenuEntry {
    public final String title;

    public MenuEntry(String title) {
        this.title = title;
    }
}
