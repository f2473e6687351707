/*
 * Pager adapter that shows one page per service view model. instantiateItem inflates the item
 * layout and binds the adapter's own ButterKnife fields to that new page. bindView then fills
 * those fields: the title text, the image loaded by Picasso, and a click handler that reports the
 * item's service type to the listener. setItems swaps the whole list and tells the pager to
 * rebuild.
 */
package de.torvatec.connected.lib.app_hub.sections.app_services.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.apis.gateway.models.app_hub.AppHubServiceType;
import de.torvatec.connected.lib.app_hub.sections.app_services.view_model.AppServiceViewModelContract;

import java.util.ArrayList;
import java.util.List;

public class AppServiceListAdapter extends PagerAdapter {

    /**
     * These fields live on the adapter, not on a holder, so they point at whichever page was
     * inflated last. bindView is only correct when it runs right after ButterKnife.bind for the
     * same view.
     */
    @BindView(R.id.app_hub_service_image_view)
    ImageView promotedImageView;

    @BindView(R.id.app_hub_service_title_text_view)
    TextView titleTextView;

    private final OnServiceClickListener clickListener;

    private List<AppServiceViewModelContract> items = new ArrayList<>();

    public AppServiceListAdapter(OnServiceClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Stores the caller's list reference rather than a copy. notifyDataSetChanged makes the pager
     * call getCount again and rebuild its pages.
     */
    public void setItems(@NonNull List<AppServiceViewModelContract> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page View itself, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        LayoutInflater inflater = LayoutInflater.from(collection.getContext());
        // attachToRoot is false so the view can be bound first and then added explicitly with
        // addView below.
        View promotedView = inflater.inflate(R.layout.item_app_hub_service,
                collection, false);

        ButterKnife.bind(this, promotedView);
        bindView(promotedView, position);

        collection.addView(promotedView);
        return promotedView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public float getPageWidth(int position) {
        // Each page takes 90% of the pager width, so part of the next page shows beside the
        // current one.
        return 0.9f;
    }


    private void bindView(View view, int position) {
        // The item is captured as final, so a later tap reports the service type that was bound at
        // this position.
        final AppServiceViewModelContract item = items.get(position);

        titleTextView.setText(item.getTitle());

        Picasso.with(view.getContext())
                .load(item.getImageUrl())
                .fit()
                .into(promotedImageView);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onServiceSelected(item.getServiceType());
            }
        });
    }

    public interface OnServiceClickListener {

        void onServiceSelected(@NonNull AppHubServiceType handler);
    }

}
