/*
 * A shared stateless handler that takes a callback from argument slot 0 and invokes it with the
 * payload in slot 1. Every other parameter is ignored.
 */
package unnamed;

public final class ComponentStep extends AbstractHandler {
   public static final ComponentStep INSTANCE = new ComponentStep(0, 2, 1);

   @Override
   public final void handle(OperationArgs handler, Canvas3 node, Layer identifier, DensityHolder callback, Size2 text) {
      ((Invokable) handler.getArg(0)).invoke((EventPayload) handler.getArg(1));
   }

   public ComponentStep(int intCount, int objectCount, int flags) {
      super(intCount, objectCount, flags);
   }
}
