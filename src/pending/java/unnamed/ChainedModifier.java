package unnamed;

/**
 * A chain of modifier elements that can be folded over.
 */
public interface ChainedModifier {
    ChainedModifier then(ElementKey p);

    ChainedModifier combineWith(ChainedModifier p);

    ElementNode toElement(ElementKey p);

    Object foldIn(SuspendFunction2 function2, Object obj);
}
