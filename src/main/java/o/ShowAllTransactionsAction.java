package o;

import com.ixvoza.mpesa.v2.ui.dashboard.search.model.SearchResult;

final class ShowAllTransactionsAction extends isKotlin implements FieldInfo {
    private static int seed = 1;
    private static int phase;
    private getFieldType<SearchResult, isPrimitive> onSearchResult;

    ShowAllTransactionsAction(getFieldType<? super SearchResult, isPrimitive> getfieldtype) {
        super(0);
        this.onSearchResult = (getFieldType<SearchResult, isPrimitive>) getfieldtype;
    }

    @Override
    public final Object invoke() {
        int i = seed + 81;
        phase = i % 128;
        int i1 = i % 2;
        notifyAction();
        isPrimitive isprimitive = isPrimitive.INSTANCE;
        int i2 = phase + 109;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return isprimitive;
    }

    private void notifyAction() {
        int i = phase + 111;
        seed = i % 128;
        if ((i % 2 == 0 ? 62 : 64) != 62) {
            this.onSearchResult.invoke(SearchResult.ShowAllTransactions.INSTANCE);
        } else {
            getFieldType<SearchResult, isPrimitive> getfieldtype = this.onSearchResult;
            getfieldtype.invoke(SearchResult.ShowAllTransactions.INSTANCE);
            int length = ((Object[]) null).length;
        }
    }
}
