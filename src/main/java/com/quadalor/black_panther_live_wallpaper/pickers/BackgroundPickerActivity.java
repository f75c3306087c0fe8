/*
 * Lists the backgrounds in a four-column grid and returns the one tapped. The activity is its own
 * adapter listener: a tap puts the zero-based position into the result intent, sets RESULT_OK and
 * finishes. A touch outside the window finishes it without a result set.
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

public class BackgroundPickerActivity extends AppCompatActivity implements BackgroundAdapter.BackgroundListener {

    @BindView(R.id.background_chooser_list)
    protected RecyclerView mRecyclerView;

    private BackgroundAdapter adapter;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView( R.layout.activity_background_chooser );

        // Binding has to follow setContentView so the RecyclerView exists to be found.
        unbinder = ButterKnife.bind( this );

        setFinishOnTouchOutside( true );

        adapter = new BackgroundAdapter( this, ThemeImages.getBackgroundIds(this), this);
        mRecyclerView.setLayoutManager( new GridLayoutManager(this, 4) );
        mRecyclerView.setAdapter( adapter );
    }

    @Override
    protected void onDestroy() {
        // Releases the view reference that binding assigned.
        unbinder.unbind();

        super.onDestroy();
    }

    @Override
    public void onBackgroundSelected(int position) {
        Intent i = new Intent();
        // BackgroundChangingSettingsActivity reads this key under request code 121 and adds 1 to
        // it before storing it.
        i.putExtra( "extra_background_type", position );
        setResult(RESULT_OK, i);
        finish();
    }
}
