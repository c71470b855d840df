package app;

import android.util.Pair;
import java.util.List;

/**
 * A biller as a picker lists it (written from app.Biller, its one implementation): a code, a label and an icon, as a
 * PickableEntity has, with the bill's amount and category and the biller's fields as name/value pairs.
 */
public interface BillerItem {
    String getLabel();

    void setLabel(String label);

    String getCode();

    void setCode(String code);

    String getUrlIcon();

    void setUrlIcon(String urlIcon);

    String getAmount();

    String getCategoryId();

    List<Pair<String, Object>> toPairs();
}
