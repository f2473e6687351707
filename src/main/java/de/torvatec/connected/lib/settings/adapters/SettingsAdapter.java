/*
 * A RecyclerView adapter that shows one row per SettingOption returned by the SettingsViewModel.
 * getItemCount and bindOption both call getSettingItems() on each use, so the adapter reads the
 * view model's list live and keeps no copy. onCreateViewHolder inflates item_settings into a
 * SettingsViewHolder, and onBindViewHolder passes that holder, the option at the position and the
 * current listener to bind. There, applyOption sets the title and icon, and a click listener
 * forwards the option to the listener. Because bind captures the listener at bind time,
 * setListener must run before rows are bound for clicks to reach it.
 */
package de.torvatec.connected.lib.settings.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.settings.models.SettingOption;
import de.torvatec.connected.lib.settings.view_models.SettingsViewModel;

public class SettingsAdapter
extends RecyclerView.Adapter
implements SettingsListItem {
    private static transient boolean[] $jacocoData = null;
    /**
     * Set once in the constructor and the only source for both the row count and the row items.
     */
    private SettingsViewModel viewModel;
    /**
     * Null until setListener is called; a row bound while it is null calls onOptionSelected on
     * null when clicked and throws NullPointerException.
     */
    private SettingsOptionListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int n) {
        boolean[] probes = SettingsAdapter.$jacocoInit();
        // The cast holds because onCreateViewHolder only ever creates SettingsViewHolder
        // instances.
        this.bindOption((SettingsViewHolder)holder, n);
        probes[6] = true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        boolean[] probes = SettingsAdapter.$jacocoInit();
        // The view type n is passed on, but inflateViewHolder ignores it, so every row uses the
        // same layout.
        SettingsViewHolder settingsViewHolder = this.inflateViewHolder(viewGroup, n);
        probes[7] = true;
        return settingsViewHolder;
    }

    public SettingsAdapter(SettingsViewModel settingsViewModel) {
        boolean[] probes = SettingsAdapter.$jacocoInit();
        this.viewModel = settingsViewModel;
        probes[0] = true;
    }

    @Override
    public int getItemCount() {
        boolean[] probes = SettingsAdapter.$jacocoInit();
        // Computed on each call, so the count follows any change to the view model's list once the
        // adapter is notified.
        int n = this.viewModel.getSettingItems().size();
        probes[1] = true;
        return n;
    }

    public SettingsViewHolder inflateViewHolder(ViewGroup viewGroup, int n) {
        boolean[] probes = SettingsAdapter.$jacocoInit();
        Context context = viewGroup.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        int n2 = R.layout.item_settings;
        // The parent supplies layout params, while attachToRoot false leaves adding the row view
        // to RecyclerView.
        View view = layoutInflater.inflate(n2, viewGroup, false);
        probes[2] = true;
        SettingsViewHolder settingsViewHolder = new SettingsViewHolder(view);
        probes[3] = true;
        return settingsViewHolder;
    }

    public void bindOption(SettingsViewHolder settingsViewHolder, int n) {
        boolean[] probes = SettingsAdapter.$jacocoInit();
        // Position n must lie within the list, or List.get throws IndexOutOfBoundsException; each
        // element is cast to SettingOption below.
        List list = this.viewModel.getSettingItems();
        Object object = list.get(n);
        SettingsOptionListener settingsOptionListener = this.listener;
        settingsViewHolder.bind((SettingOption)object, settingsOptionListener);
        probes[4] = true;
    }

    /**
     * Affects only rows bound after this call; rows already bound keep the listener they captured.
     */
    public void setListener(SettingsOptionListener settingsOptionListener) {
        boolean[] probes = SettingsAdapter.$jacocoInit();
        this.listener = settingsOptionListener;
        probes[5] = true;
    }

    // Coverage probe array of this class, created on first use.
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data == null) {
            data = org.jacoco.agent.rt.internal.Offline.getProbes(4976540842891822672L, "de/torvatec/connected/lib/settings/adapters/SettingsAdapter", 8);
            $jacocoData = data;
        }
        return data;
    }

    /**
     * Caches the title and icon views, found once in the constructor, so binding a recycled row
     * needs no further lookups.
     */
    static class SettingsViewHolder
    extends RecyclerView.ViewHolder {
        private static transient boolean[] $jacocoData = null;
        // Probe array of the click listener created in bind().
        private static transient boolean[] $jacocoClickData = null;
        ImageView iconView;
        TextView titleView;

        SettingsViewHolder(View view) {
            super(view);
            boolean[] probes = SettingsViewHolder.$jacocoInit();
            probes[0] = true;
            this.titleView = (TextView)view.findViewById(R.id.settings_option_text_view);
            probes[1] = true;
            this.iconView = (ImageView)view.findViewById(R.id.settings_option_image_view);
            probes[2] = true;
        }

        /**
         * setOnClickListener replaces the listener from any earlier bind, so a recycled row reacts
         * only to its latest option.
         */
        public void bind(final SettingOption settingOption, final SettingsOptionListener settingsOptionListener) {
            boolean[] probes = SettingsViewHolder.$jacocoInit();
            this.applyOption(settingOption);
            probes[3] = true;
            // The anonymous listener captures the final option and listener arguments, which fixes
            // both values for this binding.
            this.itemView.setOnClickListener(new View.OnClickListener(){

                {
                    boolean[] clickProbes = SettingsViewHolder.$jacocoClickInit();
                    clickProbes[0] = true;
                }

                @Override
                public void onClick(View view) {
                    boolean[] clickProbes = SettingsViewHolder.$jacocoClickInit();
                    settingsOptionListener.onOptionSelected(settingOption);
                    clickProbes[1] = true;
                }
            });
            probes[4] = true;
        }

        /**
         * Maps the option to a string resource and a drawable; for example, UNITS gives
         * settings_unit_title and ic_units, and a null option makes the switch throw
         * NullPointerException.
         */
        private void applyOption(SettingOption object) {
            boolean[] probes = SettingsViewHolder.$jacocoInit();
            String string = "";
            // The value -1 marks that no case matched; each listed case overwrites it with a real
            // drawable id.
            int n = -1;
            probes[5] = true;
            switch (object) {
                case FEEDBACK: {
                    string = this.titleView.getResources().getString(R.string.feedback);
                    n = R.drawable.ic_message;
                    probes[7] = true;
                    break;
                }
                case PERMISSIONS: {
                    string = this.titleView.getResources().getString(R.string.settings_permissions);
                    n = R.drawable.ic_lock;
                    probes[8] = true;
                    break;
                }
                case UNITS: {
                    string = this.titleView.getResources().getString(R.string.settings_unit_title);
                    n = R.drawable.ic_units;
                    probes[9] = true;
                    break;
                }
                case REMOTE_SOFTWARE_UPDATE: {
                    string = this.titleView.getResources().getString(R.string.settings_remote_software_update_title);
                    n = R.drawable.ic_remote_software_update;
                    probes[10] = true;
                    break;
                }
                case ABOUT: {
                    string = this.titleView.getResources().getString(R.string.settings_about);
                    n = R.drawable.ic_information;
                    probes[11] = true;
                    break;
                }
                case BENDER: {
                    string = this.titleView.getResources().getString(R.string.bender);
                    n = R.drawable.ic_bender;
                    probes[12] = true;
                    break;
                }
                // Any SettingOption value not listed above leaves the string empty and n at -1.
                default: {
                    probes[6] = true;
                    break;
                }
            }
            // If no case matched, the title is not touched, so a recycled row keeps the text of
            // the option it showed before.
            if (n == -1) {
                probes[13] = true;
            } else {
                probes[14] = true;
                this.titleView.setText(string);
                probes[15] = true;
            }
            // This runs on both branches, so the icon is also set when n is still -1.
            this.iconView.setImageResource(n);
            probes[16] = true;
        }

        // Coverage probe array of this class, created on first use.
        private static boolean[] $jacocoInit() {
            boolean[] data = $jacocoData;
            if (data == null) {
                // The 17 flags cover indexes 0–16: 0–2 constructor, 3–4 bind, 5–16 applyOption.
                data = org.jacoco.agent.rt.internal.Offline.getProbes(7914800152602341868L,
                        "de/torvatec/connected/lib/settings/adapters/SettingsAdapter$SettingsViewHolder", 17);
                $jacocoData = data;
            }
            return data;
        }

        /**
         * A separate array of 2 flags for the anonymous click listener: index 0 is set in its
         * initializer and index 1 in onClick.
         */
        private static boolean[] $jacocoClickInit() {
            boolean[] data = $jacocoClickData;
            if (data == null) {
                data = org.jacoco.agent.rt.internal.Offline.getProbes(-8977684931504446472L,
                        "de/torvatec/connected/lib/settings/adapters/SettingsAdapter$SettingsViewHolder$1", 2);
                $jacocoClickData = data;
            }
            return data;
        }
    }

}
