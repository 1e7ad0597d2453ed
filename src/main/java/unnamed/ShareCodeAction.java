// ShareCodeAction: copies one of my shares' code to the clipboard (kinds 1 and 2: the share's detail rows, ComposeRenderLambda 3 and 2).
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareCodeAction implements Function0 {
    public final Context context;
    public final ProductEntry entry;
    public final int kind;

    public ShareCodeAction(Context context, ProductEntry entry, int kind) {
        this.context = context;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((ClipboardManager) this.context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("分享码", this.entry.code));
        Toast.makeText(this.context, "分享码已复制", Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
