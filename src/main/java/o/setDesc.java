package o;

import com.facebook.appevents.AppEventsConstants;

/**
 * The Facebook app events and parameters that o/AnalyticsHelper.java logs (through o.ResourceHolder's
 * getCacheEntry): each stands for the library's name of it (com.facebook.appevents.AppEventsConstants).
 */
public final class setDesc {
    private setDesc() {
    }

    public enum AppEvent {
        /** The event of a finished registration (AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION). */
        CompletedRegistration(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION),
        /** The parameter naming how the user registered (AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD). */
        RegistrationMethod(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD);

        private final String description;

        AppEvent(String description) {
            this.description = description;
        }

        /** The library's name of this event or parameter, as Facebook receives it. */
        public String getDescription() {
            return description;
        }
    }
}
