/*
 * Accessibility delegate for one LayoutNode shown inside a host view. After the platform delegate
 * fills in the node info, it hides the node when the helper asks. It then sets the node's virtual
 * parent to the nearest ancestor that passes the nodes.has(8) check. It uses -1, the host view
 * itself, when that ancestor is the semantics root or when none exists. Finally it copies
 * traversal-before and traversal-after links from the helper's id tables. A linked id that matches
 * an embedded Android view is set to that view; any other id is set as a virtual descendant of the
 * host, and extra data is added for each link.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityDelegate extends AccessibilityDelegateBase {
    public final SourceRef owner;
    public final LayoutNode node;
    public final SourceRef view;

    public AccessibilityDelegate(SourceRef androidComposeViewAccessibilityDelegateCompat, LayoutNode layoutNode, SourceRef view2) {
        this.owner = androidComposeViewAccessibilityDelegateCompat;
        this.node = layoutNode;
        this.view = view2;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfoWrapper) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfoWrapper.info;
        // The platform delegate runs first, so every value set below overrides what it filled in.
        this.platformDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        SourceRef androidComposeViewAccessibilityDelegateCompat = this.owner;
        AccessibilityHelper helper = androidComposeViewAccessibilityDelegateCompat.accessibilityHelper;
        if (helper.shouldHideNodes()) {
            accessibilityNodeInfo.setVisibleToUser(false);
        }
        LayoutNode layoutNode = this.node;
        LayoutNode parent = layoutNode.getParent();
        Integer valueOf;
        // find the closest ancestor that carries semantics
        while (true) {
            valueOf = null;
            // Reaching the top without a match leaves valueOf null, which becomes -1 below.
            if (parent == null) {
                parent = null;
                break;
            }
            if (parent.nodes.has(8)) {
                break;
            }
            parent = parent.getParent();
        }
        if (parent != null) {
            valueOf = parent.semanticsId;
        }
        if (valueOf != null) {
            int rootId = androidComposeViewAccessibilityDelegateCompat.getSemanticsOwner().getRootNode().id;
            // The semantics root is represented by the host view itself rather than as a virtual
            // node. Example: an ancestor id of 1 when the root id is also 1 gives parent -1.
            if (valueOf.intValue() == rootId) {
                valueOf = -1;
            }
        } else {
            valueOf = -1;
        }
        int intValue = valueOf;
        // The wrapper keeps the same id that setParent receives, so the two always agree.
        nodeInfoWrapper.virtualParentId = intValue;
        SourceRef view2 = this.view;
        accessibilityNodeInfo.setParent(view2, intValue);
        int i = layoutNode.semanticsId;
        // A table value of -1 means this node has no traversal-before link.
        int d = helper.traversalBeforeIds.get(i);
        if (d != -1) {
            // findHostView returns null when the id does not belong to an embedded view, and the
            // code then falls back to a virtual id under the host.
            HostView m = ViewLookup.findHostView(androidComposeViewAccessibilityDelegateCompat.getAndroidViewsHandler$ui(), d);
            if (m != null) {
                accessibilityNodeInfo.setTraversalBefore(m);
            } else {
                accessibilityNodeInfo.setTraversalBefore(view2, d);
            }
            SourceRef.addExtraData(androidComposeViewAccessibilityDelegateCompat, i, accessibilityNodeInfo, helper.extraDataBeforeKey);
        }
        // Same steps for the traversal-after link, using its own table and extra-data key.
        int d2 = helper.traversalAfterIds.get(i);
        if (d2 != -1) {
            HostView m2 = ViewLookup.findHostView(androidComposeViewAccessibilityDelegateCompat.getAndroidViewsHandler$ui(), d2);
            if (m2 != null) {
                accessibilityNodeInfo.setTraversalAfter(m2);
            } else {
                accessibilityNodeInfo.setTraversalAfter(view2, d2);
            }
            SourceRef.addExtraData(androidComposeViewAccessibilityDelegateCompat, i, accessibilityNodeInfo, helper.extraDataAfterKey);
        }
    }
}
