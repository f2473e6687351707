package de.torvatec.connected.lib.common.widgets.edit_text;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.utils.KeyboardUtils;

/**
 * {@link VerifiableSpinnerEditText} extends {@link VerifiableAndClearableEditText}. It adds the ability to be shown as
 * a Spinner. <br/><br/>
 * Since this spinner is verifiable, it shows an icon at its end to indicate that it got focus, when user completely
 * enters its value, whether its valid or invalid. The icons differ due to which state the edit text view is.<br/>
 */
public class VerifiableSpinnerEditText extends VerifiableAndClearableEditText
{

    /**
     * Entries offered by the dialog; read when the dialog opens.
     */
    private String[] items;
    private String promptTitle;
    private OnItemSelectedListener itemSelectedListener;


    /**
     * Constructor.
     *
     * @param context to use
     */
    public VerifiableSpinnerEditText(Context context)
    {
        this(context, null);
    }


    /**
     * Constructor.
     *
     * @param context to use
     * @param attrs to use
     */
    public VerifiableSpinnerEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // The layout may set entries. If it is missing, the id is 0 and no array is loaded; setItems
        // can supply one later.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerifiableSpinnerEditText, 0, 0);
        int resourceId = typedArray.getResourceId(R.styleable.VerifiableSpinnerEditText_entries, 0);
        String[] entries = resourceId != 0 ? getResources().getStringArray(resourceId) : null;
        String title = typedArray.getString(R.styleable.VerifiableSpinnerEditText_prompt_title);
        typedArray.recycle();

        setItems(entries);
        setPromptTitle(title);

        // Not focusable, so the keyboard never opens and a tap reaches the click listener.
        setFocusable(false);
        setCursorVisible(false);
        setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        setLongClickable(false);
    }


    @Override protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // Clickable is set again on every draw, so the field still opens the dialog if clickable
        // was turned off elsewhere.
        setClickable(true);
    }


    /**
     * Setter for {@link #items}.
     *
     * @param items to use.
     */
    public void setItems(String[] items)
    {
        this.items = items;
        // Calls this class's private initListeners. The parent's private method of the same name
        // is separate, so its touch, focus and text listeners stay in place.
        initListeners();
    }


    /**
     * Setter for {@link #promptTitle}.
     *
     * @param promptTitle to use.
     */
    public void setPromptTitle(String promptTitle)
    {
        this.promptTitle = promptTitle;
    }


    /**
     * Setter for {@link #itemSelectedListener}.
     *
     * @param listener to use.
     */
    public void setOnItemSelectedListener(OnItemSelectedListener listener)
    {
        this.itemSelectedListener = listener;
    }


    private void initListeners()
    {
        setOnClickListener(new OnClickListener()
        {
            @Override public void onClick(View view)
            {
                KeyboardUtils.hideKeyboard(getContext(), view);

                AlertDialog.Builder selectDialog = new AlertDialog.Builder(view.getContext());
                selectDialog.setTitle(promptTitle);
                selectDialog.setItems(items, new DialogInterface.OnClickListener()
                {
                    @Override public void onClick(DialogInterface dialog, int which)
                    {
                        setText(items[which]);
                        if (itemSelectedListener != null)
                        {
                            itemSelectedListener.onItemSelected(items[which]);
                            // Focus is cleared only when a listener is set. Losing focus notifies
                            // the validation listener.
                            VerifiableSpinnerEditText.this.clearFocus();
                        }
                    }
                });
                // Not cancelable: the dialog closes only when an item is picked.
                selectDialog.setCancelable(false);
                selectDialog.create().show();
            }
        });
    }


    public interface OnItemSelectedListener
    {
        void onItemSelected(String item);
    }
}
