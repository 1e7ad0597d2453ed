// Anchor: a side an anchored drag (LambdaWrapper 2) may settle on; a side without one settles the drag back.
package unnamed;

public final class Anchor {
}
