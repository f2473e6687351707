/*
 * Custom banner view that inflates its own layout, shows a description taken from the
 * permissionToBeRequestedText XML attribute, and forwards clicks on its button to an
 * AllowPermissionListener. The two shorter constructors delegate to the three-argument one, which
 * calls setupView after the superclass is built. Butter Knife injects the button and text view
 * fields and wires the click handler, so both depend on the bind call in setupView.
 */
package de.torvatec.connected.lib.permissions.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.permissions.AllowPermissionListener;

/**
 * Shows a view to request a permission.
 */
public class RequestPermissionBanner extends RelativeLayout {

    @BindView(R.id.allowPermissionsButton)
    Button allowPermissionsButton;

    @BindView(R.id.permissionDescriptionTextView)
    TextView permissionDescriptionTextView;

    private AllowPermissionListener listener;

    public RequestPermissionBanner(Context context) {
        this(context, null);
    }

    public RequestPermissionBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RequestPermissionBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context, attrs);
    }

    /**
     * Clicks made before a listener is set are dropped; a listener set later receives only later
     * clicks.
     */
    @OnClick(R.id.allowPermissionsButton)
    public void onAllowPermissionClicked() {
        if (null == listener) {
            return;
        }

        listener.onPermissionAllowed();
    }

    /**
     * Replaces any earlier listener; passing null turns click forwarding off.
     */
    public void setOnAllowPermissionClickedListener(AllowPermissionListener listener) {
        this.listener = listener;
    }

    private void setupView(Context context, AttributeSet attrs) {
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as root attaches the layout's children to the banner, where
        // ButterKnife.bind then finds them. Binding must follow inflation and come before the text
        // view is used.
        inflater.inflate(R.layout.view_request_permission_banner, this);
        ButterKnife.bind(this);

        TypedArray attributes =
                context.obtainStyledAttributes(attrs, R.styleable.RequestPermissionBanner);

        CharSequence permissionDescription =
                attributes.getText(R.styleable.RequestPermissionBanner_permissionToBeRequestedText);
        permissionDescriptionTextView.setText(permissionDescription);

        // The TypedArray is recycled only after the description has been read from it.
        attributes.recycle();
    }
}
