package de.torvatec.connected.lib.common.widgets.edit_text;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.utils.KeyboardUtils;

/**
 * EditText like android Spinner. It shows a {@link android.support.v7.app.AlertDialog} to allow the user to pick up one
 * of the items provided in the list of String - defined in the layout. The title of the AlertDialog is read from the
 * layout and can also be set using {@link #setPromptTitle}.
 */
public class SpinnerEditText extends AppCompatEditText
{
    /**
     * Entries offered by the dialog; read when the dialog opens, so a later setItems takes effect
     * on the next click.
     */
    private String[] items;
    private String promptTitle;
    private OnItemSelectedListener itemSelectedListener;


    /**
     * Constructor.
     *
     * @param context to use
     */
    public SpinnerEditText(Context context)
    {
        this(context, null);
    }


    /**
     * Constructor.
     *
     * @param context to use
     * @param attrs to use
     */
    public SpinnerEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // The layout may set list_of_entries. If it is missing, the id is 0 and the list starts
        // empty until setItems is called.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SpinnerEditText, 0, 0);
        int resourceId = typedArray.getResourceId(R.styleable.SpinnerEditText_list_of_entries, 0);
        String[] entries = resourceId != 0 ? getResources().getStringArray(resourceId) : new String[0];
        String title = typedArray.getString(R.styleable.SpinnerEditText_title);
        typedArray.recycle();

        setItems(entries);
        setPromptTitle(title);

        // Not focusable, so the soft keyboard never opens and a tap goes straight to the click
        // listener that shows the dialog.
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
        // The click listener is registered again on each call; it reads the items field when
        // clicked.
        setupClickListener();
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


    private void setupClickListener()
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
                        // 'which' is a position in the items array, so text and listener get the
                        // same entry.
                        setText(items[which]);
                        if (itemSelectedListener != null)
                        {
                            itemSelectedListener.onItemSelected(items[which]);
                        }
                    }
                });
                // Back or an outside tap closes the dialog and leaves the text unchanged.
                selectDialog.setCancelable(true);
                selectDialog.create().show();
            }
        });
    }


    /**
     * Sets the selected item based on its text.<br/>
     * If the onItemSelectedListener has been set and the text is not empty, notifies the listener with the selected
     * item.
     *
     * @param selectedItemString when null or empty, the edittext is set to an empty text.
     */
    public void setSelectedItem(String selectedItemString)
    {
        // The text is always replaced, even by null or empty. The value is not checked against the
        // items.
        setText(selectedItemString);
        if (itemSelectedListener == null)
        {
            return;
        }
        // Empty or null clears the field without notifying the listener.
        if (TextUtils.isEmpty(selectedItemString))
        {
            return;
        }
        itemSelectedListener.onItemSelected(selectedItemString);
    }


    public interface OnItemSelectedListener
    {
        void onItemSelected(String item);
    }
}
