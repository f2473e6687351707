// Stand-in for the GPX parser library io.ticofab.androidgpxparser (1.x), which no registry serves:
// reads the tracks, their segments and the points' coordinates of a GPX file.
package io.ticofab.androidgpxparser.parser;

import android.util.Xml;

import io.ticofab.androidgpxparser.parser.domain.Gpx;
import io.ticofab.androidgpxparser.parser.domain.Track;
import io.ticofab.androidgpxparser.parser.domain.TrackPoint;
import io.ticofab.androidgpxparser.parser.domain.TrackSegment;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class GPXParser {

    public Gpx parse(InputStream in) throws XmlPullParserException, IOException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(in, null);
        List<Track> tracks = new ArrayList<>();
        List<TrackSegment> segments = null;
        List<TrackPoint> points = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                switch (parser.getName()) {
                    case "trk":
                        segments = new ArrayList<>();
                        break;
                    case "trkseg":
                        points = new ArrayList<>();
                        break;
                    case "trkpt":
                        // Only each track point's latitude and longitude are read here, whereas
                        // the real library also reads elevation, time and name, plus waypoints and
                        // routes, which this stub skips.
                        points.add(new TrackPoint(Double.valueOf(parser.getAttributeValue(null, "lat")),
                                Double.valueOf(parser.getAttributeValue(null, "lon"))));
                        break;
                    default:
                        break;
                }
            } else if (event == XmlPullParser.END_TAG) {
                if ("trkseg".equals(parser.getName())) {
                    segments.add(new TrackSegment(points));
                } else if ("trk".equals(parser.getName())) {
                    tracks.add(new Track(segments));
                }
            }
        }
        return new Gpx(tracks);
    }
}
