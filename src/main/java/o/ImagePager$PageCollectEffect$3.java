package o;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The image pager's page read (o/ImagePager.java's page-collecting effect: the block that runtime's snapshotFlow
 * watches): the pager state's current page, read in a snapshot so that a page change emits it again.
 */
final class ImagePager$PageCollectEffect$3 extends Lambda<Integer> implements Function0<Integer> {
    private final PagerState state;

    ImagePager$PageCollectEffect$3(PagerState state) {
        super(0);
        this.state = state;
    }

    @Override
    public Integer invoke() {
        return state.getCurrentPage();
    }
}
