/*
 * Renders a trip statistics widget into a bitmap of the base renderer's width and height and
 * publishes it through the base renderer's update object. update hands each data object to the
 * inherited executor, whose task calls draw and logs any failure instead of letting it escape.
 * draw writes the title, then three rows (distance, duration, average speed), each with its value
 * text in the right column and its icon in the left column, and fills in "--" for any missing
 * value. tripStatisticsWidgetUpdate exposes that same update object as an Observable, so callers
 * subscribe there to get each finished bitmap.
 */
package de.torvatec.connected.lib.a4a.bco.rendering.renderer_trip_statistics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.annotation.WorkerThread;

import com.jakewharton.rxrelay.BehaviorRelay;

import de.torvatec.connected.lib.a4a.bco.rendering.WidgetRenderer;
import de.torvatec.connected.lib.a4a.bco.rendering.helpers.IOnboardTextSupport;
import de.torvatec.connected.lib.a4a.bco.rendering.models.trip_statistics.BCOTripStatisticsWidgetData;
import de.torvatec.connected.lib.R;

import io.reactivex.Observable;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import org.jacoco.agent.rt.internal.Offline;

public final class BCOTripStatisticsWidgetRenderer extends WidgetRenderer implements IBCOTripStatisticsWidgetRenderer
{
   
    private static transient boolean[] $jacocoData = null;
    
    /**
     * Text size passed to the onboard text support for both the title and the row values.
     */
    private final float FONT_SIZE;
    
    /**
     * Vertical step between rows; the step after the title adds VERTICAL_ROW_SPACING_TITLE on top
     * of it.
     */
    private final float LINE_HEIGHT;
    
    private final float VERTICAL_ROW_SPACING_TITLE;
    
    /**
     * Baseline y of the title; the rows then sit at 50 + 49 + 4 = 103, 152 and 201.
     */
    private final float OFFSET_TOP;
    
    private final float OFFSET_LEFT_COLUMN_1;
    
    /**
     * x where each row's value text starts; the icons are drawn further left, at
     * OFFSET_LEFT_COLUMN_1 + OFFSET_ICON_LEFT = 36 - 10 = 26.
     */
    private final float OFFSET_RIGHT_COLUMN_2;
    
    private final float OFFSET_ICON_LEFT;
    
    /**
     * How far the icon's bottom edge sits below the row's text baseline.
     */
    private final float OFFSET_MID_Y_ICON;
    
    private final int ICON_AVG_SPEED_DRAWABLE_ID;
    
    private final int ICON_DISTANCE_DRAWABLE_ID;
    
    private final int ICON_DURATION_DRAWABLE_ID;
    
    /**
     * After the base constructor runs, each null check throws at once for a null context,
     * typeface, text support or debug relay, before any layout constant is set.
     */
    public BCOTripStatisticsWidgetRenderer(Context context, int width, int height, Typeface typeface, IOnboardTextSupport onboardTextSupport, BehaviorRelay<Boolean> debug)
    {
        super(context, width, height, typeface, onboardTextSupport, debug);
        boolean[] probes = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(typeface, "typeface");
        Intrinsics.checkParameterIsNotNull(onboardTextSupport, "onboardTextSupport");
        Intrinsics.checkParameterIsNotNull(debug, "debug");
        probes[27] = true;
        this.FONT_SIZE = 36.0F;
        this.LINE_HEIGHT = 49.0F;
        this.VERTICAL_ROW_SPACING_TITLE = 4.0F;
        this.OFFSET_TOP = 50.0F;
        this.OFFSET_LEFT_COLUMN_1 = 36.0F;
        this.OFFSET_RIGHT_COLUMN_2 = 108.0F;
        this.OFFSET_ICON_LEFT = -10.0F;
        this.OFFSET_MID_Y_ICON = 14.0F;
        this.ICON_AVG_SPEED_DRAWABLE_ID = R.drawable.pss_statistics_average_speed;
        this.ICON_DISTANCE_DRAWABLE_ID = R.drawable.pss_statistics_distance;
        this.ICON_DURATION_DRAWABLE_ID = R.drawable.pss_statistics_total_time;
        probes[28] = true;
    }
    
