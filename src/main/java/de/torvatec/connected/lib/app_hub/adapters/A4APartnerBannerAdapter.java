/*
 * Shows one remote banner image per URL as pages of a pager. instantiateItem inflates a page,
 * binds its image view into the adapter's field, starts a Picasso load into it and adds the page
 * to the container; destroyItem removes it again. The inflated page itself is the key object,
 * which isViewFromObject compares by identity.
 */
package de.torvatec.connected.lib.app_hub.adapters;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import de.torvatec.connected.lib.R;

import java.util.List;

public class A4APartnerBannerAdapter extends PagerAdapter
{
    @BindView(R.id.a4a_partner_banner_image_view)
    ImageView bannerImageView;

    private final List<String> imageUrls;

    public A4APartnerBannerAdapter(@NonNull List<String> imageUrls)
    {
        this.imageUrls = imageUrls;
    }


    @Override
    public int getCount()
    {
        return imageUrls.size();
    }


    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        return view == object;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        View rootView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_a4a_partner_app_banner, container, false);
        // Rebinding on every page overwrites bannerImageView, so it only ever points at the page
        // inflated last, and the load below must follow right after the bind.
        ButterKnife.bind(this, rootView);
        Picasso.with(container.getContext()).load(imageUrls.get(position)).fit().centerCrop().into(bannerImageView);
        container.addView(rootView);
        return rootView;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView((View) object);
    }
}
