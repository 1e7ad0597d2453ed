// TagEditor: the liquid-merge page's text rows' callbacks (ShareActionContent, TagWriter): a settings change goes to the
// style callbacks (errors), a text opens its editor with its current value (sink), action closes a column sweep choice, paste
// and pickFile bring lyrics in (粘贴, 文件).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TagEditor {
    public final StyleCallbacks errors;
    public final Function0 action;
    public final Function2 sink;
    public final Function0 paste;
    public final Function0 pickFile;

    public TagEditor(StyleCallbacks errors, Function0 action, Function2 sink, Function0 paste, Function0 pickFile) {
        this.errors = errors;
        this.action = action;
        this.sink = sink;
        this.paste = paste;
        this.pickFile = pickFile;
    }
}
