// LoginForm: the bound-email form (ComposeBlockRenderer 1): the email typed, the code typed, the email a code was sent to and the
// seconds before another code may be sent (ContentLambda2 1, its send-code button).
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class LoginForm {
    public final MutableState emailInput = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState codeInput = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState targetEmail = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    public final MutableIntState countdown = SnapshotIntStateKt.mutableIntStateOf(0);

    /** The code goes to the typed email: it becomes the form's target. */
    public final void sendCode() {
        this.targetEmail.setValue(this.emailInput.getValue());
    }
}
