/*
 * Connects FindMateTagSettingsFragment to its layout with ButterKnife: the constructor looks up
 * fifteen views by resource id, writes each into a typed field on the fragment, and attaches
 * listeners that forward text changes and clicks to fragment methods. The text watcher and the raw
 * views that got listeners are kept in private fields, so unbind can detach exactly what was
 * attached. unbind nulls the fragment's view fields, removes all ten listeners, then drops the
 * target, so it can succeed once per binding. JaCoCo probe flags are set after each constructor
 * step.
 */
package de.torvatec.connected.lib.find_mate.view;

import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import de.torvatec.connected.lib.R;

/**
 * Add view injection to {@link FindMateTagSettingsFragment}.
 *
 * @see FindMateTagSettingsFragment
 */
public class FindMateTagSettingsFragment_ViewBinding<T extends FindMateTagSettingsFragment> implements Unbinder {

    /**
     * Coverage flags shared by all instances; null until getProbes first loads them.
     */
    private static transient boolean[] probeFlags = null;

    /**
     * The same watcher instance added in the constructor; removeTextChangedListener needs this
     * exact object, and a fresh one would match nothing.
     */
    private TextWatcher tagNameWatcher;

    /**
     * Tag-name view; unbind casts it to TextView to remove the watcher.
     */
    private View tagNameView;

    /**
     * This and the following View fields hold each view that received a click listener, so unbind
     * can reset its listener; they are separate from the typed fields on the target, which unbind
     * nulls first.
     */
    private View customImageView;

    private View customFabView;

    private View backpackFabView;

    private View briefcaseFabView;

    private View keysFabView;

    private View purseFabView;

    private View walletFabView;

    private View deleteButtonView;

    private View saveButtonView;

    /**
     * Fragment being bound; non-null from construction until unbind, which treats null as already
     * cleared.
     */
    protected T target;

