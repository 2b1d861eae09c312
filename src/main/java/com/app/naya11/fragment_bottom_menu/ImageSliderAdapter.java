/*
 * Turns a list of image URLs into full-size pager pages. onCreateViewHolder builds a bare
 * ImageView in code, with no layout file. onBindViewHolder hands the URL at the page's position to
 * Glide, which loads it into that view.
 */
package com.app.naya11.fragment_bottom_menu;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Pages of ProfileFragment's banner ViewPager2: one image per URL, loaded with Glide.
 */
public class ImageSliderAdapter extends RecyclerView.Adapter<ImageSliderAdapter.MyViewHolder> {
    /**
     * Kept by reference and read on every bind and count, so changes to the caller's list show
     * once the adapter is notified.
     */
    private List<String> urls;

    public ImageSliderAdapter(List<String> urls) {
        this.urls = urls;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewPager2 needs every page to fill the pager.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches each image to fill the page, so its aspect ratio is not kept.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new MyViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Glide.with(holder.imageView.getContext()).load(urls.get(position)).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public MyViewHolder(ImageView view) {
            super(view);
            imageView = view;
        }
    }
}
