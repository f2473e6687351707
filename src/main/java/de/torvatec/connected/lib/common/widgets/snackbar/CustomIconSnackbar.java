package de.torvatec.connected.lib.common.widgets.snackbar;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;

/**
 * A snackbar-like view showing a text and a clickable icon.
 */
public class CustomIconSnackbar extends FrameLayout {

    @BindView(R.id.custom_snackbar_text)
    TextView textView;

    @BindView(R.id.custom_snackbar_action)
    ImageView iconView;

    @BindView(R.id.custom_snackbar)
    LinearLayout parentView;

    public CustomIconSnackbar(Context context) {
        super(context);
        initViews();
    }

    public CustomIconSnackbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CustomIconSnackbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(21)
    public CustomIconSnackbar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * Every constructor calls this, so the three bound fields are set before any setter can run. A
     * layout missing one of the ids makes construction fail instead of causing a later null
     * access.
     */
    private void initViews() {
        // Passing this as root attaches the inflated layout as a child, so the returned view is
        // this widget and the binding searches its new children.
        View view = inflate(getContext(), R.layout.custom_snackbar_with_icon, this);
        ButterKnife.bind(this, view);
    }

    /**
     * Sets the text which will be displayed in the snackbar
     * @param text String
     */
    public void setText(@NonNull String text) {
        textView.setText(text);
    }

    /**
     * Sets the icon resource which will be displayed
     * @param icon @DrawableRes int the resource id
     */
    public void setIcon(@DrawableRes int icon) {
        iconView.setImageResource(icon);
    }

    /**
     * Sets a OnClickListener which will be called when the icon is clicked
     * @param listener OnClickListener
     */
    public void setActionClickListener(View.OnClickListener listener){
        // Only the icon reacts to clicks. Passing null clears the listener.
        iconView.setOnClickListener(listener);
    }
}
