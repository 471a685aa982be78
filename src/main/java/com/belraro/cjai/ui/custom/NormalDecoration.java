/*
 * Reserves height pixels below each item for which hasLine is true and paints that strip in the
 * given colour, inset by the list's side padding. Subclasses pick which items get a line by
 * overriding hasLine.
 */
package com.belraro.cjai.ui.custom;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A line of the given colour and height under every item of a list.
 */
public class NormalDecoration extends RecyclerView.ItemDecoration {

    protected final Paint paint = new Paint();
    protected final int height;

    public NormalDecoration(int color, int height) {
        paint.setColor(color);
        this.height = height;
    }

    /**
     * position is the adapter position, which is -1 for a view being removed; count is the total
     * number of items.
     */
    protected boolean hasLine(int position, int count) {
        return true;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only the bottom offset is set, so a height of 2 leaves a 2-pixel gap under each lined
        // item.
        outRect.set(0, 0, 0, hasLine(position, state.getItemCount()) ? height : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasLine(parent.getChildAdapterPosition(child), state.getItemCount())) {
                // The strip spans from the child's bottom down by height, the same space reserved
                // in getItemOffsets, and is drawn beneath the items.
                canvas.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + height, paint);
            }
        }
    }
}
