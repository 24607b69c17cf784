/*
 * Lists wallpapers stored in the local database in a three-column staggered grid. onCreateView
 * inflates the layout and caches its views, the database instance and a new backing list. onResume
 * reloads that list from the DAO each time the fragment resumes, so rows added or removed
 * elsewhere show up on return. Whether the reload found any rows decides which ViewFlipper child
 * is displayed.
 */
package app.wallpaper.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import db.AppDatabase;
import adapters.WallpaperAdapter;

import java.io.Serializable;
import java.util.ArrayList;

public class FavoritesFragment extends Fragment
  implements Serializable
{
  public WallpaperAdapter adapter;
  public AppDatabase database;
  public TextView emptyText;
  public ArrayList items;
  public RecyclerView recyclerView;
  public View rootView;
  public ViewFlipper viewFlipper;

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    this.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    this.rootView = inflater.inflate(2131427387, container, false);
    this.database = AppDatabase.getInstance(getContext());
    this.recyclerView = ((RecyclerView)this.rootView.findViewById(2131231006));
    this.viewFlipper = ((ViewFlipper)this.rootView.findViewById(2131231279));
    this.emptyText = ((TextView)this.rootView.findViewById(2131231250));
    this.items = new ArrayList();
    return this.rootView;
  }

  @Override
  public final void onResume() {
    super.onResume();
    this.viewFlipper.setDisplayedChild(0);
    // Clearing before addAll stops rows from an earlier resume from being duplicated. The list
    // object stays the same one the adapter already holds.
    this.items.clear();
    this.items.addAll(this.database.daoSession.getWallpDao().loadAll());
    if (this.items.size() != 0) {
      // The adapter is created only on the first non-empty load. Later loads reassign its data and
      // notify it rather than replacing it.
      if (this.adapter == null) {
        this.adapter = new WallpaperAdapter("favCategory", this.items, getContext());
        this.recyclerView.setAdapter(this.adapter);
      } else {
        this.adapter.data = this.items;
        this.adapter.notifyChanged();
      }
      this.viewFlipper.setDisplayedChild(1);
    } else {
      this.emptyText.setText(2131820829);
      this.viewFlipper.setDisplayedChild(3);
    }
  }
}
