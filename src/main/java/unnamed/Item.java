package unnamed;

/** The item a ControlState shows (its currentItem); no line of the tree reads anything from it. */
public final class Item {
}
