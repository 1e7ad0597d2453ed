/*
 * Bundles many small UI actions into a single no-argument callable, selected by kind. The three
 * fields carry that action's inputs, and their types depend on kind. Most branches perform side
 * effects and return Unit. Kind 1 instead returns the ids to prefetch for the visible rows of a
 * list, and kind 8 returns the index of the item nearest the scroll centre. Callers must pair each
 * kind with arguments of the types its branch casts to, or invoke fails with a ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import androidx.compose.foundation.ScrollState;

public final class MultiTask implements Function0 {
    public final int kind;
    /**
     * payload, target and extra are untyped; each branch of invoke casts them to its own types, so
     * their meaning changes with kind.
     */
    public final Object payload;
    public final Object target;
    public final Object extra;

    /**
     * Kind 7: the controller goes in target, the context in payload and the promo in extra.
     */
    public MultiTask(Controller controller, Context context, PromoInfo promoInfo) {
        this.kind = 7;
        this.target = controller;
        this.payload = context;
        this.extra = promoInfo;
    }

    /**
     * Kind 5: the string goes in extra; the state in payload is cleared and the state in target
     * receives the string.
     */
    public MultiTask(String str, MutableState stateHolder5, MutableState stateHolder52) {
        this.kind = 5;
        this.extra = str;
        this.payload = stateHolder5;
        this.target = stateHolder52;
    }

    /**
     * Kind 6: the loader goes in payload, the string in extra and the job in target.
     */
    public MultiTask(AvatarLoader avatarLoader, String str, Job job) {
        this.kind = 6;
        this.payload = avatarLoader;
        this.extra = str;
        this.target = job;
    }

    /**
     * Generic form. The caller picks kind, and the arguments fill payload, target and extra in
     * that order.
     */
    public MultiTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.payload = obj;
        this.target = obj2;
        this.extra = obj3;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.extra;
        Object obj2 = this.target;
        Object obj3 = this.payload;
        switch (this.kind) {
            case 0:
                Context launchContext = (Context) obj3;
                SavedEditorResult savedEditorResult = (SavedEditorResult) obj2;
                String mimeType = (String) obj;
                try {
                    // Opens the saved file's uri with the given MIME type through a view intent,
                    // adding flag 1.
                    launchContext.startActivity(new Intent("android.intent.action.VIEW").setDataAndType(savedEditorResult.uri, mimeType)
                            .addFlags(1));
                } catch (Throwable e) {
                    // Any throwable from the launch goes to failureOrNull. It is rethrown
                    // unchecked only when that call returns non-null; otherwise the failure is
                    // dropped and Unit is returned.
                    Throwable failure = ExceptionUtils.failureOrNull(e);
                    if (failure != null) {
                        throw sneakyThrow(failure);
                    }
                }
                return unit;
            case 1:
                LazyListState gridState = (LazyListState) obj3;
                MutableState stateHolder5 = (MutableState) obj2;
                SearchState searchState = (SearchState) obj;
                LazyListLayoutInfo layoutInfo = gridState.getLayoutInfo();
                // No ids are produced while the list is scrolling or while the flag state is true;
                // the shared empty list is returned instead.
                boolean skip = gridState.isScrollInProgress() || ((Boolean) stateHolder5.getValue()).booleanValue();
                Iterable emptyList = EmptyList.INSTANCE;
                if (!skip) {
                    Iterable list = layoutInfo.getVisibleItemsInfo();
                    ArrayList arrayList = new ArrayList();
                    for (Object obj4 : list) {
                        LazyListItemInfo bandItem = (LazyListItemInfo) obj4;
                        // Keep items showing at least 40 px inside the viewport
                        if (Math.min(bandItem.getOffset() + bandItem.getSize(), layoutInfo.getViewportEndOffset()) - Math.max(bandItem.getOffset(), layoutInfo.getViewportStartOffset()) >= 40) {
                            arrayList.add(obj4);
                        }
                    }
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        LazyListItemInfo bandItem2 = (LazyListItemInfo) it.next();
                        // Linear search for the position of the entry whose id equals the item's
                        // key. The result is -1 when no entry matches.
                        Iterator it2 = searchState.getItems().iterator();
                        int i = 0;
                        while (true) {
                            if (!it2.hasNext()) {
                                i = -1;
                                break;
                            } else if (((ProductEntry) it2.next()).id.equals(bandItem2.getKey())) {
                                break;
                            } else {
                                i++;
                            }
                        }
                        // Only rows found at an even index start a run of up to four entries. With
                        // 10 entries, index 4 adds entries 4 to 7 and index 8 adds only 8 and 9.
                        // Odd or missing indices add nothing.
                        CollectionsKt.addAll(arrayList2, i >= 0 && i % 2 == 0
                                ? searchState.getItems().subList(i, Math.min(i + 4, searchState.getItems().size()))
                                : emptyList);
                    }
                    // Runs from neighbouring rows overlap, so duplicates by id are removed,
                    // keeping the first occurrence and its order.
                    HashSet hashSet = new HashSet();
                    ArrayList arrayList3 = new ArrayList();
                    for (Object obj5 : arrayList2) {
                        if (hashSet.add(((ProductEntry) obj5).id)) {
                            arrayList3.add(obj5);
                        }
                    }
                    ArrayList arrayList4 = new ArrayList();
                    Iterator it3 = arrayList3.iterator();
                    while (it3.hasNext()) {
                        Object next = it3.next();
                        if (!((ProductEntry) next).hidden) {
                            arrayList4.add(next);
                        }
                    }
                    // After hidden entries are filtered out, at most 12 are kept, and only their
                    // ids are returned.
                    Iterable taken = CollectionsKt.take(arrayList4, 12);
                    ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(taken, 10));
                    Iterator it4 = taken.iterator();
                    while (it4.hasNext()) {
                        arrayList5.add(((ProductEntry) it4.next()).id);
                    }
                    return arrayList5;
                }
                return emptyList;
            case 2:
                ((FocusManager) obj3).clearFocus(false);
                ((Function0) obj).getClass();
                LoginViewModel loginViewModel = (LoginViewModel) obj2;
                // When nothing is loading, the session is reset and stopped first. The isLoading
                // check that follows sees the state after those calls.
                if (!loginViewModel.isLoading()) {
                    loginViewModel.resetSession();
                    loginViewModel.stopSession();
                }
                if (loginViewModel.isLoading()) {
                    // The branches are tried in order. While loading, a wait message is shown and
                    // nothing else changes. From Recover, the screen goes back to Login. From a
                    // sub-step, it goes to the pending screen if one is set, or else clears the
                    // inputs and returns to Profile. From an active Membership, the membership
                    // flags are cleared and the screen returns to Profile. From Login or Profile,
                    // the inputs and flags are cleared without changing the screen. Any other
                    // screen navigates to Profile. Only the three clearing branches run the
                    // callback in extra.
                    loginViewModel.showError("正在处理，请稍候。", false);
                } else if (loginViewModel.getScreen() == LoginStep.Recover) {
                    loginViewModel.navigate(LoginStep.Login);
                } else if (StepSet.SUB_STEPS.contains(loginViewModel.getScreen())) {
                    LoginStep loginStep = loginViewModel.pendingScreen;
                    if (loginStep != null) {
                        loginViewModel.navigate(loginStep);
                    } else {
                        loginViewModel.clearInputs();
                        loginViewModel.setErrorMessage(null);
                        loginViewModel.emailPending = false;
                        loginViewModel.setScreen(LoginStep.Profile);
                        ((Function0) obj).invoke();
                    }
                } else if (loginViewModel.getScreen() == LoginStep.Membership && loginViewModel.membershipActive) {
                    loginViewModel.clearInputs();
                    loginViewModel.setErrorMessage(null);
                    loginViewModel.membershipPending = false;
                    loginViewModel.emailPending = false;
                    loginViewModel.membershipActive = false;
                    loginViewModel.setScreen(LoginStep.Profile);
                    ((Function0) obj).invoke();
                } else if (loginViewModel.getScreen() == LoginStep.Login || loginViewModel.getScreen() == LoginStep.Profile) {
                    loginViewModel.clearInputs();
                    loginViewModel.setErrorMessage(null);
                    loginViewModel.membershipPending = false;
                    loginViewModel.emailPending = false;
                    loginViewModel.membershipActive = false;
                    ((Function0) obj).invoke();
                } else {
                    loginViewModel.navigate(LoginStep.Profile);
                }
                return unit;
            case 3:
                ((FocusManager) obj3).clearFocus(false);
                ((Function1) obj2).invoke(new ActionRunner((LoginViewModel) obj, 10));
                return unit;
            case 4:
                ScrollState pagerHolder = (ScrollState) obj3;
                MutableState valueState = (MutableState) obj2;
                MutableState targetState = (MutableState) obj;
                String value = (String) valueState.getValue();
                // Copies the current string from the source state into the target state.
                targetState.setValue(value);
                pagerHolder.getValue();
                return unit;
            case 5:
                ((MutableState) obj3).setValue(null);
                ((MutableState) obj2).setValue((String) obj);
                return unit;
            case 6:
                AvatarLoader avatarLoader = (AvatarLoader) obj3;
                // Retain is called only when the loader confirms the string and job as current.
                if (avatarLoader.isCurrentUser((String) obj, (Job) obj2)) {
                    avatarLoader.retain();
                }
                return unit;
            case 7:
                Controller controller = (Controller) obj2;
                Context context = (Context) obj3;
                PromoInfo promoInfo = (PromoInfo) obj;
                // The promo state is cleared before any launch attempt, so it ends up cleared
                // whether or not the link opens.
                controller.promoState.setValue(null);
                PromoCallback promoCallback = new PromoCallback(context, 7);
                String str = promoInfo.fallbackUrl;
                // A null target is treated as an empty string, and surrounding whitespace is
                // trimmed before parsing.
                String link = StringsKt.trim(promoInfo.actionTarget == null ? "" : promoInfo.actionTarget).toString();
                Uri uri;
                try {
                    uri = Uri.parse(link);
                } catch (IllegalArgumentException e) {
                    ExceptionUtils.logError("promo invalid deep_link uri", e);
                    uri = null;
                }
                String scheme = uri == null ? null : uri.getScheme();
                // Lower-casing with Locale.ROOT keeps the scheme comparison independent of the
                // device locale. A missing scheme becomes the empty string, which the blocked set
                // below contains.
                String lowerCase = scheme != null ? scheme.toLowerCase(Locale.ROOT) : null;
                if (lowerCase == null) {
                    lowerCase = "";
                }
                // Blank links, unparsable links and links whose scheme is in the listed set skip
                // the view intent. They go to the fallback URL, or show an invalid-link message
                // when no fallback is set. A link with any other scheme, such as https in any
                // case, is launched directly.
                if (StringsKt.isBlank(link) || uri == null || SetsKt.setOf(new String[]{"", "intent", "content", "file", "javascript", "data"}).contains(lowerCase)) {
                    if (StringsKt.isBlank(str)) {
                        promoCallback.invoke("跳转链接无效");
                    } else {
                        CommonUtils.openUrl(context, str);
                    }
                } else {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        intent.addFlags(268435456);
                        context.startActivity(intent);
                        // A successful launch returns at once, so the fallback below runs only
                        // after a caught launch failure.
                        return unit;
                    } catch (ActivityNotFoundException e) {
                        ExceptionUtils.logError("promo deep_link target unavailable", e);
                    } catch (SecurityException e2) {
                        ExceptionUtils.logError("promo deep_link security refusal", e2);
                    }
                    // When no fallback URL is set, the user is shown a no-app message instead.
                    if (StringsKt.isBlank(str)) {
                        promoCallback.invoke("未安装支持该链接的应用");
                    } else {
                        CommonUtils.openUrl(context, str);
                    }
                }
                return unit;
            case 8:
                List items = (List) obj3;
                ScrollState holder = (ScrollState) obj2;
                MutableIntState itemSize = (MutableIntState) obj;
                int index = 0;
                // A zero item size or a list of at most one item yields 0, which also avoids
                // division by zero. Adding half an item before dividing rounds to the nearest
                // item. With size 300 and 5 items, offset 420 gives 570/300 = 1 and offset 460
                // gives 610/300 = 2. The result is clamped to the last index.
                if (itemSize.getIntValue() > 0 && items.size() > 1) {
                    int offset = holder.getValue();
                    index = RangesKt.coerceIn((itemSize.getIntValue() / 2 + offset) / itemSize.getIntValue(), 0, items.size() - 1);
                }
                return index;
            case 9:
                ((Function0) obj).getClass();
                Closeable12 closeable12 = (Closeable12) obj3;
                // The callback runs only when the holder matches the given pair, and only after
                // its target is cleared to null.
                if (closeable12.matches((TargetFlagPair) obj2)) {
                    closeable12.setTarget(null);
                    ((Function0) obj).invoke();
                }
                return unit;
            case 10:
                Set set = (LinkedHashSet) obj3;
                ProfileMode profileMode = (ProfileMode) obj2;
                SnapshotStateList selectedSet = (SnapshotStateList) obj;
                // A mode is added only if the allowed set contains it and it is not already
                // selected, so the list never gains duplicates.
                if (set.contains(profileMode) && !selectedSet.contains(profileMode)) {
                    selectedSet.add(profileMode);
                }
                return unit;
            case 11:
                Bitmap bitmap = (Bitmap) obj3;
                Function0 clickAction = (Function0) obj2;
                MutableState stateHolder52 = (MutableState) obj;
                // With a bitmap present, the flag state is set to true; without one, the click
                // action runs instead.
                if (bitmap != null) {
                    stateHolder52.setValue(Boolean.TRUE);
                } else {
                    clickAction.invoke();
                }
                return unit;
            default:
                ((Function0) obj3).invoke();
                ((BoardController) obj2).moveTo(ProfileMode.Account, (ProfileMode) obj);
                return unit;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
