// LoginDialogState: a found account's password reset (MultiScreenComposable 0): the new password typed, the reset's message and
// the account whose reset is open (DispatchTask2 2 toggles it); and the email lookup's reset token, without which no reset is offered.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class LoginDialogState {
    public final MutableState passwordState = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState query = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState message = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState resetToken = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
}
