/*
 * Feeds a ViewPager one card per ReportItem in the list. instantiateItem inflates a card, loads
 * its imageUrl with Glide and wires a MultiActionClickListener carrying the item's action, target,
 * name, description and image URL; destroyItem removes the card again. The page view itself is the
 * key object returned to the pager, which is why isViewFromObject compares by identity. The
 * constructor keeps the list reference rather than a copy, so the list's size at each getCount
 * call sets the page count.
 */
package com.brivanex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

public final class BannerPagerAdapter extends PagerAdapter {

    public final DashboardActivity activity;
    public final Context context;
    public final List<ReportItem> galleryImages;

    public BannerPagerAdapter(DashboardActivity activity, DashboardActivity context, List<ReportItem> galleryImages) {
        this.activity = activity;
        this.context = context;
        this.galleryImages = galleryImages;
    }

    @Override
    public final int getCount () {
        return galleryImages.size();
    }

    @Override
    public final boolean isViewFromObject (View view, Object Object){
        return view == Object;
    }

    /**
     * Left empty, so nothing runs when the pager finishes an update pass.
     */
    @Override
    public final void finishUpdate(ViewGroup container) {
    }

    @Override
    public final Object instantiateItem (ViewGroup container, final int position){
        Context context = this.context;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because the view is added to the container by hand below; index
        // 0 places it first among the container's children.
        View view = layoutInflater.inflate(R.layout.imagegallery_layout, null);
        MaterialCardView cardView = view.findViewById(R.id.cardView_ImageGallery);
        ImageView imageView = view.findViewById(R.id.imageView_ImageGallery);
        final String picture = galleryImages.get(position).imageUrl;
        Glide.with(context).load(picture).into(imageView);
        final String id = galleryImages.get(position).action;
        final String category = galleryImages.get(position).target;
        final String title = galleryImages.get(position).name;
        final String description = galleryImages.get(position).description;

        cardView.setOnClickListener(new MultiActionClickListener(this, id, category, title, description, picture, 1));
        container.addView(view, 0);
        return view;

    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object Object) {
        ViewPager vp = (ViewPager) container;
        View view = (View) Object;
        vp.removeView(view);
    }


}
