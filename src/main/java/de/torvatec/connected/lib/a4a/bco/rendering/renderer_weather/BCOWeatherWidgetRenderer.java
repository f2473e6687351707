package de.torvatec.connected.lib.a4a.bco.rendering.renderer_weather;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.annotation.WorkerThread;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.sysalio.connected.internal.car.Unit;

import de.torvatec.connected.lib.a4a.bco.rendering.WidgetRenderer;
import de.torvatec.connected.lib.a4a.bco.rendering.helpers.IOnboardTextSupport;
import de.torvatec.connected.lib.a4a.bco.rendering.models.weather.BCOWeatherWidgetData;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.kotlin_extensions.BooleanExtensionsKt;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;

import io.reactivex.Observable;


import java.text.DateFormat;
import java.util.Date;

public final class BCOWeatherWidgetRenderer extends WidgetRenderer implements IBCOWeatherWidgetRenderer {
    private final float FONT_SIZE_DEBUG = 18f;
    private final float FONT_SIZE_DEBUG_SMALL = 13f;
    private final float FONT_SIZE_CITY = 36f;
    private final float FONT_SIZE_TEMPERATURE = 60f;

    private final float OFFSET_LEFT = 36f;
    private final float OFFSET_RIGHT = 36f;
    private final float OFFSET_TOP_TO_CITY = 30f;
    private final float OFFSET_TOP_TO_TEMPERATURE = 85f;
    private final float OFFSET_BOTTOM_TO_CENTER_OF_PROVIDER_IMAGE = 45f;

    public BCOWeatherWidgetRenderer(final Context context, final int width, final int height, final Typeface typeface,
            final IOnboardTextSupport onboardTextSupport,
            final BehaviorRelay<Boolean> debug) {
        super(context, width, height, typeface, onboardTextSupport, debug);
    }

    /**
     * Redraws the weather widget asynchronously with the given data.
     *
     * @param data the {@link BCOWeatherWidgetData} containing all needed information to redraw the weather widget.
     */
    @Override
    public void update(final BCOWeatherWidgetData data) {
        super.getExecutor()
             .submit(new Runnable() {
                 @Override
                 public void run() {
                     // Throwable is caught so a failed draw is only logged; no bitmap is published
                     // for that update.
                     try {
                         draw(data);
                     } catch (Throwable e) {
                         getLOGGER().error("Unable to draw pss weather widget", e);
                     }
                 }
             });
    }

