/*
 * Supplies the fragments for a ViewPager2 by remembering the class of each added fragment and
 * creating a fresh instance by reflection when a page is needed. The page count is the number of
 * classes added. Only the class of each passed fragment is kept, so arguments or state set on that
 * instance do not reach the page.
 */
package com.belraro.cjai.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class MyTabAdapter extends FragmentStateAdapter {

    /**
     * Raw Class entries, one per page in the order addFragment was called; duplicates are allowed
     * and give separate pages.
     */
    private List<Class> fragments;

    public MyTabAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        // The list is always null at this point, so the constructor always creates it.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
    }

    public void addFragment(Fragment fragment) {
        if (fragments != null) {
            fragments.add(fragment.getClass());
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        try {
            // newInstance needs an accessible no-argument constructor; if it cannot create the
            // fragment, the exception is printed and the method falls through to the log line.
            return (Fragment) fragments.get(position).newInstance();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        Logger.d("createFragment--->");
        return null;
    }

    @Override
    public int getItemCount() {
        // Page count equals the number of addFragment calls.
        return fragments.size();
    }
}
