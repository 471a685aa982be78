package com.belraro.cjai.ui.custom;

/**
 * NormalDecoration without the line under the last item.
 */
public class NormalNoBottomDecoration extends NormalDecoration {

    public NormalNoBottomDecoration(int color, int height) {
        super(color, height);
    }

    @Override
    protected boolean hasLine(int position, int count) {
        return position < count - 1;
    }
}
