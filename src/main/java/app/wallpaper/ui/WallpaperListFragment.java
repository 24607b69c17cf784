/*
 * Shows a two-column grid of wallpaper thumbnails for one category id, fetched asynchronously.
 * onCreateView inflates the layout, caches its views and attaches the grid layout manager.
 * onViewCreated, run afterwards by the Fragment lifecycle, relies on that manager for its
 * pagination listener. It then switches the flipper to child 0, starts the first fetch and wires
 * the retry button. The listener and callbacks receive this fragment, so they can reach its public
 * fields.
 */
package app.wallpaper.ui;

import repository.WallpaperRepository;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import actions.RetryClickListener;
import app.ui.PaginationScrollListener;
import app.notification.ResultCallback;
import adapters.ThumbnailAdapter;

import java.io.Serializable;
import java.util.ArrayList;

public class WallpaperListFragment extends Fragment
  implements Serializable
{
  public ThumbnailAdapter adapter;
  /**
   * Read when onViewCreated starts the fetch. The default 0 is used if nothing assigns it earlier.
   */
  public int categoryId = 0;
  public ArrayList items;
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
    this.recyclerView.addOnScrollListener(new PaginationScrollListener(this, this.layoutManager, 1));
    this.viewFlipper.setDisplayedChild(0);
    WallpaperRepository.getInstance().fetchWallpapers(this.categoryId).enqueue(new ResultCallback(this, 18));
    this.retryButton.setOnClickListener(new RetryClickListener(this, 6));
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    this.rootView = inflater.inflate(2131427386, container, false);
    this.progressBar = ((ProgressBar)this.rootView.findViewById(2131231129));
    this.recyclerView = ((RecyclerView)this.rootView.findViewById(2131231010));
    this.viewFlipper = ((ViewFlipper)this.rootView.findViewById(2131231280));
    this.retryButton = ((Button)this.rootView.findViewById(2131230843));
    // A fixed size lets the RecyclerView skip re-measuring itself when the adapter contents
    // change.
    this.recyclerView.setHasFixedSize(true);
    this.layoutManager = new GridLayoutManager(getContext(), 2);
    this.recyclerView.setLayoutManager(this.layoutManager);
    return this.rootView;
  }
}
