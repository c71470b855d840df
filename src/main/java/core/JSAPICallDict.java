package core;

import java.util.Map;

/** A call's parameters by name (core.TemplateResolver.resolve fills a template from them). */
public interface JSAPICallDict {
    Map<String, String> getParams();
}
