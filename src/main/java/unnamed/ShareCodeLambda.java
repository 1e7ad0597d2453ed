// Input callback of the share-code field (kind 0): keeps the digits, at most 9, and hides the status and clipboard notes.
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShareCodeLambda implements Function1 {
    public final int kind;
    public final MutableState codeInput;
    public final MutableState messageVisible;
    public final MutableState clipboardHasNoCode;

    public ShareCodeLambda(MutableState codeInput, MutableState messageVisible, MutableState clipboardHasNoCode, int kind) {
        this.kind = kind;
        this.codeInput = codeInput;
        this.messageVisible = messageVisible;
        this.clipboardHasNoCode = clipboardHasNoCode;
    }

    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        text.getClass();
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length() && digits.length() < 9; i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        this.codeInput.setValue(digits.toString());
        this.messageVisible.setValue(Boolean.FALSE);
        this.clipboardHasNoCode.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
