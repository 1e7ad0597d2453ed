/*
 * Passes a node spec and its child array unchanged to NodeBase.
 */
package unnamed;

public final class ArrayBackedNode extends NodeBase {
    public ArrayBackedNode(NodeSpec nodeSpec, NodeChild[] nodeChildArr) {
        super(nodeSpec, nodeChildArr);
    }
}
