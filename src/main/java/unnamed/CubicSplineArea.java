/*
 * Precomputes a binary tree of interval integrals over sample points so that triangle-weighted
 * integrals over any x range can be summed fast. The constructor turns the pairs into x offsets
 * from the first x and a running total of stepwise y differences, each passed through wrapDegrees,
 * then builds the tree over the xs array. Node 1 is the root, node k has children 2k and 2k+1, and
 * each node stores the trapezoid integral of both series (coeffA, coeffB) and their first moments
 * about the node's centre (coeffC, coeffD). accumulateSegment walks the same tree: whole nodes
 * inside the query use the stored sums, and partly covered leaves are integrated exactly with
 * segmentIntegral.
 */
package unnamed;
import kotlin.jvm.internal.Ref;

import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class CubicSplineArea {
    public final double firstX;
    public final double firstY;
    public final double[] relativeX;
    public final double[] cumulativeY;
    public final double[] coeffA;
    public final double[] coeffB;
    public final double[] coeffC;
    public final double[] coeffD;
    public final double[] xs;

    /**
     * xs must have at least as many entries as the list, because buildSegment reads xs at every
     * index from 0 to size - 1.
     */
    public CubicSplineArea(double[] dArr, List list) {
        list.getClass();
        this.xs = dArr;
        this.firstX = ((Number) ((Pair) CollectionsKt.first(list)).getFirst()).doubleValue();
        this.firstY = ((Number) ((Pair) CollectionsKt.first(list)).getSecond()).doubleValue();
        int size = list.size();
        double[] dArr2 = new double[size];
        for (int i = 0; i < size; i++) {
            dArr2[i] = ((Number) ((Pair) list.get(i)).getFirst()).doubleValue() - this.firstX;
        }
        this.relativeX = dArr2;
        int size2 = list.size();
        double[] dArr3 = new double[size2];
        // Running sum of the step between consecutive second values.
        for (int i2 = 1; i2 < size2; i2++) {
            double previous = dArr3[i2 - 1];
            dArr3[i2] = ExceptionUtils.wrapDegrees(((Number) ((Pair) list.get(i2)).getSecond()).doubleValue() - ((Number) ((Pair) list.get(i2 - 1)).getSecond()).doubleValue()) + previous;
        }
        this.cumulativeY = dArr3;
        // (size - 1) * 4 slots leave room for every node index of a tree over size - 1 intervals;
        // the floor of 1 keeps the arrays non-empty for a single point.
        int max = Math.max(1, (list.size() - 1) * 4);
        this.coeffA = new double[max];
        this.coeffB = new double[max];
        this.coeffC = new double[max];
        this.coeffD = new double[max];
        // A single point has no interval, so the tree stays empty and the arrays stay zero.
        if (list.size() > 1) {
            buildSegment(1, 0, list.size() - 1);
        }
    }

    public final void buildSegment(int i, int i2, int i3) {
        double dD = this.xs[i3] - this.xs[i2];
        if (i3 == i2 + 1) {
            double[] dArr = this.coeffA;
            double[] dArr2 = this.relativeX;
            // A leaf holds the trapezoid area: for xs 0 to 2 and relativeX 0 and 4, coeffA = 2 *
            // (0 + 4) / 2 = 4.
            dArr[i] = (dD * (dArr2[i2] + dArr2[i3])) / 2.0d;
            double[] dArr3 = this.cumulativeY;
            this.coeffB[i] = (dD * (dArr3[i2] + dArr3[i3])) / 2.0d;
            // For a linear piece, the first moment about the interval centre is slope times width
            // cubed over 12, written as rise times width squared; the same example gives coeffC =
            // 4 * 4 / 12 = 4/3.
            this.coeffC[i] = ((dArr2[i3] - dArr2[i2]) * (dD * dD)) / 12.0d;
            this.coeffD[i] = ((dArr3[i3] - dArr3[i2]) * (dD * dD)) / 12.0d;
            return;
        }
        // The index range splits at its middle, and the children are filled before the parent
        // reads them.
        int i4 = (i2 + i3) / 2;
        int i5 = i * 2;
        buildSegment(i5, i2, i4);
        buildSegment(i5 + 1, i4, i3);
        double centerTarget = (this.xs[i2] + this.xs[i3]) / 2.0d;
        double d = 2;
        // d2 and d3 are the offsets of each child's centre from the parent's centre, used to move
        // each child's moment to the parent's centre.
        double d2 = ((this.xs[i2] + this.xs[i4]) / d) - centerTarget;
        double d3 = ((this.xs[i4] + this.xs[i3]) / d) - centerTarget;
        this.coeffA[i] = this.coeffA[i5] + this.coeffA[i5 + 1];
        this.coeffB[i] = this.coeffB[i5] + this.coeffB[i5 + 1];
        // Moment about the new centre = moment about the child's centre + area * offset, summed
        // over both children.
        this.coeffC[i] = this.coeffC[i5] + (this.coeffA[i5] * d2) + this.coeffC[i5 + 1] + (this.coeffA[i5 + 1] * d3);
        this.coeffD[i] = this.coeffD[i5] + (this.coeffB[i5] * d2) + this.coeffD[i5 + 1] + (this.coeffB[i5 + 1] * d3);
    }

    public static final void accumulateSegment(CubicSplineArea cubicSplineArea, double d, double d2, Ref.DoubleRef doubleValueBox, Ref.DoubleRef doubleValueBox2, int i, int i2, int i3, double d3, double d4, boolean z) {
        double dD = cubicSplineArea.xs[i2];
        double dD2 = cubicSplineArea.xs[i3];
        // Nodes that lie fully outside the query range [d3, d4], or have zero width, add nothing.
        if (dD2 <= d3 || dD >= d4 || dD2 <= dD) {
            return;
        }
        // d5 is the weight's slope, +1/d or -1/d, chosen by z, so the triangle weight is treated
        // as linear over each node.
        double d5 = (z ? 1.0d : -1.0d) / d;
        if (dD >= d3 && dD2 <= d4) {
            // Weight at the node centre: for centre 1, peak d2 = 1 and half-width d = 2, the
            // weight is 1; for centre 2 it is 0.5.
            double dAbs = 1.0d - (Math.abs(((dD + dD2) / 2.0d) - d2) / d);
            // Area times centre weight plus moment times slope gives the exact integral of the
            // series times a linear weight.
            doubleValueBox.element += (cubicSplineArea.coeffA[i] * dAbs) + (cubicSplineArea.coeffC[i] * d5);
            doubleValueBox2.element += (dAbs * cubicSplineArea.coeffB[i]) + (cubicSplineArea.coeffD[i] * d5);
            return;
        }
        if (i3 == i2 + 1) {
            // dMax and dMin are the lower and upper ends of the leaf clipped to the query range;
            // d7 and d6 are their fractions across the leaf.
            double dMax = Math.max(d3, dD);
            double dMin = Math.min(d4, dD2);
            double d6 = (dMin - dD) / (dD2 - dD);
            double d7 = (dMax - dD) / (dD2 - dD);
            // The weights are clamped to [0, 1] at each clipped end before the exact
            // linear-times-linear integral.
            doubleValueBox.element += segmentIntegral(i2, i3, d7, d6, dMin, dMax, RangesKt.coerceIn(1.0d - (Math.abs(dMax - d2) / d), 0.0d, 1.0d), RangesKt.coerceIn(1.0d - (Math.abs(dMin - d2) / d), 0.0d, 1.0d), cubicSplineArea.relativeX);
            doubleValueBox2.element += segmentIntegral(i2, i3, d7, d6, dMin, dMax, RangesKt.coerceIn(1.0d - (Math.abs(dMax - d2) / d), 0.0d, 1.0d), RangesKt.coerceIn(1.0d - (Math.abs(dMin - d2) / d), 0.0d, 1.0d), cubicSplineArea.cumulativeY);
            return;
        }
        // Partly covered inner nodes are split the same way buildSegment split them, so the child
        // indexes match the stored nodes.
        int i4 = (i2 + i3) / 2;
        int i5 = i * 2;
        accumulateSegment(cubicSplineArea, d, d2, doubleValueBox, doubleValueBox2, i5, i2, i4, d3, d4, z);
        accumulateSegment(cubicSplineArea, d, d2, doubleValueBox, doubleValueBox2, i5 + 1, i4, i3, d3, d4, z);
    }

    public static final double segmentIntegral(int i, int i2, double d, double d2, double d3, double d4, double d5, double d6, double[] dArr) {
        double d7 = dArr[i];
        double d8 = dArr[i2];
        // Exact integral of the product of two linear functions: (b - a) / 6 * ((2w_b + w_a) * v_b
        // + (2w_a + w_b) * v_a). Values are interpolated from dArr at fractions d and d2, d5 and
        // d6 are the weights at the lower and upper ends, and d3 - d4 is the width.
        return (((2.0d * d6) + d5) * ((d2 * (d8 - d7)) + d7) + (((2.0d * d5) + d6) * ((d * (d8 - d7)) + d7))) * ((d3 - d4) / 6.0d);
    }
}
