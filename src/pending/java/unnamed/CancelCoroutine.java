/*
 * Runs a cancel-or-refresh action against a shared EntitlementController, chosen by an integer
 * step. invoke casts its two arguments to a scope and a continuation, asks create for a fresh
 * instance with the same controller and step, and runs that instance's invokeSuspend with the unit
 * value. invokeSuspend first rethrows any failure carried in its result, then either flips the
 * controller's cancelled flag and finishes the pending entitlement, or asks the controller to
 * refresh.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Steps 0, 3 and 6 mark the controller cancelled and complete the pending entitlement if it is
 * still active; every other step only refreshes. create maps any step above 6 to 7.
 */
public final class CancelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Selects the action in all three switches; any value outside 0 to 6, negatives included, falls
    * to the default branch, so a step of -1 refreshes and create turns it into 7.
    */
   public final int step;
   /**
    * Passed unchanged to every instance create makes, so the cancelled flag and entitlement
    * changed by one instance are seen through the same controller object.
    */
   public final EntitlementController controller;

   public CancelCoroutine(EntitlementController controller, Continuation continuation, int step) {
      // The arity of 2 matches the two-argument invoke of Function2.
      super(2, continuation);
      this.step = step;
      this.controller = controller;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Every step runs the new instance immediately without suspending and returns the unit
      // value, so it has no result of its own.
      int step = this.step;
      Unit unit = Unit.INSTANCE;
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      Continuation next = (Continuation)continuation;
      // Every branch is identical; the behaviour that differs between steps lives in
      // invokeSuspend.
      switch(step) {
      case 0:
         ((CancelCoroutine)this.create(coroutineScope, next)).invokeSuspend(unit);
         return unit;
      case 1:
         ((CancelCoroutine)this.create(coroutineScope, next)).invokeSuspend(unit);
         return unit;
      case 2:
         ((CancelCoroutine)this.create(coroutineScope, next)).invokeSuspend(unit);
         return unit;
      case 3:
         ((CancelCoroutine)this.create(coroutineScope, next)).invokeSuspend(unit);
         return unit;
      case 4:
         ((CancelCoroutine)this.create(coroutineScope, next)).invokeSuspend(unit);
         return unit;
      case 5:
         ((CancelCoroutine)this.create(coroutineScope, next)).invokeSuspend(unit);
         return unit;
      case 6:
         ((CancelCoroutine)this.create(coroutineScope, next)).invokeSuspend(unit);
         return unit;
      default:
         ((CancelCoroutine)this.create(coroutineScope, next)).invokeSuspend(unit);
         return unit;
      }
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      EntitlementController controller;
      // The new instance keeps only the controller and step; the value argument, the scope when
      // called from invoke, is not stored.
      switch(this.step) {
      case 0:
         controller = this.controller;
         return new CancelCoroutine(controller, continuation, 0);
      case 1:
         controller = this.controller;
         return new CancelCoroutine(controller, continuation, 1);
      case 2:
         controller = this.controller;
         return new CancelCoroutine(controller, continuation, 2);
      case 3:
         controller = this.controller;
         return new CancelCoroutine(controller, continuation, 3);
      case 4:
         controller = this.controller;
         return new CancelCoroutine(controller, continuation, 4);
      case 5:
         controller = this.controller;
         return new CancelCoroutine(controller, continuation, 5);
      case 6:
         controller = this.controller;
         return new CancelCoroutine(controller, continuation, 6);
      default:
         controller = this.controller;
         return new CancelCoroutine(controller, continuation, 7);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Unit unit = Unit.INSTANCE;
      switch(this.step) {
      case 0:
         // Rethrows the exception when the result is a failure, so a failed resumption never
         // touches the controller.
         ResultKt.throwOnFailure(result);
         // The flag is set whether or not the entitlement is still active, so a repeated cancel
         // still leaves it true.
         this.controller.cancelled = true;
         EntitlementState first = this.controller.entitlement;
         if (first.isActive()) {
            // Completing the entitlement only while it is active keeps a second cancel from
            // completing it twice.
            first.complete(null);
         }
         break;
      case 1:
         // Rethrows a failed result before the refresh, as in the cancel steps.
         ResultKt.throwOnFailure(result);
         this.controller.refresh();
         break;
      case 2:
         ResultKt.throwOnFailure(result);
         this.controller.refresh();
         break;
      case 3:
         ResultKt.throwOnFailure(result);
         this.controller.cancelled = true;
         EntitlementState second = this.controller.entitlement;
         if (second.isActive()) {
            second.complete(null);
         }
         break;
      case 4:
         ResultKt.throwOnFailure(result);
         this.controller.refresh();
         break;
      case 5:
         ResultKt.throwOnFailure(result);
         this.controller.refresh();
         break;
      case 6:
         ResultKt.throwOnFailure(result);
         this.controller.cancelled = true;
         EntitlementState third = this.controller.entitlement;
         if (third.isActive()) {
            third.complete(null);
         }
         break;
      default:
         ResultKt.throwOnFailure(result);
         this.controller.refresh();
      }

      // Each branch ends with the unit value, so callers of invoke receive nothing beyond
      // completion.
      return unit;
   }
}
