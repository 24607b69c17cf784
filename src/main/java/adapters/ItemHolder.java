package adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornetec.nature.wallpapers.R;

/**
 * One grid cell: its thumbnail and, for categories, the title that turns active once the thumbnail
 * has loaded.
 */
public class ItemHolder extends RecyclerView.ViewHolder {

    public final ImageView image;
    public final View button;

    public ItemHolder(View itemView) {
        super(itemView);
        // Looked up in both item layouts.
        image = itemView.findViewById(R.id.thumb);
        // ThumbnailAdapter casts this view to TextView; WallpaperAdapter never touches it, so its
        // layout need not hold a title.
        button = itemView.findViewById(R.id.title);
    }
}
