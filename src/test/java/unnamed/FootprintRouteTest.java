package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

/** The footprint route: photo places in order become one road route (RouteUtils.fetchRouteBySegments over the drive-route answer). */
public class FootprintRouteTest {
    private static final Pair<Double, Double> LAKE = new Pair<>(30.2500, 120.1500);
    private static final Pair<Double, Double> STATION = new Pair<>(30.2900, 120.2100);
    private static final Pair<Double, Double> AIRPORT = new Pair<>(30.2300, 120.4300);

    private final List<Integer> requests = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private List<Pair<Double, Double>> route(RouteFetcher fetcher, Pair<Double, Double>... places) throws InterruptedException {
        return (List<Pair<Double, Double>>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (Function2) (scope, continuation) -> RouteUtils.INSTANCE.fetchRouteBySegments(Arrays.asList(places), fetcher, (kotlin.coroutines.Continuation) continuation));
    }

    /** The drive-route service's answer for the given stops (lon,lat pairs), with one road bend after each stop. */
    private RouteResult road(List<Pair<Double, Double>> stops) {
        requests.add(stops.size());
        StringBuilder body = new StringBuilder("<result><distance>9.5</distance><routelatlon>");
        for (int i = 0; i < stops.size(); i++) {
            Pair<Double, Double> stop = stops.get(i);
            body.append(stop.getSecond()).append(',').append(stop.getFirst()).append(';');
            if (i < stops.size() - 1) body.append(stop.getSecond() + 0.001).append(',').append(stop.getFirst() + 0.002).append(';');
        }
        return RouteUtils.INSTANCE.parseRouteResponse(body.append("</routelatlon></result>").toString());
    }

    private static Pair<Double, Double> bend(Pair<Double, Double> stop) {
        return new Pair<>(stop.getFirst() + 0.002, stop.getSecond() + 0.001);
    }

    @Test
    public void aRouteTheServiceRefusesIsAskedAgainInHalvesThroughTheMiddlePlace() throws Exception {
        List<Pair<Double, Double>> route = route((stops, c) -> {
            if (stops.size() > 2) {
                requests.add(stops.size());
                throw new RouteException("路径服务没有返回可用路线", 6);
            }
            return road(stops);
        }, LAKE, STATION, AIRPORT);
        assertEquals(Arrays.asList(3, 2, 2), requests);
        assertEquals(Arrays.asList(LAKE, bend(LAKE), STATION, bend(STATION), AIRPORT), route);
    }

    @Test
    public void afterAFatalFailureTheLegsStayStraightLines() throws Exception {
        List<Pair<Double, Double>> route = route((stops, c) -> {
            requests.add(stops.size());
            throw new RouteException("路径服务拒绝请求", true, false);
        }, LAKE, STATION, AIRPORT);
        assertEquals(Arrays.asList(3), requests);
        assertEquals(Arrays.asList(LAKE, STATION, AIRPORT), route);
    }
}
