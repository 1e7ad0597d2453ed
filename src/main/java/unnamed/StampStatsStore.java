/*
 * Keeps per-user city lists and save counts as JSON in the stamp-stats shared preferences, under
 * collection-v2. plus the user id or guest. loadStats reads and parses an entry, moving data from
 * the guest entry or the older collection-v1 key on a user's first read. addCity and
 * importFromJson read, change and write back through saveStats, and getSummary turns a record into
 * a combined list and count. Instance methods are synchronized on the singleton, and flagged
 * writes bump launchCounter, a Compose int state observers can watch.
 */
package unnamed;

import kotlin.collections.SetsKt;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import kotlin.Result;

public final class StampStatsStore
{
    public static final StampStatsStore INSTANCE = new StampStatsStore();

    public static final MutableIntState launchCounter = SnapshotIntStateKt.mutableIntStateOf(0);
    
    /**
     * Each entry is trimmed and kept only if 2 to 20 characters long and not yet present; past 500
     * entries the oldest, at index 0, is dropped. A null array gives an empty list, and "  Rome "
     * becomes "Rome".
     */
    public static ArrayList parseCityList(final JSONArray jsonArray) {
        final ArrayList list = new ArrayList();
        if (jsonArray != null) {
            for (int length = jsonArray.length(), i = 0; i < length; ++i) {
                final String optString = jsonArray.optString(i);
                optString.getClass();
                final String string = StringsKt.trim(optString).toString();
                final int length2 = string.length();
                if (2 <= length2 && length2 < 21 && !list.contains(string)) {
                    list.add(string);
                    if (list.size() > 500) {
                        list.remove(0);
                    }
                }
            }
        }
        return list;
    }

    public static ArrayList mergeCityLists(final List list, final List list2) {
        // The first list keeps its order, unseen entries of the second are appended, and the front
        // is trimmed to 500: [A, B] and [B, C] give [A, B, C].
        final ArrayList<String> mutableList = (ArrayList) CollectionsKt.toMutableList(list);
        for (final String s : (List<String>) list2) {
            if (!mutableList.contains(s)) {
                mutableList.add(s);
            }
        }
        while (mutableList.size() > 500) {
            mutableList.remove(0);
        }
        return mutableList;
    }

