/*
 * Click callback that receives a PromoInfo and passes it to PromoLinks.handleLinkClick, together
 * with a context, an enabled flag, several controllers and four captured MutableState holders.
 * caseIndex only picks the ProfileMode passed last: 0 gives Empty and any other value gives
 * Profile. Every captured value is forwarded unchanged on each call, so the instance keeps no
 * state beyond what it was built with, and each click acts on whatever those shared states
 * currently hold.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileInstallOp implements Function1 {
    public final int caseIndex;
    public final Context context;
    public final boolean enabled;
    public final BoardController boardController;
    public final SyncWorker syncWorker;
    public final MediaPickerState listener;
    public final MapDetailViewModel closeable;
    public final Controller controller;
    public final MutableState firstState;
    public final MutableState secondState;
    public final Dispatcher2 dispatcher;
    public final MutableState thirdState;
    public final MutableState fourthState;

    /**
     * The last argument becomes caseIndex. The other arguments are stored in the same order that
     * invoke later passes them to handleLinkClick, so adding a parameter means updating the
     * constructor, the fields and both calls.
     */
    public ProfileInstallOp(Context context, boolean enabled, BoardController boardController, SyncWorker syncWorker, MediaPickerState listener, MapDetailViewModel closeable15, Controller controller, MutableState stateHolder5, MutableState stateHolder52, Dispatcher2 dispatcher2, MutableState stateHolder53, MutableState stateHolder54, int i) {
        this.caseIndex = i;
        this.context = context;
        this.enabled = enabled;
        this.boardController = boardController;
        this.syncWorker = syncWorker;
        this.listener = listener;
        this.closeable = closeable15;
        this.controller = controller;
        this.firstState = stateHolder5;
        this.secondState = stateHolder52;
        this.dispatcher = dispatcher2;
        this.thirdState = stateHolder53;
        this.fourthState = stateHolder54;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.caseIndex) {
            case 0:
                PromoInfo promoInfo = (PromoInfo) it;
                PromoLinks.handleLinkClick(this.context, this.enabled, this.boardController, this.syncWorker, this.listener, this.closeable, this.controller, this.firstState, this.secondState, this.dispatcher, this.thirdState, this.fourthState, promoInfo, ProfileMode.Empty);
                return Unit.INSTANCE;
            default:
                PromoInfo promoInfo2 = (PromoInfo) it;
                PromoLinks.handleLinkClick(this.context, this.enabled, this.boardController, this.syncWorker, this.listener, this.closeable, this.controller, this.firstState, this.secondState, this.dispatcher, this.thirdState, this.fourthState, promoInfo2, ProfileMode.Profile);
                return Unit.INSTANCE;
        }
    }
}
