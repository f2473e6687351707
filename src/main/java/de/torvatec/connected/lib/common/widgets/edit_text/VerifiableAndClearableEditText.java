package de.torvatec.connected.lib.common.widgets.edit_text;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TextInputEditText;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;

/**
 * A custom edit text class that shows small icons at its end to indicate that it has focus, when user completely
 * enters its value, whether its valid or invalid. The icons differ due to which state the edit text view is.<br/>
 */

public class VerifiableAndClearableEditText extends TextInputEditText implements View.OnFocusChangeListener,
        View.OnTouchListener, TextChangeListener
{

    private Drawable icon;
    /**
     * Null until the first focus change or setStatus call. Only VALID and INVALID stop a tap on
     * the icon from clearing the text.
     */
    private ValidationStatus status;

    /**
     * {@link #onValidationStatusChanged} is called when the field loses focus.
     */
    public interface OnValidationStatusChangeListener
    {
        void onValidationStatusChanged();
    }

    private OnValidationStatusChangeListener validationListener;


    /**
     * Constructor.
     *
     * @param context to use
     */
    public VerifiableAndClearableEditText(Context context)
    {
        super(context);
        initListeners();
    }


    /**
     * Constructor.
     *
     * @param context to use
     * @param attrs to use
     */
    public VerifiableAndClearableEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initListeners();
    }


    /**
     * Constructor.
     *
     * @param context to use
     * @param attrs to use
     * @param defStyleAttr to use
     */
    public VerifiableAndClearableEditText(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initListeners();
    }


    /**
     * Setter for {@link #validationListener}.
     *
     * @param listener to use.
     */
    public void setOnValidationStatusChangeListener(OnValidationStatusChangeListener listener)
    {
        this.validationListener = listener;
    }


    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        Drawable[] drawables = getCompoundDrawables();
        // Keeps the first three drawables and always removes the bottom one, on every measure
        // pass.
        setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], null);
    }


    @Override public boolean onTouch(View view, MotionEvent event)
    {
        // The tap area only exists while the end icon is showing.
        if (getCompoundDrawables()[2] == null)
        {
            return false;
        }

        boolean tappedX = false;
        int x = (int)event.getX();
        int y = (int)event.getY();
        // The hit box runs from the icon's left edge to the view's right edge and covers the full
        // height. Example: width 300, right padding 16, icon 24 gives x from 260 to 300.
        int left = getWidth() - getPaddingRight() - icon.getIntrinsicWidth();
        int right = getWidth();
        if (x < left)
        {
            tappedX = false;
        }
        else if (x > right)
        {
            tappedX = false;
        }
        else if (y < 0)
        {
            tappedX = false;
        }
        else if (y > getBottom() - getTop())
        {
            tappedX = false;
        }
        else
        {
            tappedX = true;
        }
        if (!tappedX)
        {
            return false;
        }
        else if (status == ValidationStatus.VALID)
        {
            // do not clear the view
            return false;
        }
        else if (status == ValidationStatus.INVALID)
        {
            // do not clear the view
            return false;
        }

        // neither VALID nor INVALID: consume the touch and clear the text on release
        if (event.getAction() == MotionEvent.ACTION_UP)
        {
            setText("");
            setIconVisible(false);
        }
        // The whole gesture is consumed, so DOWN and MOVE do not move the cursor and the text
        // clears only on UP.
        return true;
    }


    @Override public void onFocusChange(View view, boolean hasFocus)
    {
        if (hasFocus)
        {
            // Gaining focus switches to the clear icon. Losing focus keeps the status and leaves
            // the validation to the listener.
            setStatus(ValidationStatus.HAS_FOCUS);
        }
        else
        {
            if (validationListener == null)
            {
                return;
            }
            validationListener.onValidationStatusChanged();
        }
    }


    @Override public void onTextChanged(EditText view, String text)
    {
        // Text set while unfocused, for example from code, does not change the icon.
        if (!this.isFocused())
        {
            return;
        }
        setIconVisible(StringExtensionsKt.isNotEmpty(text));
    }


    public void setStatus(ValidationStatus newValidationStatus)
    {
        this.status = newValidationStatus;
        // Hidden first because setIconVisible does nothing when the state already matches. Without
        // this the old drawable would stay when the icon is shown again below.
        setIconVisible(false);

        switch (status)
        {

            case INVALID:
                setIcon(R.drawable.ic_delete_edit_text);
                break;

            case VALID:
                setIcon(R.drawable.ic_valid_edit_text);
                break;

            case HAS_FOCUS:
                setIcon(R.drawable.ic_close_round);
                break;

            default:
                break;
        }
        // The new icon shows only when there is text.
        setIconVisible(StringExtensionsKt.isNotEmpty(getText().toString()));

    }


    private void initListeners()
    {
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(new TextWatcherAdapter(this, this));

        // Starts with the clear icon loaded but hidden until text is typed while focused.
        setIcon(R.drawable.ic_close_round);
        setIconVisible(false);
    }


    private void setIcon(int resId)
    {
        icon = ResourcesCompat.getDrawable(getResources(), resId, null);
        if (icon == null)
        {
            return;
        }
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());

        // Grows the minimum height so the icon fits inside the padding. Example: 8 + 24 + 8 gives
        // 40.
        final int minHeight = this.getPaddingTop() + icon.getIntrinsicHeight() + this.getPaddingBottom();
        if (getSuggestedMinimumHeight() < minHeight)
        {
            this.setMinimumHeight(minHeight);
        }
    }


    protected void setIconVisible(boolean visible)
    {
        Drawable x[] = getCompoundDrawables();
        // Visibility is judged only by the end slot, the third compound drawable.
        boolean visible2 = getCompoundDrawables()[2] != null;
        if (visible == visible2)
        {
            // already in the requested state
            return;
        }
        Drawable y = visible ? icon : null;
        setCompoundDrawablesRelative(x[0], x[1], y, x[3]);
    }
}
