/*
 * Composes the main screen body for one profile mode inside a box scope. The Empty mode builds a
 * home state and a panel of callbacks for the promo card, and every other mode is chosen by a
 * switch on the mode's ordinal. Overlays that depend on the mode, the navigation route, the
 * watermark state and the export state are then laid on top. The class holds state holders and
 * controllers captured at construction, and each invoke call reads them and gets its callbacks
 * from the composer's remembered slots, building new ones when a slot is empty or a captured input
 * changed. Those slots are positional, so within each group the sequence of remember reads must
 * stay the same from one composition to the next.
 */
package unnamed;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.BoxScope;
import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

// Renders the page for the current profile mode, followed by the overlays shared by all modes.
public final class MainScreenContent implements Function4 {
    /**
     * Null means no account. Empty mode turns this into a presence flag, while the switch branches
     * for ordinals 1, 2 and 9 and the Account overlays pass it on or capture it, and ordinals 1
     * and 2 fail fast when it is null.
     */
    public final PhotoItem account;
    public final boolean isPremium;
    public final AccountProfileSnapshot analytics;
    /**
     * Supplies the avatar bitmap for the home state, and its refCount is added to the map
     * watermark counter for the membership line in the ordinal 3 branch.
     */
    public final AvatarLoader photoRepository;
    public final MediaPickerState navigator;
    /**
     * Most open-screen callbacks call methods on this picker state, so changed(e) is the key that
     * rebuilds them when it changes.
     */
    public final WorkspaceBadgeCache dispatcher;
    public final BoardController screenState;
    /**
     * Its value is read as a GlassStyle for the image source sheet in the ordinal 11 branch, and
     * the home panel captures it in two callbacks.
     */
    public final MutableState mapState;
    public final MapDetailViewModel mapEffects;
    public final Dispatcher2 settings;
    /**
     * Source of the promotion state, the availability and visibility checks and the dismiss
     * action. Several remembered callbacks list it in their change keys so that they are rebuilt
     * when it changes.
     */
    public final Controller promotionManager;
    public final Context context;
    public final SyncWorker uiState;
    /**
     * Boolean state read by the Account toolbar. It is also part of the key for the first route
     * effect and for the toggle and map watermark action callbacks.
     */
    public final MutableState isWatermarkEnabled;
    public final WatermarkStateManager mergeState;
    public final ExportController bannerState;
    public final Closeable12 countryPolicy;
    public final String sourceTag;
    public final ActiveStore photoList;
    public final MembershipState userId;
    public final String userName;
    public final MapWatermarkState mapWatermarkState;
    /**
     * Boolean state read by the Account toolbar. It also keys the second route effect and the map
     * watermark panel action.
     */
    public final MutableState originalState;
    public final Launcher launcher;
    public final String animationAsset;
    public final MutableState isLoading;
    public final Owner themeState;
    public final MediaPickerSession imageSource;
    /**
     * Holds a ProfileMode separate from the mode argument. The route effects, the map watermark
     * overlays and the Configurations flag read this route, not the mode being composed.
     */
    public final MutableState navigationRoute;
    public final Dispatcher2 pickerState;
    public final ExportController bannerSettings;
    /**
     * String state whose current value goes into the home state, the watermark list and the
     * account panel. Several no-key callbacks capture the state itself, so they see later values
     * without being rebuilt.
     */
    public final MutableState photoSelected;
    public final MapDetailViewModel mapEffectsState;
    /**
     * Captured by the frame callbacks and the profile install operations rather than read here, so
     * its value changes never rebuild those callbacks.
     */
    public final MutableState overlayState;
    public final MediaQueue accountEntries;
    public final MediaQueue countedEntries;
    public final MutableState selectedPhoto;
    public final MediaQueue brushEntries;
    public final MapDetailViewModel adsInfo;

    /**
     * Only stores the captured holders. All fields are final, so a new instance is needed to point
     * the screen at different state, while the values inside the MutableState fields can change
     * between compositions.
     */
    public MainScreenContent(PhotoItem account, boolean isPremium, AccountProfileSnapshot analytics, AvatarLoader photoRepository, MediaPickerState navigator, WorkspaceBadgeCache dispatcher, BoardController screenState, MutableState mapState, MapDetailViewModel mapEffects, Dispatcher2 settings, Controller promotionManager, Context context, SyncWorker uiState, MutableState isWatermarkEnabled, WatermarkStateManager mergeState, ExportController bannerState, Closeable12 countryPolicy, String sourceTag, ActiveStore photoList, MembershipState userId, String userName, MapWatermarkState mapWatermarkState, MutableState originalState, Launcher launcher, String animationAsset, MutableState isLoading, Owner themeState, MediaPickerSession imageSource, MutableState navigationRoute, Dispatcher2 pickerState, ExportController bannerSettings, MutableState photoSelected, MapDetailViewModel mapEffectsState, MutableState overlayState, MediaQueue accountEntries, MediaQueue countedEntries, MutableState selectedPhoto, MediaQueue brushEntries, MapDetailViewModel adsInfo) {
        this.account = account;
        this.isPremium = isPremium;
        this.analytics = analytics;
        this.photoRepository = photoRepository;
        this.navigator = navigator;
        this.dispatcher = dispatcher;
        this.screenState = screenState;
        this.mapState = mapState;
        this.mapEffects = mapEffects;
        this.settings = settings;
        this.promotionManager = promotionManager;
        this.context = context;
        this.uiState = uiState;
        this.isWatermarkEnabled = isWatermarkEnabled;
        this.mergeState = mergeState;
        this.bannerState = bannerState;
        this.countryPolicy = countryPolicy;
        this.sourceTag = sourceTag;
        this.photoList = photoList;
        this.userId = userId;
        this.userName = userName;
        this.mapWatermarkState = mapWatermarkState;
        this.originalState = originalState;
        this.launcher = launcher;
        this.animationAsset = animationAsset;
        this.isLoading = isLoading;
        this.themeState = themeState;
        this.imageSource = imageSource;
        this.navigationRoute = navigationRoute;
        this.pickerState = pickerState;
        this.bannerSettings = bannerSettings;
        this.photoSelected = photoSelected;
        this.mapEffectsState = mapEffectsState;
        this.overlayState = overlayState;
        this.accountEntries = accountEntries;
        this.countedEntries = countedEntries;
        this.selectedPhoto = selectedPhoto;
        this.brushEntries = brushEntries;
        this.adsInfo = adsInfo;
    }

