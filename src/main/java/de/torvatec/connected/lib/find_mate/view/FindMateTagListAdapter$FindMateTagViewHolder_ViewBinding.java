/*
 * Connects a tag row holder to the views of its row. The constructor looks up each view by id in
 * the source view and stores it in a holder field. It also attaches the two click listeners above
 * to the settings and delete icons. unbind reverses all of this: it nulls the holder fields,
 * detaches the listeners and drops the target. It must run at most once after construction.
 */
package de.torvatec.connected.lib.find_mate.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.find_mate.customview.swipeview.FindMateTagSwipeLayout;

public class FindMateTagListAdapter$FindMateTagViewHolder_ViewBinding<T extends FindMateTagListAdapter.FindMateTagViewHolder> implements Unbinder {
    private static transient boolean[] $jacocoData;
    /**
     * Kept only so unbind can detach the settings listener; it is null after unbind.
     */
    private View settingsView;
    private View deleteView;
    /**
     * The holder being bound; null means the bindings were already cleared.
     */
    protected T target;

    @UiThread
    public FindMateTagListAdapter$FindMateTagViewHolder_ViewBinding(T target, View source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        // Each required lookup fails with an error if the id is absent from the source view or the
        // view has the wrong type. The quoted text names the field in that error.
        target.tagNameTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.find_mate_tag_name_tv, "field 'tagNameTextView'", TextView.class);
        $jacocoInit[1] = true;
        target.tagStatusTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.find_mate_tag_status_tv, "field 'tagStatusTextView'", TextView.class);
        $jacocoInit[2] = true;
        target.tagTypeIconView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.find_mate_item_tag_icon, "field 'tagTypeIconView'", ImageView.class);
        $jacocoInit[3] = true;
        target.tagTypeImageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.find_mate_item_tag_image, "field 'tagTypeImageView'", ImageView.class);
        $jacocoInit[4] = true;
        // The settings icon is first fetched untyped, because the same view both fills a field and
        // gets a listener. castView then checks that it is an ImageView.
        View view = butterknife.internal.Utils.findRequiredView(source, R.id.find_mate_settings_ic, "field 'settingsImageView' and method 'onFindMateSettingsButtonClicked'");
        $jacocoInit[5] = true;
        target.settingsImageView = butterknife.internal.Utils.castView(view, R.id.find_mate_settings_ic, "field 'settingsImageView'", ImageView.class);
        this.settingsView = view;
        $jacocoInit[6] = true;
        // Clicks on the settings icon reach the holder's onFindMateSettingsButtonClicked through
        // this listener.
        view.setOnClickListener(new FindMateTagListAdapter$FindMateTagViewHolder_ViewBinding$1(this, target));
        $jacocoInit[7] = true;
        // The view variable is reused for the delete icon, which follows the same fetch, cast and
        // listen steps.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.find_mate_tag_delete_iv, "field 'tagDeleteImageView' and method 'onFindMateTagDeleteButtonClicked'");
        $jacocoInit[8] = true;
        target.tagDeleteImageView = butterknife.internal.Utils.castView(view, R.id.find_mate_tag_delete_iv, "field 'tagDeleteImageView'", ImageView.class);
        this.deleteView = view;
        $jacocoInit[9] = true;
        view.setOnClickListener(new FindMateTagListAdapter$FindMateTagViewHolder_ViewBinding$2(this, target));
        $jacocoInit[10] = true;
        target.tagLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.find_mate_swipe, "field 'tagLayout'", FindMateTagSwipeLayout.class);
        $jacocoInit[11] = true;
    }

    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        T t = this.target;
        // A null target means unbind has already run, so a second call throws.
        if (t == null) {
            $jacocoInit[12] = true;
            throw new IllegalStateException("Bindings already cleared.");
        }
        $jacocoInit[13] = true;
        t.tagNameTextView = null;
        t.tagStatusTextView = null;
        t.tagTypeIconView = null;
        t.tagTypeImageView = null;
        t.settingsImageView = null;
        t.tagDeleteImageView = null;
        t.tagLayout = null;
        $jacocoInit[14] = true;
        // The listeners are detached before the references are dropped, so the row views no longer
        // reach the holder through them.
        this.settingsView.setOnClickListener(null);
        this.settingsView = null;
        $jacocoInit[15] = true;
        this.deleteView.setOnClickListener(null);
        this.deleteView = null;
        // The target is cleared last, because it is the flag checked at the start of unbind.
        this.target = null;
        $jacocoInit[16] = true;
    }

    // Lazily fetches the coverage probe flags of this class.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = FindMateTagListAdapter$FindMateTagViewHolder_ViewBinding.$jacocoData;
        if ($jacocoData == null) {
            // Seventeen flags, one for each probe index from 0 to 16 set in this class.
            $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(7770596439824634826L, "de/torvatec/connected/lib/find_mate/view/FindMateTagListAdapter$FindMateTagViewHolder_ViewBinding", 17);
            FindMateTagListAdapter$FindMateTagViewHolder_ViewBinding.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
