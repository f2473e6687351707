package de.torvatec.connected.lib.common.widgets.snackbar;

import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.TextViewCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import de.torvatec.connected.lib.R;

/**
 * A builder/wrapper class for easy snackbar creation
 */
public class SnackbarBuilder {

    private Snackbar snackbar = null;

    /**
     * Creates a snackbar builder with the default styling
     * @param snackbarRootView The parent rootview
     * @param text The text which will be displayed in the snackbar
     */
    public SnackbarBuilder(@NonNull View snackbarRootView, @NonNull String text) {
        // setDuration can replace the duration later.
        snackbar = Snackbar.make(snackbarRootView, text, Snackbar.LENGTH_SHORT);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(snackbarRootView.getContext(), R.color.snackbarBackgroundColor));
        snackbar.setText(text);

        //Try to get the text and adjust spacing
        View snackbarView = snackbar.getView();
        // These ids come from the design library's own snackbar layout. If the view can't be
        // found, the default look stays and the snackbar still works.
        try {
            TextView tv = (TextView) snackbarView.findViewById(R.id.snackbar_text);
            if(tv != null){
                // Adds 6 dp of extra line spacing, converted to pixels (12 px at density 2). The
                // 1.0 multiplier leaves the normal line height unchanged.
                tv.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0f, snackbarView.getResources().getDisplayMetrics()), 1.0f);
                // Text longer than three lines is cut off.
                tv.setMaxLines(3);
            }
        } catch (NullPointerException NPE) {
            //it was probably null, just skip it
        }

    }

    /**
     * Sets the action button.
     * @param buttonText The text which will be displayed on the button
     * @param clickListener The onclick listener
     */
    public SnackbarBuilder setAction(@NonNull String buttonText, @NonNull View.OnClickListener clickListener) {
        snackbar.setAction(buttonText, clickListener);
        // This sets the default action text color, so whichever of setAction and a style method
        // runs last decides the action color.
        snackbar.setActionTextColor(ContextCompat.getColor(snackbar.getView().getContext(), R.color.snackbarActionTextColor));

        //Try to get the text view and change the text appearance
        try {
            TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_action);
            if(tv != null){
                TextViewCompat.setTextAppearance(tv, R.style.TextAppearance_BMWRegularFont);
            }
        } catch (NullPointerException NPE) {
            //it was probably null, just skip it
        }
        return this;
    }

    /**
     * Sets the duration of how long the snackbar will be visible
     * @param duration The time in ms
     */
    public SnackbarBuilder setDuration(int duration) {
        // Accepts the library's LENGTH_* constants as well as a time in ms.
        snackbar.setDuration(duration);
        return this;
    }

    /**
     * Changes the view to a error style
     */
    public SnackbarBuilder setErrorStyle(){
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(snackbar.getView().getContext(), R.color.snackbarErrorBackgroundColor));
        snackbar.setActionTextColor(ContextCompat.getColor(snackbar.getView().getContext(), R.color.snackbarErrorTextColor));
        return this;
    }

    /**
     * Changes the view to a success style
     */
    public SnackbarBuilder setSuccessStyle(){
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(snackbar.getView().getContext(), R.color.snackbarSuccessBackgroundColor));
        snackbar.setActionTextColor(ContextCompat.getColor(snackbar.getView().getContext(), R.color.snackbarSuccessActionTextColor));
        return this;
    }

    /** Returns the built {@link Snackbar} **/
    public Snackbar getSnackbar() {
        // The snackbar is not shown yet. Callers must call show() on it.
        return snackbar;
    }
}
