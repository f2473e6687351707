package de.torvatec.connected.lib.common.widgets.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxrelay2.PublishRelay;

import de.torvatec.connected.lib.R;

import io.reactivex.Observable;

import kotlin.Unit;

/**
 * Looks like a button, but can switch between button style and loading style (animating icon).
 */
public class AnimatableLoadingButton extends RelativeLayout implements View.OnClickListener {
    @BindView(R.id.animated_loading_button_layout)
    RelativeLayout layout;
    @BindView(R.id.rotatingImage)
    ImageView imageView;
    @BindView(R.id.buttonText)
    TextView textView;
    private PublishRelay<Unit> clickSubject;
    private Animation rotateAnimation;

    /**
     * Creates the button.
     *
     * @param context The context, the custom view gets added to.
     */
    public AnimatableLoadingButton(Context context) {
        super(context);
        // Each constructor creates the subject before init, because init wires the click listeners
        // that emit into it.
        clickSubject = PublishRelay.create();
        init(context, null);
    }

    /**
     * Creates the button with the given XML attributes.
     *
     * @param context  The context, the custom view gets added to.
     * @param attrsSet The set of xml attributes, which will be applied to the custom view.
     */
    public AnimatableLoadingButton(Context context, AttributeSet attrsSet) {
        super(context, attrsSet);
        clickSubject = PublishRelay.create();
        init(context, attrsSet);
    }

    /**
     * Creates the button with the given XML attributes and default style.
     *
     * @param context  The context, the custom view gets added to.
     * @param attrsSet The set of xml attributes, which will be applied to the custom view.
     * @param defStyle The default style.
     */
    public AnimatableLoadingButton(Context context, AttributeSet attrsSet, int defStyle) {
        super(context, attrsSet, defStyle);
        clickSubject = PublishRelay.create();
        init(context, attrsSet);
    }

    @Override
    public void onClick(View view) {
        clickSubject.accept(Unit.INSTANCE);
    }

    /**
     * Initializes the view.
     *
     * @param context  The context, the view is added to.
     * @param attrsSet The XML attributes set, which will be applied to this custom view.
     */
    private void init(@Nullable Context context, @Nullable AttributeSet attrsSet) {
        // The layout must be inflated into this view and the fields bound before imageView and
        // textView are used below.
        inflate(getContext(), R.layout.view_animatable_loading_button, this);
        ButterKnife.bind(this);

        imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_refresh));
        rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_infinite);

        // Attributes are read only when both are given. The one-argument constructor passes null,
        // so the text keeps its layout default.
        if (null != context && null != attrsSet) {
            TypedArray styledAttributes = context.obtainStyledAttributes(attrsSet, R.styleable.AnimatableLoadingButton);
            int indexCount = styledAttributes.getIndexCount();
            // getIndexCount covers only the attributes actually set in XML. Only buttonText is
            // handled and others are ignored.
            for (int i = 0; i < indexCount; i++) {
                int currentAttr = styledAttributes.getIndex(i);
                if (currentAttr == R.styleable.AnimatableLoadingButton_buttonText) {
                    setButtonText(styledAttributes.getString(currentAttr));
                }
            }
            // The TypedArray must not be used after recycle.
            styledAttributes.recycle();
        }

        setupClickListeners();
    }

    private void setupClickListeners() {
        // The layout and the image both forward clicks to the same subject. The text is neither
        // clickable nor focusable, so taps on it are handled by the enclosing layout.
        layout.setClickable(true);
        layout.setOnClickListener(this);
        imageView.setClickable(true);
        imageView.setOnClickListener(this);
        textView.setClickable(false);
        textView.setFocusable(false);
    }

    /**
     * The functionality as a click callback.
     *
     * @return Returns an observable, which emits a value on every click.
     */
    public Observable<Unit> getClickEvents() {
        // This is the same subject for the life of the view. It emits one value per click on the
        // layout or the image.
        return clickSubject;
    }

    /**
     * Set the image visibility and animate and/or update the text based on it's current state (loading/not loading/ready etc).
     *
     * @param text      Button text.
     * @param imageId   Visibility of the button image.
     * @param animation <code>true</code> to animate the button icon, <code>false</code> otherwise.
     */
    public void setLoadingState(String text, int imageId, boolean animation) {
        textView.setText(text);
        // imageId goes straight to setVisibility, so it must be VISIBLE, INVISIBLE or GONE, not a
        // drawable id.
        imageView.setVisibility(imageId);
        if (animation) {
            // The animation loaded once in init is reused for every start. clearAnimation stops
            // it.
            imageView.startAnimation(rotateAnimation);
        } else {
            imageView.clearAnimation();
        }
    }

    /**
     * Set the text for the button.
     *
     * @param text The button text.
     */
    public void setButtonText(String text) {
        textView.setText(text);
    }
}
