package o;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.util.List;
import java.util.Map;

/**
 * Takes what o/RVEApiAnalysis.java works out for a configured screen: the module's actions, the field values
 * by name (prefixes applied) and the names of the fields that the server wants encrypted.
 */
public interface ConfigResultWriter {
    void write(ConfigActionSet actionSet, Map<String, String> values, List<String> encryptedNames);
}
