/*
 * Turns a GPX file bundled in the app assets into an RxJava stream of LatLng points for a fake
 * scenario. routeFor checks the scenario id and calls loadRoute. loadRoute opens and parses the
 * asset, keeps only the first segment of each track, joins those segments in track order and maps
 * each point to a LatLng. toObservable then wraps the finished list. The whole file is read and
 * parsed each time routeFor is called, at call time rather than at subscription time.
 */
package de.torvatec.connected.lib.fakevehicle.model;

import android.content.Context;

import com.velmeto.api.maps.model.LatLng;

import io.ticofab.androidgpxparser.parser.domain.Track;
import io.ticofab.androidgpxparser.parser.domain.TrackPoint;
import io.ticofab.androidgpxparser.parser.domain.TrackSegment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import de.torvatec.connected.lib.fakevehicle.usecases.FakeScenario;

import rx.Observable;

/**
 * GPS route provider for fake use cases.
 */
public final class FakeGpsProvider {
    private final String assetName;
    private final Context context;
    private final io.ticofab.androidgpxparser.parser.GPXParser gpxParser;

    /**
     * Builds the complete point list before returning, so any parse or I/O failure is thrown to
     * the caller of routeFor and never reaches a subscriber as an onError.
     */
    private final Observable<LatLng> loadRoute() {
        try {
            InputStream stream = this.context.getAssets().open(this.assetName);
            Throwable cause = null;
            io.ticofab.androidgpxparser.parser.domain.Gpx gpxFile;
            try {
                gpxFile = this.gpxParser.parse(stream);
            } catch (Throwable e) {
                cause = e;
                throw e;
            } finally {
                // Kotlin's closeFinally closes the stream on success and on failure. When parsing
                // has failed, a failure during close is added to the parse error as a suppressed
                // exception, so the parse error is the one that surfaces.
                CloseableKt.closeFinally(stream, cause);
            }
            List<Track> tracks = gpxFile.getTracks();
            Intrinsics.checkExpressionValueIsNotNull(tracks, "tracks");
            // Only the first segment of every track is used.
            Collection segmentPoints = new ArrayList(CollectionsKt.collectionSizeOrDefault(tracks, 10));
            for (Track track : tracks) {
                Intrinsics.checkExpressionValueIsNotNull(track, "track");
                // A track with no segments makes get(0) throw IndexOutOfBoundsException, which
                // leaves through the outer catch.
                Object firstSegment = track.getTrackSegments().get(0);
                Intrinsics.checkExpressionValueIsNotNull(firstSegment, "track.trackSegments[0]");
                segmentPoints.add(((TrackSegment) firstSegment).getTrackPoints());
            }
            // Concatenates the per-track point lists, so points from track 1 come before those of
            // track 2. With two tracks of 3 and 4 points, the route has 7 points.
            Iterable routePoints = CollectionsKt.flatten((Iterable) segmentPoints);
            Collection<LatLng> points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(routePoints, 10));
            for (Object item : routePoints) {
                TrackPoint routePoint = (TrackPoint) item;
                Intrinsics.checkExpressionValueIsNotNull(routePoint, "routePoint");
                Double latitude = routePoint.getLatitude();
                Intrinsics.checkExpressionValueIsNotNull(latitude, "routePoint.latitude");
                Double longitude = routePoint.getLongitude();
                Intrinsics.checkExpressionValueIsNotNull(longitude, "routePoint.longitude");
                // Only latitude and longitude are kept; any other data on the point is dropped.
                points.add(new LatLng(latitude.doubleValue(), longitude.doubleValue()));
            }
            Observable<LatLng> route = toObservable((List<LatLng>) points);
            if (route == null) {
                route = Observable.empty();
                Intrinsics.checkExpressionValueIsNotNull(route, "Observable.empty()");
            }
            return route;
        } catch (Throwable t) {
            // Rethrows the original throwable unchanged, checked IOException included. The throw
            // keyword is there only so the method compiles without a return value.
            throw FakeGpsProvider.<RuntimeException>sneakyThrow(t);
        }
    }

    public final Observable<LatLng> routeFor(FakeScenario.ScenarioId scenario) {
        Intrinsics.checkParameterIsNotNull(scenario, "scenario");
        // SCENARIO_1 is the only id this switch maps to a route; any other id throws
        // NoWhenBranchMatchedException.
        switch (scenario) {
            case SCENARIO_1:
                return loadRoute();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public FakeGpsProvider(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        this.assetName = "bavarian_gps_trace.gpx";
        this.gpxParser = new io.ticofab.androidgpxparser.parser.GPXParser();
    }

    private final Observable<LatLng> toObservable(List<LatLng> points) {
        // Emits the points in list order and then completes; an empty list completes at once.
        Observable observable = Observable.from((Iterable) points);
        Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.from(this)");
        return observable;
    }

    /**
     * Rethrows any throwable, checked ones included, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure turns the cast into a no-op, so the caller receives the original throwable
        // object.
        throw (T) thrown;
    }
}
