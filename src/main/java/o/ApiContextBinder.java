package o;

import com.calmetra.configurationmanager.entities.modules.PickableEntity;

public interface ApiContextBinder extends PickableEntity {

    String getLabel();

    String getKey();
}
