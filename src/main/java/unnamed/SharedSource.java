package unnamed;

import androidx.compose.ui.unit.Density;

/**
 * Marker interface that adds no members to Density.
 */
public interface SharedSource extends Density {
}
