package o;

import com.calmetra.configurationmanager.entities.modules.PickableEntity;

public interface ApiContextBinder extends PickableEntity {

    String getLabel();

    String getKey();

    /** The entity's description for a pick list (o/PickableItemMapper.java); none unless the binder has one. */
    default String getDescription() {
        return null;
    }
}
