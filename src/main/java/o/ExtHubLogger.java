package o;

import kotlin.Unit;
import com.ixvoza.mpesa.network.logic.entities.TranslationItem;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * The DAO that TranslationDaoImpl implements (written from its implementation: the methods it overrides).
 */
public interface ExtHubLogger {
    Object write(TranslationItem[] items, Continuation<? super Unit> continuation);
    Object getAll(Continuation<? super List<TranslationItem>> continuation);
}

