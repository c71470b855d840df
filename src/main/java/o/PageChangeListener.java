/*
 * Forwards ViewPager2 scroll progress to an optional PageTransformer, giving every child the
 * LinearLayoutManager currently holds its offset in pages from the scroll point; page selection
 * and scroll-state changes are ignored.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Locale;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    /**
     * Public and mutable; while it is null, onPageScrolled does nothing.
     */
    public ViewPager2.PageTransformer pageTransformer;
    private final LinearLayoutManager layoutManager;

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrollStateChanged(int i) {
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int i) {
    }

    public PageChangeListener(LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrolled(int i, float f, int i2) {
        if (this.pageTransformer == null) {
            return;
        }
        // Hands each laid-out child to the transformer with its offset from the scrolled page.
        for (int i3 = 0; i3 < this.layoutManager.getChildCount(); i3++) {
            View childAt = this.layoutManager.getChildAt(i3);
            // A null child means the layout manager's count and its children disagree, so this
            // fails with the index and the count.
            if (childAt == null) {
                throw new IllegalStateException(String.format(Locale.US, "LayoutManager returned a null child at pos %d/%d while transforming pages", Integer.valueOf(i3), Integer.valueOf(this.layoutManager.getChildCount())));
            }
            // With page i = 2 scrolled by f = 0.25, the child at position 3 gets 3 - 2 - 0.25 =
            // 0.75 and the child at position 2 gets -0.25.
            this.pageTransformer.transformPage(childAt, (this.layoutManager.getPosition(childAt) - i) - f);
        }
    }
}
