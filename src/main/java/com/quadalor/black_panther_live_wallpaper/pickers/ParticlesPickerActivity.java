/*
 * Lists the particle options in a four-column grid and returns the one tapped. The activity
 * listens to its own adapter: a tap stores the zero-based position under "extra_particle_type",
 * sets RESULT_OK and finishes. A touch outside the window finishes it without a result set.
 */
package com.quadalor.black_panther_live_wallpaper.pickers;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quadalor.black_panther_live_wallpaper.R;
import com.quadalor.black_panther_live_wallpaper.ThemeImages;

public class ParticlesPickerActivity extends AppCompatActivity implements ParticlesAdapter.ParticleListener {

    @BindView(R.id.particle_chooser_list)
    protected RecyclerView mRecyclerView;

    private ParticlesAdapter adapter;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView( R.layout.activity_particle_chooser );

        // Must come after setContentView so the bound RecyclerView exists.
        unbinder = ButterKnife.bind( this );

        setFinishOnTouchOutside( true );

        adapter = new ParticlesAdapter( this, ThemeImages.getParticleIds(this), this);
        mRecyclerView.setLayoutManager( new GridLayoutManager(this, 4) );
        mRecyclerView.setAdapter( adapter );

    }

    @Override
    protected void onDestroy() {
        // Releases the view reference assigned by binding before the activity is destroyed.
        unbinder.unbind();

        super.onDestroy();
    }

    @Override
    public void onParticleSelected( int position ) {
        Intent i = new Intent();
        // The caller receives the zero-based grid position, matching the order of
        // ThemeImages.getParticleIds.
        i.putExtra( "extra_particle_type", position );
        setResult(RESULT_OK, i);
        finish();
    }
}
