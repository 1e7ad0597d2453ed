package unnamed;

// ViewMode: how the configurations list shows (TransitionStateEffect 2): as the list or one entry's detail.
public enum ViewMode {
    List, Detail
}
