/*
 * Function that, on each invocation, registers a new ResumedStateObserver on the lifecycle and
 * returns a DisposeAction holding that same lifecycle and observer; the argument is ignored. kind
 * selects the observer variant and the DisposeAction code, and both are passed through unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
public final class ResultMapper implements Function1 {

   public final int kind;
   public final Lifecycle source$1;
   public final MutableState transform$1;

   public ResultMapper(Lifecycle source, MutableState transform, int kind) {
      this.kind = kind;
      this.source$1 = source;
      this.transform$1 = transform;
   }

   @Override
   public final Object invoke(Object it) {
      int kind = this.kind;
      MutableState transform = this.transform$1;
      Lifecycle source = this.source$1;

      switch (kind) {
         case 0: {
            ResumedStateObserver m = new ResumedStateObserver(source, transform, 0);
            source.addObserver(m);
            return new DisposeAction(10, source, m);
         }
         case 1: {
            ResumedStateObserver m = new ResumedStateObserver(source, transform, 1);
            source.addObserver(m);
            return new DisposeAction(13, source, m);
         }
         case 2: {
            ResumedStateObserver m = new ResumedStateObserver(source, transform, 2);
            source.addObserver(m);
            return new DisposeAction(18, source, m);
         }
         // Kind 3 pairs with observer variant 4, and every kind outside 0 to 3 falls to the
         // default with variant 3, so the kind and the variant number differ in these two
         // branches.
         case 3: {
            ResumedStateObserver m = new ResumedStateObserver(source, transform, 4);
            source.addObserver(m);
            return new DisposeAction(26, source, m);
         }
         default: {
            ResumedStateObserver m = new ResumedStateObserver(source, transform, 3);
            source.addObserver(m);
            return new DisposeAction(25, source, m);
         }
      }
   }
}
