package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The image pager's page collector (o/ImagePager.java's page-collecting effect): each page the pager settles on goes
 * to the screen's page callback.
 */
final class ImagePager$PageCollectEffect$1 implements FlowCollector<Integer> {
    private final Function1<? super Integer, Unit> callback;

    ImagePager$PageCollectEffect$1(Function1<? super Integer, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public Object emit(Integer page, Continuation<? super Unit> continuation) {
        callback.invoke(page);
        return Unit.INSTANCE;
    }
}
