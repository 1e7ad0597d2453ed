/*
 * Turns a dialog button press into a single CoverFiles.handleClick call, forwarding every
 * collaborator captured at construction unchanged. The dialog and button arguments are never read.
 * Listeners differ only in the final boolean they pass, which the mode decides.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class DialogClickListener implements DialogInterface.OnClickListener {
   /**
    * Only the value 1 makes handleClick receive true. Mode 0 and every other value pass false.
    */
   public final int mode;
   public final EditText editText;
   public final SampleSource settings;
   public final Function1 transform;
   public final Function0 action;
   public final CoroutineScope scope;
   public final DiagnosisService diagnosisService;
   public final Context context;

   public DialogClickListener(EditText editText, SampleSource settings, Function1 transform, Function0 action, CoroutineScope scope, DiagnosisService diagnosisService, Context context, int mode) {
      this.mode = mode;
      this.editText = editText;
      this.settings = settings;
      this.transform = transform;
      this.action = action;
      this.scope = scope;
      this.diagnosisService = diagnosisService;
      this.context = context;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      Context dialogContext;
      switch (this.mode) {
         case 0:
            dialogContext = this.context;
            CoverFiles.handleClick(this.editText, this.settings, this.transform, this.action, this.scope, this.diagnosisService, dialogContext, false);
            break;
         case 1:
            dialogContext = this.context;
            CoverFiles.handleClick(this.editText, this.settings, this.transform, this.action, this.scope, this.diagnosisService, dialogContext, true);
            break;
         default:
            dialogContext = this.context;
            // Unknown modes fall back to the same false flag as mode 0.
            CoverFiles.handleClick(this.editText, this.settings, this.transform, this.action, this.scope, this.diagnosisService, dialogContext, false);
      }

   }
}
