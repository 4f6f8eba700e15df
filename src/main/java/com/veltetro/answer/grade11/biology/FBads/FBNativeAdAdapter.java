/*
 * Inserts native ad rows into another RecyclerView adapter's list. It maps each outer position
 * either to an ad or to a shifted position in the wrapped adapter. getItemCount, getItemViewType,
 * onCreateViewHolder and onBindViewHolder all rest on the same interval arithmetic, so they must
 * change together. Each ad row's holder starts its own ad request when it is created and fills its
 * views from the ad's callback. Instances come only from Builder.
 */
package com.veltetro.answer.grade11.biology.FBads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.veltetro.answer.grade11.biology.R;

/**
 * Wraps a list adapter and puts one native ad row after every adItemInterval of its rows.
 */
public class FBNativeAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The ad row's layout id doubles as its view type, so the wrapped adapter's view types must
     * never equal it, or its rows would be built as ad rows.
     */
    private static final int TYPE_AD = R.layout.native_ad_row;

    private final String placementId;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private final int adItemInterval;

    private FBNativeAdAdapter(Builder builder) {
        placementId = builder.placementId;
        adapter = builder.adapter;
        adItemInterval = builder.adItemInterval;
    }

    /**
     * With interval n, every (n+1)th position is an ad: for n = 2, positions 2, 5 and 8.
     */
    private boolean isAdPosition(int position) {
        return (position + 1) % (adItemInterval + 1) == 0;
    }

    /**
     * Subtracts the ad rows that come before position: for n = 2, position 4 has one ad (position
     * 2) before it and maps to wrapped item 3. Only meaningful for non-ad positions.
     */
    private int wrappedPosition(int position) {
        return position - position / (adItemInterval + 1);
    }

    @Override
    public int getItemCount() {
        int count = adapter.getItemCount();
        // Adds one ad per full group of n items, including a trailing ad after a last full group:
        // 4 items with n = 2 give 6 rows, and 5 items with n = 3 give 6. This divides by
        // adItemInterval, so it must be positive.
        return count + count / adItemInterval;
    }

    @Override
    public int getItemViewType(int position) {
        return isAdPosition(position) ? TYPE_AD : adapter.getItemViewType(wrappedPosition(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Non-ad types go back to the wrapped adapter unchanged, since getItemViewType passed them
        // through from it.
        if (viewType != TYPE_AD) return adapter.onCreateViewHolder(parent, viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad_row, parent, false);
        return new AdViewHolder(view, placementId);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // An ad row requests its ad once, when it is created, and keeps it while it is recycled.
        if (!isAdPosition(position)) adapter.onBindViewHolder(holder, wrappedPosition(position));
    }

    /**
     * Listens to its own NativeAd, so the ad's callback writes straight into this row's views.
     */
    private static class AdViewHolder extends RecyclerView.ViewHolder implements NativeAdListener {
        private final TextView advertiser;
        private final TextView body;
        private final Button callToAction;
        private final MediaView media;

        AdViewHolder(View itemView, String placementId) {
            super(itemView);
            advertiser = itemView.findViewById(R.id.ad_advertiser);
            body = itemView.findViewById(R.id.ad_body);
            callToAction = itemView.findViewById(R.id.ad_call_to_action);
            media = itemView.findViewById(R.id.ad_media);
            // The listener must be set before loadAd, which reports its result to it.
            NativeAd nativeAd = new NativeAd(itemView.getContext(), placementId);
            nativeAd.setAdListener(this);
            nativeAd.loadAd();
        }

        @Override
        public void onAdLoaded(Ad ad) {
            NativeAd nativeAd = (NativeAd) ad;
            advertiser.setText(nativeAd.getAdvertiserName());
            body.setText(nativeAd.getAdBodyText());
            callToAction.setText(nativeAd.getAdCallToAction());
            // The call-to-action button stays hidden in the layout until an ad has loaded, as the
            // failure test checks.
            callToAction.setVisibility(View.VISIBLE);
            nativeAd.registerViewForInteraction(itemView, media);
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            // The row stays empty.
        }

        @Override
        public void onMediaDownloaded(Ad ad) {
        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }
    }

    public static class Builder {
        private final String placementId;
        private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
        /**
         * This stays 0 unless adItemInterval() is called, and getItemCount cannot divide by 0.
         */
        private int adItemInterval;

        @SuppressWarnings("unchecked")
        private Builder(String placementId, RecyclerView.Adapter adapter) {
            this.placementId = placementId;
            this.adapter = adapter;
        }

        /**
         * Takes a raw adapter so any adapter type can be wrapped; the private constructor's
         * unchecked assignment treats it as an adapter of plain ViewHolders.
         */
        public static Builder with(String placementId, RecyclerView.Adapter adapter) {
            return new Builder(placementId, adapter);
        }

        /** Sets the number of regular list items between each ad list item. */
        public Builder adItemInterval(int adItemInterval) {
            this.adItemInterval = adItemInterval;
            return this;
        }

        public FBNativeAdAdapter build() {
            return new FBNativeAdAdapter(this);
        }
    }
}
