// OwnerModel: the owner that DispatchTask2's kind-11 constructor takes and does not keep; no line of the tree calls a member of it.
package unnamed;

public final class OwnerModel {
}
