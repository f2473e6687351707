/*
 * Binds a SimpleTemplateViewModel to one card item view. The constructor looks up the body text,
 * the action text and the card layout once. bind then stores the context, the view model and the
 * click listener, fills in both texts and installs the click handler. The handler reads the
 * viewModel and simpleCardClickListener fields only when a click happens, so binding a recycled
 * holder again sends later clicks to the new model. JaCoCo coverage probes are set throughout and
 * have no effect on behavior.
 */
package de.torvatec.connected.lib.activity_screen.views.items;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.activity_screen.view_models.SimpleTemplateViewModel;
import de.torvatec.connected.lib.activity_screen.views.ActivityScreenAdapter;

import org.jacoco.agent.rt.internal.Offline;

/**
 * View holder for activity list items
 */

public final class SimpleCardViewHolder extends ActivityCardViewHolder {
    private static transient boolean[] $jacocoData;
    private Context context;
    private SimpleTemplateViewModel viewModel;
    private TextView bodyView;
    private TextView actionView;
    private LinearLayout cardLayout;
    private ActivityScreenAdapter.OnSimpleCardClickedListener simpleCardClickListener;

    public SimpleCardViewHolder(ActivityItemLayout activityItemLayout) {
        super(activityItemLayout);

        $jacocoInit()[10] = true;
        $jacocoInit()[11] = true;
        // The cast requires the ActivityItemLayout instance to also be a View; any other
        // implementation fails here with a ClassCastException.
        View inflatedLayout = (View) activityItemLayout;

        // The three lookups run only once per holder, so repeated bind calls reuse these
        // references instead of searching the view tree again.
        bodyView = inflatedLayout.findViewById(R.id.simple_card_body);
        $jacocoInit()[12] = true;
        actionView = inflatedLayout.findViewById(R.id.simple_card_action);
        $jacocoInit()[13] = true;
        cardLayout = inflatedLayout.findViewById(R.id.simple_card_layout);
        $jacocoInit()[14] = true;
    }

    /**
     * The fields must be assigned before bindTexts and bindClicks run, because both methods read
     * them rather than taking parameters.
     */
    public final void bind(Context context, SimpleTemplateViewModel vm, ActivityScreenAdapter.OnSimpleCardClickedListener simpleCardClickListener) {
        boolean[] $jacocoInit = $jacocoInit();
        this.context = context;
        this.viewModel = vm;
        this.simpleCardClickListener = simpleCardClickListener;
        $jacocoInit[0] = true;
        bindTexts();
        $jacocoInit[1] = true;
        bindClicks();
        $jacocoInit[2] = true;
    }

    private void bindTexts() {
        boolean[] $jacocoInit = $jacocoInit();
        // The body view shows the model's title, and the action view shows its action name.
        bodyView.setText(viewModel.getTitle());
        $jacocoInit[5] = true;
        actionView.setText(viewModel.getActionName());
        $jacocoInit[8] = true;
    }

    private void bindClicks() {
        boolean[] $jacocoInit = $jacocoInit();
        // Setting a new listener replaces the one from any earlier bind, so each click fires
        // exactly one handler.
        cardLayout.setOnClickListener(new View.OnClickListener() {

            private transient /* synthetic */ boolean[] $jacocoData;

            @Override
            public final void onClick(View v) {
                boolean[] $jacocoInit = $jacocoInit();
                // The click is tracked before the action URL is handed to the listener, so
                // tracking still happens if the listener then throws.
                viewModel.trackClick();
                $jacocoInit[0] = true;
                simpleCardClickListener.onSimpleCardClicked(viewModel.getActionUrl());
                $jacocoInit[1] = true;
            }

            private /* synthetic */ boolean[] $jacocoInit() {
                boolean[] created;
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                created = Offline.getProbes(-3326609210566921549L, "de/torvatec/connected/lib/activity_screen/views/items/SimpleCardViewHolder$bindClicks$1", 3);
                $jacocoData = created;
                return created;
            }

            {
                boolean[] probes = $jacocoInit();
                probes[2] = true;
            }
        });
        $jacocoInit[9] = true;
    }

    /**
     * Fetches the 23-flag probe array for this class from Offline once and caches it in
     * $jacocoData; each index is set true when its statement runs.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] created = Offline.getProbes(8549386382257792933L, "de/torvatec/connected/lib/activity_screen/views/items/SimpleCardViewHolder", 23);
        $jacocoData = created;
        return created;
    }
}
