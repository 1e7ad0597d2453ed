package unnamed;

/** The section a shared configuration's detail shows; with Actions its apply button (应用此配置) stands at the bottom. */
public enum ChangeKind {
    Actions
}