    @Override
    public final Object invoke(Object scope, Object mode, Object composer, Object flags) {
        // Read before the mode is known because the promotion state and the task registry are used
        // by more than one branch. Empty mode and the ordinal 1 and 3 branches query the running
        // flag, and the export controller is also passed into a task in the ordinal 1 branch.
        Controller controller = this.promotionManager;
        MutableState promotionState = controller.promotionState;
        ExportController q = bannerSettings;
        EditorTaskRegistry taskRegistry = q.getTaskRegistry();
        // The four arguments arrive untyped as a Function4. A caller passing other types gets a
        // ClassCastException here, before any group is opened.
        BoxScope boxScope = (BoxScope) scope;
        ProfileMode profileMode = (ProfileMode) mode;
        Composer x = (Composer) composer;
        int intValue = (Integer) flags;
        // Calling getClass on a null reference throws a NullPointerException, so a null scope or
        // mode stops composition before any state is read.
        boxScope.getClass();
        profileMode.getClass();
        // When the caller's flags carry no change information for the mode (bits 0x30 clear), the
        // composer compares the mode's ordinal with the stored value, setting 32 if it changed and
        // 16 if not. shouldExecute then receives true unless the bits under 0x91 equal 144, which
        // means 0x80 and 16 are set and the force bit 1 is clear. With flags 0 and an unchanged
        // mode, intValue becomes 16 and 16 & 0x91 = 16, so the body still runs.
        if ((intValue & 0x30) == 0) {
            intValue |= x.changed(profileMode.ordinal()) ? 32 : 16;
        }
        // Skips the body when nothing changed since the last composition.
        if (x.shouldExecute((intValue & 0x91) != 144, intValue & 1)) {
            // Short local aliases for the fields. The many remember blocks below compare and
            // capture these same references.
            ProfileMode empty = ProfileMode.Empty;
            PhotoItem a = this.account;
            boolean b = this.isPremium;
            AvatarLoader d1 = this.photoRepository;
            MediaPickerState e = this.navigator;
            WorkspaceBadgeCache f = this.dispatcher;
            BoardController g = this.screenState;
            MutableState h = this.mapState;
            MapDetailViewModel i = this.mapEffects;
            Dispatcher2 j = this.settings;
            Context l = this.context;
            SyncWorker m = this.uiState;
            MutableState n = this.isWatermarkEnabled;
            WatermarkStateManager o6 = this.mergeState;
            ExportController p = this.bannerState;
            Closeable12 q1 = this.countryPolicy;
            ActiveStore s = this.photoList;
            MapWatermarkState y = this.mapWatermarkState;
            MutableState z = this.originalState;
            Owner p1 = themeState;
            Dispatcher2 g1 = pickerState;
            MutableState xz = photoSelected;
            MutableState xz1 = overlayState;
            // This sentinel is what rememberedValue returns for a slot that has never been filled.
            // Each "cached == a1" test therefore means first composition at this position, and the
            // extra changed or changedInstance test forces a rebuild when a captured input
            // differs.
            Object a1 = Composer.Companion.getEmpty();
            // The Empty mode gets its own replace group with a key distinct from the switch group,
            // so the slot table can tell the two layouts apart when the mode flips.
            if (profileMode == empty) {
                x.startReplaceGroup(-1735394629);
                // The home state is assembled fresh on every pass from live reads: picker
                // readiness, whether an editor task is running, the selected text, the account
                // presence flag, premium status, the panorama selected in the map effects
                // navigation, the analytics snapshot and the avatar bitmap.
                boolean n1 = g1.isReady();
                boolean k1 = taskRegistry.isRunning();
                String value = (String) xz.getValue();
                boolean z1 = a != null;
                StreetPanorama a2 = mapEffectsState.getState().navigation.selected;
                Bitmap bitmap = d1.getAvatar();
                // changed compares by equality against the value stored at this position. A
                // different picker state therefore discards the old click handler and stores a new
                // one bound to it.
                boolean f1 = x.changed(e);
                Object cached = x.rememberedValue();
                if (f1 || cached == a1) {
                    cached = new NavigatorClickHandler(e, 0);
                    x.updateRememberedValue(cached);
                }
                Function0 m1 = (Function0) cached;
                AccountProfileSnapshot c2 = this.analytics;
                // Arguments are positional. Swapping the two booleans (running flag and account
                // presence) would compile but mislabel the state.
                HomeScreenState d2 = new HomeScreenState(n1, k1, value, z1, b, a2, c2, bitmap, m1);
                boolean f2 = x.changed(e);
                Object cached2 = x.rememberedValue();
                if (f2 || cached2 == a1) {
                    cached2 = new CallableDispatch(0, e, MediaPickerState.class, "openPhoto", "openPhoto()V", 0, 0, 28);
                    x.updateRememberedValue(cached2);
                }
                Function0 m2 = (Function0) cached2;
                boolean f3 = x.changed(e);
                Object cached3 = x.rememberedValue();
                if (f3 || cached3 == a1) {
                    cached3 = new CallableDispatch(0, e, MediaPickerState.class, "openVideo", "openVideo()V", 0, 0, 29);
                    x.updateRememberedValue(cached3);
                }
                Function0 m3 = (Function0) cached3;
                boolean h1 = x.changedInstance(g);
                Object cached4 = x.rememberedValue();
                if (h1 || cached4 == a1) {
                    cached4 = new ClickHandler(g, 2);
                    x.updateRememberedValue(cached4);
                }
                Function0 m4 = (Function0) cached4;
                // This frame callback has no change key and is built once per slot. Because it
                // captures the overlay state holder itself, later writes to that state are still
                // seen.
                Object cached5 = x.rememberedValue();
                if (cached5 == a1) {
                    cached5 = new FrameCallback(xz1, 7);
                    x.updateRememberedValue(cached5);
                }
                Function1 o12 = (Function1) cached5;
                boolean f4 = x.changed(h);
                Object cached6 = x.rememberedValue();
                if (f4 || cached6 == a1) {
                    cached6 = new FrameCallback(h, 8);
                    x.updateRememberedValue(cached6);
                }
                Function1 o14 = (Function1) cached6;
                boolean f5 = x.changed(h);
                Object cached7 = x.rememberedValue();
                if (f5 || cached7 == a1) {
                    cached7 = new VersionProvider(h, 9);
                    x.updateRememberedValue(cached7);
                }
                Function0 m5 = (Function0) cached7;
                boolean f6 = x.changed(e);
                Object cached8 = x.rememberedValue();
                if (f6 || cached8 == a1) {
                    cached8 = new MapHandler(e);
                    x.updateRememberedValue(cached8);
                }
                Function2 c3 = (Function2) cached8;
                boolean f7 = x.changed(e);
                Object cached9 = x.rememberedValue();
                if (f7 || cached9 == a1) {
                    cached9 = new ReferenceHandler(1, e, MediaPickerState.class, "openMergeDocuments", "openMergeDocuments(Lcom/veltabex/mask/live/LiquidMergeEntry;)V", 0, 0, 14);
                    x.updateRememberedValue(cached9);
                }
                Function1 o18 = (Function1) cached9;
                boolean h2 = x.changedInstance(g);
                Object cached10 = x.rememberedValue();
                if (h2 || cached10 == a1) {
                    cached10 = new ClickHandler(g, 9);
                    x.updateRememberedValue(cached10);
                }
                Function0 m6 = (Function0) cached10;
                boolean f8 = x.changed(e);
                Object cached11 = x.rememberedValue();
                if (f8 || cached11 == a1) {
                    cached11 = new CallableDispatch(0, e, MediaPickerState.class, "openOriginal", "openOriginal()V", 0, 0, 26);
                    x.updateRememberedValue(cached11);
                }
                Function0 m7 = (Function0) cached11;
                Object cached12 = x.rememberedValue();
                if (cached12 == a1) {
                    // The select reference over the map view model is created only when the slot
                    // is empty. Later compositions reuse the first instance even if the view model
                    // reference changes.
                    cached12 = new DispatchFunction3(2, i, MapDetailViewModel.class, "select", "select(Lcom/veltabex/mask/map/MapCreationEffect;Z)V", 0, 0, 7);
                    x.updateRememberedValue(cached12);
                }
                Function2 c4 = (Function2) cached12;
                boolean f9 = x.changed(j);
                Object cached13 = x.rememberedValue();
                if (f9 || cached13 == a1) {
                    cached13 = new MapImportCancelFunction(j, 0);
                    x.updateRememberedValue(cached13);
                }
                Function0 m8 = (Function0) cached13;
                Object cached14 = x.rememberedValue();
                if (cached14 == a1) {
                    cached14 = new SelectionHandler(i, 1);
                    x.updateRememberedValue(cached14);
                }
                Function1 o24 = (Function1) cached14;
                Object cached15 = x.rememberedValue();
                if (cached15 == a1) {
                    cached15 = new VersionProvider(xz, 10);
                    x.updateRememberedValue(cached15);
                }
                Function0 m9 = (Function0) cached15;
                boolean h3 = x.changedInstance(g);
                Object cached16 = x.rememberedValue();
                if (h3 || cached16 == a1) {
                    cached16 = new ClickHandler(g, 10);
                    x.updateRememberedValue(cached16);
                }
                Function0 m10 = (Function0) cached16;
                boolean f10 = x.changed(e);
                Object cached17 = x.rememberedValue();
                if (f10 || cached17 == a1) {
                    cached17 = new CallableDispatch(0, e, MediaPickerState.class, "openFootprints", "openFootprints()V", 0, 0, 27);
                    x.updateRememberedValue(cached17);
                }
                Function0 m11 = (Function0) cached17;
                boolean h4 = x.changedInstance(g);
                Object cached18 = x.rememberedValue();
                if (h4 || cached18 == a1) {
                    cached18 = new ClickHandler(g, 0);
                    x.updateRememberedValue(cached18);
                }
                Function0 m12 = (Function0) cached18;
                // Seventeen callbacks bound in this exact order, so inserting one means updating
                // both the remember sequence above and this positional constructor.
                PanelActions k2 = new PanelActions(m2, m3, m4, o12, o14, m5, c3, o18, m6, m7, c4, m8, o24, m9, m10, m11, m12);
                PromoInfo value1 = (PromoInfo) promotionState.getValue();
                // The promotion is handed to the card only while the controller reports it shown.
                // Otherwise the card receives null even if the promotion state holds a value.
                PromoInfo ik1 = controller.isPromotionShown() ? value1 : null;
                // The install operation is rebuilt when any of the nine listed inputs changes. The
                // bitwise OR evaluates every changed call, so each comparison's stored value is
                // updated on every pass. Variant 0 is used here and variant 1 in the ordinal 7
                // branch.
                boolean z2 = x.changedInstance(l) | x.changed(b) | x.changedInstance(g) | x.changed(m) | x.changed(e) | x.changed(promotionManager) | x.changed(n) | x.changed(h) | x.changed(j);
                Object cached19 = x.rememberedValue();
                if (z2 || cached19 == a1) {
                    ProfileInstallOp wi = new ProfileInstallOp(l, b, g, m, e, i, promotionManager, n, h, j, xz, xz1, 0);
                    x.updateRememberedValue(wi);
                    cached19 = wi;
                }
                Function1 o30 = (Function1) cached19;
                boolean f11 = x.changed(promotionManager);
                Object cached20 = x.rememberedValue();
                if (f11 || cached20 == a1) {
                    // Bound to the controller's dismissPromotion, taking the promotion slot as its
                    // single argument.
                    ReferenceHandler e1 = new ReferenceHandler(1, promotionManager, Controller.class, "dismissPromotion", "dismissPromotion(Lcom/veltabex/mask/config/AppPromotionSlot;)V", 0, 0, 12);
                    x.updateRememberedValue(e1);
                    cached20 = e1;
                }
                // The card receives the home state, the badge cache, the action panel, the
                // optional promotion, the install callback and the dismiss callback. The trailing
                // 72 is the changed-flags value passed to the callee.
                PromoPanels.showPromoCard(d2, f, k2, ik1, o30, (Function1) cached20, x, 72);
                x.endReplaceGroup();
            } else {
                // All non-Empty modes share this outer group and each case opens its own inner
                // group. The outer group is closed after the switch, so every case must balance
                // its own start and end.
                x.startReplaceGroup(-1733719141);
                int ordinal = profileMode.ordinal();
                String r = this.sourceTag;
                switch (ordinal) {
                    // These ordinals emit only an empty group. The page for them comes from the
                    // mode-specific overlays further down, or from nothing at all.
                    case 0:
                    case 4:
                    case 5:
                    case 6:
                    case 8:
                        x.startReplaceGroup(-1164109055);
                        x.endReplaceGroup();
                        break;
                    case 1:
                    {
                        x.startReplaceGroup(-1164298394);
                        // Throws a NullPointerException when there is no account, so this mode
                        // requires a non-null account before the watermark list is built.
                        a.getClass();
                        MediaQueue ae = accountEntries;
                        List b1 = ae.getState().photos;
                        MediaQueue ae1 = countedEntries;
                        // The photo list comes from one queue and the current index from another.
                        // The list receives both as given, with no bounds check here.
                        int c3 = ae1.getState().index;
                        boolean k1 = taskRegistry.isRunning();
                        String value = (String) xz.getValue();
                        Object cached = x.rememberedValue();
                        if (cached == a1) {
                            MutableState xz3 = selectedPhoto;
                            cached = new FrameCallback(xz3, 6);
                            x.updateRememberedValue(cached);
                        }
                        Function1 o8 = (Function1) cached;
                        boolean f1 = x.changed(o6);
                        Object cached2 = x.rememberedValue();
                        MediaQueue ae2 = brushEntries;
                        if (f1 || cached2 == a1) {
                            // The shared task handler is rebuilt only when the watermark state
                            // manager changes, although it also captures the three queues and the
                            // dispatcher. The job on the next line is built from the same five
                            // values on every pass.
                            cached2 = new SharedTaskHandler(o6, ae2, ae1, ae, j);
                            x.updateRememberedValue(cached2);
                        }
                        Function1 o10 = (Function1) cached2;
                        SharedTaskJob jj = new SharedTaskJob(o6, ae2, ae1, ae, j);
                        Object cached3 = x.rememberedValue();
                        if (cached3 == a1) {
                            cached3 = new VersionProvider(xz, 5);
                            x.updateRememberedValue(cached3);
                        }
                        Function0 m1 = (Function0) cached3;
                        boolean h1 = x.changedInstance(g);
                        Object cached4 = x.rememberedValue();
                        if (h1 || cached4 == a1) {
                            cached4 = new ClickHandler(g, 1);
                            x.updateRememberedValue(cached4);
                        }
                        Function0 m2 = (Function0) cached4;
                        // A new task object is created on every composition because it is not
                        // remembered, so the list receives a fresh instance each time.
                        StateTask l1 = new StateTask(s, g, q, 25);
                        boolean z1 = x.changed(m) | x.changedInstance(g);
                        Object cached5 = x.rememberedValue();
                        if (z1 || cached5 == a1) {
                            cached5 = new LayoutHandler(m, g, 0);
                            x.updateRememberedValue(cached5);
                        }
                        Function0 m3 = (Function0) cached5;
                        boolean z2 = x.changed(n) | x.changedInstance(g);
                        Object cached6 = x.rememberedValue();
                        if (z2 || cached6 == a1) {
                            cached6 = new ToggleHandler(g, n, 0);
                            x.updateRememberedValue(cached6);
                        }
                        Function0 m4 = (Function0) cached6;
                        // The eight callbacks are bundled in a holder in the order built above.
                        // 2121728 is the changed-flags value passed to the list.
                        WatermarkRenderer.watermarkListItem(a, b1, c3, o6, p, e, q1, k1, r, value, s, new ActionHolder(o8, o10, jj, m1, m2, l1, m3, m4), x, 2121728);
                        x.endReplaceGroup();
                        break;
                    }
                    case 2:
                    {
                        x.startReplaceGroup(-1164266666);
                        // Same non-null requirement on the account as the ordinal 1 branch, before
                        // the toolbar button that receives it is built.
                        a.getClass();
                        boolean h1 = x.changedInstance(g);
                        Object cached = x.rememberedValue();
                        if (h1 || cached == a1) {
                            cached = new ClickHandler(g, 3);
                            x.updateRememberedValue(cached);
                        }
                        WatermarkRenderer.watermarkToolbarButton(a, o6, (Function0) cached, x, 0);
                        x.endReplaceGroup();
                        break;
                    }
                    case 3:
                    {
                        x.startReplaceGroup(-1732360256);
                        boolean n1 = g1.isReady();
                        boolean k1 = taskRegistry.isRunning();
                        String value = (String) xz.getValue();
                        // The trailing true is a fixed flag for this panel. The source tag and the
                        // selected text come straight from the captured values.
                        AccountPanelState al = new AccountPanelState(n1, k1, r, value, true);
                        int g2 = y.counter.getIntValue();
                        // The membership count sums two counters. For example a map watermark
                        // counter of 2 and an avatar refCount of 3 pass 5 to the membership UI.
                        int i1 = d1.refCount.getIntValue() + g2;
                        MembershipState w = this.userId;
                        String x1 = this.userName;
                        MapCreationMembershipUi rk = new MapCreationMembershipUi(w, x1, i1);
                        PhotoItem a2 = adsInfo.getState().selectedItem;
                        // True only when an item is selected and its key is in the current key
                        // set. With no selection the contains check is never reached, so a null
                        // item is never keyed.
                        boolean z1 = a2 != null && ((Set) q1.keysState.getValue()).contains(Closeable12.keyOf(a2));
                        boolean f1 = x.changed(e);
                        Object cached = x.rememberedValue();
                        if (f1 || cached == a1) {
                            cached = new ActionRunner2(0, e, MediaPickerState.class, "openOriginal", "openOriginal()V", 0, 0, 0);
                            x.updateRememberedValue(cached);
                        }
                        Function0 m1 = (Function0) cached;
                        boolean f2 = x.changed(e);
                        Object cached2 = x.rememberedValue();
                        if (f2 || cached2 == a1) {
                            cached2 = new ActionRunner2(0, e, MediaPickerState.class, "openFootprints", "openFootprints()V", 0, 0, 1);
                            x.updateRememberedValue(cached2);
                        }
                        Function0 m2 = (Function0) cached2;
                        boolean f3 = x.changed(j);
                        Object cached3 = x.rememberedValue();
                        if (f3 || cached3 == a1) {
                            cached3 = new MapImportCancelFunction(j, 1);
                            x.updateRememberedValue(cached3);
                        }
                        Function0 m3 = (Function0) cached3;
                        boolean h1 = x.changedInstance(q1);
                        Object cached4 = x.rememberedValue();
                        if (h1 || cached4 == a1) {
                            cached4 = new SwitchCallable(28, q1);
                            x.updateRememberedValue(cached4);
                        }
                        Function0 m4 = (Function0) cached4;
                        boolean z2 = x.changed(z) | x.changedInstance(g);
                        Object cached5 = x.rememberedValue();
                        if (z2 || cached5 == a1) {
                            cached5 = new ExpandHandler(g, z, 1);
                            x.updateRememberedValue(cached5);
                        }
                        Function1 o12 = (Function1) cached5;
                        AccountCallbacks ck = new AccountCallbacks(m1, m2, m3, m4, o12);
                        // The three export helpers are created on every composition from the
                        // export controller and the context, then grouped for the map creation
                        // screen.
                        ExportActions sn = new ExportActions(p, l, null, 15);
                        ExportFilterContinuation xk = new ExportFilterContinuation(p, l, null, 1);
                        ExportRouter c2 = new ExportRouter(p, l, null);
                        MapCreationExports qk = new MapCreationExports(sn, xk, c2);
                        MapCreationScreens.mapCreationScreen(i, launcher, al, rk, ck, qk, z1, x, 4166);
                        x.endReplaceGroup();
                        break;
                    }
                    case 7:
                    {
                        x.startReplaceGroup(-1164223738);
                        MutableState xz3 = isLoading;
                        // While loading, the stamp book is shown instead of the promo screen, and
                        // its callback holds the loading state.
                        if ((Boolean) xz3.getValue()) {
                            x.startReplaceGroup(-1731241466);
                            // Resolves the style from the animation asset string. Its remembered
                            // slots live in this inner group, so they are dropped when loading
                            // ends and the other group replaces it.
                            StampCollection g2 = ComposeUtils.rememberStyle(animationAsset, x, 0);
                            boolean f1 = x.changed(xz3);
                            Object cached = x.rememberedValue();
                            if (f1 || cached == a1) {
                                cached = new VersionProvider(xz3, 6);
                                x.updateRememberedValue(cached);
                            }
                            StampGallery.StampBook(g2, (Function0) cached, x, 8);
                            x.endReplaceGroup();
                        } else {
                            x.startReplaceGroup(-1164218003);
                            int size = ((List) m.itemsState.getValue()).size();
                            boolean k1 = controller.isAvailable();
                            // Visible only if the controller is active and its visibility state is
                            // true. The && skips reading the visibility state when inactive.
                            boolean z1 = controller.isActive() && (Boolean) controller.visibleState.getValue();
                            PromoInfo value = (PromoInfo) promotionState.getValue();
                            // Same rule as the Empty branch: an unshown promotion becomes null
                            // before it reaches the promo state.
                            if (!controller.isPromotionShown()) {
                                value = null;
                            }
                            // The promo state carries premium status, the item count from the sync
                            // worker's list, availability, visibility and the optional promotion.
                            PromoState u = new PromoState(b, size, k1, z1, value);
                            boolean z2 = x.changedInstance(l) | x.changed(b) | x.changedInstance(g) | x.changed(m) | x.changed(e) | x.changed(promotionManager) | x.changed(n) | x.changed(h) | x.changed(j);
                            Object cached = x.rememberedValue();
                            if (z2 || cached == a1) {
                                cached = new ProfileInstallOp(l, b, g, m, e, i, promotionManager, n, h, j, xz, xz1, 1);
                                x.updateRememberedValue(cached);
                            }
                            Function1 o8 = (Function1) cached;
                            boolean f1 = x.changed(promotionManager);
                            Object cached2 = x.rememberedValue();
                            if (f1 || cached2 == a1) {
                                ReferenceHandler e1 = new ReferenceHandler(1, promotionManager, Controller.class, "dismissPromotion", "dismissPromotion(Lcom/veltabex/mask/config/AppPromotionSlot;)V", 0, 0, 13);
                                x.updateRememberedValue(e1);
                                cached2 = e1;
                            }
                            Function1 o10 = (Function1) cached2;
                            // Keyed on six inputs, including the loading state, so the loader is
                            // rebuilt when any of them changes. It also captures the overlay
                            // state, which is not part of the key.
                            boolean z3 = x.changed(b) | x.changedInstance(g) | x.changed(n) | x.changed(promotionManager) | x.changed(m) | x.changed(xz3);
                            Object cached3 = x.rememberedValue();
                            if (z3 || cached3 == a1) {
                                cached3 = new PhotoSourceLoader(b, g, promotionManager, m, xz1, n, xz3);
                                x.updateRememberedValue(cached3);
                            }
                            Lerp.promoScreen(p1, d1, u, o8, o10, (Function1) cached3, x, 0);
                            x.endReplaceGroup();
                        }
                        x.endReplaceGroup();
                        break;
                    }
                    case 9:
                    {
                        x.startReplaceGroup(-1164309171);
                        Object cached = x.rememberedValue();
                        if (cached == a1) {
                            cached = new FrameCallback(xz1, 5);
                            x.updateRememberedValue(cached);
                        }
                        Function1 o8 = (Function1) cached;
                        boolean z1 = x.changedInstance(g) | x.changedInstance(a);
                        Object cached2 = x.rememberedValue();
                        if (z1 || cached2 == a1) {
                            cached2 = new AccountHandler(g, a, 0);
                            x.updateRememberedValue(cached2);
                        }
                        Function0 m1 = (Function0) cached2;
                        boolean h1 = x.changedInstance(l);
                        Object cached3 = x.rememberedValue();
                        if (h1 || cached3 == a1) {
                            cached3 = new ActionTask(l, 9);
                            x.updateRememberedValue(cached3);
                        }
                        // The profile section and the update dialog are emitted together in this
                        // mode. The dialog reads its own state from the promotion controller.
                        MediaUtils.ProfileSection(promotionManager, b, o8, m1, (Function0) cached3, x, 384);
                        UpdatePrompt.dialog(promotionManager, x, 0);
                        x.endReplaceGroup();
                        break;
                    }
                    case 10:
                    {
                        x.startReplaceGroup(-1164136987);
                        boolean h1 = x.changedInstance(g);
                        Object cached = x.rememberedValue();
                        if (h1 || cached == a1) {
                            cached = new ClickHandler(g, 5);
                            x.updateRememberedValue(cached);
                        }
                        Function0 m1 = (Function0) cached;
                        // True only when the layout mode resolved from the context is Waterfall,
                        // and it is recomputed on each pass.
                        boolean z1 = ImageSizes.getLayoutMode(l) == LayoutMode.Waterfall;
                        boolean h2 = x.changedInstance(l);
                        Object cached2 = x.rememberedValue();
                        if (h2 || cached2 == a1) {
                            cached2 = new PromoCallback(l, 2);
                            x.updateRememberedValue(cached2);
                        }
                        ColorUtils.ThemedPanel(m1, z1, (Function1) cached2, x, 0);
                        x.endReplaceGroup();
                        break;
                    }
                    case 11:
                    {
                        x.startReplaceGroup(-1164153013);
                        MediaPickerSession m1 = imageSource;
                        boolean z1 = x.changed(m1) | x.changedInstance(f) | x.changedInstance(g);
                        Object cached = x.rememberedValue();
                        if (z1 || cached == a1) {
                            cached = new StateTask(m1, f, g, 26);
                            x.updateRememberedValue(cached);
                        }
                        Function0 m2 = (Function0) cached;
                        boolean h1 = x.changedInstance(g);
                        Object cached2 = x.rememberedValue();
                        if (h1 || cached2 == a1) {
                            cached2 = new ClickHandler(g, 4);
                            x.updateRememberedValue(cached2);
                        }
                        Function0 m3 = (Function0) cached2;
                        boolean z2 = x.changed(n) | x.changedInstance(g);
                        Object cached3 = x.rememberedValue();
                        if (z2 || cached3 == a1) {
                            cached3 = new ToggleHandler(g, n, 1);
                            x.updateRememberedValue(cached3);
                        }
                        // The sheet receives the picker session, a fixed false flag and the glass
                        // style read from the map state at this moment. A change to that state
                        // causes a recomposition with the new style.
                        EditorHelpersKt.imageSourceSheet(m2, m3, (Function0) cached3, m1, false, (GlassStyle) h.getValue(), x, 0);
                        x.endReplaceGroup();
                        break;
                    }
                    case 12:
                    {
                        x.startReplaceGroup(-1164124321);
                        boolean h1 = x.changedInstance(g);
                        Object cached = x.rememberedValue();
                        if (h1 || cached == a1) {
                            cached = new ClickHandler(g, 6);
                            x.updateRememberedValue(cached);
                        }
                        Function0 m1 = (Function0) cached;
                        boolean h2 = x.changedInstance(l);
                        Object cached2 = x.rememberedValue();
                        if (h2 || cached2 == a1) {
                            cached2 = new ActionTask(l, 10);
                            x.updateRememberedValue(cached2);
                        }
                        ResultUtils.showAction(m1, (Function0) cached2, x, 0);
                        x.endReplaceGroup();
                        break;
                    }
                    case 13:
                    {
                        x.startReplaceGroup(-1164116666);
                        boolean h1 = x.changedInstance(g);
                        Object cached = x.rememberedValue();
                        if (h1 || cached == a1) {
                            cached = new ClickHandler(g, 7);
                            x.updateRememberedValue(cached);
                        }
                        CoverFiles.showCover((Function0) cached, x, 0);
                        x.endReplaceGroup();
                        break;
                    }
                    // An ordinal past 13 closes an empty group, calls Diagnostics.unhandled and
                    // returns null, so none of the overlays below are emitted.
                    default:
                        x.startReplaceGroup(-1164305081);
                        x.endReplaceGroup();
                        Diagnostics.unhandled();
                        return null;
                }
                // Closes the outer non-Empty group opened before the switch.
                x.endReplaceGroup();
            }
            // This overlay depends on the mode argument and is composed in addition to whatever
            // the switch emitted. Its else branch keeps an empty group with its own key so the
            // group structure stays balanced.
            if (profileMode == ProfileMode.WatermarkSettings) {
                x.startReplaceGroup(-1164105665);
                boolean z1 = x.changedInstance(g) | x.changedInstance(a);
                Object cached = x.rememberedValue();
                if (z1 || cached == a1) {
                    cached = new AccountHandler(g, a, 1);
                    x.updateRememberedValue(cached);
                }
                Function0 m1 = (Function0) cached;
                boolean z2 = x.changed(m) | x.changedInstance(g);
                Object cached2 = x.rememberedValue();
                if (z2 || cached2 == a1) {
                    cached2 = new LayoutHandler(m, g, 1);
                    x.updateRememberedValue(cached2);
                }
                WatermarkRenderer.watermarkSettingsPanel(o6, e, s, m1, (Function0) cached2, x, 0);
                x.endReplaceGroup();
            } else {
                x.startReplaceGroup(-1727320059);
                x.endReplaceGroup();
            }
            ProfileMode configurations = ProfileMode.Configurations;
            ProfileMode account2 = ProfileMode.Account;
            MutableState xz3 = navigationRoute;
            // The configurations view gets a flag that is true when the navigation route is
            // anything but Account, read from the route state rather than the mode argument.
            if (profileMode == configurations) {
                x.startReplaceGroup(-1727252262);
                StateHelper.showConfigurations(m, d1, (ProfileMode) xz3.getValue() != account2, b, x, 0);
                x.endReplaceGroup();
            } else {
                x.startReplaceGroup(-1726995675);
                x.endReplaceGroup();
            }
            // The effect is keyed on the current route value, so Compose cancels and relaunches
            // its coroutine whenever the route changes. The handler is rebuilt when the route
            // holder or the watermark flag state changes.
            ProfileMode value = (ProfileMode) xz3.getValue();
            boolean z1 = x.changed(xz3) | x.changed(n);
            Object cached = x.rememberedValue();
            if (z1 || cached == a1) {
                cached = new NoticeHandler(xz3, n, null, 0);
                x.updateRememberedValue(cached);
            }
            EffectsKt.LaunchedEffect(value, (Function2) cached, x, 0);
            // A second effect keyed on the same route value, but running the variant that holds
            // the original state. Both restart together on a route change.
            ProfileMode value1 = (ProfileMode) xz3.getValue();
            boolean z2 = x.changed(xz3) | x.changed(z);
            Object cached2 = x.rememberedValue();
            if (z2 || cached2 == a1) {
                cached2 = new NoticeHandler(xz3, z, null, 1);
                x.updateRememberedValue(cached2);
            }
            EffectsKt.LaunchedEffect(value1, (Function2) cached2, x, 0);
            ProfileMode value2 = (ProfileMode) xz3.getValue();
            ProfileMode mapWatermark = ProfileMode.MapWatermark;
            State i1;
            // The map watermark panel appears only when the route is MapWatermark and the
            // watermark state reports enabled. Both conditions come from state, not from the mode
            // argument.
            if (value2 == mapWatermark && (Boolean) y.enabled.getValue()) {
                x.startReplaceGroup(-1726705701);
                Object cached3 = x.rememberedValue();
                if (cached3 == a1) {
                    cached3 = new MapWatermarkHandler(y, 0);
                    x.updateRememberedValue(cached3);
                }
                Function0 m1 = (Function0) cached3;
                boolean z3 = x.changed(z) | x.changedInstance(g);
                Object cached4 = x.rememberedValue();
                if (z3 || cached4 == a1) {
                    cached4 = new MapWatermarkAction(y, g, z, 0);
                    x.updateRememberedValue(cached4);
                }
                Function0 m2 = (Function0) cached4;
                // Both branches alias the route holder into a State, and the next overlay reads
                // the route through this alias.
                i1 = xz3;
                ByteMatcher.showMapWatermarkPanel(m1, m2, x, 6);
                x.endReplaceGroup();
            } else {
                i1 = xz3;
                x.startReplaceGroup(-1726357819);
                x.endReplaceGroup();
            }
            // Independent of the panel above: the action overlay needs MapWatermark as the route
            // and the watermark's visible flag, so either overlay, both or neither can be emitted.
            if ((ProfileMode) i1.getValue() == mapWatermark && (Boolean) y.visible.getValue()) {
                x.startReplaceGroup(-1726262866);
                Object cached3 = x.rememberedValue();
                if (cached3 == a1) {
                    cached3 = new MapWatermarkHandler(y, 1);
                    x.updateRememberedValue(cached3);
                }
                Function0 m1 = (Function0) cached3;
                boolean z3 = x.changed(n) | x.changedInstance(g);
                Object cached4 = x.rememberedValue();
                if (z3 || cached4 == a1) {
                    cached4 = new MapWatermarkAction(y, g, n, 1);
                    x.updateRememberedValue(cached4);
                }
                ByteMatcher.showMapWatermarkAction(m1, (Function0) cached4, x, 6);
                x.endReplaceGroup();
            } else {
                x.startReplaceGroup(-1725871739);
                x.endReplaceGroup();
            }
            // The Account search toolbar is shown only when the mode argument is Account. It gets
            // the avatar loader, both boolean state values, the theme owner's warning and three
            // callbacks.
            if (profileMode == account2) {
                x.startReplaceGroup(-1164049932);
                boolean booleanValue = (Boolean) n.getValue();
                boolean booleanValue1 = (Boolean) z.getValue();
                WarningState d2 = p1.warning;
                boolean f1 = x.changed(z);
                Object cached5 = x.rememberedValue();
                if (f1 || cached5 == a1) {
                    cached5 = new VersionProvider(z, 7);
                    x.updateRememberedValue(cached5);
                }
                Function0 m1 = (Function0) cached5;
                boolean f2 = x.changed(n);
                Object cached6 = x.rememberedValue();
                if (f2 || cached6 == a1) {
                    cached6 = new VersionProvider(n, 8);
                    x.updateRememberedValue(cached6);
                }
                Function0 m2 = (Function0) cached6;
                boolean z4 = x.changedInstance(g) | x.changedInstance(a);
                Object cached7 = x.rememberedValue();
                if (z4 || cached7 == a1) {
                    cached7 = new AccountHandler(g, a, 2);
                    x.updateRememberedValue(cached7);
                }
                MediaUtils.SearchToolbar(d1, booleanValue, booleanValue1, d2, m1, m2, (Function0) cached7, x, 32768);
                x.endReplaceGroup();
            } else {
                x.startReplaceGroup(-1725510651);
                x.endReplaceGroup();
            }
            // The saved-result dialog appears while the export controller's dialog state is
            // non-null. The two group keys differ by one, and a single endReplaceGroup after the
            // if closes whichever one was opened.
            ExportSummary value3 = (ExportSummary) p.getDialogState().getValue();
            if (value3 == null) {
                x.startReplaceGroup(-1725474816);
            } else {
                x.startReplaceGroup(-1725474815);
                Object cached8 = x.rememberedValue();
                if (cached8 == a1) {
                    cached8 = new BannerStateHandler(p, 0);
                    x.updateRememberedValue(cached8);
                }
                MapCreationScreens.savedResultDialog(value3, (Function0) cached8, x, 56);
            }
            x.endReplaceGroup();
            // Runs on every composition regardless of mode, so the picker launchers are registered
            // before any of the open callbacks above can fire.
            MediaHelper.registerPickerLaunchers(e, x, 0);
            Object cached9 = x.rememberedValue();
            if (cached9 == a1) {
                cached9 = new FrameCallback(xz, 9);
                x.updateRememberedValue(cached9);
            }
            // The banner callback is built once and holds the selected text state itself.
            Lerp.renderBanner(p1, (Function1) cached9, x, 48);
            // An error message from the export controller turns into a labeled button, and a null
            // message emits an empty group instead.
            String value4 = (String) p.getErrorMessage().getValue();
            if (value4 == null) {
                x.startReplaceGroup(-1725271611);
                x.endReplaceGroup();
            } else {
                x.startReplaceGroup(-1725271610);
                Object cached10 = x.rememberedValue();
                if (cached10 == a1) {
                    cached10 = new BannerStateHandler(p, 1);
                    x.updateRememberedValue(cached10);
                }
                MotionPhotoUtils.labeledButton(value4, (Function0) cached10, x, 48);
                x.endReplaceGroup();
            }
            boolean f1 = x.changed(e);
            Object cached10 = x.rememberedValue();
            if (f1 || cached10 == a1) {
                cached10 = new ActionRunner2(0, e, MediaPickerState.class, "openOriginal", "openOriginal()V", 0, 0, 2);
                x.updateRememberedValue(cached10);
            }
            // This banner is always composed with true and an open-original callback bound to the
            // current picker state.
            RenderCompat.showBanner(q1, true, (Function0) cached10, x, 8);
            // The status section gets true for every mode other than Account.
            boolean z3 = profileMode != account2;
            boolean h1 = x.changedInstance(g);
            Object cached11 = x.rememberedValue();
            if (h1 || cached11 == a1) {
                cached11 = new ClickHandler(g, 8);
                x.updateRememberedValue(cached11);
            }
            DynamicPhotoValidator.PhotoStatusSection(promotionManager, z3, (Function0) cached11, x, 0);
        } else {
            // With nothing to recompute, the composer keeps the previous output of this whole
            // group.
            x.skipToGroupEnd();
        }
        // Both paths return Unit, which is the usual result of a composable lambda invoked as a
        // function.
        return Unit.INSTANCE;
    }
}
