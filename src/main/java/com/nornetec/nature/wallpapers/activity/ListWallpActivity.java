/*
 * Lists one category's wallpapers in a three-column grid. onCreate reads the category and title
 * extras and attaches a PaginationScrollListener built on the grid's layout manager. It then
 * enqueues the first page request with a ResultCallback. Both helpers receive this activity, and
 * the paging state sits in its public fields.
 */
package com.nornetec.nature.wallpapers.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornetec.nature.wallpapers.R;
import com.nornetec.nature.wallpapers.model.Category;
import com.nornetec.nature.wallpapers.model.Wallp;

import adapters.WallpaperAdapter;
import app.notification.ResultCallback;
import app.ui.PaginationScrollListener;
import base.BaseActivity;
import repository.WallpaperRepository;

import java.util.ArrayList;

/**
 * The wallpapers of one category, three to a row, paged as the list scrolls.
 */
public class ListWallpActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;
    public boolean loading, refreshing;
    /**
     * Page counter. An int field starts at 0, so the first request asks for page 0.
     */
    public int page;
    public String category, title;
    public ProgressBar progressBar;
    public ViewFlipper viewFlipper;
    public ArrayList<Wallp> items = new ArrayList<>();
    public WallpaperAdapter adapter;
    public RecyclerView recyclerView;

    /** Opens the wallpapers of this category. */
    public static void open(Context context, Category category) {
        // Both extras carry the category title: it serves as the key passed to
        // fetchCategoryWallpapers and as the screen title.
        context.startActivity(new Intent(context, ListWallpActivity.class)
           .putExtra("category", category.getTitle())
           .putExtra("title", category.getTitle()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_wallp);
        category = getIntent().getStringExtra("category");
        title = getIntent().getStringExtra("title");
        setTitle(title);
        viewFlipper = findViewById(R.id.viewFlipper);
        progressBar = findViewById(R.id.progressBar);
        recyclerView = findViewById(R.id.recyclerView);
        // The same layout manager instance goes to the scroll listener, so the listener watches
        // this grid's layout.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new PaginationScrollListener(this, layoutManager, 0));
        // Runs once per onCreate; a recreated activity is a new instance and starts again from
        // page 0.
        WallpaperRepository.getInstance().fetchCategoryWallpapers(category, page).enqueue(new ResultCallback(this, 12));
    }
}
