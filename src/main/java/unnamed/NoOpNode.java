package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier node that does nothing; created by NoOpNodeElement. */
public final class NoOpNode extends Modifier.Node {
}
