/*
 * Checks the inherited trim helper against fixed inputs, each measured with one font at text size
 * 45 and a 630 width limit. Every expected result ends in a line break, and text too wide is cut
 * and given a trailing "...". The checks use Java assert statements, so they fail only when the
 * runtime has assertions enabled.
 */
package de.torvatec.connected.lib.a4a.bco.rendering.test;

import android.content.Context;
import android.graphics.Typeface;

import de.torvatec.connected.lib.a4a.bco.rendering.helpers.OnboardTextSupport;

/**
 * Test suite for {@link OnboardTextSupport}.
 */
public final class OnboardTextSupportTest
        extends OnboardTextSupport {

    /**
     * Text size passed to every call; the expected cut points depend on it, so changing it changes
     * all the expected strings.
     */
    private final float ONBOARD_TEXT_SIZE = 45.0F;

    /**
     * Width limit for every call, in the same units the helper measures text in with this size and
     * typeface.
     */
    private final float MAX_WIDTH = 630.0F;

    /**
     * Tests the trim functionality used for the onboard.
     *
     * @param pContext A valid context.
     */
    public final void testOnboardTextSupportTrimFunction(Context pContext) {

        // Created once and reused for every case; the expected cut positions depend on this font's
        // glyph widths.
        Typeface tTypeface = Typeface
                .createFromAsset(pContext.getAssets(), "fonts/BMWTALG_3_000.ttf");

        String tTrimmedText =
                trimTextToFitWidthOnboardWithLinebreak("Should fit", ONBOARD_TEXT_SIZE,
                        MAX_WIDTH, tTypeface);
        // Text that fits comes back unchanged except for the appended line break.
        assert "Should fit\n".equals(tTrimmedText) : "Assertion failed";

        tTrimmedText =
                trimTextToFitWidthOnboardWithLinebreak(
                        "This text is probably too long for the title onboard and will be cut",
                        ONBOARD_TEXT_SIZE, MAX_WIDTH, tTypeface);
        // The cut falls inside the word "long", so the helper does not back off to a word boundary
        // before adding "...".
        assert "This text is probably too lon...\n".equals(tTrimmedText) : "Assertion failed";

        tTrimmedText = trimTextToFitWidthOnboardWithLinebreak(
                "ThisIsATextWithoutWhitespacesThatShouldEndEllipsized", ONBOARD_TEXT_SIZE, MAX_WIDTH,
                tTypeface);
        assert "ThisIsATextWithoutWhitesp...\n".equals(tTrimmedText) : "Assertion failed";

        tTrimmedText = trimTextToFitWidthOnboardWithLinebreak("Pick-Up Basketball- Wednesday's @5:00pm",
                ONBOARD_TEXT_SIZE, MAX_WIDTH, tTypeface);
        assert "Pick-Up Basketball- Wednes...\n".equals(tTrimmedText) : "Assertion failed";

        tTrimmedText =
                trimTextToFitWidthOnboardWithLinebreak("Golden Gate Bridge", ONBOARD_TEXT_SIZE,
                        MAX_WIDTH, tTypeface);
        assert "Golden Gate Bridge\n".equals(tTrimmedText) : "Assertion failed";

        tTrimmedText =
                trimTextToFitWidthOnboardWithLinebreak("Musterstraße 12, 12345 Nürnberg", ONBOARD_TEXT_SIZE,
                        MAX_WIDTH, tTypeface);
        assert "Musterstraße 12, 12345 Nürn...\n".equals(tTrimmedText) : "Assertion failed";

        tTrimmedText =
                trimTextToFitWidthOnboardWithLinebreak(" ", ONBOARD_TEXT_SIZE, MAX_WIDTH,
                        tTypeface);
        // Input of only whitespace yields "-" rather than an empty line.
        assert "-\n".equals(tTrimmedText) : "Assertion failed";

        tTrimmedText =
                trimTextToFitWidthOnboardWithLinebreak("This is already a long text...",
                        ONBOARD_TEXT_SIZE, MAX_WIDTH, tTypeface);
        // Text that fits and already ends in "..." is kept as is and not given a second ellipsis.
        assert "This is already a long text...\n".equals(tTrimmedText) : "Assertion failed";

        tTrimmedText = trimTextToFitWidthOnboardWithLinebreak("A B C D E F G H I J K L M N O P Q R S T U V W X Y Z", ONBOARD_TEXT_SIZE,
                MAX_WIDTH, tTypeface);
        assert "A B C D E F G H I J K L M ...\n".equals(tTrimmedText) : "Assertion failed";

        tTrimmedText = trimTextToFitWidthOnboardWithLinebreak("...................................................", ONBOARD_TEXT_SIZE, MAX_WIDTH,
                tTypeface);
        // A run of dots fits in the width, so it is not treated as an ellipsis to trim.
        assert "...................................................\n".equals(tTrimmedText) : "Assertion failed";

        tTrimmedText = trimTextToFitWidthOnboardWithLinebreak("We\nAlready\nHave\nNew\nLines\nHere", ONBOARD_TEXT_SIZE, MAX_WIDTH,
                tTypeface);
        // Embedded line breaks become spaces before measuring, so the result is one line, cut and
        // ellipsized like any other long text.
        assert "We Already Have New Lines...\n".equals(tTrimmedText) : "Assertion failed";
    }

}
