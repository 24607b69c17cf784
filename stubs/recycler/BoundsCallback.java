// Stand-in for recyclerview's package-private ViewBoundsCheck.Callback (horizontal use): parent bounds and child edges.
package recycler;

import android.view.View;

public interface BoundsCallback {
    int getItemCount();

    int getParentStart();

    View getViewAt(int index);

    int getViewLeftEdge(View view);

    int getViewRightEdge(View view);
}
