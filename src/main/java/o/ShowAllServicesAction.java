package o;

import com.ixvoza.mpesa.v2.ui.dashboard.search.model.SearchResult;

final class ShowAllServicesAction extends isKotlin implements FieldInfo {
    private static int seed = 1;
    private static int phase;
    private getFieldType<SearchResult, isPrimitive> onSearchResult;

    ShowAllServicesAction(getFieldType<? super SearchResult, isPrimitive> getfieldtype) {
        super(0);
        this.onSearchResult = (getFieldType<SearchResult, isPrimitive>) getfieldtype;
    }

    @Override
    public final Object invoke() {
        int i = seed + 93;
        phase = i % 128;
        int i1 = i % 2;
        notifyAction();
        isPrimitive isprimitive = isPrimitive.INSTANCE;
        int i2 = seed + 59;
        phase = i2 % 128;
        int i3 = i2 % 2;
        return isprimitive;
    }

    private void notifyAction() {
        int i = phase + 27;
        seed = i % 128;
        int i1 = i % 2;
        this.onSearchResult.invoke(SearchResult.ShowAllServices.INSTANCE);
        int i2 = seed + 61;
        phase = i2 % 128;
        int i3 = i2 % 2;
    }
}
