// Stand-in for recyclerview's package-private ViewBoundsCheck.Callback (vertical use): parent bounds and child edges.
package p0;

import android.view.View;

public interface f0_2 {
    int getScrollableExtent();

    int getItemCount();

    View getViewAt(int index);

    int getViewLeftEdge(View view);

    int getViewRightEdge(View view);
}
