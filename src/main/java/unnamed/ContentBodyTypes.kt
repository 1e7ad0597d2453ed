// ContentBodyTypes: the types of the values ContentComposable captures for its ContentBody; no line of the tree reads a member of them.
package unnamed

class TextLayout

class SelectionSpec

class EnabledSpec

class AsyncTaskList

class LayoutState

class ScreenPadding
