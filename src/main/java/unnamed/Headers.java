/*
 * An immutable list of header name/value pairs kept in one flat array, with each name at an even
 * index and its value right after it. Lookups scan that array directly. Iteration and toString
 * walk it pair by pair through name and value, and newBuilder copies it into a mutable
 * okhttp3.Headers.Builder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import okhttp3.internal.Util;
import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class Headers implements Iterable, KMappedMarker {
    public final String[] namesAndValues;

    public Headers(String[] strArr){
        this.namesAndValues = strArr;
    }

    public final String get(String str) {
        // Throws NullPointerException for a null name.
        str.getClass();
        String[] strArr = this.namesAndValues;
        int length = strArr.length - 2;
        // alignToStep is the lowest index the backward scan reaches, which is 0 for an even-length
        // array; an empty array gives length -2 and null is returned. For ["A","1","a","2"],
        // get("A") starts at index 2, matches ignoring case and returns "2", so the last matching
        // pair wins.
        int alignToStep = ProgressionUtilKt.getProgressionLastElement(length, 0, -2);
        if (alignToStep <= length) {
            while (!str.equalsIgnoreCase(strArr[length])) {
                if (length == alignToStep) {
                    return null;
                }
                length += -2;
            }
            return strArr[length + 1];
        }
        return null;
    }

    public final String name(int index) {
        return this.namesAndValues[index * 2];
    }

    public final okhttp3.Headers.Builder newBuilder() {
        okhttp3.Headers.Builder headersBuilder = new okhttp3.Headers.Builder();
        List arrayList = headersBuilder.getNamesAndValues$okhttp();
        arrayList.getClass();
        String[] strArr = this.namesAndValues;
        strArr.getClass();
        List asList = Arrays.asList(strArr);
        asList.getClass();
        // The builder's list receives every name and value in stored order.
        arrayList.addAll(asList);
        return headersBuilder;
    }

    public final String value(int index) {
        return this.namesAndValues[(index * 2) + 1];
    }

    @Override
    public final boolean equals(Object obj) {
        // Unlike get, equality compares names case-sensitively and in order, so the same headers
        // in another order are not equal.
        return (obj instanceof Headers) && Arrays.equals(this.namesAndValues, ((Headers) obj).namesAndValues);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.namesAndValues);
    }

    @Override
    public final Iterator iterator() {
        int size = size();
        Pair[] pair2Arr = new Pair[size];
        for (int i = 0; i < size; i++) {
            pair2Arr[i] = new Pair(name(i), value(i));
        }
        return ArrayIteratorKt.iterator(pair2Arr);
    }

    public final int size() {
        // Integer division means a trailing unpaired element is not counted.
        return this.namesAndValues.length / 2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int size = size();
        for (int i = 0; i < size; i++) {
            String name = name(i);
            String value = value(i);
            sb.append(name);
            sb.append(": ");
            if (Util.isSensitiveHeader(name)) {
                // Values whose names Util.isSensitiveHeader flags are masked, so they never appear
                // in the output.
                value = "██";
            }
            sb.append(value);
            sb.append("\n");
        }
        return sb.toString();
    }
}