    @Override
    public void update(final BCOTripStatisticsWidgetData data)
    {
        boolean[] probes = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(data, "data");
        probes[0] = true;
        // Drawing runs on the executor's thread, so update returns before the bitmap exists, and
        // each call submits its own draw task.
        super.getExecutor().submit((Runnable) new Runnable()
        {
            
            private static transient boolean[] $jacocoData = null;
            
            {
                boolean[] probes = $jacocoInit();
                probes[5] = true;
            }
            
            public final void run()
            {
                boolean[] probes = $jacocoInit();
                try
                {
                    probes[0] = true;
                    BCOTripStatisticsWidgetRenderer.this.draw(data);
                }
                catch (Throwable e)
                {
                    probes[2] = true;
                    BCOTripStatisticsWidgetRenderer.this.getLOGGER().error("Unable to draw pss weather widget", e);
                    probes[3] = true;
                    probes[4] = true;
                    return;
                }
                probes[1] = true;
                probes[4] = true;
            }
            
            private static boolean[] $jacocoInit()
            {
                boolean[] probes = $jacocoData;
                if (probes == null)
                {
                    probes = Offline.getProbes(3729444269453280093L,
                            "de/torvatec/connected/lib/a4a/bco/rendering/renderer_trip_statistics/BCOTripStatisticsWidgetRenderer$update$1", 6);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        probes[1] = true;
    }
    
    @WorkerThread
    private final void draw(BCOTripStatisticsWidgetData data)
    {
        boolean[] probes = $jacocoInit();
        // A new bitmap is made for each draw and starts fully transparent; it is handed to the
        // update object at the end and not recycled here.
        Bitmap bitmap = Bitmap.createBitmap(super.getWIDTH(), super.getHEIGHT(), Bitmap.Config.ARGB_8888);
        probes[2] = true;
        Canvas canvas = new Canvas(bitmap);
        float leftColumnX = this.OFFSET_LEFT_COLUMN_1;
        float rightColumnX = this.OFFSET_RIGHT_COLUMN_2;
        float y = this.OFFSET_TOP;
        probes[3] = true;
        String title = data.getTitle();
        Paint titlePaint = super.getOnboardTextSupport().getPaintForText(super.getTypeface(), this.FONT_SIZE);
        canvas.drawText(title, leftColumnX, y, titlePaint);
        // Moves down to the first row's baseline: 50 + 49 + 4 = 103.
        y += this.LINE_HEIGHT + this.VERTICAL_ROW_SPACING_TITLE;
        probes[4] = true;
        String traveledDistance = data.getTraveledDistance();
        // A null distance, like a null duration or average speed below, is shown as "--" so its
        // row still appears.
        if (traveledDistance == null)
        {
            traveledDistance = "--";
            probes[6] = true;
        }
        else
        {
            probes[5] = true;
        }
        
        // Each row pairs the displayed value with the drawable id of its icon
        Pair[] statistics = new Pair[3];
        statistics[0] = new Pair<>(traveledDistance, this.ICON_DISTANCE_DRAWABLE_ID);
        probes[7] = true;
        String duration = data.getDuration();
        if (duration == null)
        {
            duration = "--";
            probes[9] = true;
        }
        else
        {
            probes[8] = true;
        }
        
        statistics[1] = new Pair<>(duration, this.ICON_DURATION_DRAWABLE_ID);
        probes[10] = true;
        String averageSpeed = data.getAverageSpeed();
        if (averageSpeed == null)
        {
            averageSpeed = "--";
            probes[12] = true;
        }
        else
        {
            probes[11] = true;
        }
        
        statistics[2] = new Pair<>(averageSpeed, this.ICON_AVG_SPEED_DRAWABLE_ID);
        probes[13] = true;
        // Rows are drawn in array order, so distance, duration and average speed appear from top
        // to bottom.
        Iterable statisticsList = CollectionsKt.arrayListOf(statistics);
        probes[14] = true;
        Iterator iterator = statisticsList.iterator();
        probes[15] = true;
        
        Pair statistic;
        String label;
        int iconId;
        Bitmap icon;
        // Each pass draws one row and then moves y down by LINE_HEIGHT.
        for (; iterator.hasNext(); y += this.LINE_HEIGHT)
        {
            statistic = (Pair) iterator.next();
            label = (String) statistic.component1();
            iconId = ((Number) statistic.component2()).intValue();
            probes[16] = true;
            // A paint is fetched for every row with the same typeface and size as the title.
            canvas.drawText(label, rightColumnX, y, super.getOnboardTextSupport().getPaintForText(super.getTypeface(), this.FONT_SIZE));
            probes[17] = true;
            // decodeResource returns null when the drawable cannot be decoded as a bitmap; the row
            // then keeps its text but gets no icon.
            icon = BitmapFactory.decodeResource(super.getContext().getResources(), iconId);
            if (icon != null)
            {
                probes[18] = true;
                int iconHeight = icon.getHeight();
                // Bottom-aligns the icon 14 below the baseline: for a row at y = 103 and an icon
                // 40 high, its top is 103 + 14 - 40 = 77.
                float iconY = y + this.OFFSET_MID_Y_ICON - (float) iconHeight;
                probes[19] = true;
                canvas.drawBitmap(icon, leftColumnX + this.OFFSET_ICON_LEFT, iconY, new Paint());
                probes[20] = true;
                // The decoded icon is needed only for this one drawBitmap, so its pixel memory is
                // released at once; a fresh copy is decoded on every draw.
                icon.recycle();
                probes[21] = true;
            }
            else
            {
                probes[22] = true;
            }
            
            probes[23] = true;
        }
        
        probes[24] = true;
        // The bitmap is published only after all rows are drawn, so it is never handed on half
        // finished.
        super.getUpdate().accept(bitmap);
        probes[25] = true;
    }
    
    @Override
    public Observable<Bitmap> tripStatisticsWidgetUpdate()
    {
        boolean[] probes = $jacocoInit();
        // Returns the same object that draw publishes into, cast to an Observable, so subscribing
        // here reaches each bitmap passed to accept.
        Observable update = (Observable) super.getUpdate();
        probes[26] = true;
        return update;
    }
    
    private static boolean[] $jacocoInit()
    {
        boolean[] probes = $jacocoData;
        // The probe array is fetched once and cached in the static field.
        if (probes == null)
        {
            probes = Offline.getProbes(-5315196420973028383L,
                    "de/torvatec/connected/lib/a4a/bco/rendering/renderer_trip_statistics/BCOTripStatisticsWidgetRenderer", 31);
            $jacocoData = probes;
        }
        return probes;
    }
    
}
