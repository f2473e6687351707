package de.torvatec.connected.lib.common.widgets.ripple;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ListView;
import android.widget.RelativeLayout;

import de.torvatec.connected.lib.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A {@link RelativeLayout} that draws a ripple effect when touched and forwards clicks and long clicks to a parent
 * {@link ListView}.
 */
public class RippleView extends RelativeLayout
{
    private final static Logger logger = LoggerFactory.getLogger("app");


    /**
     * Milliseconds between frames, and also the time each frame advances the ripple. With
     * rippleDuration 50, a ripple draws 3 frames (0, 20, 40 ms).
     */
    private int framerate = 20;
    /**
     * How long the ripple animation runs.
     */
    private int rippleDuration = 50;
    /**
     * Ripple alpha component.
     */
    private int alpha = 90;
    /**
     * Ripple color.
     */
    private int rippleColor;
    /**
     * The type of the ripple animation: 0 simple ripple, 1 double ripple with a second bitmap stage, 2 ripple radius of the
     * full view size.
     */
    private Integer rippleType;
    /**
     * Is this view should zoom when pressed.
     */
    private Boolean zoomEnabled;
    /**
     * The scale factor of the zoom animation.
     */
    private float zoomScale;
    /**
     * Zoom animation duration.
     */
    private int zoomDuration;
    /**
     * Paint used to draw the ripple.
     */
    private Paint paint;
    /**
     * Radius of the animation, calculated when a ripple starts, based on the width and height of this view.
     */
    private float maxRadius = 0f;
    /**
     * Whether the ripple starts at the center of this view.
     */
    private Boolean centered;
    /**
     * Whether the ripple animation is running.
     */
    private boolean animating = false;
    /**
     * X coordinate of the animation center.
     */
    private float centerX = -1;
    /**
     * Y coordinate of the animation center.
     */
    private float centerY = -1;
    /**
     * Current frame of the ripple animation.
     */
    private int frame = 0;
    /**
     * Duration of the second stage at the double ripple animation.
     */
    private int bitmapDuration = -1;
    /**
     * Frame counter of the second stage; it only advances once progress passes 0.4.
     */
    private int bitmapFrame = 0;
    /**
     * Listener for the end of the ripple animation.
     */
    private RippleAnimationListener animationListener;
    /**
     * Subtracted from the radius of the animation.
     */
    private int ripplePadding;
    /**
     * Handler for the rippleAnimation.
     */
    private Handler handler;
    /**
     * Drawing cache for the double ripple animation.
     */
    private Bitmap cachedBitmap;
    private ScaleAnimation zoomAnimation;
    /**
     * Width of this view.
     */
    private int viewWidth;
    /**
     * Height of this view.
     */
    private int viewHeight;
    /**
     * Detect user click event.
     */
    private GestureDetector gestureDetector;
    /**
     * This single instance is posted each frame to request the next redraw.
     */
    private final Runnable invalidateRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            invalidate();
        }
    };

    public RippleView(Context context)
    {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public RippleView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Initialize the xml parameters.
     *
     * @param context current context
     * @param attrs   xml attribute values
     */
    private void init(Context context, AttributeSet attrs)
    {
        if (isInEditMode())
        {
            return;
        }

        // Attributes fall back to the field defaults. zoomDuration defaults to the rippleDuration
        // read just above, so that read must come first.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RippleView);
        try
        {
            rippleColor = ta.getColor(R.styleable.RippleView_rv_color,
                    getResources().getColor(R.color.rippleEffectColor));
            rippleType = ta.getInt(R.styleable.RippleView_rv_type, 0);
            zoomEnabled = ta.getBoolean(R.styleable.RippleView_rv_zoom, false);
            centered = ta.getBoolean(R.styleable.RippleView_rv_centered, false);
            rippleDuration = ta.getInteger(R.styleable.RippleView_rv_rippleDuration, rippleDuration);
            framerate = ta.getInteger(R.styleable.RippleView_rv_framerate, framerate);
            alpha = ta.getInteger(R.styleable.RippleView_rv_alpha, alpha);
            ripplePadding = ta.getDimensionPixelSize(R.styleable.RippleView_rv_ripplePadding, 0);
            // The Handler binds to the looper of the constructing thread.
            handler = new Handler();
            zoomScale = ta.getFloat(R.styleable.RippleView_rv_zoomScale, 0.8f);
            zoomDuration = ta.getInt(R.styleable.RippleView_rv_zoomDuration, rippleDuration);

            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(rippleColor);
            paint.setAlpha(alpha);

            // Layouts skip their own draw() by default; without this line the ripple would never
            // be painted.
            setWillNotDraw(false);

            // A long press ripples and fires the list's long-click listener. The tap callbacks
            // return true so that gestureDetector.onTouchEvent reports taps, which onTouchEvent
            // turns into a ripple plus an item click.
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener()
            {
                @Override
                public void onLongPress(MotionEvent event)
                {
                    super.onLongPress(event);
                    startRipple(event);
                    notifyListItemClick(true);
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent event)
                {
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent event)
                {
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e)
                {
                    return true;
                }
            });

            // The drawing cache supplies cachedBitmap for the double ripple type.
            setDrawingCacheEnabled(true);
            setClickable(true);
        }
        finally
        {
            ta.recycle();
        }
    }

    @Override
    public void draw(Canvas canvas)
    {
        // Runtime exceptions while drawing are logged and swallowed, so a failed frame does not
        // propagate.
        try
        {
            super.draw(canvas);
            if (!animating)
            {
                return;
            }
            // Progress is frame * framerate / rippleDuration, and frames run while it is below 1.
            // For example, frame 2 at 20 ms with duration 50 draws the circle at 0.8 of maxRadius.
            if (rippleDuration > (frame * framerate))
            {
                // The next frame is scheduled before this one is drawn.
                handler.postDelayed(invalidateRunnable, framerate);

                // Draw the ripple animation
                if (frame == 0)
                {
                    canvas.save();
                }
                canvas.drawCircle(centerX, centerY, (maxRadius * (((float) frame * framerate) / rippleDuration)), paint);
                paint.setColor(getResources().getColor(android.R.color.holo_red_light));
                // Double ripple: after 40% progress, a growing circle cut from the cached view
                // image is drawn over the ripple.
                if (rippleType == 1 && cachedBitmap != null && ((float) frame * framerate) / rippleDuration > 0.4f)
                {
                    if (bitmapDuration == -1)
                    {
                        // The second stage gets the remaining time. With duration 400 at 20 ms,
                        // progress first exceeds 0.4 at frame 9 (180 ms), leaving 220 ms.
                        bitmapDuration = rippleDuration - (frame * framerate);
                    }
                    bitmapFrame++;
                    Bitmap bitmap = createRippleBitmap((int) (maxRadius * (((float) bitmapFrame * framerate) / bitmapDuration)));
                    canvas.drawBitmap(bitmap, 0, 0, paint);
                    // Every second-stage frame allocates and frees a full-size bitmap.
                    bitmap.recycle();
                }

                paint.setColor(rippleColor);

                // Sets the alpha for the next frame. Type 1 keeps full alpha until 60% progress,
                // then fades with the second stage's progress.
                if (rippleType == 1)
                {
                    if (((float) frame * framerate) / rippleDuration > 0.6f)
                    {
                        paint.setAlpha((int) (alpha - ((alpha) * (((float) bitmapFrame * framerate) / bitmapDuration))));
                    }
                    else
                    {
                        paint.setAlpha(alpha);
                    }
                }
                else
                {
                    // The alpha fades linearly with progress: alpha 90 at progress 0.4 gives 54.
                    paint.setAlpha((int) (alpha - ((alpha) * ((((float) frame * framerate) / rippleDuration)))));
                }

                frame++;
            }
            else
            {
                // The listener is notified before the state resets. The final invalidate redraws
                // without the ripple.
                if (animationListener != null)
                {
                    animationListener.onRippleEnd();
                }
                animating = false;
                frame = 0;
                bitmapDuration = -1;
                bitmapFrame = 0;
                canvas.restore();
                invalidate();
            }
        }
        catch (RuntimeException e)
        {
            logger.error("RippleView catched exception: " + e.getMessage());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH)
    {
        super.onSizeChanged(w, h, oldW, oldH);
        viewWidth = w;
        viewHeight = h;

        // Init zoom animation
        zoomAnimation = new ScaleAnimation(1.0f, zoomScale, 1.0f, zoomScale, w / 2, h / 2);
        zoomAnimation.setDuration(zoomDuration);
        zoomAnimation.setRepeatMode(Animation.REVERSE);
        zoomAnimation.setRepeatCount(1);
    }

    public void startRipple(MotionEvent event)
    {
        startRippleAt(event.getX(), event.getY());
    }

    private void startRippleAt(float eventX, float eventY)
    {
        // Restarting drops any running ripple back to frame 0.
        animating = false;
        frame = 0;
        bitmapDuration = -1;
        bitmapFrame = 0;

        clearAnimation();
        if (zoomEnabled)
        {
            startAnimation(zoomAnimation);
        }

        // The radius is half the larger side, or the whole larger side for type 2, minus padding.
        // For a 300x100 view with padding 10, that gives 140 (type 2: 290).
        maxRadius = Math.max(viewWidth, viewHeight);
        if (rippleType != 2)
        {
            maxRadius /= 2;
        }
        maxRadius -= ripplePadding;

        // Choose the ripple center
        if (centered)
        {
            centerX = getMeasuredWidth() / 2;
            centerY = getMeasuredHeight() / 2;
        }
        else
        {
            // Type 1 ignores the touch point and always starts at the center.
            if ((rippleType == 1))
            {
                centerX = getMeasuredWidth() / 2;
                centerY = getMeasuredHeight() / 2;
            }
            else
            {
                centerX = eventX;
                centerY = eventY;
            }
        }

        animating = true;

        // The cached bitmap is captured once, at the first double ripple, and reused afterwards.
        if (rippleType == 1 && (cachedBitmap == null))
        {
            cachedBitmap = getDrawingCache(true);
        }

        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // The ripple and the click fire only when the detector reports the event. The event is
        // still passed to the superclass.
        if (gestureDetector.onTouchEvent(event))
        {
            startRipple(event);
            notifyListItemClick(false);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event)
    {
        //Intercept touch events of child views and forward it to this view intead.
        onTouchEvent(event);
        // Returns the default result, so children still receive the events after this view has
        // seen them.
        return super.onInterceptTouchEvent(event);
    }

    /**
     * Perform a click event on the list row.
     */
    private void notifyListItemClick(Boolean isLongClick)
    {
        // If the parent is a list view we need to perform an
        // onItemClick or onItemLongClick
        if (getParent() instanceof ListView)
        {
            int position = ((ListView) getParent()).getPositionForView(this);
            long dataID = ((ListView) getParent()).getItemIdAtPosition(position);

            // Each list listener is called only if one is set. The position and id come from the
            // parent ListView.
            if (isLongClick)
            {
                if (((ListView) getParent()).getOnItemLongClickListener() != null)
                {
                    ((ListView) getParent()).getOnItemLongClickListener()
                            .onItemLongClick((ListView) getParent(), this, position, dataID);
                }
            }
            else
            {
                if (((ListView) getParent()).getOnItemClickListener() != null)
                {
                    ((ListView) getParent()).getOnItemClickListener().onItemClick((ListView) getParent(), this, position,
                            dataID);
                }
            }
        }
    }
    
    /**
     * Builds a full-size image of cachedBitmap clipped to a circle of radius rad around the ripple
     * center.
     */
    private Bitmap createRippleBitmap(int rad)
    {
        Bitmap bitmap = Bitmap.createBitmap(cachedBitmap.getWidth(), cachedBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // The square bounds the circle. The same rect is used as source and destination, so the
        // cached image stays in place.
        Rect rect = new Rect((int) (centerX - rad), (int) (centerY - rad), (int) (centerX + rad), (int) (centerY + rad));
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawCircle(centerX, centerY, rad, paint);
        // SRC_IN keeps cached pixels only where the circle was drawn.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(cachedBitmap, rect, rect, paint);
        
        return bitmap;
    }

    /**
     * Replaces any previous listener; null turns the callback off.
     */
    public void setRippleAnimationListener(RippleAnimationListener onRippleCompleteListener)
    {
        this.animationListener = onRippleCompleteListener;
    }
}
