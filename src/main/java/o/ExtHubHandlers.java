package o;

import java.util.List;

public interface ExtHubHandlers {
    Object find(NameFilter<? super isPrimitive> nameFilter);

    Object find(ExtHubNodeBinder[] binders, NameFilter<? super isPrimitive> nameFilter);

    Object findAll(NameFilter<? super List<ExtHubNodeBinder>> nameFilter);
}
