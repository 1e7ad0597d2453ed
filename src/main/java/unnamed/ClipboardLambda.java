// Paste action of the share-code field (kind 0): takes the first 9-digit code in the clipboard text, else flags that there is none.
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClipboardLambda implements Function0 {
    public static final Pattern CODE = Pattern.compile("(?<![0-9])([0-9]{3})[ -]?([0-9]{3})[ -]?([0-9]{3})(?![0-9])");
    public final int kind;
    public final Context context;
    public final MutableState codeInput;
    public final MutableState clipboardHasNoCode;
    public final MutableState messageVisible;

    public ClipboardLambda(Context context, MutableState codeInput, MutableState clipboardHasNoCode, MutableState messageVisible, int kind) {
        this.kind = kind;
        this.context = context;
        this.codeInput = codeInput;
        this.clipboardHasNoCode = clipboardHasNoCode;
        this.messageVisible = messageVisible;
    }

    @Override
    public final Object invoke() {
        String code = null;
        Object service = this.context.getSystemService("clipboard");
        if (service instanceof ClipboardManager) {
            ClipData clip = ((ClipboardManager) service).getPrimaryClip();
            if (clip != null && clip.getItemCount() > 0) {
                CharSequence text = clip.getItemAt(0).coerceToText(this.context);
                if (text != null) {
                    Matcher matcher = CODE.matcher(text);
                    if (matcher.find()) {
                        code = matcher.group(1) + matcher.group(2) + matcher.group(3);
                    }
                }
            }
        }
        this.messageVisible.setValue(Boolean.FALSE);
        if (code == null) {
            this.clipboardHasNoCode.setValue(Boolean.TRUE);
        } else {
            this.codeInput.setValue(code);
            this.clipboardHasNoCode.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
