package unnamed;

public final class FlagSetter2 extends le1 {
  @Override
  public final void apply(af1 target) {
    // Sets flag 8 on the target with no argument.
    target.c(8, null);
  }
}
