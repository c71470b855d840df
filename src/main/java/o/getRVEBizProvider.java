package o;

import java.util.List;

/**
 * Both write overloads return Object; one also takes an explicit binder array.
 */
public interface getRVEBizProvider {


    Object read(NameFilter<? super isPrimitive> nameFilter);


    Object write(NameFilter<? super List<CallbackBinder>> nameFilter);


    Object write(CallbackBinder[] binders, NameFilter<? super isPrimitive> nameFilter);
}
