/*
 * A suspend lambda with two modes that checks a JSON order for a product against a stored pending
 * purchase. Mode 0 parses a verified order. If the pending order stored for the product still
 * equals purchaseInfo, it deletes that order and returns the verified one. Any other mode reads
 * the order status and, if it is paid, closed or refunded, deletes the pending order and returns
 * the status. Otherwise both modes return null.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OrderVerificationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final Context context;
    public final String productId;
    public final Order purchaseInfo;
    public final JSONObject order;

    public OrderVerificationCoroutine(Context context, String productId, Order purchaseInfo, JSONObject order, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.context = context;
        this.productId = productId;
        this.purchaseInfo = purchaseInfo;
        this.order = order;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation producerNode = (Continuation) continuation;
        switch (mode) {
            case 0:
                return ((OrderVerificationCoroutine) create(coroutineScope, producerNode)).invokeSuspend(unit);
            default:
                return ((OrderVerificationCoroutine) create(coroutineScope, producerNode)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (mode) {
            case 0:
                return new OrderVerificationCoroutine(context, productId, purchaseInfo, order, continuation, 0);
            default:
                // Any mode other than 0 becomes 1 in the copy.
                return new OrderVerificationCoroutine(context, productId, purchaseInfo, order, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value = null;
        switch (mode) {
            case 0: {
                // throwOnFailure checks the resume result before any order work is done.
                PlayerTimeProvider.throwOnFailure(result);
                Order verifiedOrder = AppHelpers.parseVerifiedOrder(order, productId, purchaseInfo);
                if (verifiedOrder != null) {
                    PendingOrderStore store = PendingOrderStore.INSTANCE;
                    // Loading, comparing and deleting all run under the store's lock, so other
                    // code that locks the store cannot act between the check and the delete. If
                    // the orders differ, the store is left untouched and null is returned.
                    synchronized (store) {
                        if (Intrinsics.areEqual(store.loadPendingOrder(context, productId), purchaseInfo)) {
                            store.deletePendingOrder(context, productId, purchaseInfo);
                            value = verifiedOrder;
                        }
                    }
                }
                return value;
            }
            default: {
                PlayerTimeProvider.throwOnFailure(result);
                String status = AppHelpers.parseOrderStatus(order, productId, purchaseInfo);
                // Any other status, including null, keeps the pending order and returns null.
                if (CollectionsKt.contains(SetsKt.setOf(new String[]{"paid", "closed", "refunded"}), status)) {
                    PendingOrderStore.INSTANCE.deletePendingOrder(context, productId, purchaseInfo);
                    value = status;
                }
                return value;
            }
        }
    }
}
