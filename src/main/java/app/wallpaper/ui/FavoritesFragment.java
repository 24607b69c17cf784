package app.wallpaper.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import database.AppDatabase;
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
  public final void B() {
    this.recyclerView.setLayoutManager(new StaggeredGridLayoutManager());
  }

  @Override
  public final View t(LayoutInflater inflater, ViewGroup container) {
    this.rootView = inflater.inflate(2131427387, container, false);
    this.database = AppDatabase.getInstance(f());
    this.recyclerView = ((RecyclerView)this.rootView.findViewById(2131231006));
    this.viewFlipper = ((ViewFlipper)this.rootView.findViewById(2131231279));
    this.emptyText = ((TextView)this.rootView.findViewById(2131231250));
    // Created here so x never sees a null list after the view is rebuilt.
    this.items = new ArrayList();
    return this.rootView;
  }

  /**
   * Reloads favorites from the database on every call, so changes made elsewhere appear when this
   * runs again.
   */
  @Override
  public final void x() {
    this.S = true;
    this.viewFlipper.setDisplayedChild(0);
    // Clearing first keeps repeated calls from appending duplicate rows.
    this.items.clear();
    this.items.addAll(this.database.db.getWallpDao().loadAll());
    // An empty result shows the empty text on child 3 instead of an empty list.
    if (this.items.size() != 0) {
      if (this.adapter == null) {
        this.adapter = new WallpaperAdapter("favCategory", this.items, f());
        this.recyclerView.setAdapter(this.adapter);
      } else {
        // Reuses the existing adapter so the list keeps its position; the adapter is pointed at
        // the refilled list and then refreshed through d().
        this.adapter.items = this.items;
        this.adapter.d();
      }
      this.viewFlipper.setDisplayedChild(1);
    } else {
      this.emptyText.setText(2131820829);
      this.viewFlipper.setDisplayedChild(3);
    }
  }
}
