package unnamed;

public abstract class MathConstants {
    public static final double LN2 = Math.log(2.0);

    static {
        // Computed but never stored.
        Math.sqrt(Math.sqrt(Math.ulp(1.0)));
    }
}
