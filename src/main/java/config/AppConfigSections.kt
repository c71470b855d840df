package config

// The sections of the app's configuration (config/AppConfig.kt: `bundles`, `appProperties`, `dynamicScreens`,
// `businessesManager`, `fees`, `referralCampaign`, `faq`, `discoverCards`, `privacyPolicy`, `forms`,
// `serviceCategories`, `banks`, `receiverNetworks`, `termsConditions`, `actionItems`, the `icons` list's items and
// `appTranslations`, which AppConfig makes with `AppTranslations()`). AppConfig's getters hand each section on whole
// and no file reads a field of one, so none is declared (written from that one user, DEVELOPERS.md step 3).

class Bundles

class AppProperties

class DynamicScreens

class BusinessesManager

class Fees

class ReferralCampaign

class Faq

class DiscoverCards

class PrivacyPolicy

class Forms

class ServiceCategories

class Bank

class ReceiverNetworks

class TermsConditions

class ActionItems

class Icon

class AppTranslations