    public static StampData parseStats(final String json) {
        try {
            Object o;
            try {
                final JSONObject jsonObject = new JSONObject(json);
                // A record with neither deviceCities nor deviceSaves is the older cities and
                // totalSaves format; negative counts are clamped to 0 in both formats.
                if (!jsonObject.has("deviceCities") && !jsonObject.has("deviceSaves")) {
                    final ArrayList parseCityList = parseCityList(jsonObject.optJSONArray("cities"));
                    int optInt;
                    if ((optInt = jsonObject.optInt("totalSaves", 0)) < 0) {
                        optInt = 0;
                    }
                    o = new StampData(parseCityList, optInt, 28);
                }
                else {
                    final ArrayList parseCityList2 = parseCityList(jsonObject.optJSONArray("deviceCities"));
                    int optInt2;
                    if ((optInt2 = jsonObject.optInt("deviceSaves", 0)) < 0) {
                        optInt2 = 0;
                    }
                    final ArrayList parseCityList3 = parseCityList(jsonObject.optJSONArray("cloudCities"));
                    int optInt3;
                    if ((optInt3 = jsonObject.optInt("cloudSaves", 0)) < 0) {
                        optInt3 = 0;
                    }
                    int optInt4;
                    if ((optInt4 = jsonObject.optInt("syncedDeviceSaves", 0)) < 0) {
                        optInt4 = 0;
                    }
                    o = new StampData(parseCityList2, optInt2, parseCityList3, optInt3, optInt4);
                }
            }
            catch (Throwable t) {
                // Fatal throwables are rethrown; any other parse failure becomes a Failure and is
                // replaced by an empty record.
                final Throwable fatal = ExceptionUtils.fatalOrNull(t);
                if (fatal != null) {
                    throw fatal;
                }
                o = new Result.Failure(t);
            }
            final StampData fallback = new StampData((ArrayList)null, 0, 31);
            if (o instanceof Result.Failure) {
                o = fallback;
            }
            return (StampData)o;
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    public static void saveStats(final Context context, final String s, final StampData stampData, final boolean b) {
        try {
            // Always writes the five-field format under the user's key; a guest save also deletes
            // collection-v1.
            final JSONObject put = new JSONObject().put("deviceCities", new JSONArray(stampData.deviceCities)).put("deviceSaves", stampData.deviceSaves).put("cloudCities", new JSONArray(stampData.cloudCities)).put("cloudSaves", stampData.cloudSaves).put("syncedDeviceSaves", stampData.syncedDeviceSaves);
            final StringBuilder sb = new StringBuilder("collection-v2.");
            String str;
            if (s == null) {
                str = "guest";
            }
            else {
                str = s;
            }
            final SharedPreferences.Editor edit = context.getApplicationContext().getSharedPreferences("stamp-stats", 0).edit();
            edit.putString(sb.append(str).toString(), put.toString());
            if (s == null) {
                edit.remove("collection-v1");
            }
            edit.apply();
            // Only the migration write in loadStats passes false, so reading never bumps the
            // counter.
            if (b) {
                final MutableIntState launchCounter = StampStatsStore.launchCounter;
                launchCounter.setIntValue(launchCounter.getIntValue() + 1);
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    public final synchronized void importFromJson(final Context context, final String s, final JSONObject jsonObject) {
        jsonObject.getClass();
        final StampData loadStats = this.loadStats(context, s);
        int n;
        if ((n = jsonObject.optInt("deviceSaves", 0)) < 0) {
            n = 0;
        }
        // Incoming deviceCities come first and stored ones are appended; deviceSaves keeps the
        // larger count, cities and totalSaves fill the cloud fields, and incoming deviceSaves
        // becomes syncedDeviceSaves. Example: stored 5, incoming 3 gives deviceSaves 5 and synced
        // 3, so getSummary adds 2 to the cloud count.
        final StampData stampData = new StampData(mergeCityLists(parseCityList(jsonObject.optJSONArray("deviceCities")), loadStats.deviceCities), Math.max(loadStats.deviceSaves, n), parseCityList(jsonObject.optJSONArray("cities")), ((jsonObject.optInt("totalSaves", 0) < 0) ? 0 : jsonObject.optInt("totalSaves", 0)), n);
        saveStats(context, s, stampData, true);
        this.getSummary(context, s);
    }
    
    public final synchronized StampData loadStats(final Context context, final String s) {
        final SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("stamp-stats", 0);
        final StringBuilder sb = new StringBuilder("collection-v2.");
        final String s2 = (s != null) ? s : "guest";
        final String string = sharedPreferences.getString(sb.append(s2).toString(), (String)null);
        if (string != null) {
            return parseStats(string);
        }
        final String string2 = sharedPreferences.getString("collection-v1", (String)null);
        // A guest with no v2 entry reads collection-v1 directly without migrating it, or gets an
        // empty record.
        if (s == null) {
            StampData parseStats;
            if (string2 != null) {
                parseStats = parseStats(string2);
            }
            else {
                parseStats = new StampData((ArrayList)null, 0, 31);
            }
            return parseStats;
        }
        final String string3 = sharedPreferences.getString("collection-v2." + "guest", (String)null);
        final StampData legacy = (string3 != null) ? parseStats(string3) : null;
        StampData legacy2;
        // For a user without an entry, guest data counts only if it has a device save, a device
        // city or a cloud save; failing that collection-v1 is tested the same way, and with
        // neither the empty record returns with nothing written.
        if (legacy != null && (legacy.deviceSaves > 0 || !legacy.deviceCities.isEmpty() || legacy.cloudSaves > 0)) {
            legacy2 = legacy;
        } else {
            legacy2 = null;
        }
        if (legacy2 == null) {
            if (string2 != null) {
                final StampData stampData = parseStats(string2);
                StampData legacy3;
                if (stampData.deviceSaves > 0 || !stampData.deviceCities.isEmpty() || stampData.cloudSaves > 0) {
                    legacy3 = stampData;
                }
                else {
                    legacy3 = null;
                }
                legacy2 = legacy3;
            }
            if (legacy2 == null) {
                return new StampData((ArrayList)null, 0, 31);
            }
        }
        // The found record is copied to the user's key without bumping the counter, then a source
        // key is removed: the guest entry whenever one was parsed, otherwise collection-v1.
        saveStats(context, s, legacy2, false);
        final SharedPreferences.Editor edit = sharedPreferences.edit();
        String str;
        if (legacy != null) {
            str = "collection-v2.guest";
        }
        else {
            str = "collection-v1";
        }
        edit.remove(str);
        edit.apply();
        return legacy2;
    }
    
    public final synchronized StampCollection getSummary(final Context context, final String s) {
        context.getClass();
        final StampData loadStats = this.loadStats(context, s);
        // A guest sees device data only; a user sees cloud cities merged with device cities, and
        // cloudSaves plus unsynced device saves floored at 0: cloud 10, device 7, synced 4 gives
        // 13.
        if (s == null) {
            return new StampCollection(loadStats.deviceCities, loadStats.deviceSaves);
        }
        int n = loadStats.deviceSaves - loadStats.syncedDeviceSaves;
        if (n < 0) {
            n = 0;
        }
        final StampCollection stampCollection = new StampCollection(mergeCityLists(loadStats.cloudCities, loadStats.deviceCities), loadStats.cloudSaves + n);
        return stampCollection;
    }
    
    public final synchronized void addCity(final Context context, final String expected, final String s) {
        // Trims the name and strips all whitespace, so "New York" becomes "NewYork"; it must then
        // be 2 to 20 characters and not one of the two fixed strings in the set.
        final String s2 = StringsKt.trim((CharSequence)expected).toString();
        final Pattern compile = Pattern.compile("\\s+");
        compile.getClass();
        s2.getClass();
        final String replaceAll = compile.matcher(s2).replaceAll("");
        replaceAll.getClass();
        final int length = replaceAll.length();
        String substring = null;
        if (2 <= length && length < 21) {
            final String[] array = { "\u4e2d\u56fd", "\u4e2d\u534e\u4eba\u6c11\u5171\u548c\u56fd" };
            final Set<Object> setOfElements = SetsKt.setOf(array);
            substring = null;
            if (!setOfElements.contains(replaceAll)) {
                substring = replaceAll;
            }
        }
        if (substring == null) {
            return;
        }
        else {
            final StampData loadStats = this.loadStats(context, s);
            final ArrayList<String> mutableList = (ArrayList) CollectionsKt.toMutableList(loadStats.deviceCities);
            // A city already present is not added again, yet deviceSaves still grows by one for
            // every accepted call.
            if (!mutableList.contains(substring)) {
                mutableList.add(substring);
                while (mutableList.size() > 500) {
                    mutableList.remove(0);
                }
            }
            saveStats(context, s, new StampData(mutableList, loadStats.deviceSaves + 1, loadStats.cloudCities, loadStats.cloudSaves, loadStats.syncedDeviceSaves), true);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // T is erased at runtime, so the cast never fails and checked throwables escape
        // undeclared; the RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