    /**
     * Redraws the weather widget with the given data and publishes the resulting bitmap.
     * If the data carries an error message, only the weather icon and the debug info are drawn.
     *
     * @param data the {@link BCOWeatherWidgetData} containing all needed information to redraw the weather widget.
     */
    @WorkerThread
    private void draw(final BCOWeatherWidgetData data) {
        // A new bitmap is created for every update, so no published bitmap is ever drawn over
        // again.
        final Bitmap bitmap = Bitmap.createBitmap(super.getWIDTH(), super.getHEIGHT(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);

        // When an error message is present, city, temperature and provider are skipped; only the
        // icon and debug text appear.
        if (StringExtensionsKt.isNotBlank(data.getErrorMessage())) {
            drawWeatherIcon(data, canvas);
            // Debug text is drawn after the icon so it stays on top.
            drawDebugInfo(data, canvas);
            super.getUpdate()
                 .accept(bitmap);
            return;
        }

        drawCity(data, canvas);
        drawTemperature(data, canvas);
        drawWeatherProvider(data, canvas);
        drawWeatherIcon(data, canvas);

        // Drawn last so the debug lines overlay the widget content.
        drawDebugInfo(data, canvas);

        super.getUpdate()
             .accept(bitmap);
    }

    /**
     * Draws the weather icon to a given {@link Canvas}.
     *
     * @param data   {@link BCOWeatherWidgetData} containing all needed information to redraw the weather widget.
     * @param canvas the {@link Canvas} to draw on.
     */
    private void drawWeatherIcon(final BCOWeatherWidgetData data, final Canvas canvas) {
        Bitmap bitmap = BitmapFactory.decodeResource(super.getContext()
                                                          .getResources(), data.getWeatherDrawableId());
        if (bitmap != null) {
            // Right-aligned with OFFSET_RIGHT and flush with the bottom edge, e.g. width 400, icon
            // 100 gives x = 400 - 100 - 36 = 264.
            canvas.drawBitmap(bitmap, canvas.getWidth() - bitmap.getWidth() - OFFSET_RIGHT, canvas.getHeight() - bitmap.getHeight(),
                    new Paint());
            // This bitmap was decoded here, so it is recycled right after use.
            bitmap.recycle();
        }
    }

    /**
     * Draws the weather provider icon to a given {@link Canvas}.
     *
     * @param data   {@link BCOWeatherWidgetData} containing all needed information to redraw the weather widget.
     * @param canvas the {@link Canvas} to draw on.
     */
    private void drawWeatherProvider(final BCOWeatherWidgetData data, final Canvas canvas) {
        Bitmap bitmap = data.getWeatherProviderBitmap();
        if (bitmap != null) {
            // Centres the image vertically OFFSET_BOTTOM_TO_CENTER_OF_PROVIDER_IMAGE above the
            // bottom, e.g. height 200, image 40 gives y = 200 - 45 - 20 = 135. The half height
            // uses integer division.
            canvas.drawBitmap(bitmap, OFFSET_LEFT,
                    getHEIGHT() - OFFSET_BOTTOM_TO_CENTER_OF_PROVIDER_IMAGE - bitmap.getHeight() / 2,
                    new Paint());
            // The bitmap belongs to the data object and is recycled here, so it cannot be drawn
            // again from the same data.
            bitmap.recycle();
        }
    }

    /**
     * Draws the temperature value to a given {@link Canvas}.
     *
     * @param data   {@link BCOWeatherWidgetData} containing all needed information to redraw the weather widget.
     * @param canvas the {@link Canvas} to draw on.
     */
    private void drawTemperature(final BCOWeatherWidgetData data, final Canvas canvas) {
        final Resources resources = super.getContext()
                                         .getResources();
        // equals is called on the constant, so a null unit does not throw; any unit other than
        // CELSIUS, null included, gets the Fahrenheit abbreviation.
        final int stringId = Unit.Temperature.CELSIUS
                                 .equals(data.getTemperatureUnit()) ?
                R.string.settings_unit_celsius_abbrev :
                R.string.settings_unit_fahrenheit_abbrev;
        // The abbreviation resource is a format string that takes the temperature as its argument.
        final String temperature = resources.getString(stringId, data.getTemperature());

        // The y value is the text baseline, not its top edge.
        canvas.drawText(temperature, OFFSET_LEFT, OFFSET_TOP_TO_TEMPERATURE,
                super.getOnboardTextSupport()
                     .getPaintForText(super.getTypeface(), FONT_SIZE_TEMPERATURE));
    }

    /**
     * Draws the city name to a given {@link Canvas}.
     *
     * @param data   {@link BCOWeatherWidgetData} containing all needed information to redraw the weather widget.
     * @param canvas the {@link Canvas} to draw on.
     */
    private void drawCity(final BCOWeatherWidgetData data, final Canvas canvas) {
        // A null name shows "--"; an empty name is drawn as is.
        final String city = data.getCityName() != null ? data.getCityName() : "--";

        canvas.drawText(city, OFFSET_LEFT, OFFSET_TOP_TO_CITY,
                super.getOnboardTextSupport()
                     .getPaintForText(super.getTypeface(), FONT_SIZE_CITY));
    }

    @Override
    public Observable<Bitmap> weatherWidgetUpdate() {
        // Returns the same stream that draw publishes its bitmaps to.
        return super.getUpdate();
    }

    /**
     * Draws some debug data to the given {@link Canvas} if the debug flag is set.
     *
     * @param data   data shown as debug text.
     * @param canvas the {@link Canvas} to draw on.
     */
    private void drawDebugInfo(final BCOWeatherWidgetData data, final Canvas canvas) {
        // Falls back to FALSE when c() is false, so d() is read only after c() holds.
        BooleanExtensionsKt.invokeIfTrue(super.getDebug()
                                              .hasValue() ? super.getDebug()
                                                           .getValue() : Boolean.FALSE, new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                // Debug lines are stacked in 20 px steps up from the bottom edge.
                canvas.drawText("Last Update: " + DateFormat.getDateTimeInstance()
                                                            .format(new Date()), 0, getHEIGHT() - 100, getOnboardTextSupport()
                        .getPaintForDebugText(FONT_SIZE_DEBUG));
                canvas.drawText("Error: " + data.getErrorMessage(), 0, getHEIGHT() - 80, getOnboardTextSupport()
                                                                                                 .getPaintForDebugText(FONT_SIZE_DEBUG));
                canvas.drawText("Destination: " + data.getCityName(), 0, getHEIGHT() - 60, getOnboardTextSupport()
                                                                                                    .getPaintForDebugText(FONT_SIZE_DEBUG));
                canvas.drawText("Temperature: " + data.getTemperature(), 0, getHEIGHT() - 40, getOnboardTextSupport()
                                                                                                         .getPaintForDebugText(FONT_SIZE_DEBUG));
                canvas.drawText("Icon URL: " + data.getWeatherProviderIconUrl(), 0, getHEIGHT() - 20,
                        getOnboardTextSupport()
                                .getPaintForDebugText(FONT_SIZE_DEBUG_SMALL));
                return kotlin.Unit.INSTANCE;
            }
        });
    }
}
