package common;

import java.util.Map;

/** A source of the app's pages by name (common/DefaultPages.java gives the built-in ones). */
public interface PagesSource {
    Map getPages();
}
