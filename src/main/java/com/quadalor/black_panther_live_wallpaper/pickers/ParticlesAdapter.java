/*
 * Shows particle thumbnails from an array of drawable ids and reports a tapped item to a listener.
 * Each bind stores the row position in the holder along with its image. A click on the holder's
 * button view passes that zero-based position to onParticleSelected, not the drawable id.
 */
package com.quadalor.black_panther_live_wallpaper.pickers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.quadalor.black_panther_live_wallpaper.R;

public class ParticlesAdapter extends RecyclerView.Adapter<ParticlesAdapter.ParticleViewHolder> {

    public interface ParticleListener {
        void onParticleSelected(int particleType);
    }

    public class ParticleViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView image;
        /**
         * Updated on every bind, because holders are recycled for other rows.
         */
        private int position;

        public ParticleViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.item_particle_chooser_img);
            itemView.findViewById(R.id.item_particle_chooser_layout_btn).setOnClickListener( view -> onRowClicked(view) );
        }

        private void onRowClicked(View view) {
            // Position 0 refers to the first entry of particleImageIds.
            listener.onParticleSelected( position );
        }
    }

    private Context context;

    private int[] particleImageIds;

    private ParticleListener listener;

    public ParticlesAdapter(Context context, int[] particleImageIds, ParticleListener listener) {
        this.context = context;
        this.particleImageIds = particleImageIds;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return particleImageIds.length;
    }

    @Override
    public void onBindViewHolder(ParticleViewHolder holder, int position ) {
        holder.position = position;
        // position is below particleImageIds.length, since getItemCount returns that length.
        holder.image.setImageResource( particleImageIds[position] );
    }

    @Override
    public ParticleViewHolder onCreateViewHolder(ViewGroup parent, int viewType ) {
        // Inflating with a null root would raise a lint warning, which this annotation suppresses;
        // the item layout's own layout parameters are not resolved against the list.
        @SuppressLint("InflateParams")
        View v = LayoutInflater.from( parent.getContext() ).inflate( R.layout.item_particle_chooser, null );
        return new ParticleViewHolder(v);
    }

}
