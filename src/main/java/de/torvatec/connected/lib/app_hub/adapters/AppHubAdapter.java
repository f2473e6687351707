/*
 * Feeds a RecyclerView with a list of section items by turning each item's class into a numeric
 * view type, and each view type into a section view holder that is then bound to the item.
 * getItemViewType and createSectionViewHolder must agree on the numbers. AppServiceListViewModel
 * items give 1000 and an AppServiceListSection holder, and A4AReadyAppsSection items give 1001 and
 * an A4AReadyAppListSection holder. Any other item class or view type throws
 * IllegalArgumentException.
 */
package de.torvatec.connected.lib.app_hub.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.app_hub.sections.SectionItem;
import de.torvatec.connected.lib.app_hub.sections.SectionViewHolder;
import de.torvatec.connected.lib.app_hub.sections.a4a_ready_apps.A4AReadyAppListSection;
import de.torvatec.connected.lib.app_hub.sections.a4a_ready_apps.view_model.A4AReadyAppsSection;
import de.torvatec.connected.lib.app_hub.sections.app_services.AppServiceListSection;
import de.torvatec.connected.lib.app_hub.sections.app_services.view_model.AppServiceListViewModel;

import java.util.ArrayList;
import java.util.List;

public class AppHubAdapter extends RecyclerView.Adapter
{
    private List<SectionItem> sections = new ArrayList<>();


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
    {
        return createSectionViewHolder(viewGroup, viewType);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        // The cast holds because createSectionViewHolder returns only SectionViewHolder subtypes.
        bindSectionViewHolder((SectionViewHolder) viewHolder, position);
    }


    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder)
    {
        recycleSectionViewHolder((SectionViewHolder) viewHolder);
    }


    public void setSections(@NonNull List<SectionItem> sections)
    {
        // The caller's list is kept by reference and every row is redrawn, so changing that list
        // later without calling this again leaves the rows out of step with it.
        this.sections = sections;
        notifyDataSetChanged();
    }


    @SuppressWarnings("ConstantConditions")
    public SectionViewHolder createSectionViewHolder(ViewGroup viewGroup, int viewType)
    {
        Context context = viewGroup.getContext();

        SectionViewHolder sectionHolder;

        switch (viewType) {
            case 1000:
                View appServicesView = LayoutInflater.from(context).inflate(R.layout.section_app_hub_services, viewGroup, false);
                sectionHolder = new AppServiceListSection(appServicesView);
                break;
            case 1001:
                View a4aReadyAppListSectionView = LayoutInflater.from(context).inflate(R.layout.section_app_hub_a4a_ready_apps, viewGroup, false);
                sectionHolder = new A4AReadyAppListSection(a4aReadyAppListSectionView);
                break;
            default:
                throw new IllegalArgumentException("Unexpected view type: " + viewType);
        }

        return sectionHolder;
    }


    @SuppressWarnings("ConstantConditions")
    public void bindSectionViewHolder(SectionViewHolder viewHolder, int position)
    {
        // bind receives the section at the same position that getItemViewType used to pick this
        // holder's class.
        viewHolder.bind(sections.get(position));
    }


    public void recycleSectionViewHolder(SectionViewHolder viewHolder)
    {
        // Each recycled holder has clear called before the base recycling step, ahead of its next
        // bind.
        viewHolder.clear();
        super.onViewRecycled(viewHolder);
    }


    @Override
    public int getItemCount()
    {
        return sections.size();
    }


    @Override
    public int getItemViewType(int position)
    {
        SectionItem section = sections.get(position);
        // Example: an AppServiceListViewModel at position 0 yields 1000, which
        // createSectionViewHolder turns into an AppServiceListSection inflated from
        // section_app_hub_services.
        if (section instanceof AppServiceListViewModel) {
            return 1000;
        } else if (section instanceof A4AReadyAppsSection) {
            return 1001;
        } else {
            throw new IllegalArgumentException("unexpected item type: " + section.getClass().getSimpleName());
        }
    }
}
