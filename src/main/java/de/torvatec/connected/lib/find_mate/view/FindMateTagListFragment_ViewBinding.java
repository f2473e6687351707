/*
 * Wires the views of the tag list fragment's layout into the fragment's fields and routes taps on
 * the add-tag button to the fragment, then undoes both on unbind. The constructor looks up each
 * view by resource id inside the given source view and casts it to the field's type. It also keeps
 * its own reference to the button so that listener can be removed later. unbind is meant to run
 * once after construction; a second call throws because target is already null.
 */
package de.torvatec.connected.lib.find_mate.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.widgets.recycler_view.EmptyStateRecyclerView;
import de.torvatec.connected.lib.common.widgets.recycler_view.EmptyStateView;

/**
 * View binding object
 */
public class FindMateTagListFragment_ViewBinding<T extends FindMateTagListFragment> implements Unbinder {
    /**
     * Fragment whose fields are filled in; set to null by unbind, which is how a repeated unbind
     * is detected.
     */
    protected T target;

    /**
     * Kept apart from the fragment's own button field because unbind nulls that field before it
     * detaches the click listener.
     */
    private View addNewTagView;


    @UiThread
    public FindMateTagListFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is missing from source or the
        // view has another class, so a layout that drops one of these ids fails here rather than
        // leaving a null field.
        target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.find_mate_tag_list_toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.find_mate_tag_list_toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.tagListRv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.find_mate_rv_tag_list, "field 'tagListRv'", EmptyStateRecyclerView.class);
        target.emptyStateView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.find_mate_tag_list_empty_view, "field 'emptyStateView'", EmptyStateView.class);
        target.pairedTags = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.find_mate_paired_tags_tv, "field 'pairedTags'", TextView.class);
        target.emptyScreenParent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.find_mate_empty_tag_list_screen_parent, "field 'emptyScreenParent'", RelativeLayout.class);
        View view;
        // Fetched untyped once because the same view both fills a field and receives the click
        // listener; castView then checks that it is a FloatingActionButton.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.find_mate_add_new_tag_button, "field 'addNewTagButton' and method 'onAddNewTagClicked'");
        target.addNewTagButton = butterknife.internal.Utils.castView(view, R.id.find_mate_add_new_tag_button, "field 'addNewTagButton'", FloatingActionButton.class);
        addNewTagView = view;
        // Debounced so that several quick taps do not call onAddNewTagClicked several times in a
        // row.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddNewTagClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolbar = null;
        target.toolbarTitle = null;
        target.tagListRv = null;
        target.emptyStateView = null;
        target.pairedTags = null;
        target.emptyScreenParent = null;
        target.addNewTagButton = null;

        // Removing the listener drops the anonymous class, which captures target, so the old
        // button no longer references the fragment.
        addNewTagView.setOnClickListener(null);
        addNewTagView = null;

        this.target = null;
    }

}
