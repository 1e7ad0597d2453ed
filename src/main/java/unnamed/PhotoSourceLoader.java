/*
 * Callback that receives a SettingsEntry and either posts a fixed message or performs the action
 * bound to that entry. Collaborators are stored in untyped slots and cast back inside invoke by
 * variant. The shown constructor sets variant 1, and invoke acts only for that variant. A message
 * is posted only when flag is true and the entry is among four listed entries. Otherwise the
 * entry's ordinal picks a navigator move, a settings-state change, an upload or a dialog. Any
 * Throwable from the work is rethrown unchanged.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.ExceptionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.JobKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Result;
import kotlin.coroutines.CoroutineContext;
import kotlin.math.MathKt;
import kotlin.jvm.internal.Ref;
import kotlin.text.MatchResult;

/**
 * Function object shared by several callbacks; {@link #variant} selects the body:
 * 0 loads an editor source photo, 1 handles a settings entry, 2 handles a report result.
 */
public final class PhotoSourceLoader implements Function1 {
    /**
     * Selects the body run by invoke; only 1 has behaviour here, and the constructor below always
     * sets it.
     */
    public final int variant;
    /**
     * Slots first through sixth hold the collaborators for a variant; invoke casts them back to
     * their types.
     */
    public final Object first;
    public final Object second;
    /**
     * When false, no message is ever posted and every entry goes straight to its action.
     */
    public final boolean flag;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public PhotoSourceLoader(boolean flag, BoardController navigator, Controller uploader,
            SyncWorker configurations, MutableState messageState, MutableState membershipFlag,
            MutableState dialogVisible) {
        variant = 1;
        this.flag = flag;
        first = navigator;
        second = uploader;
        third = configurations;
        fourth = messageState;
        fifth = membershipFlag;
        sixth = dialogVisible;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String message = "";
            Unit unit = Unit.INSTANCE;
            switch (variant) {
                case 1: {
                    BoardController navigator = (BoardController) first;
                    Controller uploader = (Controller) second;
                    SyncWorker configurations = (SyncWorker) third;
                    MutableState messageState = (MutableState) fourth;
                    MutableState membershipFlag = (MutableState) fifth;
                    MutableState dialogVisible = (MutableState) sixth;
                    SettingsEntry entry = (SettingsEntry) obj;
                    int ordinal = entry.ordinal();
                    if (ordinal == 0) {
                        message = "\u8d26\u53f7\u5b89\u5168";
                    } else if (ordinal == 1) {
                        message = "\u4f1a\u5458\u4e2d\u5fc3";
                    } else if (ordinal == 5) {
                        message = "\u63d0\u4ea4\u9002\u914d\u6837\u672c";
                    } else if (ordinal == 6) {
                        message = "\u8bca\u65ad\u4e0a\u4f20";
                    }
                    // A message survives only if flag is true and the entry is in this list; in
                    // every other case it becomes null and the entry falls through to the action
                    // switch.
                    if (flag) {
                        SettingsEntry[] restricted = new SettingsEntry[]{
                                SettingsEntry.Account, SettingsEntry.Membership, SettingsEntry.Samples, SettingsEntry.UploadDiagnostics};
                        if (!ArraysKt.asList(restricted).contains(entry)) {
                            message = null;
                        }
                    } else {
                        message = null;
                    }
                    // A posted message replaces the action: the switch below is skipped entirely.
                    if (message != null) {
                        messageState.setValue(message);
                    } else {
                        int entryOrdinal = entry.ordinal();
                        ProfileMode account = ProfileMode.Account;
                        SettingsTab configurationsTab = SettingsTab.Configurations;
                        ProfileMode configurationsMode = ProfileMode.Configurations;
                        ProfileMode profile = ProfileMode.Profile;
                        switch (entryOrdinal) {
                            case 0:
                                navigator.moveTo(account, profile);
                                break;
                            // Membership first raises membershipFlag, then goes to the same
                            // destination as ordinal 0.
                            case 1:
                                membershipFlag.setValue(true);
                                navigator.moveTo(account, profile);
                                break;
                            case 2:
                                navigator.moveTo(ProfileMode.About, profile);
                                break;
                            case 3:
                                navigator.select(ProfileMode.Theme);
                                break;
                            case 4:
                                navigator.select(ProfileMode.Labs);
                                break;
                            case 5:
                                navigator.select(ProfileMode.SampleSubmit);
                                break;
                            case 6:
                                // Uploading is delegated entirely; no navigation follows.
                                DiagnosticUploads.upload(uploader);
                                break;
                            // Example: with revision at 4 and configurations not read-only, the
                            // tab becomes Configurations and revision becomes 5. The navigator
                            // moves in either case.
                            case 7: {
                                MutableIntState revision = configurations.revision;
                                // Read-only configurations skip the tab change and revision bump,
                                // but navigation still happens.
                                if (!configurations.readOnly) {
                                    configurations.tab.setValue(configurationsTab);
                                    revision.setIntValue(revision.getIntValue() + 1);
                                }
                                navigator.moveTo(configurationsMode, profile);
                                break;
                            }
                            case 8:
                                // prepare runs whatever readOnly is, unlike cases 7 and 9.
                                configurations.prepare();
                                navigator.moveTo(configurationsMode, profile);
                                break;
                            case 9:
                                if (!configurations.readOnly) {
                                    configurations.tab.setValue(configurationsTab);
                                    // Like case 7 but opens the dialog instead of bumping the
                                    // revision.
                                    configurations.showDialog.setValue(Boolean.TRUE);
                                }
                                navigator.moveTo(configurationsMode, profile);
                                break;
                            case 10:
                                dialogVisible.setValue(Boolean.TRUE);
                                break;
                            default:
                                Diagnostics.unreachable();
                                // If unreachable returns, invoke yields null rather than Unit.
                                unit = null;
                                break;
                        }
                    }
                    return unit;
                }
                // Any variant other than 1 does nothing and returns Unit.
                default:
                    return unit;
            }
        } catch (Throwable thrown) {
            // Rethrows the original Throwable without wrapping, so callers see the same exception
            // type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
     * return type only lets callers write throw; the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