    /**
     * Must run on the UI thread. Every lookup is required, so a layout lacking any of these ids
     * makes the lookup throw, with the quoted description naming the field and method; the
     * switches and options layout need no listener and go straight in as typed views.
     */
    @UiThread
    public FindMateTagSettingsFragment_ViewBinding(T target, View source) {
        boolean[] $jacocoData = getProbes();
        this.target = target;
        $jacocoData[0] = true;

        target.inMiniSwitch = Utils.findRequiredViewAsType(source, R.id.find_mate_settings_in_mini_switch, "field 'inMiniSwitch'", Switch.class);
        $jacocoData[1] = true;
        target.onPhoneSwitch = Utils.findRequiredViewAsType(source, R.id.find_mate_settings_on_phone_switch, "field 'onPhoneSwitch'", Switch.class);
        $jacocoData[2] = true;
        target.withSoundSwitch = Utils.findRequiredViewAsType(source, R.id.find_mate_settings_with_sound_switch, "field 'withSoundSwitch'", Switch.class);
        $jacocoData[3] = true;
        target.phoneFinderSwitch = Utils.findRequiredViewAsType(source, R.id.find_mate_settings_phone_finder_switch, "field 'phoneFinderSwitch'", Switch.class);
        $jacocoData[4] = true;
        target.withSoundOptionsLayout = Utils.findRequiredViewAsType(source, R.id.find_mate_settings_with_sound_options_layout, "field 'withSoundOptionsLayout'", LinearLayout.class);
        $jacocoData[5] = true;
        // Fetched untyped because it is used twice: castView checks that it is an EditText for the
        // field, and the same object gets the watcher.
        View view = Utils.findRequiredView(source, R.id.find_mate_settings_tag_name_edit_text, "field 'tagNameEditText' and method 'tagNameChanged'");
        $jacocoData[6] = true;
        target.tagNameEditText = Utils.castView(view,R.id.find_mate_settings_tag_name_edit_text, "field 'tagNameEditText'",EditText.class);
        tagNameView = view;
        $jacocoData[7] = true;
        tagNameWatcher = new FindMateTagSettingsFragment_ViewBinding$1(this, target);
        $jacocoData[8] = true;
        ((TextView)view).addTextChangedListener(tagNameWatcher);
        $jacocoData[9] = true;

        // The local view variable is reused from here on; each previous view is already saved in
        // its private field before the reassignment.
        view = Utils.findRequiredView(source, R.id.find_mate_settings_backpack_icon_fab, "field 'backpackFab' and method 'onFabClicked'");
        $jacocoData[10] = true;
        target.backpackFab = Utils.castView(view,R.id.find_mate_settings_backpack_icon_fab, "field 'backpackFab'",FloatingActionButton.class);
        backpackFabView = view;
        $jacocoData[11] = true;
        // Backpack, briefcase, keys, purse and wallet FABs each get their own listener instance,
        // but all of them call onFabClicked with the clicked view.
        view.setOnClickListener(new FindMateTagSettingsFragment_ViewBinding$3(this, target));
        $jacocoData[12] = true;

        // Both the custom image and the custom FAB lead to onCustomImageClicked, through separate
        // listeners $4 and $5.
        view = Utils.findRequiredView(source, R.id.find_mate_settings_custom_icon_image_view, "field 'customImage' and method 'onCustomImageClicked'");
        $jacocoData[13] = true;
        target.customImage = Utils.castView(view,R.id.find_mate_settings_custom_icon_image_view, "field 'customImage'",ImageView.class);
        customImageView = view;
        $jacocoData[14] = true;
        view.setOnClickListener(new FindMateTagSettingsFragment_ViewBinding$4(this, target));
        $jacocoData[15] = true;

        view = Utils.findRequiredView(source, R.id.find_mate_settings_custom_icon_fab, "field 'customFab' and method 'onCustomImageClicked'");
        $jacocoData[16] = true;
        target.customFab = Utils.castView(view,R.id.find_mate_settings_custom_icon_fab, "field 'customFab'",FloatingActionButton.class);
        customFabView = view;
        $jacocoData[17] = true;
        view.setOnClickListener(new FindMateTagSettingsFragment_ViewBinding$5(this, target));
        $jacocoData[18] = true;

        view = Utils.findRequiredView(source, R.id.find_mate_settings_briefcase_icon_fab, "field 'briefcaseFab' and method 'onFabClicked'");
        $jacocoData[19] = true;
        target.briefcaseFab = Utils.castView(view,R.id.find_mate_settings_briefcase_icon_fab, "field 'briefcaseFab'",FloatingActionButton.class);
        briefcaseFabView = view;
        $jacocoData[20] = true;
        view.setOnClickListener(new FindMateTagSettingsFragment_ViewBinding$6(this, target));
        $jacocoData[21] = true;

        view = Utils.findRequiredView(source, R.id.find_mate_settings_keys_icon_fab, "field 'keysFab' and method 'onFabClicked'");
        $jacocoData[22] = true;
        target.keysFab = Utils.castView(view,R.id.find_mate_settings_keys_icon_fab, "field 'keysFab'",FloatingActionButton.class);
        keysFabView = view;
        $jacocoData[23] = true;
        view.setOnClickListener(new FindMateTagSettingsFragment_ViewBinding$7(this, target));
        $jacocoData[24] = true;

        view = Utils.findRequiredView(source, R.id.find_mate_settings_purse_icon_fab, "field 'purseFab' and method 'onFabClicked'");
        $jacocoData[25] = true;
        target.purseFab = Utils.castView(view,R.id.find_mate_settings_purse_icon_fab, "field 'purseFab'",FloatingActionButton.class);
        purseFabView = view;
        $jacocoData[26] = true;
        view.setOnClickListener(new FindMateTagSettingsFragment_ViewBinding$8(this, target));
        $jacocoData[27] = true;

        view = Utils.findRequiredView(source, R.id.find_mate_settings_wallet_icon_fab, "field 'walletFab' and method 'onFabClicked'");
        $jacocoData[28] = true;
        target.walletFab = Utils.castView(view,R.id.find_mate_settings_wallet_icon_fab, "field 'walletFab'",FloatingActionButton.class);
        walletFabView = view;
        $jacocoData[29] = true;
        view.setOnClickListener(new FindMateTagSettingsFragment_ViewBinding$9(this, target));
        $jacocoData[30] = true;

        view = Utils.findRequiredView(source, R.id.find_mate_settings_delete_button, "field 'deleteButton' and method 'onFindMateDeleteButtonClicked'");
        $jacocoData[31] = true;
        target.deleteButton = Utils.castView(view,R.id.find_mate_settings_delete_button, "field 'deleteButton'",Button.class);
        deleteButtonView = view;
        $jacocoData[32] = true;
        view.setOnClickListener(new FindMateTagSettingsFragment_ViewBinding$10(this, target));
        $jacocoData[33] = true;

        view = Utils.findRequiredView(source, R.id.find_mate_settings_save_button, "field 'saveButton' and method 'onSaveButtonClicked'");
        $jacocoData[34] = true;
        target.saveButton = Utils.castView(view,R.id.find_mate_settings_save_button, "field 'saveButton'",Button.class);
        saveButtonView = view;
        $jacocoData[35] = true;
        // Listener class numbers do not follow registration order: the save button uses $2 and the
        // delete button above uses $10, so match listeners by these calls, not by number.
        view.setOnClickListener(new FindMateTagSettingsFragment_ViewBinding$2(this, target));
        $jacocoData[36] = true;
    }

