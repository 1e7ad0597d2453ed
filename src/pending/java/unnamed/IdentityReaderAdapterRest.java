// IdentityReaderAdapterRest: IdentityReaderAdapter's InputNode constructor and its default kind, compose-foundation's
// LegacyPlatformTextInputServiceAdapter startInput localToScreen (the input node's attached LayoutCoordinates
// transformToScreen into the Matrix values), library internals; kept out of the build. Kinds 0-2 are in IdentityReaderAdapter.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IdentityReaderAdapterRest extends FunctionReferenceImpl implements Function1 {
   public final int kind;
   public final Object context;

   public IdentityReaderAdapterRest(InputNode node) {
      super(1, ApiHelper.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
      // This constructor always uses kind 3, which falls to the default branch of apply.
      this.kind = 3;
      this.context = node;
   }

   @Override
   public final Object invoke(Object arg) {
      Object result;
      switch (this.kind) {
         default: {
            // Any kind other than 0, 1 or 2 expects a FloatArrayHolder argument and an InputNode
            // context.
            float[] values = ((FloatArrayHolder)arg).values;
            ChannelSource source = (ChannelSource)((InputNode)this.context).nodeState.getValue();
            if (source != null) {
               ChannelSource active = source;
               // Floats are filled only when the source reports it has ended. A missing source or
               // one that has not ended leaves values untouched.
               if (!source.isEnded()) {
                  active = null;
               }

               if (active != null) {
                  active.fillFloats(values);
               }
            }

            result = Unit.INSTANCE;
         }
      }

      return result;
   }
}
