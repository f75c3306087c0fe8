/*
 * Shows background thumbnails from an array of drawable ids and reports a tapped item to a
 * listener. onBindViewHolder stores the bound position in the holder and sets its image. The
 * holder's click handler then passes that position, a zero-based index into the array, to
 * onBackgroundSelected.
 */
package com.quadalor.black_panther_live_wallpaper.pickers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.quadalor.black_panther_live_wallpaper.R;

public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.BackgroundViewHolder> {

    public interface BackgroundListener {
        void onBackgroundSelected(int backgroundType);
    }

    public class BackgroundViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView image;
        /**
         * Rewritten on every bind, because a holder is reused for other rows as the list scrolls.
         */
        private int position;

        public BackgroundViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.item_background_chooser_img);
            itemView.findViewById(R.id.item_background_chooser_layout_btn).setOnClickListener( view -> onRowClicked(view) );
        }

        private void onRowClicked(View view) {
            // Reports the row index, not the drawable id; position 0 is the first entry of
            // imageIds.
            listener.onBackgroundSelected( position );
        }
    }

    private Context context;

    private int[] imageIds;

    private BackgroundListener listener;

    public BackgroundAdapter(Context context, int[] imageIds, BackgroundListener listener) {
        this.context = context;
        this.imageIds = imageIds;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return imageIds.length;
    }

    @Override
    public void onBindViewHolder(BackgroundViewHolder holder, int position ) {
        holder.position = position;
        // position stays below imageIds.length, since getItemCount returns that length.
        holder.image.setImageResource( imageIds[position] );
    }

    @Override
    public BackgroundViewHolder onCreateViewHolder( ViewGroup parent, int viewType ) {
        // Inflated with a null root, so the item layout's own layout parameters are not resolved
        // against the RecyclerView.
        View v = LayoutInflater.from( parent.getContext() ).inflate( R.layout.item_background_chooser, null );
        return new BackgroundViewHolder(v);
    }

}
