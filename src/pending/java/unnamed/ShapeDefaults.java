package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.foundation.shape.CornerSize;

public abstract class ShapeDefaults {
    public static final RoundedCornerShape defaultShape;

    static {
        // Same 50 corner size on all four corners.
        CornerSize cornerSize = CornerSizeKt.CornerSize(50.0F);
        RoundedCornerShape roundedCornerShape = new RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize);
        defaultShape = roundedCornerShape;
    }
}
