/*
 * Supplies one AdviceFragment per tab, building each page from its index and name. The tab count
 * is the length of PAGE_NAMES.
 */
package net.dorvitia.obfuscated;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melvivex.advice.Fragments.AdviceFragment;

/**
 * The six consultation tabs, in AdviceActivity's tab order; each page lists the counsellors of its
 * genre (the page name).
 */
public class AdvicePagerAdapter extends FragmentPagerAdapter {
    public static final String[] PAGE_NAMES = {"타로", "역학", "신점", "꿈해몽", "택일", "작명"};

    public AdvicePagerAdapter(FragmentManager fm) {
        // With this behaviour only the page on screen reaches RESUMED, and off-screen pages stop
        // at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The position must stay within 0..5, or the array lookup throws.
        return AdviceFragment.newInstance(position, PAGE_NAMES[position]);
    }

    @Override
    public int getCount() {
        return PAGE_NAMES.length;
    }
}
