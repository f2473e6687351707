package de.torvatec.connected.lib.pickup_delivery.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import de.torvatec.connected.lib.R;

/**
 * Vertical bar of letters. Touching or dragging reports the letter under the finger. setLetters
 * must be called with a non-empty array before drawing or touching.
 */
public class SlideLetterBar extends View {
    private Paint paint = new Paint();
    private String[] letters;
    private OnLetterChangedListener letterListener;

    private int selectedIndex = -1;


    public SlideLetterBar(Context context) {
        super(context);
    }

    public SlideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideLetterBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // get the height and width of the side letter bar which will be the Y axis and X axis coordinates of the letters
        int height = getHeight();
        int width = getWidth();

        // divide the side letter bar by number of letters
        int singleHeight = height / letters.length;

        // paint on the side letter bar with theme color and letter size
        paint.setColor(getResources().getColor(R.color.sideLetterBarColor));
        paint.setTextSize(getResources().getDimension(R.dimen.slide_letter_bar_size));
        paint.setAntiAlias(true);
        for (int i = 0; i < letters.length; i++) {
            // measure the text width so that letters are in the center of the side letter bar
            float xPos = width / 2 - paint.measureText(letters[i]) / 2;
            // draw text on canvas to the select coordinates
            canvas.drawText(letters[i], xPos, singleHeight * (i + 1), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // determine click position on the yPos-axis and also determine selected letter
        float yPos = event.getY();
        int previouslySelectedIndex = selectedIndex;
        // With y 250, height 520 and 26 letters, the index is 12. Touches outside the bar can give
        // out-of-range indexes, which are filtered below.
        int newlySelectedIndex = (int) (yPos / getHeight() * letters.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // Resetting on release lets the same letter fire again on the next touch.
                selectedIndex = -1;
                break;

            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_DOWN:
                if (previouslySelectedIndex == newlySelectedIndex || letterListener == null) {
                    break;
                }
                if (newlySelectedIndex >= 0 && newlySelectedIndex < letters.length) {
                    letterListener.onLetterChanged(letters[newlySelectedIndex], newlySelectedIndex);
                    // make handled selected index the current selected index to intercept click on the same letter multiple time
                    selectedIndex = newlySelectedIndex;
                }
                break;
        }
        // Always consumes the event so MOVE and UP keep arriving after DOWN.
        return true;
    }


    public void setOnLetterChangedListener(OnLetterChangedListener onLetterChangedListener) {
        letterListener = onLetterChangedListener;
    }

    public void setLetters(String[] letters) {
        this.letters = letters;
    }

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter, int position);
    }
}
