/*
 * Finds views under a layout root by resource id, casts each to its expected widget type and
 * stores it in a ProfileFragment field, so the fragment can use them. Six of these views are
 * clickable; the constructor gives each one a debouncing listener that calls the matching handler
 * method on the fragment. Those six views are also kept in private fields of this binding. unbind
 * sets the fragment's view fields to null, removes the six listeners, and drops the target.
 * Because it drops the target, a second unbind call throws. Coverage probes go into one static
 * array shared by all bindings.
 */
package de.torvatec.connected.lib.profile.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

import org.jacoco.agent.rt.internal.Offline;

/**
 * @param <T> the type parameter
 */
public class ProfileFragment_ViewBinding<T extends ProfileFragment> implements Unbinder {

    /**
     * The Target.
     */
    protected T target;
    /**
     * Clickable views are held here as well as in the fragment, because unbind sets the fragment's
     * fields to null before it removes the listeners, and it still needs these references to do
     * that.
     */
    private View connectedDriveLinkView;
    private View logoutButtonView;
    private View changePinButtonView;
    private View resetPasswordButtonView;
    private View preferredDealerButtonView;
    private View removePreferredDealerView;
    /**
     * Shared probe array with 35 slots, filled in the first time $jacocoInit runs.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Instantiates a new Profile fragment view binding.
     *
     * @param target the target
     * @param source the source
     */
    @UiThread
    public ProfileFragment_ViewBinding(final T target, View source) {
        // Must run on the UI thread. For each view, the quoted description names the field, and
        // the handler method if there is one; ButterKnife reports it when a view is missing or has
        // the wrong type, so a layout without one of these ids fails at construction time.
        boolean[] $jacocoInit = ProfileFragment_ViewBinding.$jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        target.layout = Utils.findRequiredViewAsType(source, R.id.profile_fragment_layout, "field 'layout'", ViewGroup.class);
        $jacocoInit[1] = true;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.profile_toolbar, "field 'toolbar'", Toolbar.class);
        $jacocoInit[2] = true;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        $jacocoInit[3] = true;
        target.connectedPortalSection = Utils.findRequiredViewAsType(source, R.id.connected_portal_section, "field 'connectedPortalSection'", LinearLayout.class);
        $jacocoInit[4] = true;
        target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.user_name_text_view, "field 'userNameTextView'", TextView.class);
        $jacocoInit[5] = true;
        // Clickable views take two steps: find the raw View, then cast it for the fragment field.
        // The uncast View is what the listener is attached to and what unbind later clears.
        View view = Utils.findRequiredView(source, R.id.connected_drive_link_text_view, "field 'connectedDriveLinkTextView' and method 'onConnectedDriveLinkTextViewClicked'");
        $jacocoInit[6] = true;
        target.connectedDriveLinkTextView = Utils.castView(view, R.id.connected_drive_link_text_view, "field 'connectedDriveLinkTextView'", TextView.class);
        this.connectedDriveLinkView = view;
        $jacocoInit[7] = true;
        // Each listener holds both this binding and the fragment. A click runs the fragment's
        // handler through DebouncingOnClickListener's doClick.
        this.connectedDriveLinkView.setOnClickListener(new ConnectedDriveLinkClickListener(this, target));
        $jacocoInit[8] = true;
        view = Utils.findRequiredView(source, R.id.logout_button, "field 'logoutButton' and method 'onLogoutButtonClicked'");
        $jacocoInit[9] = true;
        target.logoutButton = Utils.castView(view, R.id.logout_button, "field 'logoutButton'", Button.class);
        this.logoutButtonView = view;
        $jacocoInit[10] = true;
        this.logoutButtonView.setOnClickListener(new LogoutClickListener(this, target));
        $jacocoInit[11] = true;
        view = Utils.findRequiredView(source, R.id.change_pin_button, "field 'changePinButton' and method 'onChangePinButtonClicked'");
        $jacocoInit[12] = true;
        target.changePinButton = Utils.castView(view, R.id.change_pin_button, "field 'changePinButton'", Button.class);
        this.changePinButtonView = view;
        $jacocoInit[13] = true;
        this.changePinButtonView.setOnClickListener(new ChangePinClickListener(this, target));
        $jacocoInit[14] = true;
        // The reset-password button is set up like the one before it, and its clicks go to
        // onResetPasswordButtonClicked.
        view = Utils.findRequiredView(source, R.id.reset_password_button, "field 'resetPasswordButton' and method 'onResetPasswordButtonClicked'");
        $jacocoInit[15] = true;
        target.resetPasswordButton = Utils.castView(view, R.id.reset_password_button, "field 'resetPasswordButton'", Button.class);
        this.resetPasswordButtonView = view;
        $jacocoInit[16] = true;
        this.resetPasswordButtonView.setOnClickListener(new ResetPasswordClickListener(this, target));
        $jacocoInit[17] = true;
        view = Utils.findRequiredView(source, R.id.preferred_dealer_button, "field 'preferredDealerButton' and method 'onPreferredDealerButtonClicked'");
        $jacocoInit[18] = true;
        target.preferredDealerButton = Utils.castView(view, R.id.preferred_dealer_button, "field 'preferredDealerButton'", Button.class);
        this.preferredDealerButtonView = view;
        $jacocoInit[19] = true;
        this.preferredDealerButtonView.setOnClickListener(new PreferredDealerClickListener(this, target));
        $jacocoInit[20] = true;
        // This is the last clickable view; it is a TextView rather than a Button, and its clicks
        // go to onRemovePreferredDealerClicked.
        view = Utils.findRequiredView(source, R.id.remove_preferred_dealer_link_text_view, "field 'removePreferredDealerTextView' and method 'onRemovePreferredDealerClicked'");
        $jacocoInit[21] = true;
        target.removePreferredDealerTextView = Utils.castView(view, R.id.remove_preferred_dealer_link_text_view, "field 'removePreferredDealerTextView'", TextView.class);
        this.removePreferredDealerView = view;
        $jacocoInit[22] = true;
        this.removePreferredDealerView.setOnClickListener(new RemovePreferredDealerClickListener(this, target));
        $jacocoInit[23] = true;
        // The last two views have no click handler, so only the fragment field holds them, and
        // unbind has no listener of theirs to remove.
        target.preferredDealerPromptGroup = Utils.findRequiredViewAsType(source, R.id.preferred_dealer_prompt_group, "field 'preferredDealerPromptGroup'", LinearLayout.class);
        $jacocoInit[24] = true;
        target.preferredDealerLinearLayout = Utils.findRequiredViewAsType(source, R.id.preferred_dealer_linear_layout, "field 'preferredDealerLinearLayout'", LinearLayout.class);
        $jacocoInit[25] = true;
    }

    @CallSuper
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        // A null target means this binding has already been unbound, so each binding can be
        // unbound only once.
        T target = this.target;
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[26] = true;
            throw illegalStateException;
        }
        $jacocoInit[27] = true;
        // Clears every view field the constructor set, so that after unbinding the fragment holds
        // no views from this layout and reads null if it uses them.
        target.layout = null;
        target.toolbar = null;
        target.toolbarTitle = null;
        target.connectedPortalSection = null;
        target.userNameTextView = null;
        target.connectedDriveLinkTextView = null;
        target.logoutButton = null;
        target.changePinButton = null;
        target.resetPasswordButton = null;
        target.preferredDealerButton = null;
        target.removePreferredDealerTextView = null;
        target.preferredDealerPromptGroup = null;
        target.preferredDealerLinearLayout = null;
        // Setting the listener to null detaches it, so the view no longer holds a listener that
        // refers back to this binding and the fragment.
        this.connectedDriveLinkView.setOnClickListener(null);
        this.connectedDriveLinkView = null;
        this.logoutButtonView.setOnClickListener(null);
        this.logoutButtonView = null;
        this.changePinButtonView.setOnClickListener(null);
        this.changePinButtonView = null;
        this.resetPasswordButtonView.setOnClickListener(null);
        this.resetPasswordButtonView = null;
        this.preferredDealerButtonView.setOnClickListener(null);
        this.preferredDealerButtonView = null;
        this.removePreferredDealerView.setOnClickListener(null);
        this.removePreferredDealerView = null;
        // Set last, so the null check at the top of unbind catches any later call.
        this.target = null;
        $jacocoInit[28] = true;
    }

    /**
     * Fetches and caches the probe array from JaCoCo's Offline runtime on the first call, with 35
     * slots for this class.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = ProfileFragment_ViewBinding.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(3932070385958170288L, "de/torvatec/connected/lib/profile/views/ProfileFragment_ViewBinding", 35);
            ProfileFragment_ViewBinding.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
