/*
 * Computes, on each call, the widest paragraph width among the source's entries: mode 0 takes the
 * largest max intrinsic width, and any other mode takes the largest min intrinsic width. Nothing
 * is cached, so every invoke rescans the list and follows the current entries.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class MaxValueSelector implements Function0 {
    public final int mode;
    /**
     * Its entries must be an ArrayList of ParagraphIntrinsicInfo, or the cast fails with
     * ClassCastException.
     */
    public final UploadDelegate source;

    public MaxValueSelector(UploadDelegate source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        ParagraphIntrinsicInfo paragraphIntrinsicInfo;
        switch (mode) {
            case 0: {
                // Returned when the list is empty.
                float f = 0.0f;
                ArrayList arrayList = (ArrayList) source.entries;
                if (arrayList.isEmpty()) {
                    paragraphIntrinsicInfo = null;
                } else {
                    paragraphIntrinsicInfo = (ParagraphIntrinsicInfo) arrayList.get(0);
                    float fB = paragraphIntrinsicInfo.intrinsics.maxIntrinsicWidth();
                    int i = 1;
                    // Scans indices 1 through size - 1; with a single entry the loop is skipped
                    // and that entry wins.
                    int iE = arrayList.size() - 1;
                    if (1 <= iE) {
                        while (true) {
                            ParagraphIntrinsicInfo obj = (ParagraphIntrinsicInfo) arrayList.get(i);
                            float fB2 = obj.intrinsics.maxIntrinsicWidth();
                            // Only a strictly greater width replaces the best, so ties keep the
                            // earliest entry; widths 12, 30, 30 pick index 1 and return 30.
                            // Float.compare orders NaN above every number, so a NaN width would be
                            // selected.
                            if (Float.compare(fB, fB2) < 0) {
                                paragraphIntrinsicInfo = obj;
                                fB = fB2;
                            }
                            if (i == iE) {
                                break;
                            }
                            i++;
                        }
                    }
                }
                ParagraphIntrinsicInfo paragraphIntrinsicInfo2 = paragraphIntrinsicInfo;
                // Reads the width again from the chosen entry and returns it boxed as a Float.
                return paragraphIntrinsicInfo2 != null ? paragraphIntrinsicInfo2.intrinsics.maxIntrinsicWidth() : f;
            }
            default: {
                float f2 = 0.0f;
                ArrayList arrayList2 = (ArrayList) source.entries;
                if (arrayList2.isEmpty()) {
                    paragraphIntrinsicInfo = null;
                } else {
                    paragraphIntrinsicInfo = (ParagraphIntrinsicInfo) arrayList2.get(0);
                    // Same scan as mode 0, but over minIntrinsicWidth, unboxed with floatValue on
                    // each read.
                    float fC = paragraphIntrinsicInfo.intrinsics.minIntrinsicWidth.floatValue();
                    int i2 = 1;
                    int iE2 = arrayList2.size() - 1;
                    if (1 <= iE2) {
                        while (true) {
                            ParagraphIntrinsicInfo obj2 = (ParagraphIntrinsicInfo) arrayList2.get(i2);
                            float fC2 = obj2.intrinsics.minIntrinsicWidth.floatValue();
                            if (Float.compare(fC, fC2) < 0) {
                                paragraphIntrinsicInfo = obj2;
                                fC = fC2;
                            }
                            if (i2 == iE2) {
                                break;
                            }
                            i2++;
                        }
                    }
                }
                ParagraphIntrinsicInfo paragraphIntrinsicInfo3 = paragraphIntrinsicInfo;
                return paragraphIntrinsicInfo3 != null ? paragraphIntrinsicInfo3.intrinsics.minIntrinsicWidth.floatValue() : f2;
            }
        }
    }
}
