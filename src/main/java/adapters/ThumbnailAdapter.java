/*
 * Binds Category items into grid cells built on the shared ItemHolder. Each bind sets the title,
 * starts a Picasso thumbnail load with a ComponentDelegate callback that holds the holder, and
 * sets a click that opens ListWallpActivity for that category. The list is held by reference, so
 * callers change data and then call notifyChanged.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornetec.nature.wallpapers.R;
import com.nornetec.nature.wallpapers.activity.ListWallpActivity;
import com.nornetec.nature.wallpapers.model.Category;
import com.squareup.picasso.Picasso;

import app.widget.ComponentDelegate;

import java.util.ArrayList;

/**
 * The categories grid: thumbnail and title; a tap opens that category's wallpapers.
 */
public class ThumbnailAdapter extends RecyclerView.Adapter<ItemHolder> {

    public final Context context;
    /**
     * An untyped list: each element must be a Category, or the cast in onBindViewHolder throws
     * ClassCastException.
     */
    public ArrayList data;

    public ThumbnailAdapter(Context context, ArrayList data) {
        this.context = context;
        this.data = data;
    }

    public void notifyChanged() {
        notifyDataSetChanged();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_thumbnail, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        Category category = (Category) data.get(position);
        ((TextView) holder.button).setText(category.getTitle());
        // Set to false on every bind, because a recycled holder keeps whatever enabled state its
        // previous item left.
        holder.button.setEnabled(false);
        Picasso.with(context).load(category.getThumb()).into(holder.image, new ComponentDelegate(holder, 0));
        // Set on every bind so that a recycled cell opens the category it shows now, not the one
        // it held first.
        holder.itemView.setOnClickListener(view -> ListWallpActivity.open(context, category));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
