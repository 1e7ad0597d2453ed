package unnamed;

public abstract class ShapeDefaults {
    public static final RoundedCornerShape defaultShape;

    static {
        // Same 50 corner size on all four corners.
        CornerSize cornerSize = new CornerSize(50.0F);
        RoundedCornerShape roundedCornerShape = new RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize);
        defaultShape = roundedCornerShape;
    }
}
