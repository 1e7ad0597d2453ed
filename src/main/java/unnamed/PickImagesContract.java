/*
 * Wraps the AndroidX visual-media picker contracts behind one ActivityResultContract chosen by an
 * integer kind: kind 0 uses the single-item picker and kind 1 the multi-item picker. createIntent
 * and parseResult forward to the delegate built in the constructor, and when the built intent uses
 * the system PICK_IMAGES action, createIntent also asks for access to location metadata.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.jvm.internal.Intrinsics;

public final class PickImagesContract extends ActivityResultContract {
    public final int kind;
    public final ActivityResultContract delegate;

    // Kind 1 wraps the picker with options; every other kind wraps the plain picker.
    public PickImagesContract(int i) {
        this.kind = i;
        // The delegate is fixed here, and createIntent and parseResult cast it back by kind, so
        // kind and delegate type must stay in step.
        switch (i) {
            case 1:
                this.delegate = new ActivityResultContracts.PickMultipleVisualMedia();
                return;
            default:
                this.delegate = new ActivityResultContracts.PickVisualMedia();
                return;
        }
    }

    @Override
    public final Intent createIntent(Context context, Object obj) {
        switch (this.kind) {
            case 0: {
                PickVisualMediaRequest request = (PickVisualMediaRequest) obj;
                // getClass rejects a null request with NullPointerException before the delegate
                // builds the intent.
                request.getClass();
                Intent intent = ((ActivityResultContracts.PickVisualMedia) this.delegate).createIntent(context, request);
                // The location-metadata extra is added only when the delegate chose the system
                // PICK_IMAGES action, not when it fell back to an intent with a different action.
                if (Intrinsics.areEqual(intent.getAction(), "android.provider.action.PICK_IMAGES")) {
                    intent.putExtra("android.provider.extra.REQUEST_LOCATION_METADATA_ACCESS", true);
                }
                return intent;
            }
            default: {
                PickVisualMediaRequest request = (PickVisualMediaRequest) obj;
                request.getClass();
                Intent intent = ((ActivityResultContracts.PickMultipleVisualMedia) this.delegate).createIntent(context, request);
                if (Intrinsics.areEqual(intent.getAction(), "android.provider.action.PICK_IMAGES")) {
                    intent.putExtra("android.provider.extra.REQUEST_LOCATION_METADATA_ACCESS", true);
                }
                return intent;
            }
        }
    }

    @Override
    public final Object parseResult(int i, Intent intent) {
        switch (this.kind) {
            case 0:
                // Returns the delegate's parsed value unchanged: one Uri or null for the single
                // picker, a list of Uris for the multi picker.
                return ((ActivityResultContracts.PickVisualMedia) this.delegate).parseResult(i, intent);
            default:
                return ((ActivityResultContracts.PickMultipleVisualMedia) this.delegate).parseResult(i, intent);
        }
    }
}
