/*
 * Abstract tree node: a children list, accept and visit checks on a SourceLocation, and copy.
 */
package unnamed;

import java.util.ArrayList;

public abstract class SelectionNode {
    public ArrayList children;

    public abstract boolean accept(SourceLocation source);

    public abstract boolean visit(SourceLocation source);

    public abstract SelectionNode copy();
}
