/*
 * Binds Wallp items as thumbnails in the shared ItemHolder. On tap it starts SetWallpaperActivity
 * with that wallpaper's id, image, image_m and thumb values, plus this adapter's title under
 * "titleCategory". The list is kept by reference, so callers change it and then call notifyChanged
 * to rebind every cell.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nornetec.nature.wallpapers.R;
import com.nornetec.nature.wallpapers.activity.SetWallpaperActivity;
import com.nornetec.nature.wallpapers.model.Wallp;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * A grid of wallpaper thumbnails; a tap opens the wallpaper screen.
 */
public class WallpaperAdapter extends RecyclerView.Adapter<ItemHolder> {

    public final String title;
    public final Context context;
    /**
     * Each element must be a Wallp; any other type fails the cast in onBindViewHolder.
     */
    public ArrayList data;

    public WallpaperAdapter(String title, ArrayList data, Context context) {
        this.title = title;
        this.data = data;
        this.context = context;
    }

    public void notifyChanged() {
        notifyDataSetChanged();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_wallpaper, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        Wallp wallp = (Wallp) data.get(position);
        // Loads the thumbnail without a callback, so nothing in this cell waits on the load.
        Picasso.with(context).load(wallp.getThumb()).into(holder.image);
        // The listener captures the Wallp bound here, so each tap sends that item's fields even
        // after the holder is recycled and rebound.
        holder.itemView.setOnClickListener(view -> context.startActivity(new Intent(context, SetWallpaperActivity.class)
           .putExtra("id", wallp.getId())
           .putExtra("image", wallp.getImage())
           .putExtra("image_m", wallp.getImage_m())
           .putExtra("thumb", wallp.getThumb())
           .putExtra("titleCategory", title)));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
