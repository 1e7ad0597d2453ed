package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextMeasurer;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Single callback class whose behaviour is picked by kind; each branch of invoke casts the five
 * stored objects to its own types, so a constructor must store them in the slots that branch
 * reads.
 */
public final class Dispatcher7 implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object fifth;
    public final Object third;

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 7: {
                BoardController board = (BoardController) this.first;
                NoticeItem shareEvent = (NoticeItem) object;
                shareEvent.getClass();
                ProfileMode configurations = ProfileMode.Configurations;
                if (shareEvent.equals(ProfileSwitchEvent.INSTANCE)) {
                    board.moveTo(ProfileMode.WatermarkSettings, configurations);
                } else {
                    Diagnostics.unreachable();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }

    /**
     * The general constructor takes kind as the last argument and fills the slots in order; the
     * caller must match each slot to the types the kind's branch casts to.
     */
    public Dispatcher7(Object o, Object o2, Object o3, Object o4, Object o5, int n) {
        this.kind = n;
        this.first = o;
        this.second = o2;
        this.third = o3;
        this.fourth = o4;
        this.fifth = o5;
    }
}
