/*
 * Gives the ComposeUiNode companion a shorter shared constant named Default.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public interface ComposeDefaults {
   ComposeUiNode.Companion Default = ComposeUiNode.Companion;
}
