/*
 * Checks the conversions applied to car-reported values: vehicle languages to language tags and
 * locales, consumption and temperature units, and JPEG and padded-icon encoding of bitmaps.
 */
package com.sysalio.connected.util.conversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.sysalio.connected.car.data.VehicleLanguage;
import com.sysalio.connected.internal.car.Unit;
import com.sysalio.connected.util.util.ConsumptionConverter;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The conversions the app applies to what the car reports: language and units. */
@RunWith(RobolectricTestRunner.class)
public class CarConversionsTest {

    @Test
    public void carLanguagesBecomeIsoTagsAndUnknownOnesFallBackToBritishEnglish() {
        assertEquals("zh-TW", LanguageCodeHelper.getIsoLanguageCode(VehicleLanguage.ZH_TW));
        // INVALID and null both fall back to en-UK.
        assertEquals("en-UK", LanguageCodeHelper.getIsoLanguageCode(VehicleLanguage.INVALID));
        assertEquals("en-UK", LanguageCodeHelper.getIsoLanguageCode(null));

        assertEquals("en", LanguageCodeHelper.getAndroidLanguageCode("de"));
        // The script after "_#" is read into the locale, while "en_US_POSIX" gives null.
        assertEquals(new Locale("zh", "CN", "Hans"), LanguageCodeHelper.parseLocale("zh-CN_#Hans"));
        assertNull(LanguageCodeHelper.parseLocale("en_US_POSIX"));
    }

    @Test
    public void consumptionIsConvertedFromLitresPer100KmAndZeroStaysZero() {
        ConsumptionConverter converter = new ConsumptionConverter();
        assertEquals(8.0, converter.consumptionFromL100km(8.0), 1e-9);

        // Setting null after KM_PER_L leaves km/l in force: 8 l/100 km becomes 100 / 8 = 12.5
        // km/l, and 0 stays 0 instead of an infinite value.
        converter.setConsumptionUnit(Unit.Consumption.KM_PER_L);
        converter.setConsumptionUnit(null);
        assertEquals(12.5, converter.consumptionFromL100km(8.0), 1e-9);
        assertEquals(0.0, converter.consumptionFromL100km(0.0), 0.0);

        // 100 degrees Celsius gives 100 × 9 / 5 + 32 = 212 degrees Fahrenheit.
        assertEquals(212.0, Unit.Temperature.FAHRENHEIT.convert(100.0), 1e-9);
    }

    @Test
    public void anImageAlreadyAtTheCarsSizeIsSentAndStaysUsableForItsOwner() {
        // The bitmap is already the requested 40 by 20, and it must still be usable after being
        // encoded.
        Bitmap cover = Bitmap.createBitmap(new int[40 * 20], 40, 20, Bitmap.Config.ARGB_8888);
        byte[] jpeg = ImageHelper.bitmapToByteArray(cover, 40, 20);
        assertFalse(jpeg.length == 0);
        assertFalse(cover.isRecycled());
    }

    @Test
    public void aCarImagePaddedToTheCarsSizeKeepsItsBarsTransparent() {
        Bitmap wide = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        wide.eraseColor(Color.RED);
        // A 40 by 20 red image fitted into 20 by 20 with its ratio kept leaves padding bars, and
        // the corner pixel in a bar must decode with alpha 0.
        byte[] icon = com.sysalio.connected.car.util.ImageHelper.resizeImageSameRatio(wide, 20, 20);
        assertEquals(0, Color.alpha(BitmapFactory.decodeByteArray(icon, 0, icon.length).getPixel(0, 0)));
    }
}
