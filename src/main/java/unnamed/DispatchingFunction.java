/*
 * A single Function1 whose behaviour is picked by caseIndex, with index as its parameter. Case 0
 * picks an HTTP connection's body or error stream from a status code, and case 2 closes a
 * Closeable when index is not negative. The remaining cases each return an edited copy of a
 * LiquidMergeSettings, with index choosing an enum constant or a list entry. Any throwable,
 * checked ones such as IOException included, leaves invoke unchanged through rethrow.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import java.net.HttpURLConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchingFunction implements Function1
{
    /**
     * Its meaning depends on the case: a status code in case 0, a sign test in case 2, and an
     * ordinal or list position in every other case.
     */
    public final int index;
    /**
     * Only 0, 2, 3, 4, 5, 6 and 7 have their own branch; any other value, 1 included, runs the
     * default branch.
     */
    public final int caseIndex;

    public DispatchingFunction(final int index, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.index = index;
    }
    
    @Override
    public final Object invoke(final Object o) {
        try {
            switch (caseIndex) {
                case 0: {
                    final HttpURLConnection httpURLConnection = (HttpURLConnection)o;
                    // The getClass() call throws NullPointerException when o is null, before the
                    // connection is used.
                    httpURLConnection.getClass();
                    // The range 200 to 299 inclusive gives getInputStream, so 204 reads the body,
                    // while 404 or 199 reads getErrorStream; an IOException from either is
                    // rethrown unchanged.
                    return 200 <= index && index < 300 ? httpURLConnection.getInputStream() : httpURLConnection.getErrorStream();
                }
                case 2: {
                    final java.io.Closeable closeable2 = (java.io.Closeable)o;
                    closeable2.getClass();
                    // A negative index skips the close but still returns Unit.
                    if (index >= 0) {
                        closeable2.close();
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    LiquidMergeSettings copy = (LiquidMergeSettings)o;
                    copy.getClass();
                    // index is used as an ordinal, so an out-of-range value throws
                    // ArrayIndexOutOfBoundsException, which is rethrown.
                    final BlendMode2 blendMode = (BlendMode2)BlendMode2.values()[index];
                    blendMode.getClass();
                    // When the chosen mode already equals the current glass style, the same
                    // settings instance is returned unedited.
                    if (blendMode != copy.glass.style) {
                        LiquidMergeGlass part = copy.otherGlass;
                        resolved: {
                            // An existing otherGlass is reused only when its style matches the
                            // chosen mode; otherwise a new one is built below.
                            if (part != null) {
                                if (part.style != blendMode) {
                                    part = null;
                                }
                                if (part != null) {
                                    break resolved;
                                }
                            }
                            // Ordinal 0 builds LiquidMergeGlass(null, 31), ordinal 1 builds one
                            // with the mode and 8, and any other ordinal calls Diagnostics.fail
                            // and returns null.
                            final int ordinal = blendMode.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    Diagnostics.fail();
                                    return null;
                                }
                                part = new LiquidMergeGlass(blendMode, 8);
                            }
                            else {
                                part = new LiquidMergeGlass(null, 31);
                            }
                        }
                        // In the mask each set bit keeps the existing field, and -262149 is
                        // ~0x40004, which clears only bits 2 and 18, so only part (third argument)
                        // and copy.glass (nineteenth) are applied.
                        copy = LiquidMergeSettings.copy(copy, null, null, part, null, null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, copy.glass, null, false, 0.0f, null, null, false, 0.0f, 0.0f, null, false, null, false, null, false, false, -262149, 3);
                    }
                    return copy;
                }
                case 4: {
                    LiquidMergeSettings copy2 = (LiquidMergeSettings)o;
                    copy2.getClass();
                    // Here index is a position in CardLayouts.supportedFormats rather than an
                    // ordinal.
                    final CardFormat photoLayout = (CardFormat)CardLayouts.supportedFormats.get(index);
                    // The mask -524289 is ~(1 << 19), so only the twentieth argument, photoLayout,
                    // is applied. The masks in the cases below follow the same rule: -129, -17, -3
                    // and -2049 clear bits 7, 4, 1 and 11.
                    return LiquidMergeSettings.copy(copy2, null, null, null, null, null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, photoLayout, false, 0.0f, null, null, false, 0.0f, 0.0f, null, false, null, false, null, false, false, -524289, 3);
                }
                case 5: {
                    LiquidMergeSettings copy3 = (LiquidMergeSettings)o;
                    copy3.getClass();
                    final CapsuleContent itemStyle = (CapsuleContent)CapsuleContent.values()[index];
                    return LiquidMergeSettings.copy(copy3, null, null, null, null, null, null, null, itemStyle, false, null, null, null, null, 0L, null, null, null, null, null, null, false, 0.0f, null, null, false, 0.0f, 0.0f, null, false, null, false, null, false, false, -129, 3);
                }
                case 6: {
                    LiquidMergeSettings copy4 = (LiquidMergeSettings)o;
                    copy4.getClass();
                    final TextWeight textSize = (TextWeight)TextWeight.values()[index];
                    return LiquidMergeSettings.copy(copy4, null, null, null, null, textSize, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, false, 0.0f, null, null, false, 0.0f, 0.0f, null, false, null, false, null, false, false, -17, 3);
                }
                case 7: {
                    LiquidMergeSettings copy5 = (LiquidMergeSettings)o;
                    copy5.getClass();
                    final CaptionMode borderStyle = (CaptionMode)CaptionMode.values()[index];
                    return LiquidMergeSettings.copy(copy5, null, borderStyle, null, null, null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, false, 0.0f, null, null, false, 0.0f, 0.0f, null, false, null, false, null, false, false, -3, 3);
                }
                default: {
                    LiquidMergeSettings copy6 = (LiquidMergeSettings)o;
                    copy6.getClass();
                    final LyricEffect overlay = (LyricEffect)LyricEffect.values()[index];
                    return LiquidMergeSettings.copy(copy6, null, null, null, null, null, null, null, null, false, null, null, overlay, null, 0L, null, null, null, null, null, null, false, 0.0f, null, null, false, 0.0f, 0.0f, null, false, null, false, null, false, false, -2049, 3);
                }
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) t;
    }
}
