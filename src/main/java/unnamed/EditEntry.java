// EditEntry: one entry of an edit (DispatchFunction2 7's default callback takes it).
package unnamed;

public final class EditEntry {
}
