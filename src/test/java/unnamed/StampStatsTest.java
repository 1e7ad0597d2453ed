package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import java.util.Arrays;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** City stamps: saved cities, the guest collection adopted at sign-in, and cloud totals counted once. */
@RunWith(RobolectricTestRunner.class)
public class StampStatsTest {
    private Application app;
    private final StampStatsStore store = StampStatsStore.INSTANCE;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void savedCitiesAreCollectedOnceAndEverySaveCounts() {
        store.addCity(app, " 杭 州 ", null);
        store.addCity(app, "杭州", null);
        store.addCity(app, "中国", null);
        store.addCity(app, "x", null);
        StampCollection summary = store.getSummary(app, null);
        assertEquals(Arrays.asList("杭州"), summary.cities);
        assertEquals(2, summary.totalSaves);
    }

    @Test
    public void theGuestCollectionMovesToTheFirstSignedInUser() {
        store.addCity(app, "成都", null);
        StampCollection user = store.getSummary(app, "u1");
        assertEquals(Arrays.asList("成都"), user.cities);
        assertEquals(1, user.totalSaves);
        assertEquals(0, store.getSummary(app, null).totalSaves);
    }

    @Test
    public void cloudTotalsDoNotCountSyncedDeviceSavesTwice() throws Exception {
        store.addCity(app, "西安", "u2");
        store.addCity(app, "西安", "u2");
        store.importFromJson(app, "u2", new JSONObject()
                .put("deviceSaves", 2)
                .put("deviceCities", new JSONArray().put("西安"))
                .put("cities", new JSONArray().put("西安").put("南京"))
                .put("totalSaves", 7));
        StampCollection summary = store.getSummary(app, "u2");
        assertEquals(7, summary.totalSaves);
        assertEquals(2, summary.cities.size());
    }
}
