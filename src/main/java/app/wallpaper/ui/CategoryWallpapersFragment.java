/*
 * Shows the wallpapers of one category in a three-column grid, fetched asynchronously by category
 * id. onCreateView inflates the layout and caches its views. onViewCreated, which the Fragment
 * lifecycle runs afterwards, wires up the grid, the pagination listener and the retry button, and
 * starts the first fetch. The listener and callback objects receive this fragment, which gives
 * them access to its public fields such as items, loading and loaded.
 */
package app.wallpaper.ui;

import repository.WallpaperRepository;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import actions.RetryClickListener;
import app.ui.PaginationScrollListener;
import app.notification.ResultCallback;
import adapters.WallpaperAdapter;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryWallpapersFragment extends Fragment
  implements Serializable
{
  public WallpaperAdapter adapter;
  /**
   * Read once, in onViewCreated, to choose which category to fetch. It has to be assigned before
   * the view is created, or the default 0 is requested.
   */
  public int categoryId = 0;
  public TextView emptyText;
  public ArrayList items = new ArrayList();
  public boolean loaded = false;
  public boolean loading = false;
  public GridLayoutManager layoutManager;
  public ProgressBar progressBar;
  public RecyclerView recyclerView;
  public View rootView;
  public Button retryButton;
  public ViewFlipper viewFlipper;

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    // The layout manager is built before the scroll listener is added so that the listener
    // receives a non-null instance.
    this.layoutManager = new GridLayoutManager(getContext(), 3);
    this.recyclerView.setLayoutManager(this.layoutManager);
    this.recyclerView.addOnScrollListener(new PaginationScrollListener(this, this.layoutManager, 2));
    this.viewFlipper.setDisplayedChild(0);
    WallpaperRepository.getInstance().fetchCategoryWallpapers(this.categoryId).enqueue(new ResultCallback(this, 19));
    this.retryButton.setOnClickListener(new RetryClickListener(this, 7));
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    this.rootView = inflater.inflate(2131427388, container, false);
    this.recyclerView = ((RecyclerView)this.rootView.findViewById(2131231006));
    this.viewFlipper = ((ViewFlipper)this.rootView.findViewById(2131231279));
    this.retryButton = ((Button)this.rootView.findViewById(2131230843));
    this.emptyText = ((TextView)this.rootView.findViewById(2131231250));
    this.progressBar = ((ProgressBar)this.rootView.findViewById(2131231129));
    return this.rootView;
  }
}
