/*
 * Binds each SubjectData entry to a row by setting its label at once and fetching its image over
 * HTTP on a shared thread pool. The decoded bitmap is posted back to the main thread. It is
 * applied only if the holder's data field still holds the same entry, which guards rows recycled
 * while a download is in flight.
 */
package com.veltetro.answer.grade11.biology.chapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltetro.answer.grade11.biology.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows a chapter's pages in list order: each row loads its page image from the entry's URL off
 * the main thread and shows the entry's label.
 */
public class ItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.ViewHolder> {

    /**
     * Static, so every adapter instance shares these three download threads.
     */
    private static final ExecutorService IMAGE_LOADER = Executors.newFixedThreadPool(3);

    private final Context context;
    private final List<SubjectData> list;
    /**
     * Views may only be touched on the main thread, so download results are posted through this
     * handler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ItemsAdapter(Context context, List<SubjectData> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final SubjectData data = list.get(position);
        // Records which entry this row now shows; the posted callback compares against it by
        // identity.
        holder.data = data;
        holder.label.setText(data.getLabel());
        // Clears the previous entry's picture so a recycled row shows no image until its own
        // arrives.
        holder.image.setImageDrawable(null);
        IMAGE_LOADER.execute(new Runnable() {
            @Override
            public void run() {
                // Runs on a pool thread; a null result leaves the row without an image.
                final Bitmap bitmap = loadBitmap(data.getImageUrl());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Rows are recycled: set the image only if the row still shows this entry.
                        if (bitmap != null && holder.data == data) holder.image.setImageBitmap(bitmap);
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /** Returns the decoded image at url, or null when it cannot be fetched or decoded. */
    private static Bitmap loadBitmap(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                // decodeStream returns null when the bytes are not an image, which the caller
                // treats like a failed fetch.
                return BitmapFactory.decodeStream(in);
            } finally {
                // Disconnects after the stream is closed, whether decoding returned or threw.
                connection.disconnect();
            }
        } catch (IOException e) {
            // An HTTP error status such as 404 makes getInputStream throw, so that case also ends
            // here with null, as does a malformed URL.
            return null;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView label;
        /**
         * Written in onBindViewHolder and read in the posted callback, both on the main thread.
         */
        SubjectData data;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            label = itemView.findViewById(R.id.label);
        }
    }
}
