package o;

import com.ixvoza.mpesa.v2.ui.dashboard.search.model.SearchResult;

final class ShowAllServicesRatingAction extends isKotlin implements FieldInfo {
    private static int phase;
    private static int seed = 1;
    private getFieldType<SearchResult, isPrimitive> onSearchResult;

    ShowAllServicesRatingAction(getFieldType<? super SearchResult, isPrimitive> getfieldtype) {
        super(0);
        this.onSearchResult = (getFieldType<SearchResult, isPrimitive>) getfieldtype;
    }

    @Override
    public final Object invoke() {
        int i = phase + 47;
        seed = i % 128;
        int i1 = i % 2;
        notifyAction();
        isPrimitive isprimitive = isPrimitive.INSTANCE;
        int i2 = seed + 55;
        phase = i2 % 128;
        int i3 = i2 % 2;
        return isprimitive;
    }

    private void notifyAction() {
        int i = phase + 89;
        seed = i % 128;
        if ((i % 2 == 0 ? 82 : 52) != 52) {
            this.onSearchResult.invoke(SearchResult.ShowAllServices.INSTANCE);
            int length = ((Object[]) null).length;
        } else {
            this.onSearchResult.invoke(SearchResult.ShowAllServices.INSTANCE);
        }
        int i1 = seed + 91;
        phase = i1 % 128;
        int i2 = i1 % 2;
    }
}
