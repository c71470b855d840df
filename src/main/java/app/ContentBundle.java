/*
 * A named content part that carries app info and a list of sections.
 */
package app;

import java.util.List;

public interface ContentBundle extends ContentPart {
    GriverTopAppInfoExtension getAppInfo();

    List<ContentSection> getSections();

    String getName();
}