    /**
     * A second call throws IllegalStateException, since the first call clears target at its end.
     */
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The fragment's view fields are cleared first so it holds no view references after
        // unbinding.
        target.inMiniSwitch = null;
        target.onPhoneSwitch = null;
        target.withSoundSwitch = null;
        target.phoneFinderSwitch = null;
        target.withSoundOptionsLayout = null;
        target.tagNameEditText = null;
        target.backpackFab = null;
        target.customImage = null;
        target.customFab = null;
        target.briefcaseFab = null;
        target.keysFab = null;
        target.purseFab = null;
        target.walletFab = null;
        target.deleteButton = null;
        target.saveButton = null;

        ((TextView)tagNameView).removeTextChangedListener(tagNameWatcher);
        tagNameWatcher = null;
        tagNameView = null;

        // Each click listener holds the fragment and this binding; clearing it stops the view
        // keeping them reachable, and then the view reference is dropped.
        customImageView.setOnClickListener(null);
        customImageView = null;

        customFabView.setOnClickListener(null);
        customFabView = null;

        backpackFabView.setOnClickListener(null);
        backpackFabView = null;

        briefcaseFabView.setOnClickListener(null);
        briefcaseFabView = null;

        keysFabView.setOnClickListener(null);
        keysFabView = null;

        purseFabView.setOnClickListener(null);
        purseFabView = null;

        walletFabView.setOnClickListener(null);
        walletFabView = null;

        deleteButtonView.setOnClickListener(null);
        deleteButtonView = null;

        saveButtonView.setOnClickListener(null);
        saveButtonView = null;

        this.target = null;
    }

 /**
  * Loads the 50 JaCoCo probe flags for this class once and caches them; the constructor sets
  * indices 0 to 36.
  */
 private static boolean[] getProbes() {
  boolean[] $jacocoInit = probeFlags;
  if ($jacocoInit == null) {
   $jacocoInit = org.jacoco.agent.rt.internal.Offline.getProbes(-2874995871731628000L, "de/torvatec/connected/lib/find_mate/view/FindMateTagSettingsFragment_ViewBinding", 50);
   probeFlags = $jacocoInit;
  }
  return $jacocoInit;
 }
}
