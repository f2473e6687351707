package de.torvatec.connected.lib.activity_screen.views.items;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.activity_screen.view_models.ActivitySectionHeaderViewModel;

/**
 * {@link android.support.v7.widget.RecyclerView.ViewHolder} implementation for the
 * section headers inside the Activity screen.
 */
public class SectionHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.section_title)
    TextView sectionTitleTextView;

    public SectionHeaderViewHolder(View itemView) {
        super(itemView);
        // Fields are bound once here, before bind() can run.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Helper method for binding the view model to the view holder views.
     * @param viewModel A view model instance that contains all the data needed for binding.
     */
    public void bind(ActivitySectionHeaderViewModel viewModel, Context context) {
        final String sectionTitle;
        // Only these two sections have a title. Any other value throws, so a recycled holder never
        // keeps an old title.
        switch (viewModel.getSection()) {
            case SAVED_FOR_LATER_TRIPS:
                sectionTitle = context.getString(R.string.activity_screen_saved);
                break;
            case SCHEDULED_TRIPS:
                sectionTitle = context.getString(R.string.activity_screen_scheduled);
                break;
            default:
                throw new IllegalStateException("Unknown section");
        }
        this.sectionTitleTextView.setText(sectionTitle);
    }
}
