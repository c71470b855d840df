/*
 * Declares composer-style operations a host supplies on top of ComposeBase, covering value caching
 * and remembering, group and provider bracketing, node creation, skipping and insertion state, and
 * running content and side-effect lambdas.
 */
package o;

import androidx.compose.runtime.Composer;
import java.util.List;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
public interface CompositionHost extends ComposeBase {
    <R> R cache(CompositionHost host, int index, Function0<? extends R> producer);

    boolean changed(Set<? extends Object> set);

    void endProvider();

    void endReplaceableGroup();

    void createNode(PreferenceScreen preferenceScreen);

    boolean inserting();

    void recordSideEffect(Set<? extends Object> set);

    void skipToGroupEnd();

    boolean skipping();

    void startDefaults();

    void startProviders(List<Pair<SeekBarPreference, SeekBarPreference>> list);

    void updateRememberedValue(Object obj);

    void updateValue(Object obj);

    void apply(Function2<? super Composer, ? super Integer, Unit> content);

    /**
     * The side-effect producer returns Unit, so it matters only for its effect.
     */
    void sideEffect(Function0<Unit> producer);
}
